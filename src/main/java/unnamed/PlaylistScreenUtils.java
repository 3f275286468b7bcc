/*
 * Builds the library screen in Jetpack Compose and supplies the list, queue and tab helpers it
 * relies on. PlaylistScreen takes the context and player from composition locals and remembers its
 * repositories and preference stores per application context. It collects their flows into State
 * and keeps its screen state in remembered MutableStates, which it hands to effects, callback
 * objects and child composables. It then emits one full-screen Box: a hosted Android view, the
 * animated tab content, a bottom column with the playback bar and tab bar, and dialogs stacked
 * above by zIndex. The static helpers apply rating overrides, append songs to the player queue
 * while skipping ones already queued, split ids between MediaStore deletion and queue cleanup,
 * derive bar tabs from a NavigationLayout and unwrap MutableState values.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * Abstract, so it cannot be instantiated directly; every member it declares is static.
 */
public abstract class PlaylistScreenUtils {
    /**
     * Set of the five TabType values listed, built with ArraysKt.toSet, which keeps the array
     * order when the set is iterated.
     */
    public static final Set navigableTypes = ArraysKt.toSet(new TabType[]{TabType.Playlist, TabType.More, TabType.Genre, TabType.LovedSongs, TabType.Folder});

    /**
     * Returns the songs with any per-song rating override applied, in the same order and with the
     * same count. Each MediaItem is looked up in the map by its mediaId; a hit is replaced by
     * PlaybackUtils.withRating(rating, item), and a miss is kept as is. Example: songs [a, b] with
     * overrides {b's mediaId: 4} give [a, withRating(4, b)]. Every element must be a MediaItem and
     * every map value an Integer, or the casts throw ClassCastException.
     */
    public static final List applyOverrides(List list, Map map) {
        // With no songs or no overrides, the input list itself is returned rather than a copy, so
        // a caller comparing by identity sees no change.
        if (list.isEmpty() || map.isEmpty()) {
            return list;
        }
        // Presized to the song count; collectionSizeOrDefault falls back to 10 only for iterables
        // that are not Collections.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            MediaItem songItem = (MediaItem) obj;
            // A null lookup means there is no override for this song, which includes a mediaId
            // that is absent from the map.
            Integer num = (Integer) map.get(songItem.mediaId);
            if (num != null) {
                // obj is reassigned so that the add below stores the rated copy instead of the
                // original item.
                obj = PlaybackUtils.withRating(num, songItem);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Composable that hands a remembered composable lambda, wrapping ComposableWrapper with the
     * argument, launch request and action, to LibrarySongsBridges.providePlayer. It follows the
     * Compose compiler's calling convention: the composer and changed flags come last, and the
     * body is skipped when every input is known to be unchanged.
     */
    public static final void SectionHeader(int argument, ExternalAudioLaunchRequest launchRequest, Function1 action, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1160313256);
        // Packs flag bits per parameter: argument at 2 or 4, launchRequest at 16 or 32, and action
        // at 128 or 256, where the smaller value means unchanged and the larger means changed;
        // 0xc00 fixes the modifier slot. Example: with all inputs unchanged, the masked bits are
        // 2+16+128+1024 = 1170, so the body is skipped. A changed argument sets 4 instead of 2,
        // giving a masked sum of 1168, and the body runs.
        int dirty = (composer.changed(argument) ? 4 : 2) | changed | (composer.changedInstance(launchRequest) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | 0xc00;
        // shouldExecute also receives bit 0 of the flags, which lets a caller force the body to
        // run even when the masked value equals 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            LibrarySongsBridges.providePlayer((Function2) ComposableLambdaKt.rememberComposableLambda(-832385387, true, new ComposableWrapper(argument, launchRequest, action), composer, 54), composer, 6);
            // After the body runs, the modifier parameter is replaced with the empty
            // Modifier.Companion, and that is the value the restart lambda below captures.
            modifier = Modifier.Companion;
        } else {
            // Skipping keeps everything already emitted for this group as it is.
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        // A non-null scope receives a ScreenRecomposer (variant 0), which calls back with the
        // captured arguments and the original changed flags when this group is recomposed on its
        // own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRecomposer(argument, launchRequest, action, finalModifier, changed, 0));
        }
    }

    /**
     * Composable for the whole library screen. Its state lives in the composition: stores and
     * repositories, collected flows and many MutableState holders, all read back through
     * composer.rememberedValue in a fixed order. Effects keyed on the current tab, browse state,
     * player and launch request keep that state in step. Callback objects built from the same
     * holders go to the content lambda, playback bar, tab bar, menus and dialogs, so a write made
     * by one part is seen by the others on the next recomposition.
     */
    public static final void PlaylistScreen(int argument, ExternalAudioLaunchRequest launchRequest, Function1 action, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(68167203);
        // Uses the same flag layout as SectionHeader, except that the modifier is compared as
        // well: 1024 when it is equal and 2048 when it has changed.
        int dirty = changed | (composer.changed(argument) ? 4 : 2) | (composer.changedInstance(launchRequest) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Several remember blocks below are keyed on this player, so they are rebuilt whenever
            // a different player is supplied through PlayerLocals.
            Player player = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);
            // Remember slots are positional: each rememberedValue call reads the next slot of this
            // group. The order of remember blocks and changed() calls must therefore stay fixed;
            // otherwise stored values reach the wrong block and their casts fail. An empty slot is
            // recognised by comparing it with Composer.Companion.getEmpty().
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The coroutine scope is tied to this composition: the canceller cancels it when
                // the remembered value is forgotten, which ends work launched from the callbacks
                // below.
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            // Each store is remembered per application context. changed() compares the context
            // with the last recorded one and forces a new instance if it differs, and each
            // repeated getApplicationContext() call takes its own changed slot.
            boolean favoritesChanged = composer.changed(context.getApplicationContext());
            Object favoritesSlot = composer.rememberedValue();
            if (favoritesChanged || favoritesSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                // The favorites repository and the playlist manager come from their companions'
                // getInstance, while the four stores that follow are constructed directly.
                favoritesSlot = FavoriteSongsRepository.Companion.getInstance(applicationContext);
                composer.updateRememberedValue(favoritesSlot);
            }
            FavoriteSongsRepository favorites = (FavoriteSongsRepository) favoritesSlot;
            boolean playlistsChanged = composer.changed(context.getApplicationContext());
            Object playlistsSlot = composer.rememberedValue();
            if (playlistsChanged || playlistsSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                playlistsSlot = PlaylistManager.Companion.getInstance(applicationContext);
                composer.updateRememberedValue(playlistsSlot);
            }
            PlaylistManager playlistManager = (PlaylistManager) playlistsSlot;
            boolean settingsChanged = composer.changed(context.getApplicationContext());
            Object settingsSlot = composer.rememberedValue();
            if (settingsChanged || settingsSlot == empty) {
                settingsSlot = new SettingsRepository(context.getApplicationContext());
                composer.updateRememberedValue(settingsSlot);
            }
            SettingsRepository settings = (SettingsRepository) settingsSlot;
            boolean displayChanged = composer.changed(context.getApplicationContext());
            Object displaySlot = composer.rememberedValue();
            if (displayChanged || displaySlot == empty) {
                displaySlot = new DisplayPreferences(context.getApplicationContext());
                composer.updateRememberedValue(displaySlot);
            }
            DisplayPreferences displayPreferences = (DisplayPreferences) displaySlot;
            boolean artworkPrefsChanged = composer.changed(context.getApplicationContext());
            Object artworkPrefsSlot = composer.rememberedValue();
            if (artworkPrefsChanged || artworkPrefsSlot == empty) {
                artworkPrefsSlot = new ArtworkPreferences(context.getApplicationContext());
                composer.updateRememberedValue(artworkPrefsSlot);
            }
            ArtworkPreferences artworkPreferences = (ArtworkPreferences) artworkPrefsSlot;
            boolean sortChanged = composer.changed(context.getApplicationContext());
            Object sortSlot = composer.rememberedValue();
            if (sortChanged || sortSlot == empty) {
                sortSlot = new SortOrderStore(context.getApplicationContext());
                composer.updateRememberedValue(sortSlot);
            }
            SortOrderStore sortOrderStore = (SortOrderStore) sortSlot;
            boolean browseStoreChanged = composer.changed(context.getApplicationContext());
            Object browseStoreSlot = composer.rememberedValue();
            if (browseStoreChanged || browseStoreSlot == empty) {
                browseStoreSlot = new BrowseStateStore(context.getApplicationContext());
                composer.updateRememberedValue(browseStoreSlot);
            }
            BrowseStateStore browseStore = (BrowseStateStore) browseStoreSlot;
            // collectAsState turns each flow into State. Each State holds the given initial value
            // until its flow emits: an empty set, an empty list, a default settings object, or
            // null for the browse state.
            Flow favoriteKeysStream = favorites.observeFavorites();
            EmptySet emptySet = EmptySet.INSTANCE;
            State favoriteKeys = SnapshotStateKt.collectAsState(favoriteKeysStream, emptySet, null, composer, 48, 2);
            MutableState settingsState = (MutableState) SnapshotStateKt.collectAsState(settings.getFavoriteIdsFlow(), emptySet, null, composer, 0, 2);
            MutableState displayOptionsState = (MutableState) SnapshotStateKt.collectAsState(displayPreferences.options(), new PlaybackSettings(), null, composer, 64, 2);
            MutableState artworkOptionsState = (MutableState) SnapshotStateKt.collectAsState(artworkPreferences.options(), new ArtistSettings(), null, composer, 64, 2);
            State sortOrdersState = SnapshotStateKt.collectAsState(sortOrderStore.orders(), new SortOrders(), null, composer, 0, 2);
            MutableState browseStateHolder = (MutableState) SnapshotStateKt.collectAsState(browseStore.browseState(), null, null, composer, 48, 2);
            // The browse state is null until the store emits, so a default NavigationSettings
            // stands in for the layout. browseKey below keeps the raw value, so the sync effect
            // also restarts when the first real value arrives.
            NavigationSettings storedState = (NavigationSettings) browseStateHolder.getValue();
            NavigationSettings browseState = storedState == null ? new NavigationSettings() : storedState;
            // secondaryOrder is also passed to the selection sheet, and its ordinal keys the sort
            // toggle action built near the end.
            ViewMode primaryOrder = ((SortOrders) sortOrdersState.getValue()).primary();
            ViewMode secondaryOrder = ((SortOrders) sortOrdersState.getValue()).secondary();
            // The unknown-title string is resolved here, during composition, because the
            // launch-request effect further down is given a plain String.
            String unknownTitle = StringResources_androidKt.stringResource(R.string.unknown_song_title, composer, 0);
            Flow favoriteSongsStream = favorites.observeFavoriteChanges();
            EmptyList emptyList = EmptyList.INSTANCE;
            MutableState favoriteSongs = (MutableState) SnapshotStateKt.collectAsState(favoriteSongsStream, emptyList, null, composer, 48, 2);
            MutableState playlists = (MutableState) SnapshotStateKt.collectAsState(playlistManager.playlistsFlow, emptyList, null, composer, 48, 2);
            // From here on, each block creates one remembered MutableState with structural
            // equality, so writing an equal value does not trigger recomposition. The starting
            // values are: flags false, selection text empty, targets and songs null, id sets
            // empty, rating overrides an empty map, the tab Playlist, the menu source Library, and
            // the refresh count 0.
            Object optionsVisibleSlot = composer.rememberedValue();
            if (optionsVisibleSlot == empty) {
                optionsVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(optionsVisibleSlot);
            }
            MutableState optionsVisible = (MutableState) optionsVisibleSlot;
            Object selectingSlot = composer.rememberedValue();
            if (selectingSlot == empty) {
                selectingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectingSlot);
            }
            MutableState selecting = (MutableState) selectingSlot;
            Object selectionTextSlot = composer.rememberedValue();
            if (selectionTextSlot == empty) {
                selectionTextSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionTextSlot);
            }
            MutableState selectionText = (MutableState) selectionTextSlot;
            Object selectionTargetSlot = composer.rememberedValue();
            if (selectionTargetSlot == empty) {
                selectionTargetSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionTargetSlot);
            }
            MutableState selectionTarget = (MutableState) selectionTargetSlot;
            Object currentTabSlot = composer.rememberedValue();
            if (currentTabSlot == empty) {
                currentTabSlot = SnapshotStateKt.mutableStateOf(TabType.Playlist, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(currentTabSlot);
            }
            MutableState currentTab = (MutableState) currentTabSlot;
            Object tabLoadedSlot = composer.rememberedValue();
            if (tabLoadedSlot == empty) {
                tabLoadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabLoadedSlot);
            }
            MutableState tabLoaded = (MutableState) tabLoadedSlot;
            Object songsOverlaySlot = composer.rememberedValue();
            if (songsOverlaySlot == empty) {
                songsOverlaySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songsOverlaySlot);
            }
            MutableState songsOverlay = (MutableState) songsOverlaySlot;
            Object moreStackSlot = composer.rememberedValue();
            if (moreStackSlot == empty) {
                moreStackSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moreStackSlot);
            }
            MutableState moreStackOpen = (MutableState) moreStackSlot;
            Object tabPickerSlot = composer.rememberedValue();
            if (tabPickerSlot == empty) {
                tabPickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabPickerSlot);
            }
            MutableState tabPickerVisible = (MutableState) tabPickerSlot;
            Object browseRestoredSlot = composer.rememberedValue();
            if (browseRestoredSlot == empty) {
                browseRestoredSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(browseRestoredSlot);
            }
            MutableState browseRestored = (MutableState) browseRestoredSlot;
            NavigationLayout tabLayout = browseState.layout;
            boolean songsOverlayValue = (Boolean) songsOverlay.getValue();
            // The bar tabs are recomputed only when the layout or the Songs overlay flag changes.
            // Example: pinned tabs [Playlist, Album] with the overlay on give [Playlist, Album,
            // Songs, More]; with the overlay off they give [Playlist, Album, More].
            boolean tabsChanged = composer.changed(tabLayout) | composer.changed(songsOverlayValue);
            Object tabsSlot = composer.rememberedValue();
            if (tabsChanged || tabsSlot == empty) {
                TabType songsTab = TabType.Songs;
                tabsSlot = visibleTabs(tabLayout, !((Boolean) songsOverlay.getValue()).booleanValue() ? null : songsTab);
                composer.updateRememberedValue(tabsSlot);
            }
            List visibleTabs = (List) tabsSlot;
            // allTabs is the whole layout order, pinned tabs followed by those behind More, and is
            // passed to the content lambda.
            List allTabs = CollectionsKt.plus((java.util.Collection) primaryTabs(tabLayout), (Iterable) secondaryTabs(tabLayout));
            NavigationSettings browseKey = (NavigationSettings) browseStateHolder.getValue();
            TabType tabKey = readTabType(currentTab);
            // BrowseStateSync is rebuilt when the browse state holder changes, and it receives the
            // holder, the restored flag, the current tab and the tab-loaded flag. The effect
            // relaunches whenever the browse value or the current tab changes, cancelling the
            // previous run.
            boolean browseChanged = composer.changed(browseStateHolder);
            Object browseSyncSlot = composer.rememberedValue();
            if (browseChanged || browseSyncSlot == empty) {
                browseSyncSlot = new BrowseStateSync(browseStateHolder, browseRestored, currentTab, tabLoaded, null);
                composer.updateRememberedValue(browseSyncSlot);
            }
            EffectsKt.LaunchedEffect(browseKey, tabKey, (Function2) browseSyncSlot, composer, 0);
            Object genreLoadedSlot = composer.rememberedValue();
            if (genreLoadedSlot == empty) {
                genreLoadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(genreLoadedSlot);
            }
            MutableState genreLoaded = (MutableState) genreLoadedSlot;
            Object genreSongsSlot = composer.rememberedValue();
            if (genreSongsSlot == empty) {
                genreSongsSlot = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(genreSongsSlot);
            }
            MutableState genreSongs = (MutableState) genreSongsSlot;
            Object albumLoadedSlot = composer.rememberedValue();
            if (albumLoadedSlot == empty) {
                albumLoadedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(albumLoadedSlot);
            }
            MutableState albumLoaded = (MutableState) albumLoadedSlot;
            Object albumSongsSlot = composer.rememberedValue();
            if (albumSongsSlot == empty) {
                albumSongsSlot = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(albumSongsSlot);
            }
            MutableState albumSongs = (MutableState) albumSongsSlot;
            Object selectedAlbumSlot = composer.rememberedValue();
            if (selectedAlbumSlot == empty) {
                selectedAlbumSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedAlbumSlot);
            }
            MutableState selectedAlbum = (MutableState) selectedAlbumSlot;
            Object albumDetailSlot = composer.rememberedValue();
            if (albumDetailSlot == empty) {
                albumDetailSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(albumDetailSlot);
            }
            MutableState albumDetail = (MutableState) albumDetailSlot;
            Object selectedArtistSlot = composer.rememberedValue();
            if (selectedArtistSlot == empty) {
                selectedArtistSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedArtistSlot);
            }
            MutableState selectedArtist = (MutableState) selectedArtistSlot;
            Object refreshCountSlot = composer.rememberedValue();
            if (refreshCountSlot == empty) {
                refreshCountSlot = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(refreshCountSlot);
            }
            MutableState refreshCount = (MutableState) refreshCountSlot;
            Object listScrolledSlot = composer.rememberedValue();
            if (listScrolledSlot == empty) {
                listScrolledSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(listScrolledSlot);
            }
            MutableState listScrolled = (MutableState) listScrolledSlot;
            Object selectionModeSlot = composer.rememberedValue();
            if (selectionModeSlot == empty) {
                selectionModeSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionModeSlot);
            }
            MutableState selectionMode = (MutableState) selectionModeSlot;
            Object deleteDialogSlot = composer.rememberedValue();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteDialogSlot);
            }
            MutableState deleteDialogVisible = (MutableState) deleteDialogSlot;
            Object pendingKeysSlot = composer.rememberedValue();
            if (pendingKeysSlot == empty) {
                pendingKeysSlot = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingKeysSlot);
            }
            MutableState pendingDeleteKeys = (MutableState) pendingKeysSlot;
            Object pendingSongSlot = composer.rememberedValue();
            if (pendingSongSlot == empty) {
                pendingSongSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingSongSlot);
            }
            MutableState pendingDeleteSong = (MutableState) pendingSongSlot;
            Object songsToAddSlot = composer.rememberedValue();
            if (songsToAddSlot == empty) {
                songsToAddSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(songsToAddSlot);
            }
            MutableState songsToAdd = (MutableState) songsToAddSlot;
            Object menuSongSlot = composer.rememberedValue();
            if (menuSongSlot == empty) {
                menuSongSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuSongSlot);
            }
            MutableState menuSong = (MutableState) menuSongSlot;
            Object menuSourceSlot = composer.rememberedValue();
            SelectionMode library = SelectionMode.Library;
            if (menuSourceSlot == empty) {
                menuSourceSlot = SnapshotStateKt.mutableStateOf(library, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuSourceSlot);
            }
            MutableState menuSource = (MutableState) menuSourceSlot;
            Object playlistDialogSlot = composer.rememberedValue();
            if (playlistDialogSlot == empty) {
                playlistDialogSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(playlistDialogSlot);
            }
            MutableState playlistDialog = (MutableState) playlistDialogSlot;
            Object overridesSlot = composer.rememberedValue();
            if (overridesSlot == empty) {
                overridesSlot = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(overridesSlot);
            }
            MutableState ratingOverrides = (MutableState) overridesSlot;
            // The playback snapshot is seeded from PlaybackPanels.fromState(player) and reseeded
            // when a different player is supplied. The bar snapshot starts as a copy of it and is
            // also reset per player. The listener effect below receives both holders.
            boolean playerChanged = composer.changed(player);
            Object snapshotSlot = composer.rememberedValue();
            if (playerChanged || snapshotSlot == empty) {
                snapshotSlot = SnapshotStateKt.mutableStateOf(PlaybackPanels.fromState(player), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(snapshotSlot);
            }
            MutableState playbackSnapshot = (MutableState) snapshotSlot;
            boolean playerChangedForBar = composer.changed(player);
            Object barSnapshotSlot = composer.rememberedValue();
            if (playerChangedForBar || barSnapshotSlot == empty) {
                barSnapshotSlot = SnapshotStateKt.mutableStateOf((LegacyPlaybackBarSnapshot) playbackSnapshot.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(barSnapshotSlot);
            }
            MutableState barSnapshot = (MutableState) barSnapshotSlot;
            // SongLoading.rememberSongs receives the selection-mode flag and the refresh counter's
            // current value; the counter's holder itself is also passed to the delete handlers.
            SongsContent songsContent = SongLoading.rememberSongs(isSelectionMode(selectionMode), readCount(refreshCount), composer);
            List loadedSongs = songsContent.songs;
            Map overrides = (Map) ratingOverrides.getValue();
            // The displayed list is remembered and recomputed when either the loaded list or the
            // overrides map changes, so a rating edit shows up through applyOverrides alone.
            boolean songsChanged = composer.changed(loadedSongs);
            boolean songsOrOverridesChanged = composer.changed(overrides) | songsChanged;
            Object songsSlot = composer.rememberedValue();
            if (songsOrOverridesChanged || songsSlot == empty) {
                songsSlot = applyOverrides(songsContent.songs, (Map) ratingOverrides.getValue());
                composer.updateRememberedValue(songsSlot);
            }
            List songs = (List) songsSlot;
            // The bar artwork follows the bar snapshot's current item: a key from
            // MusicUtils.toArtworkKey and a thumbnail from PlaybackPanels.loadThumbnail, both null
            // when there is no item.
            MediaItem currentSong = ((LegacyPlaybackBarSnapshot) barSnapshot.getValue()).mediaItem;
            ArtworkKey artworkKey;
            if (currentSong != null) {
                artworkKey = MusicUtils.toArtworkKey(currentSong);
            } else {
                artworkKey = null;
            }
            Bitmap thumbnail = currentSong != null ? PlaybackPanels.loadThumbnail(currentSong) : null;
            // produceState starts from the thumbnail and restarts its ArtworkProducer whenever
            // artworkKey changes. The producer object itself is rebuilt when the bar snapshot
            // holder or the context changes.
            boolean artworkChanged = composer.changed(barSnapshot) | composer.changedInstance(context);
            Object artworkSlot = composer.rememberedValue();
            if (artworkChanged || artworkSlot == empty) {
                artworkSlot = new ArtworkProducer(context, barSnapshot, null, 0);
                composer.updateRememberedValue(artworkSlot);
            }
            MutableState artwork = (MutableState) SnapshotStateKt.produceState(thumbnail, artworkKey, (Function2) artworkSlot, composer, 0);
            // There are four slider states, one per back-gesture page: album, artist, tab page and
            // artist detail. Each is created in the same order on every composition.
            SliderValueState albumPage = BackGestures.rememberSliderState(composer);
            SliderValueState artistPage = BackGestures.rememberSliderState(composer);
            SliderValueState artistDetailPage = BackGestures.rememberSliderState(composer);
            SliderValueState tabPage = BackGestures.rememberSliderState(composer);
            boolean hasSong;
            // hasSong reads the playback snapshot, not the bar snapshot. It keys the bar
            // visibility effect and the bar dismiss action.
            if (((LegacyPlaybackBarSnapshot) playbackSnapshot.getValue()).mediaItem != null) {
                hasSong = true;
            } else {
                hasSong = false;
            }
            Object barVisibleSlot = composer.rememberedValue();
            // barVisible starts false; only the visibility effect and the bar's dismiss action are
            // given this holder.
            if (barVisibleSlot == empty) {
                barVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(barVisibleSlot);
            }
            MutableState barVisible = (MutableState) barVisibleSlot;
            // The selection reset and clear actions are remembered once with no keys. They hold
            // only MutableState holders, which are themselves remembered once and stay the same
            // for the life of this composition.
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == empty) {
                resetSlot = new SelectionReset(selectionMode, selectionText, selectionTarget, selecting, 0);
                composer.updateRememberedValue(resetSlot);
            }
            Function0 resetSelection = (Function0) resetSlot;
            Object clearSlot = composer.rememberedValue();
            if (clearSlot == empty) {
                clearSlot = new StatePairAction(selecting, selectionTarget, 6);
                composer.updateRememberedValue(clearSlot);
            }
            Function0 clearSelection = (Function0) clearSlot;
            // The listener runs as a DisposableEffect keyed on the player, so when another player
            // arrives the old effect is disposed before the new one starts. Its action object is
            // rebuilt when the player or either snapshot holder changes.
            boolean listenerChanged = composer.changedInstance(player) | composer.changed(playbackSnapshot) | composer.changed(barSnapshot);
            Object listenerSlot = composer.rememberedValue();
            if (listenerChanged || listenerSlot == empty) {
                listenerSlot = new TriStateAction(player, playbackSnapshot, barSnapshot, 9);
                composer.updateRememberedValue(listenerSlot);
            }
            EffectsKt.DisposableEffect(player, (Function1) listenerSlot, composer, 0);
            // The bar visibility effect relaunches each time hasSong flips, and it receives
            // barVisible to write to.
            Boolean hasSongKey = hasSong;
            boolean hasSongChanged = composer.changed(hasSong);
            Object barEffectSlot = composer.rememberedValue();
            if (hasSongChanged || barEffectSlot == empty) {
                barEffectSlot = new PlaybackBarVisibilityEffect(hasSong, barVisible, null, 3);
                composer.updateRememberedValue(barEffectSlot);
            }
            EffectsKt.LaunchedEffect(hasSongKey, (Function2) barEffectSlot, composer, 0);
            // The delete launcher's success handler is rebuilt when any of its collaborators
            // changes, including the refresh counter it is given. The failure handler is rebuilt
            // per context.
            boolean deleteHandlerChanged = composer.changedInstance(player) | composer.changedInstance(scope) | composer.changedInstance(settings) | composer.changedInstance(favorites) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object deleteHandlerSlot = composer.rememberedValue();
            if (deleteHandlerChanged || deleteHandlerSlot == empty) {
                deleteHandlerSlot = new DeleteResultHandler(player, scope, settings, favorites, playlistManager, context, refreshCount);
                composer.updateRememberedValue(deleteHandlerSlot);
            }
            Function1 onDeleted = (Function1) deleteHandlerSlot;
            boolean contextChanged = composer.changedInstance(context);
            Object failureSlot = composer.rememberedValue();
            if (contextChanged || failureSlot == empty) {
                failureSlot = new DeleteFailureHandler(1, context);
                composer.updateRememberedValue(failureSlot);
            }
            MediaStoreDeleteCoordinator deleteLauncher = SongLoading.rememberDeleteLauncher(onDeleted, (Function1) failureSlot, composer);
            // The argument effect relaunches when argument changes. Its action is rebuilt only
            // when the flags mark the argument as changed (value 4 in the 0xe bits), and it is
            // given optionsVisible.
            Integer argumentKey = argument;
            boolean argumentChanged = (dirty & 0xe) == 4;
            Object argumentSlot = composer.rememberedValue();
            if (argumentChanged || argumentSlot == empty) {
                argumentSlot = new ArgumentEffect(argument, optionsVisible, null);
                composer.updateRememberedValue(argumentSlot);
            }
            EffectsKt.LaunchedEffect(argumentKey, (Function2) argumentSlot, composer, 0);
            // TabChangeEffect receives the holders of the tab-scoped states listed here: selection
            // mode, genre and album loads, the delete dialog, the selected album and artist, the
            // overlay and the menu song. It runs again each time the current tab changes.
            TabType tabEffectKey = readTabType(currentTab);
            Object tabEffectSlot = composer.rememberedValue();
            if (tabEffectSlot == empty) {
                tabEffectSlot = new TabChangeEffect(currentTab, selectionMode, genreLoaded, genreSongs, deleteDialogVisible, pendingDeleteKeys, albumLoaded, albumSongs, selectedAlbum, albumDetail, selectedArtist, songsOverlay, menuSong, null);
                composer.updateRememberedValue(tabEffectSlot);
            }
            EffectsKt.LaunchedEffect(tabEffectKey, (Function2) tabEffectSlot, composer, 0);
            // The back gesture for the album page is enabled only on the Album tab with an album
            // selected. Its dismiss action receives selectedAlbum and albumDetail.
            boolean showAlbum = readTabType(currentTab) == TabType.Album && (String) selectedAlbum.getValue() != null;
            Object albumDismissSlot = composer.rememberedValue();
            if (albumDismissSlot == empty) {
                albumDismissSlot = new StatePairAction(selectedAlbum, albumDetail, 8);
                composer.updateRememberedValue(albumDismissSlot);
            }
            BackGestures.backGestureHandler(showAlbum, albumPage, (Function0) albumDismissSlot, composer, 384);
            ArtistTransitionState artistEntry = (ArtistTransitionState) selectedArtist.getValue();
            ArtistTransitionState artistPageData;
            if (artistEntry != null) {
                // An artist with several albums (StringPairValue) opens its album list; the other
                // targets (all songs, a single album) open the nested detail page.
                artistPageData = artistEntry instanceof StringPairValue ? null : artistEntry;
            } else {
                artistPageData = null;
            }
            TabType tabNow = readTabType(currentTab);
            TabType artistTab = TabType.Artist;
            // showArtist and showArtistDetail are mutually exclusive. With an artist selected on
            // the Artist tab, a StringPairValue entry enables the artist-page gesture, and any
            // other entry enables the detail-page gesture.
            boolean showArtist = tabNow == artistTab && (ArtistTransitionState) selectedArtist.getValue() != null && artistPageData == null;
            Object artistDismissSlot = composer.rememberedValue();
            if (artistDismissSlot == empty) {
                artistDismissSlot = new StateAction(selectedArtist, 26);
                composer.updateRememberedValue(artistDismissSlot);
            }
            BackGestures.backGestureHandler(showArtist, artistPage, (Function0) artistDismissSlot, composer, 384);
            boolean showTabPage;
            // The tab-page back gesture requires tabLoaded, and the rest depends on the current
            // tab's ordinal. Ordinal 1 needs no artist selected; ordinal 2 needs no album selected
            // and albums not loaded; ordinal 3 needs genres not loaded; any other ordinal disables
            // it. Example: ordinal 3 with genreLoaded false gives true.
            if ((Boolean) tabLoaded.getValue()) {
                int ordinal = readTabType(currentTab).ordinal();
                if (ordinal != 1
                        ? ordinal != 2 ? ordinal == 3 && !((Boolean) genreLoaded.getValue()).booleanValue()
                        : (String) selectedAlbum.getValue() == null && !((Boolean) albumLoaded.getValue()).booleanValue()
                        : (ArtistTransitionState) selectedArtist.getValue() == null) {
                    showTabPage = true;
                } else {
                    showTabPage = false;
                }
            } else {
                showTabPage = false;
            }
            Object tabPageDismissSlot = composer.rememberedValue();
            if (tabPageDismissSlot == empty) {
                tabPageDismissSlot = new StatePairAction(tabLoaded, currentTab, 9);
                composer.updateRememberedValue(tabPageDismissSlot);
            }
            BackGestures.backGestureHandler(showTabPage, tabPage, (Function0) tabPageDismissSlot, composer, 384);
            boolean showArtistDetail = readTabType(currentTab) == artistTab && (ArtistTransitionState) selectedArtist.getValue() != null && artistPageData != null;
            Object artistDetailDismissSlot = composer.rememberedValue();
            if (artistDetailDismissSlot == empty) {
                artistDetailDismissSlot = new StateAction(selectedArtist, 27);
                composer.updateRememberedValue(artistDetailDismissSlot);
            }
            BackGestures.backGestureHandler(showArtistDetail, artistDetailPage, (Function0) artistDetailDismissSlot, composer, 384);
            // The launch-request action is rebuilt when the request, player, context, unknown
            // title or action changes. For the request, flag bits reading 32 mean it changed, and
            // when bit 0x40 is set the instance is also compared directly. The effect itself
            // relaunches on a new request or a new player.
            boolean argumentsChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(launchRequest)) | composer.changedInstance(player) | composer.changedInstance(context) | composer.changed(unknownTitle) | (dirty & 0x380) == 256;
            Object argumentsSlot = composer.rememberedValue();
            if (argumentsChanged || argumentsSlot == empty) {
                argumentsSlot = new ArgumentsEffect(launchRequest, player, unknownTitle, action, optionsVisible, context, null);
                composer.updateRememberedValue(argumentsSlot);
            }
            EffectsKt.LaunchedEffect(launchRequest, player, (Function2) argumentsSlot, composer, 0);
            // Bottom padding is the navigation-bar inset plus the tab content margin. With the bar
            // shown, the content bottom is 6 less and the bar height is 67; otherwise the bar
            // height is 0. Example: an inset of 24 and a margin of 50 give 74, or 68 with the bar
            // visible.
            float barMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.realtabcontent_margin_bottom, composer, 0);
            float bottomPadding = ComposeScreenBridges.paddingBottom(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0), composer, 0)) + barMargin;
            float contentBottom = ((Boolean) barVisible.getValue()).booleanValue() ? bottomPadding - 6.0F : bottomPadding;
            float barHeight = ((Boolean) barVisible.getValue()).booleanValue() ? 67.0F : 0.0F;
            TabType tabForStack = readTabType(currentTab);
            TabType moreTab = TabType.More;
            boolean moreStackVisible;
            // The More stack counts as visible only on the More tab with its open flag set; in
            // that case the bottom column further down is left out.
            if (tabForStack == moreTab && isMoreStackOpen(moreStackOpen)) {
                moreStackVisible = true;
            } else {
                moreStackVisible = false;
            }
            TabType stackKey = readTabType(currentTab);
            Object stackEffectSlot = composer.rememberedValue();
            if (stackEffectSlot == empty) {
                // The stack effect relaunches on each tab change and is given the current tab and
                // the open flag.
                stackEffectSlot = new MusicCoroutine(currentTab, moreStackOpen, null, 8);
                composer.updateRememberedValue(stackEffectSlot);
            }
            EffectsKt.LaunchedEffect(stackKey, (Function2) stackEffectSlot, composer, 0);
            // The root Box is emitted inline. The code starts a reusable node, creates it when
            // inserting or reuses the existing one, then sets the measure policy, composition
            // locals, composite key hash and modifier in that order. The matching endNode is the
            // last call of the body.
            Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            ComposeScreenBridges.updaterSet(composer, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeScreenBridges.updaterSet(composer, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeScreenBridges.setCompositeKeyHash(composer, rootKeyHash);
            ComposeScreenBridges.updaterSet(composer, rootMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier hostModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
            Object hostFactorySlot = composer.rememberedValue();
            if (hostFactorySlot == empty) {
                // The Android view host is the Box's first child, so the content and overlays
                // emitted after it draw above it. Its factory is remembered once.
                hostFactorySlot = new HostViewFactory(17);
                composer.updateRememberedValue(hostFactorySlot);
            }
            AndroidView_androidKt.AndroidView((Function1) hostFactorySlot, hostModifier, null, composer, 54, 4);
            // Top padding is the status-bar inset plus the title bar height; the shadow height is
            // passed to the content separately.
            float titleBarHeight = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_height, composer, 0);
            float titleBarShadow = PrimitiveResources_androidKt.dimensionResource(R.dimen.title_bar_shadow_height, composer, 0);
            float topPadding = ComposeScreenBridges.paddingTop(WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0), composer, 0)) + titleBarHeight;
            // The tab content lambda captures most of the state and callbacks built so far.
            // rememberComposableLambda keeps one lambda instance under this key, and the same
            // instance is wrapped for both slots of the animated host below.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2142603777, true,
                    new LibraryTabContent(moreStackVisible, contentBottom, topPadding, titleBarShadow, albumPage, artistPage,
                    artistDetailPage, allTabs, songs, songsContent, primaryOrder, secondaryOrder, tabPage, barHeight, player,
                    context, scope, displayPreferences, artworkPreferences, browseState, browseStore, settings, favorites,
                    playlistManager, deleteLauncher, sortOrderStore, genreLoaded, genreSongs, albumLoaded, albumSongs,
                    deleteDialogVisible, pendingDeleteKeys, pendingDeleteSong, selectedAlbum, albumDetail, selectedArtist,
                    tabLoaded, currentTab, resetSelection, favoriteSongs, settingsState, refreshCount, listScrolled,
                    displayOptionsState, artworkOptionsState, songsToAdd, selectionTarget, menuSong, menuSource,
                    moreStackOpen, songsOverlay, selectionMode), composer, 54);
            // The animated host's target is the current tab only while tabLoaded is set, and null
            // otherwise. Its progress and enabled flag come from the tab-page slider, and onBack
            // is a PageBackHandler over that slider. MoreStackContent and ContentLambda both wrap
            // the same content lambda.
            TabType stackTab = readTabType(currentTab);
            TabType stackTarget = !((Boolean) tabLoaded.getValue()).booleanValue() ? null : stackTab;
            Modifier stackModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
            Float pageProgress = tabPage.getValue();
            boolean pageActive = tabPage.isEnabled();
            boolean tabPageChanged = composer.changedInstance(tabPage);
            Object backSlot = composer.rememberedValue();
            if (tabPageChanged || backSlot == empty) {
                backSlot = new PageBackHandler(tabPage);
                composer.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            ComposableLambda stackContent = ComposableLambdaKt.rememberComposableLambda(1018304909, true, new MoreStackContent(content, tabLoaded, currentTab, 7), composer, 54);
            ComposableLambda fallbackContent = ComposableLambdaKt.rememberComposableLambda(-1088693467, true, new ContentLambda(content, 2), composer, 54);
            ArrayList menuEntries = null;
            ScreenUtils.animatedHost(stackTarget, stackModifier, "legacy more destination stack", null, null, null, pageProgress, pageActive, onBack, (kotlin.jvm.functions.Function3) stackContent, (kotlin.jvm.functions.Function3) fallbackContent, composer, 805306800,
                    1080);
            // The bottom column, with the playback bar above the tab bar, is aligned to the bottom
            // centre and emitted only when the More stack is not showing. The empty replace group
            // in the else branch keeps the slot table shape distinct for each case.
            if (!moreStackVisible) {
                composer.startReplaceGroup(1672849395);
                Modifier columnModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
                Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(columnModifier, bottomAlignment);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LibraryDialogs.TOP_ARRANGEMENT, Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, alignedModifier);
                Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposeScreenBridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeScreenBridges.updaterSet(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeScreenBridges.setCompositeKeyHash(composer, columnKeyHash);
                ComposeScreenBridges.updaterSet(composer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The playback bar is built only while barVisible is set, and each callback is
                // remembered with its own keys. The favourite toggle is keyed on scope and
                // repository, the two player actions on the player, and the snapshot action on the
                // snapshot holder and player.
                if ((Boolean) barVisible.getValue()) {
                    composer.startReplaceGroup(-1935844864);
                    LegacyPlaybackBarSnapshot barValue = (LegacyPlaybackBarSnapshot) barSnapshot.getValue();
                    Set favoriteKeySet = (Set) favoriteKeys.getValue();
                    Bitmap barArtwork = readArtwork(artwork);
                    boolean hasSongChangedForBar = composer.changed(hasSong);
                    Object barDismissSlot = composer.rememberedValue();
                    if (hasSongChangedForBar || barDismissSlot == empty) {
                        barDismissSlot = new PlaybackBarDismiss(3, barVisible, hasSong);
                        composer.updateRememberedValue(barDismissSlot);
                    }
                    Function0 onBarDismiss = (Function0) barDismissSlot;
                    Object openOptionsSlot = composer.rememberedValue();
                    if (openOptionsSlot == empty) {
                        openOptionsSlot = new FlagSetter(optionsVisible, 0);
                        composer.updateRememberedValue(openOptionsSlot);
                    }
                    Function0 onOpenOptions = (Function0) openOptionsSlot;
                    boolean favoriteToggleChanged = composer.changedInstance(scope) | composer.changedInstance(favorites);
                    Object favoriteToggleSlot = composer.rememberedValue();
                    if (favoriteToggleChanged || favoriteToggleSlot == empty) {
                        favoriteToggleSlot = new FavoriteToggleAction(scope, favorites, 0);
                        composer.updateRememberedValue(favoriteToggleSlot);
                    }
                    Function1 onToggleFavorite = (Function1) favoriteToggleSlot;
                    boolean primaryChanged = composer.changedInstance(player);
                    Object primarySlot = composer.rememberedValue();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new PlayerAction(player, 3);
                        composer.updateRememberedValue(primarySlot);
                    }
                    Function0 onPrimaryAction = (Function0) primarySlot;
                    boolean snapshotActionChanged = composer.changed(playbackSnapshot) | composer.changedInstance(player);
                    Object snapshotActionSlot = composer.rememberedValue();
                    if (snapshotActionChanged || snapshotActionSlot == empty) {
                        snapshotActionSlot = new PlayerSnapshotAction(player, playbackSnapshot, 1);
                        composer.updateRememberedValue(snapshotActionSlot);
                    }
                    Function0 onSnapshotAction = (Function0) snapshotActionSlot;
                    boolean secondaryChanged = composer.changedInstance(player);
                    Object secondarySlot = composer.rememberedValue();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new PlayerAction(player, 2);
                        composer.updateRememberedValue(secondarySlot);
                    }
                    Function0 onSecondaryAction = (Function0) secondarySlot;
                    Modifier barModifier = ComposeScreenBridges.height(SizeKt.fillMaxWidth(baseModifier, 1.0F), 67.0F);
                    PlaybackPanels.RenderPanel(barValue, hasSong, favoriteKeySet, barArtwork, onBarDismiss, onOpenOptions, onToggleFavorite, onPrimaryAction, onSnapshotAction, onSecondaryAction, barModifier, false, composer, 196616, 54, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1934378378);
                    composer.endReplaceGroup();
                }
                // The highlighted tab is Songs while the overlay is on, More while tabLoaded is
                // set, and the current tab otherwise.
                TabType selectedTab = ((Boolean) songsOverlay.getValue()).booleanValue() ? TabType.Songs
                        : ((Boolean) tabLoaded.getValue()).booleanValue() ? moreTab : readTabType(currentTab);
                Object tabSelectSlot = composer.rememberedValue();
                if (tabSelectSlot == empty) {
                    tabSelectSlot = new StatePairCallback(tabLoaded, currentTab, 0);
                    composer.updateRememberedValue(tabSelectSlot);
                }
                Function1 onTabSelected = (Function1) tabSelectSlot;
                Object pickerOpenSlot = composer.rememberedValue();
                if (pickerOpenSlot == empty) {
                    pickerOpenSlot = new StatePairAction(songsOverlay, tabPickerVisible, 7);
                    composer.updateRememberedValue(pickerOpenSlot);
                }
                // The tab bar's final boolean argument is true exactly when the playback bar is
                // hidden.
                ScreenUtils.tabBar(selectedTab, visibleTabs, onTabSelected, (Function0) pickerOpenSlot, null, !(Boolean) barVisible.getValue(), composer, 3456);
                // Closes the column node opened above, still inside its replace group, so the root
                // Box remains the open node for the overlays that follow.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1675326853);
                composer.endReplaceGroup();
            }
            // The song menu's entries are built only while menuSong holds an item, and they are
            // rebuilt from that item on each composition.
            MediaItem menuValue = (MediaItem) menuSong.getValue();
            if (menuValue == null) {
                composer.startReplaceGroup(1675466352);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1675466353);
                String songKey = menuValue.mediaId;
                boolean loved = ((Set) favoriteKeys.getValue()).contains(songKey);
                // Adding to a playlist and loving share the same test: the mediaId must be
                // non-blank, and MediaStoreViews.isExternal must return false for the item.
                boolean canAddToPlaylist = !StringsKt.isBlank(songKey) && !MediaStoreViews.isExternal(menuValue);
                boolean canLove;
                if (!StringsKt.isBlank(songKey) && !MediaStoreViews.isExternal(menuValue)) {
                    canLove = true;
                } else {
                    canLove = false;
                }
                boolean menuChanged = composer.changedInstance(menuValue);
                Object addSlot = composer.rememberedValue();
                if (menuChanged || addSlot == empty) {
                    addSlot = new AddToPlaylistAction(menuValue, menuSong, songsToAdd, 8);
                    composer.updateRememberedValue(addSlot);
                }
                Function0 onAddToPlaylist = (Function0) addSlot;
                MenuEntry addEntry = new MenuEntry(R.string.add_to_playlist, R.drawable.more_select_icon_addlist,
                        R.drawable.more_select_icon_addlist_down, canAddToPlaylist, onAddToPlaylist, 16);
                boolean queueChanged = composer.changedInstance(player) | composer.changedInstance(context) | composer.changedInstance(menuValue);
                Object queueSlot = composer.rememberedValue();
                if (queueChanged || queueSlot == empty) {
                    queueSlot = new AddToQueueAction(menuValue, menuSong, player, context, 2);
                    composer.updateRememberedValue(queueSlot);
                }
                Function0 onAddToQueue = (Function0) queueSlot;
                MenuEntry queueEntry = new MenuEntry(R.string.add_to_queue, R.drawable.more_select_icon_addplay,
                        R.drawable.more_select_icon_addplay_down, false, onAddToQueue, 24);
                // loved comes from the collected favourite keys, so the third entry switches
                // between love and cancel-love text and icons.
                int loveText = loved ? R.string.cancel_love : R.string.love;
                int loveIcon = loved ? R.drawable.more_select_icon_favorite_cancel
                        : R.drawable.more_select_icon_favorite_add;
                int loveIconPressed = loved ? R.drawable.more_select_icon_favorite_cancel_down
                        : R.drawable.more_select_icon_favorite_add_down;
                boolean loveChanged = composer.changed(canLove) | composer.changedInstance(scope) | composer.changedInstance(favorites) | composer.changedInstance(menuValue);
                Object loveSlot = composer.rememberedValue();
                if (loveChanged || loveSlot == empty) {
                    loveSlot = new LoveAction(canLove, menuValue, menuSong, scope, favorites);
                    composer.updateRememberedValue(loveSlot);
                }
                // The list starts with add to playlist, add to queue and love. mutableListOf
                // returns an ArrayList, which the cast relies on, so that a delete entry can be
                // appended afterwards.
                MenuEntry[] entries = new MenuEntry[3];
                entries[0] = addEntry;
                entries[1] = queueEntry;
                Function0 onLove = (Function0) loveSlot;
                entries[2] = new MenuEntry(loveText, loveIcon, loveIconPressed, canLove, loved, onLove);
                menuEntries = (ArrayList) CollectionsKt.mutableListOf(entries);
                // Delete is offered only when the menu source is Library. Its action receives the
                // song key, the menu song, the pending-delete holders and the dialog flag, and it
                // is rebuilt when the key changes.
                if (readSourceType(menuSource) == library) {
                    composer.startReplaceGroup(-1611053912);
                    boolean keyChanged = composer.changed(songKey);
                    Object deleteSlot = composer.rememberedValue();
                    if (keyChanged || deleteSlot == empty) {
                        deleteSlot = new DeleteSongAction(songKey, menuSong, pendingDeleteKeys, pendingDeleteSong, deleteDialogVisible);
                        composer.updateRememberedValue(deleteSlot);
                    }
                    Function0 onDelete = (Function0) deleteSlot;
                    menuEntries.add(new MenuEntry(R.string.delete, R.drawable.more_select_icon_delete, 0, false, onDelete, 28));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1610700264);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Without a menu song, the menu gets an empty list and menuVisible is false. It sits
            // at zIndex 2.4, above the selection sheet (2) and below the options dialog (3).
            List shownEntries = menuEntries == null ? emptyList : menuEntries;
            boolean menuVisible = (MediaItem) menuSong.getValue() != null;
            Object menuDismissSlot = composer.rememberedValue();
            if (menuDismissSlot == empty) {
                menuDismissSlot = new SearchActionHandler(menuSong);
                composer.updateRememberedValue(menuDismissSlot);
            }
            LibraryDialogs.MoreMenu(menuVisible, shownEntries, (Function0) menuDismissSlot, ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(baseModifier, 1.0F), 2.4F), composer, 3456);
            // The options dialog reads the visibility flag, the display options and the current
            // rating overrides. Rating changes go back through StateUpdater into ratingOverrides,
            // which recomputes the displayed songs above.
            boolean optionsShown = isOptionsVisible(optionsVisible);
            PlaybackSettings displayOptions = readDisplayOptions(displayOptionsState);
            Map overridesNow = (Map) ratingOverrides.getValue();
            Object addSongsSlot = composer.rememberedValue();
            if (addSongsSlot == empty) {
                addSongsSlot = new ItemsCallback(songsToAdd, 1);
                composer.updateRememberedValue(addSongsSlot);
            }
            Function1 onAddSongs = (Function1) addSongsSlot;
            boolean queueSongsChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object queueSongsSlot = composer.rememberedValue();
            if (queueSongsChanged || queueSongsSlot == empty) {
                queueSongsSlot = new QueueCallback(player, context, 1);
                composer.updateRememberedValue(queueSongsSlot);
            }
            Function1 onQueueSongs = (Function1) queueSongsSlot;
            boolean optionsCallbackChanged = composer.changedInstance(scope) | composer.changedInstance(displayPreferences);
            Object optionsCallbackSlot = composer.rememberedValue();
            if (optionsCallbackChanged || optionsCallbackSlot == empty) {
                optionsCallbackSlot = new DisplayOptionsCallback(scope, displayPreferences, 0);
                composer.updateRememberedValue(optionsCallbackSlot);
            }
            Function1 onOptionsChanged = (Function1) optionsCallbackSlot;
            Object ratingSlot = composer.rememberedValue();
            if (ratingSlot == empty) {
                ratingSlot = new StateUpdater(ratingOverrides, 2);
                composer.updateRememberedValue(ratingSlot);
            }
            Function2 onRatingChanged = (Function2) ratingSlot;
            boolean favoritesCallbackChanged = composer.changedInstance(scope) | composer.changedInstance(favorites);
            Object favoritesCallbackSlot = composer.rememberedValue();
            if (favoritesCallbackChanged || favoritesCallbackSlot == empty) {
                favoritesCallbackSlot = new FavoriteToggleAction(scope, favorites, 1);
                composer.updateRememberedValue(favoritesCallbackSlot);
            }
            Function1 onFavorites = (Function1) favoritesCallbackSlot;
            Object optionsDismissSlot = composer.rememberedValue();
            if (optionsDismissSlot == empty) {
                optionsDismissSlot = new StateAction(optionsVisible, 21);
                composer.updateRememberedValue(optionsDismissSlot);
            }
            Function0 onOptionsDismiss = (Function0) optionsDismissSlot;
            Modifier optionsModifier = ZIndexModifierKt.zIndex(baseModifier, 3.0F);
            LibraryDialogs.DisplayOptionsDialog(optionsShown, displayOptions, overridesNow, onAddSongs, onQueueSongs, onOptionsChanged, onRatingChanged, onFavorites, onOptionsDismiss, optionsModifier, composer, 907545664);
            // The selection sheet receives the displayed songs, the favourite id set from
            // settingsState, the selection target and the refresh count. Three separate remembered
            // callbacks all write to selectionTarget.
            boolean selectingNow = isSelecting(selecting);
            String selectionTextNow = readSelectionText(selectionText);
            Set searchKeys = readSearchState(settingsState);
            Object target = readSelectionTarget(selectionTarget);
            int refreshValue = readCount(refreshCount);
            ArtistSettings artworkOptions = readArtworkOptions(artworkOptionsState);
            Modifier sheetModifier = ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(baseModifier, 1.0F), 2.0F);
            Object textSlot = composer.rememberedValue();
            if (textSlot == empty) {
                textSlot = new StateSetter(selectionText, 9);
                composer.updateRememberedValue(textSlot);
            }
            Function1 onTextChanged = (Function1) textSlot;
            Object showOptionsSlot = composer.rememberedValue();
            if (showOptionsSlot == empty) {
                showOptionsSlot = new StateAction(optionsVisible, 22);
                composer.updateRememberedValue(showOptionsSlot);
            }
            Function0 onShowOptions = (Function0) showOptionsSlot;
            Object addSelectedSlot = composer.rememberedValue();
            if (addSelectedSlot == empty) {
                addSelectedSlot = new ItemsCallback(songsToAdd, 0);
                composer.updateRememberedValue(addSelectedSlot);
            }
            Function1 onAddSelected = (Function1) addSelectedSlot;
            boolean queueSelectedChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object queueSelectedSlot = composer.rememberedValue();
            if (queueSelectedChanged || queueSelectedSlot == empty) {
                queueSelectedSlot = new QueueCallback(player, context, 0);
                composer.updateRememberedValue(queueSelectedSlot);
            }
            Function1 onQueueSelected = (Function1) queueSelectedSlot;
            Object songMenuSlot = composer.rememberedValue();
            if (songMenuSlot == empty) {
                songMenuSlot = new StatePairCallback(menuSong, menuSource, 1);
                composer.updateRememberedValue(songMenuSlot);
            }
            Function1 onSongMenu = (Function1) songMenuSlot;
            Object targetSlot = composer.rememberedValue();
            if (targetSlot == empty) {
                targetSlot = new StateSetter(selectionTarget, 10);
                composer.updateRememberedValue(targetSlot);
            }
            Function1 onTargetChanged = (Function1) targetSlot;
            Object targetCallbackSlot = composer.rememberedValue();
            if (targetCallbackSlot == empty) {
                targetCallbackSlot = new StateUpdater(selectionTarget, 3);
                composer.updateRememberedValue(targetCallbackSlot);
            }
            Function2 onTargetUpdate = (Function2) targetCallbackSlot;
            Object targetResetSlot = composer.rememberedValue();
            if (targetResetSlot == empty) {
                targetResetSlot = new StateUpdater(selectionTarget, 4);
                composer.updateRememberedValue(targetResetSlot);
            }
            Function2 onTargetReset = (Function2) targetResetSlot;
            boolean sortOrderChanged = composer.changed(secondaryOrder.ordinal()) | composer.changedInstance(scope) | composer.changedInstance(sortOrderStore);
            Object sortOrderSlot = composer.rememberedValue();
            if (sortOrderChanged || sortOrderSlot == empty) {
                sortOrderSlot = new ToggleLayoutAction(secondaryOrder, scope, sortOrderStore, 0);
                composer.updateRememberedValue(sortOrderSlot);
            }
            LibraryViews.SelectionSheet(selectingNow, selectionTextNow, songs, searchKeys, target, refreshValue, onTextChanged, clearSelection, onShowOptions, onAddSelected, onQueueSelected, onSongMenu, onTargetChanged, onTargetUpdate, onTargetReset, secondaryOrder, (Function0) sortOrderSlot, artworkOptions, sheetModifier, composer,
                    920125440);
            // The playlist picker shows while songs are waiting to be added and no playlist dialog
            // is open. The pending list stays in songsToAdd, which both the pick handler and the
            // dialog confirm handler receive. The picker sits at zIndex 4.
            boolean pickerVisible = readSongsToAdd(songsToAdd) != null && (PlaylistDialogState) playlistDialog.getValue() == null;
            List playlistList = readPlaylists(playlists);
            Object pickerDismissSlot = composer.rememberedValue();
            if (pickerDismissSlot == empty) {
                pickerDismissSlot = new StateAction(songsToAdd, 23);
                composer.updateRememberedValue(pickerDismissSlot);
            }
            Function0 onPickerDismiss = (Function0) pickerDismissSlot;
            boolean newPlaylistChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager);
            Object newPlaylistSlot = composer.rememberedValue();
            if (newPlaylistChanged || newPlaylistSlot == empty) {
                newPlaylistSlot = new PlaylistDialogAction(scope, playlistManager, playlistDialog, 0);
                composer.updateRememberedValue(newPlaylistSlot);
            }
            Function0 onNewPlaylist = (Function0) newPlaylistSlot;
            boolean pickChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object pickSlot = composer.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                pickSlot = new PlaylistPickAction(scope, songsToAdd, playlistManager, context, 7);
                composer.updateRememberedValue(pickSlot);
            }
            LibraryDialogs.PlaylistPicker(pickerVisible, playlistList, onPickerDismiss, onNewPlaylist, (Function1) pickSlot, false, 0, 0, ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(baseModifier, 1.0F), 4.0F), composer, 100663680);
            // PlaylistDialog is given the dialog state directly, including when that state is
            // null.
            PlaylistDialogState dialogState = (PlaylistDialogState) playlistDialog.getValue();
            Object dialogDismissSlot = composer.rememberedValue();
            if (dialogDismissSlot == empty) {
                dialogDismissSlot = new StateAction(playlistDialog, 24);
                composer.updateRememberedValue(dialogDismissSlot);
            }
            Function0 onDialogDismiss = (Function0) dialogDismissSlot;
            boolean confirmChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new PlaylistDialogConfirm(scope, songsToAdd, playlistManager, context, playlistDialog, 3);
                composer.updateRememberedValue(confirmSlot);
            }
            LibraryDialogs.PlaylistDialog(dialogState, onDialogDismiss, (Function2) confirmSlot, composer, 48);
            // The delete confirmation is emitted only while its flag is set. Its confirm handler
            // receives the pending keys and song, the genre load state, the delete launcher and
            // the refresh counter, and it is rebuilt if any collaborator instance changes.
            if (isDeleteDialogVisible(deleteDialogVisible)) {
                composer.startReplaceGroup(1683947612);
                Object deleteCancelSlot = composer.rememberedValue();
                if (deleteCancelSlot == empty) {
                    deleteCancelSlot = new DeleteCancel(pendingDeleteSong, deleteDialogVisible, pendingDeleteKeys, 0);
                    composer.updateRememberedValue(deleteCancelSlot);
                }
                Function0 onDeleteCancel = (Function0) deleteCancelSlot;
                boolean deleteConfirmChanged = composer.changedInstance(player) | composer.changedInstance(scope) | composer.changedInstance(settings) | composer.changedInstance(favorites) | composer.changedInstance(playlistManager) | composer.changedInstance(context) | composer.changedInstance(deleteLauncher);
                Object deleteConfirmSlot = composer.rememberedValue();
                if (deleteConfirmChanged || deleteConfirmSlot == empty) {
                    deleteConfirmSlot = new DeleteConfirm(pendingDeleteKeys, pendingDeleteSong, deleteDialogVisible, genreLoaded, genreSongs, deleteLauncher, player, scope, settings, favorites, playlistManager, context, refreshCount);
                    composer.updateRememberedValue(deleteConfirmSlot);
                }
                MediaStoreViews.DeleteConfirmDialog(onDeleteCancel, (Function0) deleteConfirmSlot, ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(baseModifier, 1.0F), 2.0F), composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1684909573);
                composer.endReplaceGroup();
            }
            // The tab picker shows More as its selected tab while tabLoaded is set. Choosing a
            // layout goes through TriStateAction with the scope, picker flag and browse store, and
            // zIndex 5 puts the picker above every other layer in this Box.
            boolean pickerShown = isTabPickerVisible(tabPickerVisible);
            TabType pickerTab = ((Boolean) tabLoaded.getValue()).booleanValue() ? moreTab : readTabType(currentTab);
            Object pickerCloseSlot = composer.rememberedValue();
            if (pickerCloseSlot == empty) {
                pickerCloseSlot = new StateAction(tabPickerVisible, 25);
                composer.updateRememberedValue(pickerCloseSlot);
            }
            Function0 onPickerClose = (Function0) pickerCloseSlot;
            boolean layoutChanged = composer.changedInstance(scope) | composer.changedInstance(browseStore);
            Object layoutSlot = composer.rememberedValue();
            if (layoutChanged || layoutSlot == empty) {
                layoutSlot = new TriStateAction(scope, tabPickerVisible, browseStore, 10);
                composer.updateRememberedValue(layoutSlot);
            }
            ScreenUtils.TabPicker(pickerShown, tabLayout, pickerTab, onPickerClose, (Function1) layoutSlot, ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(baseModifier, 1.0F), 5.0F), composer, 199744);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Variant 1 of ScreenRecomposer re-invokes PlaylistScreen with the original modifier and
        // flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRecomposer(argument, launchRequest, action, modifier, changed, 1));
        }
    }

    /**
     * Appends songs to the player queue, skipping those already queued or repeated within the
     * list, and shows a toast on success. An empty list does nothing. With repeat mode 1
     * (Player.REPEAT_MODE_ONE), it shows a toast and adds nothing. With a null player, the
     * filtered list stays unset, so nothing is added and no toast appears.
     */
    public static final void addToQueue(Player player, Context context, List list) {
        if (!list.isEmpty()) {
            if (player != null && player.getRepeatMode() == 1) {
                Toast.makeText(context, R.string.can_not_add_to_queue_single_repeat, 0).show();
                return;
            }
            List songs = EmptyList.INSTANCE;
            List filtered = null;
            if (player != null) {
                List defaults = EmptyList.INSTANCE;
                if (list.isEmpty()) {
                    filtered = songs;
                } else {
                    // Skip songs already queued, matched by id or, without one, by file name
                    AbstractCollection queuedIds = new LinkedHashSet<>();
                    AbstractCollection queuedNames = new LinkedHashSet<>();
                    AbstractCollection namesWithoutId = new LinkedHashSet<>();
                    // Indexes the current queue three ways: by stable id, by file name, and by the
                    // names of items that lack an id. That last set holds the only names a song
                    // with an id is compared against.
                    int queueSize = player.getMediaItemCount();
                    for (int index = 0; index < queueSize; index++) {
                        MediaItem queued = player.getMediaItemAt(index);
                        String key = queued.mediaId;
                        // An empty name is treated as no name, so it is never matched.
                        String name = PathUtils.fileName(key, key);
                        if (name.length() <= 0) {
                            name = null;
                        }
                        String id = PlaybackUtils.getStableKey(queued);
                        if (id != null) {
                            queuedIds.add(id);
                        }
                        if (name != null) {
                            queuedNames.add(name);
                        }
                        if (id == null && name != null) {
                            namesWithoutId.add(name);
                        }
                    }
                    ArrayList unique = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        MediaItem song = (MediaItem) item;
                        // Songs for which MediaStoreViews.isExternal returns true skip the
                        // duplicate check and are added every time, even when repeated.
                        if (!MediaStoreViews.isExternal(song)) {
                            String id = PlaybackUtils.getStableKey(song);
                            String key = song.mediaId;
                            String name = PathUtils.fileName(key, key);
                            if (name.length() <= 0) {
                                name = null;
                            }
                            // Example: the queue holds one item with id 7 and name a.mp3, and the
                            // incoming list is [id 7], [no id, a.mp3], [id 9, b.mp3], [id 9
                            // again]. The first is dropped by id and the second by name; the third
                            // is added and its id recorded; the fourth is dropped as a repeat of
                            // the third.
                            if (id != null ? queuedIds.contains(id) || name != null && namesWithoutId.contains(name)
                                    : name != null && queuedNames.contains(name)) {
                                continue;
                            }
                            // Accepted songs are recorded in the same sets, so later duplicates
                            // within the incoming list are dropped too.
                            if (id != null) {
                                queuedIds.add(id);
                            }
                            if (name != null) {
                                queuedNames.add(name);
                            }
                            if (id == null && name != null) {
                                namesWithoutId.add(name);
                            }
                        }
                        unique.add(item);
                    }
                    filtered = unique;
                }
            }
            // filtered is null only when the player is null, in which case songs stays the empty
            // list.
            if (filtered != null) {
                songs = filtered;
            }
            // addMediaItems appends in list order, and the success toast appears only when at
            // least one song survived filtering.
            if (!songs.isEmpty()) {
                if (player != null) {
                    player.addMediaItems(songs);
                }
                Toast.makeText(context, R.string.add_to_queue_success, 0).show();
            }
        }
    }

    /**
     * The bottom bar's tabs (the layout's pinned tabs), before More.
     */
    public static final List primaryTabs(NavigationLayout layout) {
        // take returns every item when pinnedCount exceeds the list size, and throws
        // IllegalArgumentException for a negative count.
        return CollectionsKt.take((Iterable) layout.items, layout.pinnedCount);
    }

    /**
     * The tabs reached through More (the layout's tabs after the pinned ones).
     */
    public static final List secondaryTabs(NavigationLayout layout) {
        // drop returns an empty list when pinnedCount is at least the list size, and throws
        // IllegalArgumentException for a negative count.
        return CollectionsKt.drop((Iterable) layout.items, layout.pinnedCount);
    }

    /**
     * The tabs the bottom bar shows: the pinned tabs, then the extra tab (the Songs overlay) when
     * it is not one of them, then More.
     */
    public static final List visibleTabs(NavigationLayout layout, TabType extra) {
        // Copies into a fresh ArrayList, so adding the extra tab and More does not write into
        // layout.items.
        ArrayList tabs = new ArrayList(primaryTabs(layout));
        // A null extra, or one that is already pinned, adds nothing, so Songs is not listed twice.
        if (extra != null && !tabs.contains(extra)) {
            tabs.add(extra);
        }
        tabs.add(TabType.More);
        return tabs;
    }

    public static final ArtistSettings readArtworkOptions(MutableState artworkOptionsState) {
        return (ArtistSettings) artworkOptionsState.getValue();
    }

    public static final Bitmap readArtwork(MutableState artworkState) {
        return (Bitmap) artworkState.getValue();
    }

    public static final List readPlaylists(MutableState playlistsState) {
        return (List) playlistsState.getValue();
    }

    /**
     * This reader and the other Boolean readers here unbox the state value, so a state holding
     * null throws NullPointerException.
     */
    public static final boolean isOptionsVisible(MutableState optionsState) {
        return (Boolean) optionsState.getValue();
    }

    /**
     * Stores the boxed boolean; composables that read this state recompose when the value changes.
     */
    public static final void writeFlag(MutableState flagState, boolean flag) {
        flagState.setValue(flag);
    }

    public static final boolean isSelecting(MutableState selectingState) {
        return (Boolean) selectingState.getValue();
    }

    public static final String readSelectionText(MutableState textState) {
        return (String) textState.getValue();
    }

    public static final Object readSelectionTarget(MutableState targetState) {
        return (Object) targetState.getValue();
    }

    public static final TabType readTabType(MutableState tabTypeState) {
        return (TabType) tabTypeState.getValue();
    }

    public static final void writeSwitch(MutableState switchState, boolean value) {
        switchState.setValue(value);
    }

    public static final boolean isMoreStackOpen(MutableState moreStackState) {
        return (Boolean) moreStackState.getValue();
    }

    public static final boolean isTabPickerVisible(MutableState pickerState) {
        return (Boolean) pickerState.getValue();
    }

    /**
     * Accepts any Number in the state and truncates it with intValue.
     */
    public static final int readCount(MutableState countState) {
        return ((Number) countState.getValue()).intValue();
    }

    public static final boolean isSelectionMode(MutableState selectionModeState) {
        return (Boolean) selectionModeState.getValue();
    }

    public static final boolean isDeleteDialogVisible(MutableState deleteDialogState) {
        return (Boolean) deleteDialogState.getValue();
    }

    public static final Set readSearchState(MutableState searchState) {
        return (Set) searchState.getValue();
    }

    public static final List readSongsToAdd(MutableState songsState) {
        return (List) songsState.getValue();
    }

    public static final PlaybackSettings readDisplayOptions(MutableState displayOptionsState) {
        return (PlaybackSettings) displayOptionsState.getValue();
    }

    public static final SelectionMode readSourceType(MutableState sourceTypeState) {
        return (SelectionMode) sourceTypeState.getValue();
    }

    /**
     * Stores in the state only the songs with a non-blank mediaId that MediaStoreViews.isExternal
     * rejects. If none qualify, the state keeps its previous value. Example: [a, external b,
     * blank-id c] stores [a]; [blank-id c] alone leaves the state untouched.
     */
    public static final void writeItems(MutableState itemsState, List list) {
        Collection valid = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            MediaItem song = (MediaItem) item;
            String key = song.mediaId;
            if (!StringsKt.isBlank(key) && !MediaStoreViews.isExternal(song)) {
                valid.add(item);
            }
        }
        if (!valid.isEmpty()) {
            itemsState.setValue(valid);
        }
    }

    /**
     * Splits the given song ids in two. Ids that parse as a long after trimming become
     * PendingDelete entries with a MediaStore audio URI and go to the delete launcher. The rest
     * are removed from the player queue and handed to a FavoritesSync coroutine on scope. An empty
     * set does nothing. Example: {" 42", "abc"} yields PendingDelete(" 42", audio URI with id 42)
     * and leaves {"abc"} as remaining.
     */
    public static final void syncAddedSongs(MediaStoreDeleteCoordinator deleteLauncher, Player player, CoroutineScope scope, SettingsRepository settingsRepository, FavoriteSongsRepository repository, PlaylistManager manager, Context context, MutableState favoriteKeysState, Set retainedSongIds) {
        if (!retainedSongIds.isEmpty()) {
            Iterable ids = (Iterable) retainedSongIds;
            ArrayList pending = new ArrayList<>();
            Iterator iterator = ids.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                PendingDelete entry = null;
                if (!hasNext) {
                    break;
                }
                String id = (String) iterator.next();
                // toLongOrNull returns null for anything that is not a plain long, including digit
                // strings that overflow, so such ids take the non-MediaStore path.
                Long mediaId = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) id).toString());
                if (mediaId != null) {
                    long value = mediaId;
                    // The entry keeps the untrimmed id as its key, so the set difference below
                    // matches the caller's strings exactly.
                    entry = new PendingDelete(id, ContentUris.withAppendedId(MediaStoreViews.audioUri(), value));
                }
                if (entry != null) {
                    pending.add(entry);
                }
            }
            Collection pendingKeys = new LinkedHashSet<>();
            int size = pending.size();
            int index = 0;
            while (index < size) {
                Object item = pending.get(index);
                index++;
                pendingKeys.add(((PendingDelete) item).key);
            }
            // Ids that are not MediaStore entries are handled without the system delete request
            Set remaining;
            if (pendingKeys.isEmpty()) {
                // When no id parsed, every id takes the non-MediaStore path.
                remaining = CollectionsKt.toMutableSet(ids);
            } else if (pendingKeys instanceof Set) {
                // Keeps, in input order, the ids whose string is not among the pending keys.
                LinkedHashSet others = new LinkedHashSet<>();
                for (Object id : ids) {
                    if (!((Set) pendingKeys).contains(id)) {
                        others.add(id);
                    }
                }
                remaining = others;
            } else {
                LinkedHashSet others = new LinkedHashSet<>((Collection) retainedSongIds);
                remaining = others;
                others.removeAll(pendingKeys);
            }
            // Queue removal happens before the coroutine is launched, so the player no longer
            // holds these items when FavoritesSync starts.
            if (!((Collection) remaining).isEmpty() && !remaining.isEmpty()) {
                PlaybackUtils.removeQueueItems(player, remaining);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoritesSync(true, settingsRepository, remaining, repository, manager, player, context, favoriteKeysState, null));
            }
            if (pending.isEmpty()) {
                return;
            }
            // All MediaStore entries go to the launcher together in a single launch call.
            deleteLauncher.launcher.launch(pending);
            return;
        }
    }

    /**
     * Sets the song and its mode together, song first; a song with a blank mediaId leaves both
     * states unchanged.
     */
    public static final void setCurrentSelection(MutableState selectedSong, MutableState selectionMode, MediaItem song, SelectionMode mode) {
        String key = song.mediaId;
        if (StringsKt.isBlank(key)) {
            return;
        }
        selectedSong.setValue(song);
        selectionMode.setValue(mode);
    }

    /**
     * For a song that MediaStoreViews.isExternal rejects and that has a non-blank mediaId,
     * launches a FavoriteKeyTask on scope with the repository and that id; any other song is
     * ignored. launch returns at once, so the task finishes asynchronously.
     */
    public static final void playIfNotEmpty(CoroutineScope scope, FavoriteSongsRepository repository, MediaItem song) {
        if (!MediaStoreViews.isExternal(song)) {
            String key = song.mediaId;
            if (StringsKt.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteKeyTask(repository, key, null, 1));
                return;
            }
        }
    }
}
