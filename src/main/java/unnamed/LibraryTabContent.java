package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Content for one library section, called with the section, a visibility flag, the composer and
 * the change bits. Every value it reads comes from the final fields set once by the constructor.
 */
public final class LibraryTabContent implements FourArgFunction {
    public final boolean isHidden;

    public final float shownOffset;

    public final float topPadding;

    public final float bottomPadding;

    public final SliderValueState albumTitleState;

    public final SliderValueState artistTitleState;

    public final SliderValueState songTitleState;

    public final List songs;

    public final List albums;

    public final LibraryState libraryState;

    public final LibraryOption sortOption;

    public final LibraryOption filterOption;

    public final SliderValueState titleState;

    public final float gapHeight;

    public final LibraryViewModel viewModel;

    public final Context context;

    public final CoroutineScope navigator;

    public final AppSettings settings;

    public final AudioHelper audioHelper;

    public final NavigationSettings chooserState;

    public final StatefulHost sharedState;

    public final SettingsRepository playerState;

    public final FavoriteSongsRepository preferences;

    public final PlaylistManager mediaRepository;

    public final ArtworkLoader artworkLoader;

    public final ScrollState scrollState;

    public final MutableState selectedSongs;

    public final MutableState selectedAlbums;

    public final MutableState selectedArtists;

    public final MutableState selectedPlaylists;

    public final MutableState searchQuery;

    public final MutableState sortDirection;

    public final MutableState filterQuery;

    public final MutableState albumFilter;

    public final MutableState artistFilter;

    public final MutableState playlistFilter;

    public final MutableState genreFilter;

    public final MutableState folderFilter;

    public final ActionFunction clickHandler;

    public final ValueHolder songsFlow;

    public final ValueHolder selectionFlow;

    public final MutableState sortFlow;

    public final MutableState filterFlow;

    public final ValueHolder contentFlow;

    public final ValueHolder headerFlow;

    public final MutableState albumsFlow;

    public final MutableState artistsFlow;

    public final MutableState playlistsFlow;

    public final MutableState genresFlow;

    public final MutableState foldersFlow;

    public final MutableState searchFlow;

    public final MutableState scrollFlow;

    /**
     * States are passed as holders rather than plain values, so the body reads their current
     * values on each composition.
     */
    public LibraryTabContent(boolean isHidden, float shownOffset, float topPadding, float bottomPadding, SliderValueState albumTitleState, SliderValueState artistTitleState, SliderValueState songTitleState, List songs, List albums, LibraryState libraryState, LibraryOption sortOption, LibraryOption filterOption, SliderValueState titleState, float gapHeight, LibraryViewModel viewModel, Context context, CoroutineScope navigator, AppSettings settings, AudioHelper audioHelper, NavigationSettings chooserState, StatefulHost sharedState, SettingsRepository playerState, FavoriteSongsRepository preferences, PlaylistManager mediaRepository, ArtworkLoader artworkLoader, ScrollState scrollState, MutableState selectedSongs, MutableState selectedAlbums, MutableState selectedArtists, MutableState selectedPlaylists, MutableState searchQuery, MutableState sortDirection, MutableState filterQuery, MutableState albumFilter, MutableState artistFilter, MutableState playlistFilter, MutableState genreFilter, MutableState folderFilter, ActionFunction clickHandler, MutableState songsFlow, MutableState selectionFlow, MutableState sortFlow, MutableState filterFlow, MutableState contentFlow, MutableState headerFlow, MutableState albumsFlow, MutableState artistsFlow, MutableState playlistsFlow, MutableState genresFlow, MutableState foldersFlow, MutableState searchFlow, MutableState scrollFlow) {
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

    @Override
    public final Object invoke(Object $this$AnimatedContent, Object it, Object $composer, Object $changed) {
        Constraints2 fillModifier = AppUtilsKt.horizontalScroll;
        DragPayload section = (DragPayload) $this$AnimatedContent;
        boolean isVisible = ((Boolean) it).booleanValue();
        Composer c2 = (Composer) $composer;
        int flags = ((Integer) $changed).intValue();
        // Bits 1–2 describe the section argument. When the caller sent nothing for it, the
        // composer compares the ordinal and records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= c2.changedInt(section.ordinal()) ? 4 : 2;
        }
        // Bits 4–5 do the same for the visibility flag, with 32 for changed and 16 for unchanged.
        if ((flags & 48) == 0) {
            flags |= c2.changedBoolean(isVisible) ? 32 : 16;
        }
        // Mask 147 covers both argument bit pairs plus bits 0 and 7. The value 146 (2 | 16 | 128)
        // is the pattern where both arguments are reported unchanged, which lets the body be
        // skipped. For example, a changed section with an unchanged flag gives 4 | 16 = 20, and 20
        // & 147 = 16, so the body runs.
        if (c2.shouldExecute(flags & 1, (flags & 147) != 146)) {
            BaseModifier modifier = AppUtilsKt.bothScroll;
            boolean hidden = this.isHidden;
            // Only the bottom edge gets an inset: shownOffset while shown, zero while hidden.
            Constraints2 modifier2 = ComparatorUtils.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, hidden ? 0.0f : this.shownOffset, 7);
            MeasurePolicy measurePolicy = BoxUtils.measurePolicy(Sentinels.defaultAlignment, false);
            // The key hash is read before the node starts, so it identifies this position rather
            // than the child.
            int compositeKeyHash = Long.hashCode(c2.compoundKeyHash);
            LocalScope localScope = c2.currentScope();
            Constraints2 boxModifier = ColorKt.applyColorScope(c2, modifier2);
            NodeConstructor factory = ComposeNodes.constructor;
            // The outer layout node is created on the first pass and reused on later passes. Its
            // setters then run in a fixed order before any child is emitted.
            c2.startReusableNode();
            if (c2.inserting) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            SemanticsMergePolicy setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            ResultKt.setValue(setMeasurePolicy, c2, measurePolicy);
            SemanticsMergePolicy setLocalScope = ComposeNodes.setLocalScope;
            ResultKt.setValue(setLocalScope, c2, localScope);
            // setValue takes an object, so the hash is boxed here.
            Integer hashValue = compositeKeyHash;
            SemanticsMergePolicy setHash = ComposeNodes.setHash;
            ResultKt.setValue(setHash, c2, hashValue);
            BlockSetter setBlock = ComposeNodes.setBlock;
            ResultKt.setBlock(c2, setBlock);
            SemanticsMergePolicy setModifier = ComposeNodes.setModifier;
            ResultKt.setValue(setModifier, c2, boxModifier);
            // The inner column node is emitted the same way as the box. The first
            // endReplaceableGroup(true) below closes it, and the second closes the box.
            ColumnMeasurePolicy columnPolicy = BoxKt.box(Sizes.defaultSize, Sentinels.startAlignment, c2, 0);
            int columnKeyHash = Long.hashCode(c2.compoundKeyHash);
            LocalScope columnScope = c2.currentScope();
            Constraints2 columnModifier = ColorKt.applyColorScope(c2, modifier);
            c2.startReusableNode();
            if (c2.inserting) {
                c2.createNode(factory);
            } else {
                c2.useNode();
            }
            ResultKt.setValue(setMeasurePolicy, c2, columnPolicy);
            ResultKt.setValue(setLocalScope, c2, columnScope);
            NodeUpdater.setHashAndBlock(columnKeyHash, c2, setHash, c2, setBlock);
            ResultKt.setValue(setModifier, c2, columnModifier);
            // The header receives the live visibility flag and the shared click handler. It is
            // wrapped as a remembered lambda so the title transitions can place it in their slots.
            LibraryHeaderContent headerContent = new LibraryHeaderContent(section, this.sortOption, this.filterOption, this.navigator, this.scrollState, this.selectedSongs, this.selectedAlbums, this.selectedArtists, this.selectedPlaylists, this.searchQuery, this.sortDirection, this.filterQuery, this.albumFilter, this.artistFilter, this.playlistFilter, this.genreFilter, this.folderFilter, isVisible, this.clickHandler);
            ValueHolder selectedSongsHolder = this.selectedSongs;
            // Numeric keys on remembered lambdas identify them across recompositions and must stay
            // distinct from one another.
            ComposableContent sectionContent = ComposeRuntime.rememberComposableLambda(-478523590, headerContent, c2);
            // Sections in this set draw no title at all, only the empty group further down.
            boolean withoutHeader = SectionSets.withoutHeader.contains(section);
            float topPadding = this.topPadding;
            SliderValueState albumTitleState = this.albumTitleState;
            SliderValueState artistTitleState = this.artistTitleState;
            SliderValueState songTitleState = this.songTitleState;
            EmptyToken empty = EmptyMarker.empty;
            // Sections outside the header-less set draw a title transition above the list.
            if (!withoutHeader) {
                // Each branch opens its own keyed group, so switching sections drops the other
                // branch's remembered slots instead of reading them in the wrong order.
                c2.startReplaceableGroup(1524379463);
                int ordinal = section.ordinal();
                // Ordinal 1 gets the combined artist and song title transition, and ordinal 2 the
                // album title transition. Any other ordinal renders the header content with no
                // transition.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        c2.startReplaceableGroup(49244495);
                        sectionContent.render(null, null, AppUtilsKt.horizontalScroll, c2, 3510);
                        c2.endReplaceableGroup(false);
                    } else {
                        c2.startReplaceableGroup(49174593);
                        // The album transition's title text is the current artistFilter string.
                        String title = (String) this.artistFilter.getValue();
                        Constraints2 titleModifier = AppUtilsKt.paddingVertical(fillModifier, topPadding);
                        Float headerAlbumValue = albumTitleState.getValue();
                        boolean headerAlbumEnabled = albumTitleState.isEnabled();
                        boolean headerAlbumChanged = c2.changed(albumTitleState);
                        Object headerAlbumReset = c2.rememberedValue();
                        // A reset callback is rebuilt when its slider state object changes, or on
                        // the first pass while the slot still holds the empty marker.
                        if (headerAlbumChanged || headerAlbumReset == empty) {
                            headerAlbumReset = new ResetFunction(0, albumTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 9);
                            c2.updateRememberedValue(headerAlbumReset);
                        }
                        TitleTransitions.albumTitleTransition(title, titleModifier, "legacy album title transition", headerAlbumValue, headerAlbumEnabled, (ActionFunction) headerAlbumReset,
                                ComposeRuntime.rememberComposableLambda(1546829373, new TitleSlotLambda(sectionContent, 1), c2), ComposeRuntime.rememberComposableLambda(-1631346259, new SubtitleSlotLambda(sectionContent, 1), c2), c2,
                                905970048);
                        c2.endReplaceableGroup(false);
                    }
                } else {
                    c2.startReplaceableGroup(49209407);
                    // The artist transition reads its state from playlistFilter, the same value
                    // later handed to the list content.
                    ArtistTransitionState artistTransitionState = (ArtistTransitionState) this.playlistFilter.getValue();
                    Float headerArtistValue = artistTitleState.getValue();
                    boolean headerArtistEnabled = artistTitleState.isEnabled();
                    boolean headerArtistChanged = c2.changed(artistTitleState);
                    Object headerArtistReset = c2.rememberedValue();
                    if (headerArtistChanged || headerArtistReset == empty) {
                        headerArtistReset = new ResetFunction(0, artistTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 10);
                        c2.updateRememberedValue(headerArtistReset);
                    }
                    ActionFunction artistReset = (ActionFunction) headerArtistReset;
                    Float headerSongValue = songTitleState.getValue();
                    boolean headerSongEnabled = songTitleState.isEnabled();
                    boolean headerSongChanged = c2.changed(songTitleState);
                    Object headerSongReset = c2.rememberedValue();
                    if (headerSongChanged || headerSongReset == empty) {
                        headerSongReset = new ResetFunction(0, songTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 11);
                        c2.updateRememberedValue(headerSongReset);
                    }
                    ActionFunction songReset = (ActionFunction) headerSongReset;
                    Constraints2 titleModifier = AppUtilsKt.paddingVertical(fillModifier, topPadding);
                    ComposableContent slideContent = ComposeRuntime.rememberComposableLambda(292705633, new ContentSlideLambda(sectionContent, 1), c2);
                    ColorKt.artistTitleTransition(artistTransitionState, headerArtistValue, headerArtistEnabled, artistReset, headerSongValue, headerSongEnabled, songReset, titleModifier, slideContent, c2, 100663296, 0);
                    c2.endReplaceableGroup(false);
                }
                c2.endReplaceableGroup(false);
            } else {
                // This empty group keeps this branch structurally parallel to the header branch,
                // so the slots after it line up either way.
                c2.startReplaceableGroup(1526676935);
                c2.endReplaceableGroup(false);
            }
            // Everything from here on runs for every section, so its remembered slots are read in
            // the same order on every pass. Adding a remember inside a condition here would shift
            // every slot after it.
            List songsValue = (List) this.songsFlow.getValue();
            boolean isLoading = this.libraryState.isLoading;
            // True only in the Songs section while the selectedSongs state holds true.
            boolean isSongsSelecting = section == DragPayload.Songs && ((Boolean) selectedSongsHolder.getValue()).booleanValue();
            Set selectedAlbumSet = (Set) this.selectedAlbums.getValue();
            DragPayload albumSection = DragPayload.Album;
            // True only in the Album section while the selectedArtists state holds true.
            boolean isAlbumsSelecting = section == albumSection && ((Boolean) this.selectedArtists.getValue()).booleanValue();
            String albumFilterQuery = (String) this.albumFilter.getValue();
            Set selectedPlaylistSet = (Set) this.selectedPlaylists.getValue();
            // These reset callbacks mirror the ones in the header groups but occupy their own
            // slots, so they are separate instances.
            Float albumValue = albumTitleState.getValue();
            boolean albumEnabled = albumTitleState.isEnabled();
            boolean albumChanged = c2.changed(albumTitleState);
            Object rememberedValue = c2.rememberedValue();
            if (albumChanged || rememberedValue == empty) {
                rememberedValue = new ResetFunction(0, albumTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 12);
                c2.updateRememberedValue(rememberedValue);
            }
            ActionFunction albumReset = (ActionFunction) rememberedValue;
            ArtistTransitionState artistTransitionState2 = (ArtistTransitionState) this.playlistFilter.getValue();
            Float artistValue = artistTitleState.getValue();
            boolean artistEnabled = artistTitleState.isEnabled();
            boolean artistChanged = c2.changed(artistTitleState);
            Object rememberedValue2 = c2.rememberedValue();
            if (artistChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ResetFunction(0, artistTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 13);
                c2.updateRememberedValue(rememberedValue2);
            }
            ActionFunction artistReset2 = (ActionFunction) rememberedValue2;
            Float songValue = songTitleState.getValue();
            boolean songEnabled = songTitleState.isEnabled();
            boolean songChanged = c2.changed(songTitleState);
            Object rememberedValue3 = c2.rememberedValue();
            if (songChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ResetFunction(0, songTitleState, SliderValueState.class, "reset", "reset$app()V", 0, 0, 14);
                c2.updateRememberedValue(rememberedValue3);
            }
            ActionFunction songReset2 = (ActionFunction) rememberedValue3;
            // As with the bottom inset, the gap collapses to zero while hidden.
            float gap = hidden ? 0.0f : this.gapHeight;
            Set selectedIds = ((SelectionState) this.selectionFlow.getValue()).ids;
            MutableState sortFlow = this.sortFlow;
            int sortValue = ((Number) sortFlow.getValue()).intValue();
            MutableState filterFlow = this.filterFlow;
            boolean filterValue = ((Boolean) filterFlow.getValue()).booleanValue();
            PlaybackSettings playbackSettings = (PlaybackSettings) this.contentFlow.getValue();
            ArtistSettings artistSettings = (ArtistSettings) this.headerFlow.getValue();
            LibraryViewModel viewModel = this.viewModel;
            boolean viewModelChanged = c2.changed(viewModel);
            Context context = this.context;
            CoroutineScope navigator = this.navigator;
            // The refresh action also captures filterFlow and sortFlow, but only the view model,
            // context and navigator are compared. A new action is built only when one of those
            // three differs.
            boolean refreshChanged = viewModelChanged | c2.changed(context) | c2.changed(navigator);
            Object rememberedValue4 = c2.rememberedValue();
            if (refreshChanged || rememberedValue4 == empty) {
                rememberedValue4 = new LegacyRefreshAction(viewModel, context, navigator, filterFlow, sortFlow);
                c2.updateRememberedValue(rememberedValue4);
            }
            ActionFunction refreshAction = (ActionFunction) rememberedValue4;
            Object rememberedValue5 = c2.rememberedValue();
            // Callbacks guarded only by the empty marker are built on the first pass and then
            // kept. The state holders they capture are never compared, so this instance keeps the
            // holders from that pass.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new AlbumClickHandler(this.albumsFlow, 2);
                c2.updateRememberedValue(rememberedValue5);
            }
            UnaryAction albumClick = (UnaryAction) rememberedValue5;
            boolean viewModelContextChanged = c2.changed(viewModel) | c2.changed(context);
            Object rememberedValue6 = c2.rememberedValue();
            if (viewModelContextChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ViewModelContextAction(viewModel, context, 2);
                c2.updateRememberedValue(rememberedValue6);
            }
            UnaryAction viewModelContextAction = (UnaryAction) rememberedValue6;
            boolean navigatorChanged = c2.changed(navigator);
            AppSettings settings = this.settings;
            boolean settingsChanged = navigatorChanged | c2.changed(settings);
            Object rememberedValue7 = c2.rememberedValue();
            if (settingsChanged || rememberedValue7 == empty) {
                // The navigator/settings actions differ only in their last argument. Each needs
                // its own slot, and each repeats the same two comparisons so all six are rebuilt
                // together.
                rememberedValue7 = new NavigatorSettingsAction(navigator, settings, 1);
                c2.updateRememberedValue(rememberedValue7);
            }
            UnaryAction settingsAction1 = (UnaryAction) rememberedValue7;
            boolean settingsChanged2 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue8 = c2.rememberedValue();
            if (settingsChanged2 || rememberedValue8 == empty) {
                rememberedValue8 = new NavigatorSettingsAction(navigator, settings, 2);
                c2.updateRememberedValue(rememberedValue8);
            }
            UnaryAction settingsAction2 = (UnaryAction) rememberedValue8;
            boolean settingsChanged3 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue9 = c2.rememberedValue();
            if (settingsChanged3 || rememberedValue9 == empty) {
                rememberedValue9 = new NavigatorSettingsAction(navigator, settings, 3);
                c2.updateRememberedValue(rememberedValue9);
            }
            UnaryAction settingsAction3 = (UnaryAction) rememberedValue9;
            boolean settingsChanged4 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue10 = c2.rememberedValue();
            if (settingsChanged4 || rememberedValue10 == empty) {
                rememberedValue10 = new NavigatorSettingsAction(navigator, settings, 4);
                c2.updateRememberedValue(rememberedValue10);
            }
            UnaryAction settingsAction4 = (UnaryAction) rememberedValue10;
            boolean settingsChanged5 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue11 = c2.rememberedValue();
            if (settingsChanged5 || rememberedValue11 == empty) {
                rememberedValue11 = new NavigatorSettingsAction(navigator, settings, 5);
                c2.updateRememberedValue(rememberedValue11);
            }
            UnaryAction settingsAction5 = (UnaryAction) rememberedValue11;
            boolean settingsChanged6 = c2.changed(navigator) | c2.changed(settings);
            Object rememberedValue12 = c2.rememberedValue();
            if (settingsChanged6 || rememberedValue12 == empty) {
                rememberedValue12 = new NavigatorSettingsAction(navigator, settings, 6);
                c2.updateRememberedValue(rememberedValue12);
            }
            UnaryAction settingsAction6 = (UnaryAction) rememberedValue12;
            boolean audioNavigatorChanged = c2.changed(navigator);
            AudioHelper audioHelper = this.audioHelper;
            boolean audioChanged = audioNavigatorChanged | c2.changed(audioHelper);
            Object rememberedValue13 = c2.rememberedValue();
            if (audioChanged || rememberedValue13 == empty) {
                rememberedValue13 = new ActionBlock(navigator, audioHelper, this.playlistFilter, this.artistsFlow, 8);
                c2.updateRememberedValue(rememberedValue13);
            }
            UnaryAction audioAction = (UnaryAction) rememberedValue13;
            boolean hostNavigatorChanged = c2.changed(navigator);
            StatefulHost sharedState = this.sharedState;
            boolean hostChanged = hostNavigatorChanged | c2.changed(sharedState);
            Object rememberedValue14 = c2.rememberedValue();
            if (hostChanged || rememberedValue14 == empty) {
                rememberedValue14 = new TitleContentLambda(13, navigator, sharedState);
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
            UnaryAction filterPairAction = (UnaryAction) rememberedValue15;
            Object rememberedValue16 = c2.rememberedValue();
            if (rememberedValue16 == empty) {
                rememberedValue16 = new PairedSelectionAction(genreFilter, folderFilter, 0);
                c2.updateRememberedValue(rememberedValue16);
            }
            ActionFunction filterSelectionAction = (ActionFunction) rememberedValue16;
            boolean viewModelOnlyChanged = c2.changed(viewModel);
            Object rememberedValue17 = c2.rememberedValue();
            if (viewModelOnlyChanged || rememberedValue17 == empty) {
                rememberedValue17 = new ViewModelAction(viewModel);
                c2.updateRememberedValue(rememberedValue17);
            }
            UnaryAction viewModelAction = (UnaryAction) rememberedValue17;
            // The favourites action is rebuilt when any of its seven compared inputs changes.
            // sortFlow is captured as well but is not part of the comparison.
            boolean favoriteInputsChanged = c2.changed(viewModel) | c2.changed(navigator);
            SettingsRepository playerState = this.playerState;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(playerState);
            FavoriteSongsRepository preferences = this.preferences;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(preferences);
            PlaylistManager mediaRepository = this.mediaRepository;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(mediaRepository) | c2.changed(context);
            ArtworkLoader artworkLoader = this.artworkLoader;
            favoriteInputsChanged = favoriteInputsChanged | c2.changed(artworkLoader);
            Object rememberedValue18 = c2.rememberedValue();
            if (favoriteInputsChanged || rememberedValue18 == empty) {
                rememberedValue18 = new FavoriteSectionAction(artworkLoader, viewModel, navigator, playerState, preferences, mediaRepository, context, sortFlow);
                c2.updateRememberedValue(rememberedValue18);
            }
            UnaryAction favoriteSectionAction = (UnaryAction) rememberedValue18;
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
            UnaryAction playlistAction3 = (UnaryAction) rememberedValue20;
            Object rememberedValue21 = c2.rememberedValue();
            if (rememberedValue21 == empty) {
                rememberedValue21 = new PairedActionLambda(playlistsFlow, genresFlow, 4);
                c2.updateRememberedValue(rememberedValue21);
            }
            UnaryAction playlistAction4 = (UnaryAction) rememberedValue21;
            Object rememberedValue22 = c2.rememberedValue();
            if (rememberedValue22 == empty) {
                rememberedValue22 = new PairedActionLambda(playlistsFlow, genresFlow, 5);
                c2.updateRememberedValue(rememberedValue22);
            }
            UnaryAction playlistAction5 = (UnaryAction) rememberedValue22;
            boolean favoriteToggleChanged = c2.changed(navigator) | c2.changed(preferences);
            Object rememberedValue23 = c2.rememberedValue();
            if (favoriteToggleChanged || rememberedValue23 == empty) {
                rememberedValue23 = new FavoriteToggleAction(navigator, preferences, 1);
                c2.updateRememberedValue(rememberedValue23);
            }
            UnaryAction favoriteToggle = (UnaryAction) rememberedValue23;
            Object rememberedValue24 = c2.rememberedValue();
            if (rememberedValue24 == empty) {
                rememberedValue24 = new StateUpdateAction(this.foldersFlow, 11);
                c2.updateRememberedValue(rememberedValue24);
            }
            UnaryAction foldersUpdate = (UnaryAction) rememberedValue24;
            Object rememberedValue25 = c2.rememberedValue();
            if (rememberedValue25 == empty) {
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
                rememberedValue27 = new SearchSelectionAction(this.selectedArtists, selectedPlaylists, this.albumFilter, this.artistFilter);
                c2.updateRememberedValue(rememberedValue27);
            }
            BinaryOperation searchSelection = (BinaryOperation) rememberedValue27;
            Object rememberedValue28 = c2.rememberedValue();
            if (rememberedValue28 == empty) {
                rememberedValue28 = new StateUpdateAction(this.playlistFilter, 12);
                c2.updateRememberedValue(rememberedValue28);
            }
            UnaryAction playlistFilterUpdate = (UnaryAction) rememberedValue28;
            Object rememberedValue29 = c2.rememberedValue();
            if (rememberedValue29 == empty) {
                rememberedValue29 = new StateUpdateAction(this.searchFlow, 13);
                c2.updateRememberedValue(rememberedValue29);
            }
            UnaryAction searchUpdate = (UnaryAction) rememberedValue29;
            Object rememberedValue30 = c2.rememberedValue();
            if (rememberedValue30 == empty) {
                rememberedValue30 = new ScrollActionLambda(this.scrollFlow, 28);
                c2.updateRememberedValue(rememberedValue30);
            }
            ActionFunction scrollAction = (ActionFunction) rememberedValue30;
            Object rememberedValue31 = c2.rememberedValue();
            if (rememberedValue31 == empty) {
                rememberedValue31 = new SearchActionHandler(0, this.clickHandler);
                c2.updateRememberedValue(rememberedValue31);
            }
            ActionFunction searchAction = (ActionFunction) rememberedValue31;
            // The list takes the remaining height, with weight 1 and fill set to true.
            Constraints2 weightModifier = fillModifier.then(new WeightSpec(1.0f, true));
            // Only bits 1 to 6 of the flags go on (mask 126), which carry the section and
            // visibility change bits. Bit 0 and the bits above 6 are dropped.
            FocusTraversal.sectionContent(section, isVisible, this.songs, this.albums, songsValue, isLoading, isSongsSelecting, selectedAlbumSet, this.sortOption, isAlbumsSelecting, albumFilterQuery, selectedPlaylistSet, albumValue, albumEnabled, albumReset, this.filterOption, artistTransitionState2, artistValue, artistEnabled, artistReset2, songValue, songEnabled, songReset2, this.titleState, gap, selectedIds, sortValue, filterValue, playbackSettings, artistSettings, refreshAction, albumClick, viewModelContextAction, settingsAction1, settingsAction2, settingsAction3, settingsAction4, settingsAction5, settingsAction6, audioAction, this.chooserState, hostOperation, filterPairAction, filterSelectionAction, viewModelAction, favoriteSectionAction, searchFilterOperation, playlistAction3, playlistAction4, playlistAction5, favoriteToggle, foldersUpdate, selectedAlbumsUpdate, selectedPlaylistsUpdate, searchSelection, playlistFilterUpdate, searchUpdate, scrollAction, searchAction, weightModifier, c2, flags & 126);
            // Closes the inner column node.
            c2.endReplaceableGroup(true);
            // Only artist and album sections get a full-width spacer under the list, padded by
            // topPadding and bottomPadding. Other sections open an empty group so the group
            // structure stays the same.
            if (section != DragPayload.Artist && section != albumSection) {
                c2.startReplaceableGroup(-1275272995);
                c2.endReplaceableGroup(false);
            } else {
                c2.startReplaceableGroup(-1275642019);
                Color paddingHorizontal = Sentinels.defaultColor;
                MusicUtils.ShadowSpacer(StringUtils.fillWidth(AppUtilsKt.paddingVertical(AppUtilsKt.padding(ColorProvider.provider.provideColor(ThemeDefaults.theme, paddingHorizontal), topPadding).then(fillModifier), this.bottomPadding), 1.0f), c2, 0);
                c2.endReplaceableGroup(false);
            }
            // Closes the outer box node.
            c2.endReplaceableGroup(true);
        } else {
            // Nothing relevant changed, so the previous output is kept and the composer moves past
            // this group.
            c2.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
