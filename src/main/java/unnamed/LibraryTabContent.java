/*
 * Renders one library tab as composable content. invoke receives the tab section and a visibility
 * flag, emits a Box that holds a Column, and fills the Column with an optional title transition
 * followed by the section's list. Every value and collaborator is captured through the
 * constructor, so each pass reads the current MutableState and State values and rebuilds only the
 * callbacks whose compared inputs changed. Callbacks are cached with rememberedValue and
 * updateRememberedValue, which are positional, so the calls must keep the same order on every
 * pass. The list itself is handed to LibrarySections.sectionContent, and Artist and Album tabs
 * also get a title shadow drawn over the Column.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function4 so it can act as composable content taking a section, a visibility flag,
 * the Composer and the change flags. All fields are final, and all changing data lives in the
 * captured state holders.
 */
public final class LibraryTabContent implements Function4 {
    /**
     * When true, both the bottom padding of the outer Box and the gap passed to the section list
     * drop to zero.
     */
    public final boolean isHidden;

    /**
     * Bottom padding applied to the outer Box while isHidden is false.
     */
    public final float shownOffset;

    /**
     * Height of the title area in all three header layouts, and also the top offset of the title
     * shadow.
     */
    public final float topPadding;

    /**
     * Height of the title shadow drawn for Artist and Album sections.
     */
    public final float bottomPadding;

    /**
     * Its value, enabled flag and reset callback feed the pageStack header and, separately, the
     * section list.
     */
    public final SliderValueState albumTitleState;

    /**
     * Supplies the first value, enabled and reset triple of the artist title transition and of the
     * section list.
     */
    public final SliderValueState artistTitleState;

    /**
     * Supplies the second value, enabled and reset triple of the artist title transition and of
     * the section list.
     */
    public final SliderValueState songTitleState;

    public final List songs;

    public final List albums;

    /**
     * Only its loaded flag is read, and it is forwarded to the section list as songsLoaded.
     */
    public final SongsContent libraryState;

    public final ViewMode sortOption;

    public final ViewMode filterOption;

    /**
     * Passed unchanged to the section list.
     */
    public final SliderValueState titleState;

    /**
     * Gap passed to the section list, replaced by zero while isHidden is true.
     */
    public final float gapHeight;

    /**
     * Must be a MediaController at runtime, because the refresh callback casts it. Any other
     * Player implementation throws ClassCastException when that callback is built.
     */
    public final Player viewModel;

    public final Context context;

    /**
     * Scope captured by the refresh, settings, artwork, layout-save and favorite callbacks. A
     * change to this object rebuilds each callback that compares it.
     */
    public final CoroutineScope navigator;

    public final DisplayPreferences settings;

    public final ArtworkPreferences audioHelper;

    public final NavigationSettings chooserState;

    public final BrowseStateStore sharedState;

    public final SettingsRepository playerState;

    public final FavoriteSongsRepository preferences;

    public final PlaylistManager mediaRepository;

    public final MediaStoreDeleteCoordinator artworkLoader;

    public final SortOrderStore scrollState;

    /**
     * Read as a Boolean: together with the Songs section it decides isSongsSelecting, and it is
     * also given to the header content.
     */
    public final MutableState selectedSongs;

    public final MutableState selectedAlbums;

    /**
     * Read as a Boolean that marks selection mode when the section is Album.
     */
    public final MutableState selectedArtists;

    public final MutableState selectedPlaylists;

    public final MutableState searchQuery;

    public final MutableState sortDirection;

    /**
     * Given to the header content and to the SearchFilterAction built once below.
     */
    public final MutableState filterQuery;

    public final MutableState albumFilter;

    /**
     * Holds the String shown as the title of the pageStack header for ordinal 2.
     */
    public final MutableState artistFilter;

    /**
     * Holds the ArtistTransitionState read by the artist title transition and the section list. It
     * is also captured by an ActionBlock and a StateUpdateAction.
     */
    public final MutableState playlistFilter;

    /**
     * Paired with folderFilter in a PairedActionLambda and a StatePairAction, both created once.
     */
    public final MutableState genreFilter;

    public final MutableState folderFilter;

    /**
     * Given to the header content and wrapped once in a SearchActionHandler.
     */
    public final Function0 clickHandler;

    /**
     * Its List value is read on each pass and passed to the list as songsValue.
     */
    public final State songsFlow;

    /**
     * Its Set value is forwarded to the section list as selectedIds.
     */
    public final State selectionFlow;

    /**
     * Read as an int for the list, and captured by the refresh and favorite callbacks.
     */
    public final MutableState sortFlow;

    /**
     * Read as a Boolean for the list, and captured by the refresh callback.
     */
    public final MutableState filterFlow;

    /**
     * Holds the PlaybackSettings forwarded to the section list.
     */
    public final State contentFlow;

    /**
     * Holds the ArtistSettings forwarded to the section list.
     */
    public final State headerFlow;

    public final MutableState albumsFlow;

    public final MutableState artistsFlow;

    public final MutableState playlistsFlow;

    public final MutableState genresFlow;

    public final MutableState foldersFlow;

    public final MutableState searchFlow;

    public final MutableState scrollFlow;

    /**
     * Stores every argument unchanged. Several MutableState arguments land in fields typed only as
     * State, so this class only reads them.
     */
    public LibraryTabContent(boolean isHidden, float shownOffset, float topPadding, float bottomPadding, SliderValueState albumTitleState, SliderValueState artistTitleState, SliderValueState songTitleState, List songs, List albums, SongsContent libraryState, ViewMode sortOption, ViewMode filterOption, SliderValueState titleState, float gapHeight, Player viewModel, Context context, CoroutineScope navigator, DisplayPreferences settings, ArtworkPreferences audioHelper, NavigationSettings chooserState, BrowseStateStore sharedState, SettingsRepository playerState, FavoriteSongsRepository preferences, PlaylistManager mediaRepository, MediaStoreDeleteCoordinator artworkLoader, SortOrderStore scrollState, MutableState selectedSongs, MutableState selectedAlbums, MutableState selectedArtists, MutableState selectedPlaylists, MutableState searchQuery, MutableState sortDirection, MutableState filterQuery, MutableState albumFilter, MutableState artistFilter, MutableState playlistFilter, MutableState genreFilter, MutableState folderFilter, Function0 clickHandler, MutableState songsFlow, MutableState selectionFlow, MutableState sortFlow, MutableState filterFlow, MutableState contentFlow, MutableState headerFlow, MutableState albumsFlow, MutableState artistsFlow, MutableState playlistsFlow, MutableState genresFlow, MutableState foldersFlow, MutableState searchFlow, MutableState scrollFlow) {
        this.isHidden = isHidden;
        this.shownOffset = shownOffset;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.albumTitleState = albumTitleState;
        this.artistTitleState = artistTitleState;
        this.songTitleState = songTitleState;
        this.songs = songs;
        this.albums = albums;
        this.libraryState = libraryState;
        this.sortOption = sortOption;
        this.filterOption = filterOption;
        this.titleState = titleState;
        this.gapHeight = gapHeight;
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.settings = settings;
        this.audioHelper = audioHelper;
        this.chooserState = chooserState;
        this.sharedState = sharedState;
        this.playerState = playerState;
        this.preferences = preferences;
        this.mediaRepository = mediaRepository;
        this.artworkLoader = artworkLoader;
        this.scrollState = scrollState;
        this.selectedSongs = selectedSongs;
        this.selectedAlbums = selectedAlbums;
        this.selectedArtists = selectedArtists;
        this.selectedPlaylists = selectedPlaylists;
        this.searchQuery = searchQuery;
        this.sortDirection = sortDirection;
        this.filterQuery = filterQuery;
        this.albumFilter = albumFilter;
        this.artistFilter = artistFilter;
        this.playlistFilter = playlistFilter;
        this.genreFilter = genreFilter;
        this.folderFilter = folderFilter;
        this.clickHandler = clickHandler;
        this.songsFlow = songsFlow;
        this.selectionFlow = selectionFlow;
        this.sortFlow = sortFlow;
        this.filterFlow = filterFlow;
        this.contentFlow = contentFlow;
        this.headerFlow = headerFlow;
        this.albumsFlow = albumsFlow;
        this.artistsFlow = artistsFlow;
        this.playlistsFlow = playlistsFlow;
        this.genresFlow = genresFlow;
        this.foldersFlow = foldersFlow;
        this.searchFlow = searchFlow;
        this.scrollFlow = scrollFlow;
    }

    /**
     * Composable body. It decodes the two arguments and the change flags, emits the Box and Column
     * nodes, and returns Unit. $this$AnimatedContent must be a TabType and it must be a Boolean,
     * or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object $this$AnimatedContent, Object it, Object $composer, Object $changed) {
        // Full-width modifier reused for the pageStack and artist title heights, the shadow and
        // the list weight.
        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        TabType section = (TabType) $this$AnimatedContent;
        boolean isVisible = ((Boolean) it).booleanValue();
        Composer c2 = (Composer) $composer;
        int flags = ((Integer) $changed).intValue();
        // Bits 2 and 4 describe the section argument. When the caller left them zero, the ordinal
        // is compared with the last pass, setting 4 if it changed and 2 if not.
        if ((flags & 6) == 0) {
            flags |= c2.changed(section.ordinal()) ? 4 : 2;
        }
        // Bits 16 and 32 do the same for isVisible, with 32 for changed and 16 for unchanged.
        if ((flags & 48) == 0) {
            flags |= c2.changed(isVisible) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The body is skipped only when they equal 146,
        // meaning both arguments are flagged unchanged (2 and 16) with bit 128 set, and the
        // composer permits skipping. Example: a changed section gives 4 and an unchanged
        // visibility gives 16, so 20 & 147 = 16, which is not 146, and the body runs.
        if (c2.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            boolean hidden = this.isHidden;
            // Only the Box gets the bottom padding, and the Column inside uses the unpadded
            // fillMaxSize modifier, so it fills the padded area. Example: with shownOffset 56 and
            // isHidden false, 56 of bottom padding remains; with isHidden true, none does.
            Modifier modifier2 = ComposeScreenBridges.padding(modifier, 0.0f, 0.0f, 0.0f, hidden ? 0.0f : this.shownOffset);
            // Top-start alignment without propagating minimum constraints. The shadow later aligns
            // itself to this same corner.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(c2.getCompositeKeyHashCode());
            CompositionLocalMap localScope = c2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(c2, modifier2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A fresh node is created while the composer is inserting, and the existing one is
            // reused otherwise. Then the measure policy, composition locals, key hash and modifier
            // are set, and the node stays open until its matching endNode.
            c2.startReusableNode();
            if (c2.getInserting()) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeScreenBridges.updaterSet(c2, measurePolicy, setMeasurePolicy);
            Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeScreenBridges.updaterSet(c2, localScope, setLocalScope);
            ComposeScreenBridges.setCompositeKeyHash(c2, compositeKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeScreenBridges.updaterSet(c2, boxModifier, setModifier);
            // The inner column node is emitted the same way as the box. The first
            // endNode() below closes it, and the second closes the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c2, 0);
            int columnKeyHash = Long.hashCode(c2.getCompositeKeyHashCode());
            CompositionLocalMap columnScope = c2.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // Column node takes them.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(c2, modifier);
            c2.startReusableNode();
            if (c2.getInserting()) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            ComposeScreenBridges.updaterSet(c2, columnPolicy, setMeasurePolicy);
            ComposeScreenBridges.updaterSet(c2, columnScope, setLocalScope);
            ComposeScreenBridges.setCompositeKeyHash(c2, columnKeyHash);
            ComposeScreenBridges.updaterSet(c2, columnModifier, setModifier);
            // The header content closes over the current section and isVisible, so a new instance
            // is made on each pass. rememberComposableLambda keeps one lambda per key and gives it
            // the current instance.
            LibraryHeaderContent headerContent = new LibraryHeaderContent(section, this.sortOption, this.filterOption, this.navigator, this.scrollState, this.selectedSongs, this.selectedAlbums, this.selectedArtists, this.selectedPlaylists, this.searchQuery, this.sortDirection, this.filterQuery, this.albumFilter, this.artistFilter, this.playlistFilter, this.genreFilter, this.folderFilter, isVisible, this.clickHandler);
            State selectedSongsHolder = this.selectedSongs;
            ComposableLambda sectionContent = ComposableLambdaKt.rememberComposableLambda(-478523590, true, headerContent, c2, 54);
            // Sections in navigableTypes get no title area at all; every other section goes
            // through the ordinal switch below.
            boolean withoutHeader = PlaylistScreenUtils.navigableTypes.contains(section);
            float topPadding = this.topPadding;
            SliderValueState albumTitleState = this.albumTitleState;
            SliderValueState artistTitleState = this.artistTitleState;
            SliderValueState songTitleState = this.songTitleState;
            Object empty = Composer.Companion.getEmpty();
            // Sections outside the header-less set draw a title transition above the list.
            if (!withoutHeader) {
                // Each branch sits in its own replaceable group with a distinct key. Switching
                // sections therefore does not mix up the remembered reset callbacks of another
                // branch.
                c2.startReplaceableGroup(1524379463);
                int ordinal = section.ordinal();
                // Ordinal 1 takes the artist title transition, ordinal 2 the pageStack transition,
                // and every other ordinal draws the header directly at full width.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        c2.startReplaceableGroup(49244495);
                        sectionContent.invoke(null, null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), c2, 3510);
                        c2.endReplaceableGroup();
                    } else {
                        c2.startReplaceableGroup(49174593);
                        // The pageStack title comes from artistFilter, while its slider value,
                        // enabled flag and reset come from albumTitleState.
                        String title = (String) this.artistFilter.getValue();
                        Modifier titleModifier = ComposeScreenBridges.height(fillModifier, topPadding);
                        Float headerAlbumValue = albumTitleState.getValue();
                        boolean headerAlbumEnabled = albumTitleState.isEnabled();
                        boolean headerAlbumChanged = c2.changed(albumTitleState);
                        Object headerAlbumReset = c2.rememberedValue();
                        // The reset callback is rebuilt only when albumTitleState is a different
                        // object from the last pass or nothing is stored yet. Otherwise the cached
                        // instance keeps its identity, so the header does not see a new callback.
                        if (headerAlbumChanged || headerAlbumReset == empty) {
                            headerAlbumReset = new ResetFunction(0, albumTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 9);
                            c2.updateRememberedValue(headerAlbumReset);
                        }
                        // Both the title slot and the body slot reuse sectionContent, wrapped in
                        // lambdas under different keys.
                        PlaylistScreenBridges.pageStack(title, titleModifier, "legacy album title transition", headerAlbumValue, headerAlbumEnabled, (Function0) headerAlbumReset,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1546829373, true, new TitleContentLambda(1, sectionContent, null), c2, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-1631346259, true, new ContentLambda(sectionContent, 1), c2, 54), c2,
                                905970048);
                        c2.endReplaceableGroup();
                    }
                } else {
                    c2.startReplaceableGroup(49209407);
                    // This branch combines two title states: artistTitleState supplies the first
                    // value, enabled and reset triple, songTitleState the second, and
                    // playlistFilter supplies the transition state.
                    ArtistTransitionState artistTransitionState = (ArtistTransitionState) this.playlistFilter.getValue();
                    Float headerArtistValue = artistTitleState.getValue();
                    boolean headerArtistEnabled = artistTitleState.isEnabled();
                    boolean headerArtistChanged = c2.changed(artistTitleState);
                    Object headerArtistReset = c2.rememberedValue();
                    if (headerArtistChanged || headerArtistReset == empty) {
                        headerArtistReset = new ResetFunction(0, artistTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 10);
                        c2.updateRememberedValue(headerArtistReset);
                    }
                    Function0 artistReset = (Function0) headerArtistReset;
                    Float headerSongValue = songTitleState.getValue();
                    boolean headerSongEnabled = songTitleState.isEnabled();
                    boolean headerSongChanged = c2.changed(songTitleState);
                    Object headerSongReset = c2.rememberedValue();
                    if (headerSongChanged || headerSongReset == empty) {
                        headerSongReset = new ResetFunction(0, songTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 11);
                        c2.updateRememberedValue(headerSongReset);
                    }
                    Function0 songReset = (Function0) headerSongReset;
                    Modifier titleModifier = ComposeScreenBridges.height(fillModifier, topPadding);
                    ComposableLambda slideContent = ComposableLambdaKt.rememberComposableLambda(292705633, true, new ContentSlideLambda(sectionContent, 1), c2, 54);
                    TitleTransitions.artistTitleTransition(artistTransitionState, headerArtistValue, headerArtistEnabled, artistReset, headerSongValue, headerSongEnabled, songReset, titleModifier, slideContent, c2, 100663296);
                    c2.endReplaceableGroup();
                }
                c2.endReplaceableGroup();
            } else {
                // An empty group under its own key keeps this path structurally distinct from the
                // header branch, so the slots after it line up whichever path ran.
                c2.startReplaceableGroup(1526676935);
                c2.endReplaceableGroup();
            }
            // These reads happen on every pass, so a change to any of these state values
            // recomposes this content and the list receives the current values.
            List songsValue = (List) this.songsFlow.getValue();
            boolean songsLoaded = this.libraryState.loaded;
            // Each selection flag is true only for its own section: songs selection needs section
            // Songs and a true selectedSongs; album selection needs section Album and a true
            // selectedArtists. Any other section forces both to false.
            boolean isSongsSelecting = section == TabType.Songs && ((Boolean) selectedSongsHolder.getValue()).booleanValue();
            Set selectedAlbumSet = (Set) this.selectedAlbums.getValue();
            TabType albumSection = TabType.Album;
            boolean isAlbumsSelecting = section == albumSection && ((Boolean) this.selectedArtists.getValue()).booleanValue();
            String albumFilterQuery = (String) this.albumFilter.getValue();
            Set selectedPlaylistSet = (Set) this.selectedPlaylists.getValue();
            Float albumValue = albumTitleState.getValue();
            boolean albumEnabled = albumTitleState.isEnabled();
            boolean albumChanged = c2.changed(albumTitleState);
            Object rememberedValue = c2.rememberedValue();
            // These three reset callbacks match the ones built in the header branches but sit
            // outside those groups. They occupy their own slots and serve only the section list.
            if (albumChanged || rememberedValue == empty) {
                rememberedValue = new ResetFunction(0, albumTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 12);
                c2.updateRememberedValue(rememberedValue);
            }
            Function0 albumReset = (Function0) rememberedValue;
            ArtistTransitionState artistTransitionState2 = (ArtistTransitionState) this.playlistFilter.getValue();
            Float artistValue = artistTitleState.getValue();
            boolean artistEnabled = artistTitleState.isEnabled();
            boolean artistChanged = c2.changed(artistTitleState);
            Object rememberedValue2 = c2.rememberedValue();
            if (artistChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ResetFunction(0, artistTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 13);
                c2.updateRememberedValue(rememberedValue2);
            }
            Function0 artistReset2 = (Function0) rememberedValue2;
            Float songValue = songTitleState.getValue();
            boolean songEnabled = songTitleState.isEnabled();
            boolean songChanged = c2.changed(songTitleState);
            Object rememberedValue3 = c2.rememberedValue();
            if (songChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ResetFunction(0, songTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 14);
                c2.updateRememberedValue(rememberedValue3);
            }
            Function0 songReset2 = (Function0) rememberedValue3;
            // Example: a gapHeight of 12 stays 12 unless isHidden is true, in which case the gap
            // is 0.
            float gap = hidden ? 0.0f : this.gapHeight;
            Set selectedIds = (Set) this.selectionFlow.getValue();
            MutableState sortFlow = this.sortFlow;
            int sortValue = ((Number) sortFlow.getValue()).intValue();
            MutableState filterFlow = this.filterFlow;
            boolean filterValue = ((Boolean) filterFlow.getValue()).booleanValue();
            PlaybackSettings playbackSettings = (PlaybackSettings) this.contentFlow.getValue();
            ArtistSettings artistSettings = (ArtistSettings) this.headerFlow.getValue();
            Player viewModel = this.viewModel;
            boolean viewModelChanged = c2.changed(viewModel);
            Context context = this.context;
            CoroutineScope navigator = this.navigator;
            // The non-short-circuit | makes every changed() call run on each pass. The composer
            // records these comparisons positionally, so skipping one would shift every later
            // slot.
            boolean refreshChanged = viewModelChanged | c2.changed(context) | c2.changed(navigator);
            Object rememberedValue4 = c2.rememberedValue();
            if (refreshChanged || rememberedValue4 == empty) {
                // The refresh callback captures the player as a MediaController, along with the
                // context, the scope and the sort and filter states. It is rebuilt when the
                // player, context or scope object changes.
                rememberedValue4 = new LegacyRefreshAction((MediaController) viewModel, context, navigator, filterFlow, sortFlow);
                c2.updateRememberedValue(rememberedValue4);
            }
            Function0 refreshAction = (Function0) rememberedValue4;
            Object rememberedValue5 = c2.rememberedValue();
            // Created only when the slot is empty. No key is compared, so later passes reuse the
            // first instance.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new AlbumClickHandler(this.albumsFlow, 2);
                c2.updateRememberedValue(rememberedValue5);
            }
            Function1 albumClick = (Function1) rememberedValue5;
            boolean viewModelContextChanged = c2.changed(viewModel) | c2.changed(context);
            Object rememberedValue6 = c2.rememberedValue();
            if (viewModelContextChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ViewModelContextAction(viewModel, context, 2);
                c2.updateRememberedValue(rememberedValue6);
            }
            Function1 viewModelContextAction = (Function1) rememberedValue6;
            boolean navigatorChanged = c2.changed(navigator);
            DisplayPreferences settings = this.settings;
            // Six NavigatorSettingsAction callbacks share the same two keys and differ only in the
            // trailing selector, 1 through 6. Each has its own slot and its own rebuild check.
            boolean settingsChanged = navigatorChanged | c2.changed(settings);
            Object rememberedValue7 = c2.rememberedValue();
            if (settingsChanged || rememberedValue7 == empty) {
                rememberedValue7 = new NavigatorSettingsAction(navigator, settings, 1);
                c2.updateRememberedValue(rememberedValue7);
            }
            Function1 settingsAction1 = (Function1) rememberedValue7;
            boolean settingsChanged2 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue8 = c2.rememberedValue();
            if (settingsChanged2 || rememberedValue8 == empty) {
                rememberedValue8 = new NavigatorSettingsAction(navigator, settings, 2);
                c2.updateRememberedValue(rememberedValue8);
            }
            Function1 settingsAction2 = (Function1) rememberedValue8;
            boolean settingsChanged3 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue9 = c2.rememberedValue();
            if (settingsChanged3 || rememberedValue9 == empty) {
                rememberedValue9 = new NavigatorSettingsAction(navigator, settings, 3);
                c2.updateRememberedValue(rememberedValue9);
            }
            Function1 settingsAction3 = (Function1) rememberedValue9;
            boolean settingsChanged4 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue10 = c2.rememberedValue();
            if (settingsChanged4 || rememberedValue10 == empty) {
                rememberedValue10 = new NavigatorSettingsAction(navigator, settings, 4);
                c2.updateRememberedValue(rememberedValue10);
            }
            Function1 settingsAction4 = (Function1) rememberedValue10;
            boolean settingsChanged5 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue11 = c2.rememberedValue();
            if (settingsChanged5 || rememberedValue11 == empty) {
                rememberedValue11 = new NavigatorSettingsAction(navigator, settings, 5);
                c2.updateRememberedValue(rememberedValue11);
            }
            Function1 settingsAction5 = (Function1) rememberedValue11;
            boolean settingsChanged6 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue12 = c2.rememberedValue();
            if (settingsChanged6 || rememberedValue12 == empty) {
                rememberedValue12 = new NavigatorSettingsAction(navigator, settings, 6);
                c2.updateRememberedValue(rememberedValue12);
            }
            Function1 settingsAction6 = (Function1) rememberedValue12;
            boolean audioNavigatorChanged = c2.changed(navigator);
            ArtworkPreferences audioHelper = this.audioHelper;
            boolean audioChanged = audioNavigatorChanged | c2.changed(audioHelper);
            Object rememberedValue13 = c2.rememberedValue();
            if (audioChanged || rememberedValue13 == empty) {
                // The artwork callback is keyed on navigator and audioHelper. playlistFilter and
                // artistsFlow are captured but not compared.
                rememberedValue13 = new ActionBlock(navigator, audioHelper, this.playlistFilter, this.artistsFlow, 8);
                c2.updateRememberedValue(rememberedValue13);
            }
            Function1 audioAction = (Function1) rememberedValue13;
            boolean hostNavigatorChanged = c2.changed(navigator);
            BrowseStateStore sharedState = this.sharedState;
            boolean hostChanged = hostNavigatorChanged | c2.changed(sharedState);
            Object rememberedValue14 = c2.rememberedValue();
            if (hostChanged || rememberedValue14 == empty) {
                // The layout-save operation is rebuilt when the scope or sharedState object
                // changes.
                rememberedValue14 = new TabLayoutSaveAction(navigator, sharedState);
                c2.updateRememberedValue(rememberedValue14);
            }
            BinaryOperation hostOperation = (BinaryOperation) rememberedValue14;
            Object rememberedValue15 = c2.rememberedValue();
            MutableState genreFilter = this.genreFilter;
            MutableState folderFilter = this.folderFilter;
            if (rememberedValue15 == empty) {
                rememberedValue15 = new PairedActionLambda(genreFilter, folderFilter, 2);
                c2.updateRememberedValue(rememberedValue15);
            }
            Function1 filterPairAction = (Function1) rememberedValue15;
            Object rememberedValue16 = c2.rememberedValue();
            if (rememberedValue16 == empty) {
                rememberedValue16 = new StatePairAction(genreFilter, folderFilter, 9);
                c2.updateRememberedValue(rememberedValue16);
            }
            Function0 filterSelectionAction = (Function0) rememberedValue16;
            boolean viewModelOnlyChanged = c2.changed(viewModel);
            Object rememberedValue17 = c2.rememberedValue();
            if (viewModelOnlyChanged || rememberedValue17 == empty) {
                rememberedValue17 = new ViewModelAction(viewModel);
                c2.updateRememberedValue(rememberedValue17);
            }
            Function1 viewModelAction = (Function1) rememberedValue17;
            // The favorite callback is rebuilt when any of the player, scope, playerState,
            // preferences, mediaRepository, context or artworkLoader changes. sortFlow is captured
            // without being compared.
            boolean favoriteInputsChanged = c2.changed(viewModel) | c2.changed(navigator);
            SettingsRepository playerState = this.playerState;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(playerState);
            FavoriteSongsRepository preferences = this.preferences;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(preferences);
            PlaylistManager mediaRepository = this.mediaRepository;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(mediaRepository) | c2.changed(context);
            MediaStoreDeleteCoordinator artworkLoader = this.artworkLoader;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(artworkLoader);
            Object rememberedValue18 = c2.rememberedValue();
            if (favoriteInputsChanged || rememberedValue18 == empty) {
                rememberedValue18 = new FavoriteSectionAction(artworkLoader, viewModel, navigator, playerState, preferences, mediaRepository, context, sortFlow);
                c2.updateRememberedValue(rememberedValue18);
            }
            Function1 favoriteSectionAction = (Function1) rememberedValue18;
            Object rememberedValue19 = c2.rememberedValue();
            if (rememberedValue19 == empty) {
                rememberedValue19 = new SearchFilterAction(this.sortDirection, this.filterQuery, this.searchQuery, 8);
                c2.updateRememberedValue(rememberedValue19);
            }
            BinaryOperation searchFilterOperation = (BinaryOperation) rememberedValue19;
            Object rememberedValue20 = c2.rememberedValue();
            MutableState playlistsFlow = this.playlistsFlow;
            MutableState genresFlow = this.genresFlow;
            if (rememberedValue20 == empty) {
                rememberedValue20 = new PairedActionLambda(playlistsFlow, genresFlow, 3);
                c2.updateRememberedValue(rememberedValue20);
            }
            Function1 playlistAction3 = (Function1) rememberedValue20;
            Object rememberedValue21 = c2.rememberedValue();
            if (rememberedValue21 == empty) {
                rememberedValue21 = new PairedActionLambda(playlistsFlow, genresFlow, 4);
                c2.updateRememberedValue(rememberedValue21);
            }
            Function1 playlistAction4 = (Function1) rememberedValue21;
            Object rememberedValue22 = c2.rememberedValue();
            if (rememberedValue22 == empty) {
                rememberedValue22 = new PairedActionLambda(playlistsFlow, genresFlow, 5);
                c2.updateRememberedValue(rememberedValue22);
            }
            Function1 playlistAction5 = (Function1) rememberedValue22;
            // The favorite toggle is rebuilt when the scope or the preferences object changes.
            boolean favoriteToggleChanged = c2.changed(navigator) | c2.changed(preferences);
            Object rememberedValue23 = c2.rememberedValue();
            if (favoriteToggleChanged || rememberedValue23 == empty) {
                rememberedValue23 = new FavoriteToggleAction(navigator, preferences, 1);
                c2.updateRememberedValue(rememberedValue23);
            }
            Function1 favoriteToggle = (Function1) rememberedValue23;
            Object rememberedValue24 = c2.rememberedValue();
            if (rememberedValue24 == empty) {
                rememberedValue24 = new StateUpdateAction(this.foldersFlow, 11);
                c2.updateRememberedValue(rememberedValue24);
            }
            Function1 foldersUpdate = (Function1) rememberedValue24;
            Object rememberedValue25 = c2.rememberedValue();
            if (rememberedValue25 == empty) {
                // The StateUpdater instances for selectedAlbums and selectedPlaylists are
                // BinaryOperation callbacks, created on the first pass only.
                rememberedValue25 = new StateUpdater(this.selectedAlbums, 5);
                c2.updateRememberedValue(rememberedValue25);
            }
            BinaryOperation selectedAlbumsUpdate = (BinaryOperation) rememberedValue25;
            Object rememberedValue26 = c2.rememberedValue();
            MutableState selectedPlaylists = this.selectedPlaylists;
            if (rememberedValue26 == empty) {
                rememberedValue26 = new StateUpdater(selectedPlaylists, 6);
                c2.updateRememberedValue(rememberedValue26);
            }
            BinaryOperation selectedPlaylistsUpdate = (BinaryOperation) rememberedValue26;
            Object rememberedValue27 = c2.rememberedValue();
            if (rememberedValue27 == empty) {
                // Captures four states and is built once, with no key comparison.
                rememberedValue27 = new SearchSelectionAction(this.selectedArtists, selectedPlaylists, this.albumFilter, this.artistFilter);
                c2.updateRememberedValue(rememberedValue27);
            }
            BinaryOperation searchSelection = (BinaryOperation) rememberedValue27;
            Object rememberedValue28 = c2.rememberedValue();
            if (rememberedValue28 == empty) {
                rememberedValue28 = new StateUpdateAction(this.playlistFilter, 12);
                c2.updateRememberedValue(rememberedValue28);
            }
            Function1 playlistFilterUpdate = (Function1) rememberedValue28;
            Object rememberedValue29 = c2.rememberedValue();
            if (rememberedValue29 == empty) {
                rememberedValue29 = new StateUpdateAction(this.searchFlow, 13);
                c2.updateRememberedValue(rememberedValue29);
            }
            Function1 searchUpdate = (Function1) rememberedValue29;
            Object rememberedValue30 = c2.rememberedValue();
            if (rememberedValue30 == empty) {
                rememberedValue30 = new StateAction(this.scrollFlow, 28);
                c2.updateRememberedValue(rememberedValue30);
            }
            Function0 scrollAction = (Function0) rememberedValue30;
            Object rememberedValue31 = c2.rememberedValue();
            if (rememberedValue31 == empty) {
                rememberedValue31 = new SearchActionHandler(0, this.clickHandler);
                c2.updateRememberedValue(rememberedValue31);
            }
            Function0 searchAction = (Function0) rememberedValue31;
            // Weight 1 with fill true makes the section list take all the Column height left after
            // the title area.
            Modifier weightModifier = fillModifier.then(new LayoutWeightElement(1.0f, true));
            // flags & 126 forwards only the change bits from 2 through 64, which cover section and
            // isVisible. The list can then skip when neither argument changed.
            LibrarySections.sectionContent(section, isVisible, this.songs, this.albums, songsValue, songsLoaded, isSongsSelecting, selectedAlbumSet, this.sortOption, isAlbumsSelecting, albumFilterQuery, selectedPlaylistSet, albumValue, albumEnabled, albumReset, this.filterOption, artistTransitionState2, artistValue, artistEnabled, artistReset2, songValue, songEnabled, songReset2, this.titleState, gap, selectedIds, sortValue, filterValue, playbackSettings, artistSettings, refreshAction, albumClick, viewModelContextAction, settingsAction1, settingsAction2, settingsAction3, settingsAction4, settingsAction5, settingsAction6, audioAction, this.chooserState, hostOperation, filterPairAction, filterSelectionAction, viewModelAction, favoriteSectionAction, searchFilterOperation, playlistAction3, playlistAction4, playlistAction5, favoriteToggle, foldersUpdate, selectedAlbumsUpdate, selectedPlaylistsUpdate, searchSelection, playlistFilterUpdate, searchUpdate, scrollAction, searchAction, weightModifier, c2, flags & 126);
            // Closes the Column. What is emitted before the next endNode belongs to the Box
            // directly and is drawn above the Column.
            c2.endNode();
            // Only Artist and Album sections get the shadow. Other sections emit an empty group
            // under a separate key, so the two paths stay structurally distinct.
            if (section != TabType.Artist && section != albumSection) {
                c2.startReplaceableGroup(-1275272995);
                c2.endReplaceableGroup();
            } else {
                c2.startReplaceableGroup(-1275642019);
                Alignment paddingHorizontal = Alignment.Companion.getTopStart();
                // The shadow is aligned to the Box's top-start corner, moved down by topPadding
                // (the title area height), spans the full width and is bottomPadding tall.
                // Example: topPadding 64 and bottomPadding 8 give a strip from 64 to 72 below the
                // Box top.
                MusicUtils.titleShadow(SizeKt.fillMaxWidth(ComposeScreenBridges.height(ComposeScreenBridges.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, paddingHorizontal), 0.0f, topPadding, 0.0f, 0.0f).then(fillModifier), this.bottomPadding), 1.0f), c2, 0);
                c2.endReplaceableGroup();
            }
            // Closes the outer Box opened by the first startReusableNode.
            c2.endNode();
        } else {
            // Skipping keeps the previously emitted nodes and remembered callbacks as they were.
            c2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
