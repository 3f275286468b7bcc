@file:JvmName("LibraryTitleBarBridges")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.smartisanmusic.revived.R
import kotlinx.coroutines.CoroutineScope

// Composables of the title bar of the library's Songs, Artist and Album sections.
// Java lambda classes call them through their compiled form (..., Composer, int[, int]).

/**
 * The section title bar (HeaderContentFunction's render): the title (title, else the target's
 * title, else the section's name), back on the left when onBack is given, and on the right the
 * view mode button, which shows the mode it switches to, when a view mode and its toggle are given.
 */
@Composable
fun render(
    tab: TabType,
    title: String?,
    target: ArtistTransitionState?,
    onBack: (() -> Any?)?,
    viewMode: ViewMode?,
    onToggleViewMode: (() -> Any?)?,
    modifier: Modifier = Modifier,
) {
    libraryTitleBar(tab, title, target, onBack, viewMode, onToggleViewMode, null, false, 0, null, null, null, modifier)
}

/**
 * The section title bar with all its buttons. While selecting: cancel on the left and delete on
 * the right, enabled once something is selected. Otherwise back on the left (when onBack is given)
 * and on the right multi-select, the view mode button and search, each when its action is given.
 */
@Composable
fun libraryTitleBar(
    tab: TabType,
    title: String?,
    target: ArtistTransitionState?,
    onBack: (() -> Any?)?,
    viewMode: ViewMode?,
    onToggleViewMode: (() -> Any?)?,
    onMultiSelect: (() -> Any?)?,
    selecting: Boolean,
    selectedCount: Int,
    onCancel: (() -> Any?)?,
    onDelete: (() -> Any?)?,
    onSearch: (() -> Any?)?,
    modifier: Modifier,
) {
    val sectionTitle = stringResource(tab.titleRes)
    val text = title ?: target?.getTitle() ?: sectionTitle
    // The bar sits under the status bar inset and draws no shadow of its own (the library draws
    // one below the title area).
    MusicUtils.titleBar(modifier, true, false, { bar: Any? ->
        val topBar = bar as TopBar
        topBar.clearLeftViews()
        topBar.clearRightViews()
        topBar.setShadowVisible(false)
        topBar.setCenterText(text)
        if (selecting) {
            topBar.addLeftButton(R.drawable.standard_icon_cancel_selector).setOnClickListener { onCancel?.invoke() }
            val delete = topBar.addRightButton(R.drawable.titlebar_btn_delete_selector, -1)
            // Delete stays disabled until at least one song is selected.
            delete.isEnabled = selectedCount > 0
            delete.setOnClickListener { if (selectedCount > 0) onDelete?.invoke() }
        } else {
            if (onBack != null) {
                topBar.addLeftButton(R.drawable.standard_icon_back_selector).setOnClickListener { onBack() }
            }
            if (onMultiSelect != null) {
                topBar.addRightButton(R.drawable.standard_icon_multi_select_selector, -1).setOnClickListener { onMultiSelect() }
            }
            if (viewMode != null && onToggleViewMode != null) {
                val toTiles = viewMode == ViewMode.List
                val toggle = topBar.addRightButton(
                    if (toTiles) R.drawable.core15_view_tile_selector else R.drawable.core15_view_list_selector, -1)
                toggle.contentDescription = topBar.context.getString(
                    if (toTiles) R.string.core15_show_as_tiles else R.string.core15_show_as_list)
                toggle.setOnClickListener { onToggleViewMode() }
            }
            if (onSearch != null) {
                val search = topBar.addRightButton(R.drawable.search_btn_selector, -1)
                search.contentDescription = topBar.context.getString(R.string.core15_search)
                search.setOnClickListener { onSearch() }
            }
        }
        Unit
    }, currentComposer, 0, 0)
}

/**
 * LibraryHeaderContent's body: the title bar of the Songs, Artist and Album sections for what the
 * title stack shows (title and target null: the section itself; a title: the album page or an
 * artist's albums; a target: an artist's nested page).
 *
 * Back leaves the open page (album page: no album and no album detail; artist pages: no artist,
 * but an album opened from the artist's album list goes back to that list),
 * or on the section itself, when it was opened from More, goes back to More. Songs (the section)
 * and the album page offer multi-select of their songs; while selecting, delete asks to delete the
 * selected keys (the delete dialog) and cancel leaves selection. The Artist and Album sections
 * switch their view mode (Artist the primary mode, Album the secondary mode, as
 * LibrarySections lays them out; stored through ToggleLayoutAction). Search (openSearch) shows while the page is the visible one.
 */
@Composable
fun libraryHeader(
    tab: TabType,
    title: String?,
    target: ArtistTransitionState?,
    primaryOrder: ViewMode,
    secondaryOrder: ViewMode,
    scope: CoroutineScope,
    sortOrderStore: SortOrderStore,
    songsSelecting: MutableState<Any?>,
    songsSelected: MutableState<Any?>,
    albumSelecting: MutableState<Any?>,
    albumSelected: MutableState<Any?>,
    deleteDialogVisible: MutableState<Any?>,
    pendingDeleteKeys: MutableState<Any?>,
    pendingDeleteSong: MutableState<Any?>,
    selectedAlbum: MutableState<Any?>,
    albumDetail: MutableState<Any?>,
    selectedArtist: MutableState<Any?>,
    tabLoaded: MutableState<Any?>,
    currentTab: MutableState<Any?>,
    isVisible: Boolean,
    openSearch: () -> Any?,
    modifier: Modifier,
) {
    val root = title == null && target == null
    val albumPage = tab == TabType.Album && !root
    // The multi-select flag and the selected keys of this page, if it has any.
    val selectingState = when {
        tab == TabType.Songs && root -> songsSelecting
        albumPage -> albumSelecting
        else -> null
    }
    val selectedState = when {
        tab == TabType.Songs && root -> songsSelected
        albumPage -> albumSelected
        else -> null
    }
    val selecting = selectingState?.value == true
    @Suppress("UNCHECKED_CAST")
    val selected = (selectedState?.value as? Set<Any?>) ?: emptySet()
    val onBack: (() -> Any?)? = when {
        albumPage -> {
            {
                selectedAlbum.value = null
                albumDetail.value = null
            }
        }
        tab == TabType.Artist && !root -> {
            {
                // An album opened from the artist's album list goes back to that list.
                val page = selectedArtist.value
                selectedArtist.value = if (page is AlbumEntry && page.fromAlbumList) StringPairValue(page.artistName, page.artistId) else null
            }
        }
        tabLoaded.value == true && currentTab.value == tab -> {
            {
                tabLoaded.value = false
                currentTab.value = TabType.More
            }
        }
        else -> null
    }
    val viewMode = when {
        tab == TabType.Album && root -> secondaryOrder
        tab == TabType.Artist && root -> primaryOrder
        else -> null
    }
    val toggle = remember(tab, viewMode, scope, sortOrderStore) {
        // 1 stores the primary mode, 2 the secondary one (SaveLayoutModeTask).
        when (viewMode) {
            null -> null
            else -> ToggleLayoutAction(viewMode, scope, sortOrderStore, if (tab == TabType.Artist) 1 else 2)
        }
    }
    libraryTitleBar(
        tab, title, target, onBack, viewMode,
        if (toggle != null) ({ toggle.invoke() }) else null,
        if (selectingState != null) ({ selectingState.value = true }) else null,
        selecting, selected.size,
        {
            selectingState?.value = false
            selectedState?.value = emptySet<String>()
        },
        {
            // The dialog deletes the pending keys once confirmed; no single song is pending.
            pendingDeleteKeys.value = selected
            pendingDeleteSong.value = null
            deleteDialogVisible.value = true
        },
        if (isVisible) openSearch else null,
        modifier,
    )
}
