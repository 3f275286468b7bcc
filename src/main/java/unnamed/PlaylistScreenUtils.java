package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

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

public abstract class PlaylistScreenUtils {
    public static final Set navigableTypes = ArrayUtils.toSet(new TabType[]{TabType.Playlist, TabType.More, TabType.Genre, TabType.LovedSongs, TabType.Folder});

    public static final List applyOverrides(List list, Map map) {
        if (list.isEmpty() || map.isEmpty()) {
            return list;
        }
        List arrayList = new ArrayList(ComposeEffects.collectionSize(list));
        for (Object obj : list) {
            SongItem songItem = (SongItem) obj;
            Integer num = (Integer) map.get(songItem.key);
            if (num != null) {
                obj = PlaybackUtils.withRating(num, songItem);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static final void SectionHeader(int argument, ListContentLambda listContentLambda, Action action, Constraints2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1160313256);
        int dirty = (composer.changedInt(argument) ? 4 : 2) | changed | (composer.changedInstance(listContentLambda) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            PlayerLocals.provide(ComposeRuntime.composableLambda(-832385387, new SectionHeaderContent(argument, listContentLambda, action), composer), composer, 6);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        Constraints2 finalModifier = modifier;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.update = new ScreenRecomposer(argument, listContentLambda, action, finalModifier, changed, 0);
        }
    }

    public static final void PlaylistScreen(int argument, ListContentLambda listContentLambda, Action action, Constraints2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(68167203);
        int dirty = changed | (composer.changedInt(argument) ? 4 : 2) | (composer.changedInstance(listContentLambda) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            PlayerController player = (PlayerController) composer.consume(PlayerLocals.LOCAL_PLAYER);
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            boolean favoritesChanged = composer.changed(context.getApplicationContext());
            Object favoritesSlot = composer.rememberedValue();
            if (favoritesChanged || favoritesSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                favoritesSlot = FavoriteSongsRepository.companion.getInstance(applicationContext);
                composer.updateRememberedValue(favoritesSlot);
            }
            FavoriteSongsRepository favorites = (FavoriteSongsRepository) favoritesSlot;
            boolean playlistsChanged = composer.changed(context.getApplicationContext());
            Object playlistsSlot = composer.rememberedValue();
            if (playlistsChanged || playlistsSlot == empty) {
                Context applicationContext = context.getApplicationContext();
                playlistsSlot = PlaylistManager.companion.get(applicationContext);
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
            KeySetStream favoriteKeysStream = favorites.favoriteKeys();
            EmptySet emptySet = EmptySet.INSTANCE;
            ReadableState favoriteKeys = ComposeStateKt.collectState(favoriteKeysStream, emptySet, composer, 48);
            MutableStateHolder settingsState = ComposeStateKt.collectState(settings.searchState(), new SearchState(), composer, 0);
            MutableStateHolder displayOptionsState = ComposeStateKt.collectState(displayPreferences.options(), new DisplayOptions(), composer, 64);
            MutableStateHolder artworkOptionsState = ComposeStateKt.collectState(artworkPreferences.options(), new ArtworkOptions(), composer, 64);
            ReadableState sortOrdersState = ComposeStateKt.collectState(sortOrderStore.orders(), new SortOrders(), composer, 0);
            MutableStateHolder browseStateHolder = ComposeStateKt.collectState(browseStore.browseState(), null, composer, 48);
            BrowseState storedState = (BrowseState) browseStateHolder.getValue();
            BrowseState browseState = storedState == null ? new BrowseState() : storedState;
            SortOrder primaryOrder = ((SortOrders) sortOrdersState.getValue()).primary();
            SortOrder secondaryOrder = ((SortOrders) sortOrdersState.getValue()).secondary();
            String unknownTitle = RememberUtils.loadString(R.string.unknown_song_title, composer);
            SongListStream favoriteSongsStream = favorites.favoriteSongs();
            EmptyList emptyList = EmptyList.INSTANCE;
            MutableStateHolder favoriteSongs = ComposeStateKt.collectState(favoriteSongsStream, emptyList, composer, 48);
            MutableStateHolder playlists = ComposeStateKt.collectState(playlistManager.playlists, emptyList, composer, 48);
            Object optionsVisibleSlot = composer.rememberedValue();
            if (optionsVisibleSlot == empty) {
                optionsVisibleSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(optionsVisibleSlot);
            }
            MutableStateHolder optionsVisible = (MutableStateHolder) optionsVisibleSlot;
            Object selectingSlot = composer.rememberedValue();
            if (selectingSlot == empty) {
                selectingSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectingSlot);
            }
            MutableStateHolder selecting = (MutableStateHolder) selectingSlot;
            Object selectionTextSlot = composer.rememberedValue();
            if (selectionTextSlot == empty) {
                selectionTextSlot = ComposeStateKt.stateOf("");
                composer.updateRememberedValue(selectionTextSlot);
            }
            MutableStateHolder selectionText = (MutableStateHolder) selectionTextSlot;
            Object selectionTargetSlot = composer.rememberedValue();
            if (selectionTargetSlot == empty) {
                selectionTargetSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(selectionTargetSlot);
            }
            MutableStateHolder selectionTarget = (MutableStateHolder) selectionTargetSlot;
            Object currentTabSlot = composer.rememberedValue();
            if (currentTabSlot == empty) {
                currentTabSlot = ComposeStateKt.stateOf(TabType.Playlist);
                composer.updateRememberedValue(currentTabSlot);
            }
            MutableStateHolder currentTab = (MutableStateHolder) currentTabSlot;
            Object tabLoadedSlot = composer.rememberedValue();
            if (tabLoadedSlot == empty) {
                tabLoadedSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(tabLoadedSlot);
            }
            MutableStateHolder tabLoaded = (MutableStateHolder) tabLoadedSlot;
            Object songsOverlaySlot = composer.rememberedValue();
            if (songsOverlaySlot == empty) {
                songsOverlaySlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(songsOverlaySlot);
            }
            MutableStateHolder songsOverlay = (MutableStateHolder) songsOverlaySlot;
            Object moreStackSlot = composer.rememberedValue();
            if (moreStackSlot == empty) {
                moreStackSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(moreStackSlot);
            }
            MutableStateHolder moreStackOpen = (MutableStateHolder) moreStackSlot;
            Object tabPickerSlot = composer.rememberedValue();
            if (tabPickerSlot == empty) {
                tabPickerSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(tabPickerSlot);
            }
            MutableStateHolder tabPickerVisible = (MutableStateHolder) tabPickerSlot;
            Object browseRestoredSlot = composer.rememberedValue();
            if (browseRestoredSlot == empty) {
                browseRestoredSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(browseRestoredSlot);
            }
            MutableStateHolder browseRestored = (MutableStateHolder) browseRestoredSlot;
            TabLayout tabLayout = browseState.tabs();
            boolean songsOverlayValue = (Boolean) songsOverlay.getValue();
            boolean tabsChanged = composer.changed(tabLayout) | composer.changedBoolean(songsOverlayValue);
            Object tabsSlot = composer.rememberedValue();
            if (tabsChanged || tabsSlot == empty) {
                TabType songsTab = TabType.Songs;
                tabsSlot = tabLayout.visibleTabs(!((Boolean) songsOverlay.getValue()).booleanValue() ? null : songsTab);
                composer.updateRememberedValue(tabsSlot);
            }
            List visibleTabs = (List) tabsSlot;
            List allTabs = CollectionUtils.plus(tabLayout.primaryTabs, tabLayout.secondaryTabs);
            BrowseState browseKey = (BrowseState) browseStateHolder.getValue();
            TabType tabKey = readTabType(currentTab);
            boolean browseChanged = composer.changed(browseStateHolder);
            Object browseSyncSlot = composer.rememberedValue();
            if (browseChanged || browseSyncSlot == empty) {
                browseSyncSlot = new BrowseStateSync(browseStateHolder, browseRestored, currentTab, tabLoaded, null);
                composer.updateRememberedValue(browseSyncSlot);
            }
            ComposeEffects.keyedEffect(browseKey, tabKey, (SuspendBlock) browseSyncSlot, composer);
            Object genreLoadedSlot = composer.rememberedValue();
            if (genreLoadedSlot == empty) {
                genreLoadedSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(genreLoadedSlot);
            }
            MutableStateHolder genreLoaded = (MutableStateHolder) genreLoadedSlot;
            Object genreSongsSlot = composer.rememberedValue();
            if (genreSongsSlot == empty) {
                genreSongsSlot = ComposeStateKt.stateOf(emptySet);
                composer.updateRememberedValue(genreSongsSlot);
            }
            MutableStateHolder genreSongs = (MutableStateHolder) genreSongsSlot;
            Object albumLoadedSlot = composer.rememberedValue();
            if (albumLoadedSlot == empty) {
                albumLoadedSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(albumLoadedSlot);
            }
            MutableStateHolder albumLoaded = (MutableStateHolder) albumLoadedSlot;
            Object albumSongsSlot = composer.rememberedValue();
            if (albumSongsSlot == empty) {
                albumSongsSlot = ComposeStateKt.stateOf(emptySet);
                composer.updateRememberedValue(albumSongsSlot);
            }
            MutableStateHolder albumSongs = (MutableStateHolder) albumSongsSlot;
            Object selectedAlbumSlot = composer.rememberedValue();
            if (selectedAlbumSlot == empty) {
                selectedAlbumSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(selectedAlbumSlot);
            }
            MutableStateHolder selectedAlbum = (MutableStateHolder) selectedAlbumSlot;
            Object albumDetailSlot = composer.rememberedValue();
            if (albumDetailSlot == empty) {
                albumDetailSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(albumDetailSlot);
            }
            MutableStateHolder albumDetail = (MutableStateHolder) albumDetailSlot;
            Object selectedArtistSlot = composer.rememberedValue();
            if (selectedArtistSlot == empty) {
                selectedArtistSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(selectedArtistSlot);
            }
            MutableStateHolder selectedArtist = (MutableStateHolder) selectedArtistSlot;
            Object refreshCountSlot = composer.rememberedValue();
            if (refreshCountSlot == empty) {
                refreshCountSlot = ComposeStateKt.stateOf(0);
                composer.updateRememberedValue(refreshCountSlot);
            }
            MutableStateHolder refreshCount = (MutableStateHolder) refreshCountSlot;
            Object listScrolledSlot = composer.rememberedValue();
            if (listScrolledSlot == empty) {
                listScrolledSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(listScrolledSlot);
            }
            MutableStateHolder listScrolled = (MutableStateHolder) listScrolledSlot;
            Object selectionModeSlot = composer.rememberedValue();
            if (selectionModeSlot == empty) {
                selectionModeSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionModeSlot);
            }
            MutableStateHolder selectionMode = (MutableStateHolder) selectionModeSlot;
            Object deleteDialogSlot = composer.rememberedValue();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteDialogSlot);
            }
            MutableStateHolder deleteDialogVisible = (MutableStateHolder) deleteDialogSlot;
            Object pendingKeysSlot = composer.rememberedValue();
            if (pendingKeysSlot == empty) {
                pendingKeysSlot = ComposeStateKt.stateOf(emptySet);
                composer.updateRememberedValue(pendingKeysSlot);
            }
            MutableStateHolder pendingDeleteKeys = (MutableStateHolder) pendingKeysSlot;
            Object pendingSongSlot = composer.rememberedValue();
            if (pendingSongSlot == empty) {
                pendingSongSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(pendingSongSlot);
            }
            MutableStateHolder pendingDeleteSong = (MutableStateHolder) pendingSongSlot;
            Object songsToAddSlot = composer.rememberedValue();
            if (songsToAddSlot == empty) {
                songsToAddSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(songsToAddSlot);
            }
            MutableStateHolder songsToAdd = (MutableStateHolder) songsToAddSlot;
            Object menuSongSlot = composer.rememberedValue();
            if (menuSongSlot == empty) {
                menuSongSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(menuSongSlot);
            }
            MutableStateHolder menuSong = (MutableStateHolder) menuSongSlot;
            Object menuSourceSlot = composer.rememberedValue();
            SelectionMode library = SelectionMode.Library;
            if (menuSourceSlot == empty) {
                menuSourceSlot = ComposeStateKt.stateOf(library);
                composer.updateRememberedValue(menuSourceSlot);
            }
            MutableStateHolder menuSource = (MutableStateHolder) menuSourceSlot;
            Object playlistDialogSlot = composer.rememberedValue();
            if (playlistDialogSlot == empty) {
                playlistDialogSlot = ComposeStateKt.stateOf(null);
                composer.updateRememberedValue(playlistDialogSlot);
            }
            MutableStateHolder playlistDialog = (MutableStateHolder) playlistDialogSlot;
            Object overridesSlot = composer.rememberedValue();
            if (overridesSlot == empty) {
                overridesSlot = ComposeStateKt.stateOf(EmptyMap.INSTANCE);
                composer.updateRememberedValue(overridesSlot);
            }
            MutableStateHolder ratingOverrides = (MutableStateHolder) overridesSlot;
            boolean playerChanged = composer.changed(player);
            Object snapshotSlot = composer.rememberedValue();
            if (playerChanged || snapshotSlot == empty) {
                snapshotSlot = ComposeStateKt.stateOf(PlaybackPanels.snapshot(player));
                composer.updateRememberedValue(snapshotSlot);
            }
            MutableStateHolder playbackSnapshot = (MutableStateHolder) snapshotSlot;
            boolean playerChangedForBar = composer.changed(player);
            Object barSnapshotSlot = composer.rememberedValue();
            if (playerChangedForBar || barSnapshotSlot == empty) {
                barSnapshotSlot = ComposeStateKt.stateOf((LegacyPlaybackBarSnapshot) playbackSnapshot.getValue());
                composer.updateRememberedValue(barSnapshotSlot);
            }
            MutableStateHolder barSnapshot = (MutableStateHolder) barSnapshotSlot;
            SongsContent songsContent = SongLoading.rememberSongs(isSelectionMode(selectionMode), readCount(refreshCount), composer);
            List loadedSongs = songsContent.songs;
            Map overrides = (Map) ratingOverrides.getValue();
            boolean songsChanged = composer.changed(loadedSongs);
            boolean songsOrOverridesChanged = composer.changed(overrides) | songsChanged;
            Object songsSlot = composer.rememberedValue();
            if (songsOrOverridesChanged || songsSlot == empty) {
                songsSlot = applyOverrides(songsContent.songs, (Map) ratingOverrides.getValue());
                composer.updateRememberedValue(songsSlot);
            }
            List songs = (List) songsSlot;
            SongItem currentSong = ((LegacyPlaybackBarSnapshot) barSnapshot.getValue()).song;
            ArtworkKey artworkKey;
            if (currentSong != null) {
                artworkKey = MusicUtils.toArtworkKey(currentSong);
            } else {
                artworkKey = null;
            }
            Bitmap thumbnail = currentSong != null ? PlaybackPanels.loadThumbnail(currentSong) : null;
            boolean artworkChanged = composer.changed(barSnapshot) | composer.changedInstance(context);
            Object artworkSlot = composer.rememberedValue();
            if (artworkChanged || artworkSlot == empty) {
                artworkSlot = new ArtworkProducer(context, barSnapshot, null, 0);
                composer.updateRememberedValue(artworkSlot);
            }
            MutableStateHolder artwork = ComposeStateKt.produceValue(thumbnail, artworkKey, (SuspendBlock) artworkSlot, composer, 0);
            PageState albumPage = LayoutUtils.rememberPageState(composer);
            PageState artistPage = LayoutUtils.rememberPageState(composer);
            PageState artistDetailPage = LayoutUtils.rememberPageState(composer);
            PageState tabPage = LayoutUtils.rememberPageState(composer);
            boolean hasSong;
            if (((LegacyPlaybackBarSnapshot) playbackSnapshot.getValue()).song != null) {
                hasSong = true;
            } else {
                hasSong = false;
            }
            Object barVisibleSlot = composer.rememberedValue();
            if (barVisibleSlot == empty) {
                barVisibleSlot = ComposeStateKt.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(barVisibleSlot);
            }
            MutableStateHolder barVisible = (MutableStateHolder) barVisibleSlot;
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == empty) {
                resetSlot = new SelectionReset(selectionMode, selectionText, selectionTarget, selecting, 0);
                composer.updateRememberedValue(resetSlot);
            }
            ClickAction resetSelection = (ClickAction) resetSlot;
            Object clearSlot = composer.rememberedValue();
            if (clearSlot == empty) {
                clearSlot = new StatePairAction(selecting, selectionTarget, 6);
                composer.updateRememberedValue(clearSlot);
            }
            ClickAction clearSelection = (ClickAction) clearSlot;
            boolean listenerChanged = composer.changedInstance(player) | composer.changed(playbackSnapshot) | composer.changed(barSnapshot);
            Object listenerSlot = composer.rememberedValue();
            if (listenerChanged || listenerSlot == empty) {
                listenerSlot = new TriStateAction(player, playbackSnapshot, barSnapshot, 9);
                composer.updateRememberedValue(listenerSlot);
            }
            ComposeEffects.disposableEffect(player, (Action) listenerSlot, composer);
            Boolean hasSongKey = hasSong;
            boolean hasSongChanged = composer.changedBoolean(hasSong);
            Object barEffectSlot = composer.rememberedValue();
            if (hasSongChanged || barEffectSlot == empty) {
                barEffectSlot = new PlaybackBarVisibilityEffect(hasSong, barVisible, null, 3);
                composer.updateRememberedValue(barEffectSlot);
            }
            ComposeEffects.launchedEffect((SuspendBlock) barEffectSlot, composer, hasSongKey);
            boolean deleteHandlerChanged = composer.changedInstance(player) | composer.changedInstance(scope) | composer.changedInstance(settings) | composer.changedInstance(favorites) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object deleteHandlerSlot = composer.rememberedValue();
            if (deleteHandlerChanged || deleteHandlerSlot == empty) {
                deleteHandlerSlot = new DeleteResultHandler(player, scope, settings, favorites, playlistManager, context, refreshCount);
                composer.updateRememberedValue(deleteHandlerSlot);
            }
            Action onDeleted = (Action) deleteHandlerSlot;
            boolean contextChanged = composer.changedInstance(context);
            Object failureSlot = composer.rememberedValue();
            if (contextChanged || failureSlot == empty) {
                failureSlot = new DeleteFailureHandler(1, context);
                composer.updateRememberedValue(failureSlot);
            }
            DeleteLauncher deleteLauncher = SongLoading.rememberDeleteLauncher(onDeleted, (Action) failureSlot, composer);
            Integer argumentKey = argument;
            boolean argumentChanged = (dirty & 0xe) == 4;
            Object argumentSlot = composer.rememberedValue();
            if (argumentChanged || argumentSlot == empty) {
                argumentSlot = new ArgumentEffect(argument, optionsVisible, null);
                composer.updateRememberedValue(argumentSlot);
            }
            ComposeEffects.launchedEffect((SuspendBlock) argumentSlot, composer, argumentKey);
            TabType tabEffectKey = readTabType(currentTab);
            Object tabEffectSlot = composer.rememberedValue();
            if (tabEffectSlot == empty) {
                tabEffectSlot = new TabChangeEffect(currentTab, selectionMode, genreLoaded, genreSongs, deleteDialogVisible, pendingDeleteKeys, albumLoaded, albumSongs, selectedAlbum, albumDetail, selectedArtist, songsOverlay, menuSong, null);
                composer.updateRememberedValue(tabEffectSlot);
            }
            ComposeEffects.launchedEffect((SuspendBlock) tabEffectSlot, composer, tabEffectKey);
            boolean showAlbum = readTabType(currentTab) == TabType.Album && (String) selectedAlbum.getValue() != null;
            Object albumDismissSlot = composer.rememberedValue();
            if (albumDismissSlot == empty) {
                albumDismissSlot = new StatePairAction(selectedAlbum, albumDetail, 8);
                composer.updateRememberedValue(albumDismissSlot);
            }
            LayoutUtils.pageEffect(showAlbum, albumPage, (ClickAction) albumDismissSlot, composer, 384);
            ArtistEntry artistEntry = (ArtistEntry) selectedArtist.getValue();
            ArtistPage artistPageData;
            if (artistEntry != null) {
                artistPageData = ArtistDetails.resolve(artistEntry);
            } else {
                artistPageData = null;
            }
            TabType tabNow = readTabType(currentTab);
            TabType artistTab = TabType.Artist;
            boolean showArtist = tabNow == artistTab && (ArtistEntry) selectedArtist.getValue() != null && artistPageData == null;
            Object artistDismissSlot = composer.rememberedValue();
            if (artistDismissSlot == empty) {
                artistDismissSlot = new StateAction(selectedArtist, 26);
                composer.updateRememberedValue(artistDismissSlot);
            }
            LayoutUtils.pageEffect(showArtist, artistPage, (ClickAction) artistDismissSlot, composer, 384);
            boolean showTabPage;
            if ((Boolean) tabLoaded.getValue()) {
                int ordinal = readTabType(currentTab).ordinal();
                if (ordinal != 1
                        ? ordinal != 2 ? ordinal == 3 && !((Boolean) genreLoaded.getValue()).booleanValue()
                        : (String) selectedAlbum.getValue() == null && !((Boolean) albumLoaded.getValue()).booleanValue()
                        : (ArtistEntry) selectedArtist.getValue() == null) {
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
            LayoutUtils.pageEffect(showTabPage, tabPage, (ClickAction) tabPageDismissSlot, composer, 384);
            boolean showArtistDetail = readTabType(currentTab) == artistTab && (ArtistEntry) selectedArtist.getValue() != null && artistPageData != null;
            Object artistDetailDismissSlot = composer.rememberedValue();
            if (artistDetailDismissSlot == empty) {
                artistDetailDismissSlot = new StateAction(selectedArtist, 27);
                composer.updateRememberedValue(artistDetailDismissSlot);
            }
            LayoutUtils.pageEffect(showArtistDetail, artistDetailPage, (ClickAction) artistDetailDismissSlot, composer, 384);
            boolean argumentsChanged = ((dirty & 0x70) == 32 || composer.changedInstance(listContentLambda)) | composer.changedInstance(player) | composer.changedInstance(context) | composer.changed(unknownTitle) | (dirty & 0x380) == 256;
            Object argumentsSlot = composer.rememberedValue();
            if (argumentsChanged || argumentsSlot == empty) {
                argumentsSlot = new ArgumentsEffect(listContentLambda, player, unknownTitle, action, optionsVisible, context, null);
                composer.updateRememberedValue(argumentsSlot);
            }
            ComposeEffects.keyedEffect(listContentLambda, player, (SuspendBlock) argumentsSlot, composer);
            float barMargin = ComposeStateKt.dimension(R.dimen.realtabcontent_margin_bottom, composer);
            WeakHashMap insetsCache = InsetsCache.cache;
            float bottomPadding = ScreenUtils.insetsPadding(SystemInsets.current(composer).navigationBars, composer).bottom() + barMargin;
            float contentBottom = ((Boolean) barVisible.getValue()).booleanValue() ? bottomPadding - 6.0F : bottomPadding;
            float barHeight = ((Boolean) barVisible.getValue()).booleanValue() ? 67.0F : 0.0F;
            TabType tabForStack = readTabType(currentTab);
            TabType moreTab = TabType.More;
            boolean moreStackVisible;
            if (tabForStack == moreTab && isMoreStackOpen(moreStackOpen)) {
                moreStackVisible = true;
            } else {
                moreStackVisible = false;
            }
            TabType stackKey = readTabType(currentTab);
            Object stackEffectSlot = composer.rememberedValue();
            if (stackEffectSlot == empty) {
                stackEffectSlot = new TabEffect(currentTab, moreStackOpen, null, 8);
                composer.updateRememberedValue(stackEffectSlot);
            }
            ComposeEffects.launchedEffect((SuspendBlock) stackEffectSlot, composer, stackKey);
            Constraints2 rootModifier = LayoutUtils.fillSize(modifier);
            LayoutPolicy rootPolicy = BoxLayout.policy(Alignments.TOP_START, false);
            int rootKeyHash = Long.hashCode(ScreenUtils.compositeKey(composer));
            LocalsMap rootLocals = composer.getCurrentCompositionLocalMap();
            Constraints2 rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory rootFactory = UiNodeSetters.factory();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setPolicy(), composer, rootPolicy);
            NodeUpdater.set(UiNodeSetters.setLocals(), composer, rootLocals);
            Integer rootKey = rootKeyHash;
            NodeUpdater.set(UiNodeSetters.setKeyHash(), composer, rootKey);
            NodeUpdater.reconcile(composer, UiNodeSetters.keyHashUpdater());
            NodeUpdater.set(UiNodeSetters.setModifier(), composer, rootMaterialized);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Constraints2 hostModifier = LayoutUtils.fillSize(baseModifier);
            Object hostFactorySlot = composer.rememberedValue();
            if (hostFactorySlot == empty) {
                hostFactorySlot = new HostViewFactory(17);
                composer.updateRememberedValue(hostFactorySlot);
            }
            ComposeEffects.hostView((Action) hostFactorySlot, hostModifier, null, composer, 54, 4);
            float titleBarHeight = ComposeStateKt.dimension(R.dimen.title_bar_height, composer);
            float titleBarShadow = ComposeStateKt.dimension(R.dimen.title_bar_shadow_height, composer);
            float topPadding = ScreenUtils.insetsPadding(SystemInsets.current(composer).statusBars, composer).top() + titleBarHeight;
            ComposableBlock content = ComposeRuntime.composableLambda(-2142603777,
                    new LibraryContent(moreStackVisible, contentBottom, topPadding, titleBarShadow, albumPage, artistPage,
                    artistDetailPage, allTabs, songs, songsContent, primaryOrder, secondaryOrder, tabPage, barHeight, player,
                    context, scope, displayPreferences, artworkPreferences, browseState, browseStore, settings, favorites,
                    playlistManager, deleteLauncher, sortOrderStore, genreLoaded, genreSongs, albumLoaded, albumSongs,
                    deleteDialogVisible, pendingDeleteKeys, pendingDeleteSong, selectedAlbum, albumDetail, selectedArtist,
                    tabLoaded, currentTab, resetSelection, favoriteSongs, settingsState, refreshCount, listScrolled,
                    displayOptionsState, artworkOptionsState, songsToAdd, selectionTarget, menuSong, menuSource,
                    moreStackOpen, songsOverlay, selectionMode), composer);
            TabType stackTab = readTabType(currentTab);
            TabType stackTarget = !((Boolean) tabLoaded.getValue()).booleanValue() ? null : stackTab;
            Constraints2 stackModifier = LayoutUtils.fillSize(baseModifier);
            Float pageProgress = tabPage.progress();
            boolean pageActive = tabPage.inProgress();
            boolean tabPageChanged = composer.changedInstance(tabPage);
            Object backSlot = composer.rememberedValue();
            if (tabPageChanged || backSlot == empty) {
                backSlot = new PageBackHandler(tabPage);
                composer.updateRememberedValue(backSlot);
            }
            ClickAction onBack = (ClickAction) backSlot;
            ComposableBlock stackContent = ComposeRuntime.composableLambda(1018304909, new MoreStackContent(content, tabLoaded, currentTab, 7), composer);
            ComposableBlock fallbackContent = ComposeRuntime.composableLambda(-1088693467, new StackFallbackContent(content, 2), composer);
            ArrayList menuEntries = null;
            LayoutUtils.animatedHost(stackTarget, stackModifier, "legacy more destination stack", null, null, null, pageProgress, pageActive, onBack, stackContent, fallbackContent, composer, 805306800,
                    1080);
            if (!moreStackVisible) {
                composer.startReplaceGroup(1672849395);
                Constraints2 columnModifier = LayoutUtils.fillWidth(baseModifier);
                BoxAlignment bottomAlignment = Alignments.BOTTOM_CENTER;
                Constraints2 alignedModifier = AlignScope.INSTANCE.align(columnModifier, bottomAlignment);
                ColumnPolicy columnPolicy = ColumnLayout.policy(LibraryDialogs.TOP_ARRANGEMENT, Alignments.START, composer, 0);
                int columnKeyHash = Long.hashCode(ScreenUtils.compositeKey(composer));
                LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
                Constraints2 columnMaterialized = ModifierMaterializer.materialize(composer, alignedModifier);
                NodeFactory columnFactory = UiNodeSetters.factory();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(UiNodeSetters.setPolicy(), composer, columnPolicy);
                NodeUpdater.set(UiNodeSetters.setLocals(), composer, columnLocals);
                Integer columnKey = columnKeyHash;
                NodeUpdater.set(UiNodeSetters.setKeyHash(), composer, columnKey);
                NodeUpdater.reconcile(composer, UiNodeSetters.keyHashUpdater());
                NodeUpdater.set(UiNodeSetters.setModifier(), composer, columnMaterialized);
                if ((Boolean) barVisible.getValue()) {
                    composer.startReplaceGroup(-1935844864);
                    LegacyPlaybackBarSnapshot barValue = (LegacyPlaybackBarSnapshot) barSnapshot.getValue();
                    Set favoriteKeySet = (Set) favoriteKeys.getValue();
                    Bitmap barArtwork = readArtwork(artwork);
                    boolean hasSongChangedForBar = composer.changedBoolean(hasSong);
                    Object barDismissSlot = composer.rememberedValue();
                    if (hasSongChangedForBar || barDismissSlot == empty) {
                        barDismissSlot = new PlaybackBarDismiss(3, barVisible, hasSong);
                        composer.updateRememberedValue(barDismissSlot);
                    }
                    ClickAction onBarDismiss = (ClickAction) barDismissSlot;
                    Object openOptionsSlot = composer.rememberedValue();
                    if (openOptionsSlot == empty) {
                        openOptionsSlot = new FlagSetter(optionsVisible, 0);
                        composer.updateRememberedValue(openOptionsSlot);
                    }
                    ClickAction onOpenOptions = (ClickAction) openOptionsSlot;
                    boolean favoriteToggleChanged = composer.changedInstance(scope) | composer.changedInstance(favorites);
                    Object favoriteToggleSlot = composer.rememberedValue();
                    if (favoriteToggleChanged || favoriteToggleSlot == empty) {
                        favoriteToggleSlot = new FavoriteToggle(scope, favorites, 1);
                        composer.updateRememberedValue(favoriteToggleSlot);
                    }
                    Action onToggleFavorite = (Action) favoriteToggleSlot;
                    boolean primaryChanged = composer.changedInstance(player);
                    Object primarySlot = composer.rememberedValue();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new PlayerAction(player, 3);
                        composer.updateRememberedValue(primarySlot);
                    }
                    ClickAction onPrimaryAction = (ClickAction) primarySlot;
                    boolean snapshotActionChanged = composer.changed(playbackSnapshot) | composer.changedInstance(player);
                    Object snapshotActionSlot = composer.rememberedValue();
                    if (snapshotActionChanged || snapshotActionSlot == empty) {
                        snapshotActionSlot = new PlayerSnapshotAction(player, playbackSnapshot, 1);
                        composer.updateRememberedValue(snapshotActionSlot);
                    }
                    ClickAction onSnapshotAction = (ClickAction) snapshotActionSlot;
                    boolean secondaryChanged = composer.changedInstance(player);
                    Object secondarySlot = composer.rememberedValue();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new PlayerAction(player, 2);
                        composer.updateRememberedValue(secondarySlot);
                    }
                    ClickAction onSecondaryAction = (ClickAction) secondarySlot;
                    Constraints2 barModifier = LayoutUtils.withHeight(LayoutUtils.fillWidth(baseModifier), 67.0F);
                    PlaybackPanels.PlaybackBar(barValue, hasSong, favoriteKeySet, barArtwork, onBarDismiss, onOpenOptions, onToggleFavorite, onPrimaryAction, onSnapshotAction, onSecondaryAction, barModifier, false, composer, 196616, 54, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1934378378);
                    composer.endReplaceGroup();
                }
                TabType selectedTab = ((Boolean) songsOverlay.getValue()).booleanValue() ? TabType.Songs
                        : ((Boolean) tabLoaded.getValue()).booleanValue() ? moreTab : readTabType(currentTab);
                Object tabSelectSlot = composer.rememberedValue();
                if (tabSelectSlot == empty) {
                    tabSelectSlot = new StatePairCallback(tabLoaded, currentTab, 0);
                    composer.updateRememberedValue(tabSelectSlot);
                }
                Action onTabSelected = (Action) tabSelectSlot;
                Object pickerOpenSlot = composer.rememberedValue();
                if (pickerOpenSlot == empty) {
                    pickerOpenSlot = new StatePairAction(songsOverlay, tabPickerVisible, 7);
                    composer.updateRememberedValue(pickerOpenSlot);
                }
                ComposeEffects.tabBar(selectedTab, visibleTabs, onTabSelected, (ClickAction) pickerOpenSlot, null, !(Boolean) barVisible.getValue(), composer, 3456);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1675326853);
                composer.endReplaceGroup();
            }
            SongItem menuValue = (SongItem) menuSong.getValue();
            if (menuValue == null) {
                composer.startReplaceGroup(1675466352);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1675466353);
                String songKey = menuValue.key;
                boolean loved = ((Set) favoriteKeys.getValue()).contains(songKey);
                boolean canAddToPlaylist = !StringUtils.isBlank(songKey) && !ViewUtils.isExternal(menuValue);
                boolean canLove;
                if (!StringUtils.isBlank(songKey) && !ViewUtils.isExternal(menuValue)) {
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
                ClickAction onAddToPlaylist = (ClickAction) addSlot;
                MenuEntry addEntry = new MenuEntry(R.string.add_to_playlist, R.drawable.more_select_icon_addlist,
                        R.drawable.more_select_icon_addlist_down, canAddToPlaylist, onAddToPlaylist, 16);
                boolean queueChanged = composer.changedInstance(player) | composer.changedInstance(context) | composer.changedInstance(menuValue);
                Object queueSlot = composer.rememberedValue();
                if (queueChanged || queueSlot == empty) {
                    queueSlot = new AddToQueueAction(menuValue, menuSong, player, context, 2);
                    composer.updateRememberedValue(queueSlot);
                }
                ClickAction onAddToQueue = (ClickAction) queueSlot;
                MenuEntry queueEntry = new MenuEntry(R.string.add_to_queue, R.drawable.more_select_icon_addplay,
                        R.drawable.more_select_icon_addplay_down, false, onAddToQueue, 24);
                int loveText = loved ? R.string.cancel_love : R.string.love;
                int loveIcon = loved ? R.drawable.more_select_icon_favorite_cancel
                        : R.drawable.more_select_icon_favorite_add;
                int loveIconPressed = loved ? R.drawable.more_select_icon_favorite_cancel_down
                        : R.drawable.more_select_icon_favorite_add_down;
                boolean loveChanged = composer.changedBoolean(canLove) | composer.changedInstance(scope) | composer.changedInstance(favorites) | composer.changedInstance(menuValue);
                Object loveSlot = composer.rememberedValue();
                if (loveChanged || loveSlot == empty) {
                    loveSlot = new LoveAction(canLove, menuValue, menuSong, scope, favorites);
                    composer.updateRememberedValue(loveSlot);
                }
                MenuEntry[] entries = new MenuEntry[3];
                entries[0] = addEntry;
                entries[1] = queueEntry;
                ClickAction onLove = (ClickAction) loveSlot;
                entries[2] = new MenuEntry(loveText, loveIcon, loveIconPressed, canLove, loved, onLove);
                menuEntries = ComposeEffects.mutableListOf(entries);
                if (readSourceType(menuSource) == library) {
                    composer.startReplaceGroup(-1611053912);
                    boolean keyChanged = composer.changed(songKey);
                    Object deleteSlot = composer.rememberedValue();
                    if (keyChanged || deleteSlot == empty) {
                        deleteSlot = new DeleteSongAction(songKey, menuSong, pendingDeleteKeys, pendingDeleteSong, deleteDialogVisible);
                        composer.updateRememberedValue(deleteSlot);
                    }
                    ClickAction onDelete = (ClickAction) deleteSlot;
                    menuEntries.add(new MenuEntry(R.string.delete, R.drawable.more_select_icon_delete, 0, false, onDelete, 28));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1610700264);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            List shownEntries = menuEntries == null ? emptyList : menuEntries;
            boolean menuVisible = (SongItem) menuSong.getValue() != null;
            Object menuDismissSlot = composer.rememberedValue();
            if (menuDismissSlot == empty) {
                menuDismissSlot = new MenuDismiss(menuSong);
                composer.updateRememberedValue(menuDismissSlot);
            }
            LibraryDialogs.MoreMenu(menuVisible, shownEntries, (ClickAction) menuDismissSlot, ModifierUtils.layer(LayoutUtils.fillSize(baseModifier), 2.4F), composer, 3456);
            boolean optionsShown = isOptionsVisible(optionsVisible);
            DisplayOptions displayOptions = readDisplayOptions(displayOptionsState);
            Map overridesNow = (Map) ratingOverrides.getValue();
            Object addSongsSlot = composer.rememberedValue();
            if (addSongsSlot == empty) {
                addSongsSlot = new ItemsCallback(songsToAdd, 1);
                composer.updateRememberedValue(addSongsSlot);
            }
            Action onAddSongs = (Action) addSongsSlot;
            boolean queueSongsChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object queueSongsSlot = composer.rememberedValue();
            if (queueSongsChanged || queueSongsSlot == empty) {
                queueSongsSlot = new QueueCallback(player, context, 1);
                composer.updateRememberedValue(queueSongsSlot);
            }
            Action onQueueSongs = (Action) queueSongsSlot;
            boolean optionsCallbackChanged = composer.changedInstance(scope) | composer.changedInstance(displayPreferences);
            Object optionsCallbackSlot = composer.rememberedValue();
            if (optionsCallbackChanged || optionsCallbackSlot == empty) {
                optionsCallbackSlot = new DisplayOptionsCallback(scope, displayPreferences, 0);
                composer.updateRememberedValue(optionsCallbackSlot);
            }
            Action onOptionsChanged = (Action) optionsCallbackSlot;
            Object ratingSlot = composer.rememberedValue();
            if (ratingSlot == empty) {
                ratingSlot = new StateValueCallback(ratingOverrides, 2);
                composer.updateRememberedValue(ratingSlot);
            }
            SuspendBlock onRatingChanged = (SuspendBlock) ratingSlot;
            boolean favoritesCallbackChanged = composer.changedInstance(scope) | composer.changedInstance(favorites);
            Object favoritesCallbackSlot = composer.rememberedValue();
            if (favoritesCallbackChanged || favoritesCallbackSlot == empty) {
                favoritesCallbackSlot = new FavoritesCallback(scope, favorites, 0);
                composer.updateRememberedValue(favoritesCallbackSlot);
            }
            Action onFavorites = (Action) favoritesCallbackSlot;
            Object optionsDismissSlot = composer.rememberedValue();
            if (optionsDismissSlot == empty) {
                optionsDismissSlot = new StateAction(optionsVisible, 21);
                composer.updateRememberedValue(optionsDismissSlot);
            }
            ClickAction onOptionsDismiss = (ClickAction) optionsDismissSlot;
            Constraints2 optionsModifier = ModifierUtils.layer(baseModifier, 3.0F);
            LibraryDialogs.DisplayOptionsDialog(optionsShown, displayOptions, overridesNow, onAddSongs, onQueueSongs, onOptionsChanged, onRatingChanged, onFavorites, onOptionsDismiss, optionsModifier, composer, 907545664);
            boolean selectingNow = isSelecting(selecting);
            String selectionTextNow = readSelectionText(selectionText);
            Set searchKeys = readSearchState(settingsState).matches();
            SelectionTarget target = readSelectionTarget(selectionTarget);
            int refreshValue = readCount(refreshCount);
            ArtworkOptions artworkOptions = readArtworkOptions(artworkOptionsState);
            Constraints2 sheetModifier = ModifierUtils.layer(LayoutUtils.fillSize(baseModifier), 2.0F);
            Object textSlot = composer.rememberedValue();
            if (textSlot == empty) {
                textSlot = new StateSetter(selectionText, 9);
                composer.updateRememberedValue(textSlot);
            }
            Action onTextChanged = (Action) textSlot;
            Object showOptionsSlot = composer.rememberedValue();
            if (showOptionsSlot == empty) {
                showOptionsSlot = new StateAction(optionsVisible, 22);
                composer.updateRememberedValue(showOptionsSlot);
            }
            ClickAction onShowOptions = (ClickAction) showOptionsSlot;
            Object addSelectedSlot = composer.rememberedValue();
            if (addSelectedSlot == empty) {
                addSelectedSlot = new ItemsCallback(songsToAdd, 0);
                composer.updateRememberedValue(addSelectedSlot);
            }
            Action onAddSelected = (Action) addSelectedSlot;
            boolean queueSelectedChanged = composer.changedInstance(player) | composer.changedInstance(context);
            Object queueSelectedSlot = composer.rememberedValue();
            if (queueSelectedChanged || queueSelectedSlot == empty) {
                queueSelectedSlot = new QueueCallback(player, context, 0);
                composer.updateRememberedValue(queueSelectedSlot);
            }
            Action onQueueSelected = (Action) queueSelectedSlot;
            Object songMenuSlot = composer.rememberedValue();
            if (songMenuSlot == empty) {
                songMenuSlot = new StatePairCallback(menuSong, menuSource, 1);
                composer.updateRememberedValue(songMenuSlot);
            }
            Action onSongMenu = (Action) songMenuSlot;
            Object targetSlot = composer.rememberedValue();
            if (targetSlot == empty) {
                targetSlot = new StateSetter(selectionTarget, 10);
                composer.updateRememberedValue(targetSlot);
            }
            Action onTargetChanged = (Action) targetSlot;
            Object targetCallbackSlot = composer.rememberedValue();
            if (targetCallbackSlot == empty) {
                targetCallbackSlot = new StateValueCallback(selectionTarget, 3);
                composer.updateRememberedValue(targetCallbackSlot);
            }
            SuspendBlock onTargetUpdate = (SuspendBlock) targetCallbackSlot;
            Object targetResetSlot = composer.rememberedValue();
            if (targetResetSlot == empty) {
                targetResetSlot = new StateValueCallback(selectionTarget, 4);
                composer.updateRememberedValue(targetResetSlot);
            }
            SuspendBlock onTargetReset = (SuspendBlock) targetResetSlot;
            boolean sortOrderChanged = composer.changedInt(secondaryOrder.ordinal()) | composer.changedInstance(scope) | composer.changedInstance(sortOrderStore);
            Object sortOrderSlot = composer.rememberedValue();
            if (sortOrderChanged || sortOrderSlot == empty) {
                sortOrderSlot = new SortOrderCallback(secondaryOrder, scope, sortOrderStore, 0);
                composer.updateRememberedValue(sortOrderSlot);
            }
            LibraryViews.SelectionSheet(selectingNow, selectionTextNow, songs, searchKeys, target, refreshValue, onTextChanged, clearSelection, onShowOptions, onAddSelected, onQueueSelected, onSongMenu, onTargetChanged, onTargetUpdate, onTargetReset, secondaryOrder, (ClickAction) sortOrderSlot, artworkOptions, sheetModifier, composer,
                    920125440);
            boolean pickerVisible = readSongsToAdd(songsToAdd) != null && (PlaylistDialogState) playlistDialog.getValue() == null;
            List playlistList = readPlaylists(playlists);
            Object pickerDismissSlot = composer.rememberedValue();
            if (pickerDismissSlot == empty) {
                pickerDismissSlot = new StateAction(songsToAdd, 23);
                composer.updateRememberedValue(pickerDismissSlot);
            }
            ClickAction onPickerDismiss = (ClickAction) pickerDismissSlot;
            boolean newPlaylistChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager);
            Object newPlaylistSlot = composer.rememberedValue();
            if (newPlaylistChanged || newPlaylistSlot == empty) {
                newPlaylistSlot = new PlaylistDialogAction(scope, playlistManager, playlistDialog, 0);
                composer.updateRememberedValue(newPlaylistSlot);
            }
            ClickAction onNewPlaylist = (ClickAction) newPlaylistSlot;
            boolean pickChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object pickSlot = composer.rememberedValue();
            if (pickChanged || pickSlot == empty) {
                pickSlot = new PlaylistPickAction(scope, songsToAdd, playlistManager, context, 7);
                composer.updateRememberedValue(pickSlot);
            }
            ViewUtils.PlaylistPicker(pickerVisible, playlistList, onPickerDismiss, onNewPlaylist, (Action) pickSlot, false, 0, 0, ModifierUtils.layer(LayoutUtils.fillSize(baseModifier), 4.0F), composer, 100663680);
            PlaylistDialogState dialogState = (PlaylistDialogState) playlistDialog.getValue();
            Object dialogDismissSlot = composer.rememberedValue();
            if (dialogDismissSlot == empty) {
                dialogDismissSlot = new StateAction(playlistDialog, 24);
                composer.updateRememberedValue(dialogDismissSlot);
            }
            ClickAction onDialogDismiss = (ClickAction) dialogDismissSlot;
            boolean confirmChanged = composer.changedInstance(scope) | composer.changedInstance(playlistManager) | composer.changedInstance(context);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new PlaylistDialogConfirm(scope, songsToAdd, playlistManager, context, playlistDialog, 3);
                composer.updateRememberedValue(confirmSlot);
            }
            LibraryDialogs.PlaylistDialog(dialogState, onDialogDismiss, (SuspendBlock) confirmSlot, composer, 48);
            if (isDeleteDialogVisible(deleteDialogVisible)) {
                composer.startReplaceGroup(1683947612);
                Object deleteCancelSlot = composer.rememberedValue();
                if (deleteCancelSlot == empty) {
                    deleteCancelSlot = new DeleteCancel(pendingDeleteSong, deleteDialogVisible, pendingDeleteKeys, 0);
                    composer.updateRememberedValue(deleteCancelSlot);
                }
                ClickAction onDeleteCancel = (ClickAction) deleteCancelSlot;
                boolean deleteConfirmChanged = composer.changedInstance(player) | composer.changedInstance(scope) | composer.changedInstance(settings) | composer.changedInstance(favorites) | composer.changedInstance(playlistManager) | composer.changedInstance(context) | composer.changedInstance(deleteLauncher);
                Object deleteConfirmSlot = composer.rememberedValue();
                if (deleteConfirmChanged || deleteConfirmSlot == empty) {
                    deleteConfirmSlot = new DeleteConfirm(pendingDeleteKeys, pendingDeleteSong, deleteDialogVisible, genreLoaded, genreSongs, deleteLauncher, player, scope, settings, favorites, playlistManager, context, refreshCount);
                    composer.updateRememberedValue(deleteConfirmSlot);
                }
                MediaStoreViews.DeleteConfirmDialog(onDeleteCancel, (ClickAction) deleteConfirmSlot, ModifierUtils.layer(LayoutUtils.fillSize(baseModifier), 2.0F), composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1684909573);
                composer.endReplaceGroup();
            }
            boolean pickerShown = isTabPickerVisible(tabPickerVisible);
            TabType pickerTab = ((Boolean) tabLoaded.getValue()).booleanValue() ? moreTab : readTabType(currentTab);
            Object pickerCloseSlot = composer.rememberedValue();
            if (pickerCloseSlot == empty) {
                pickerCloseSlot = new StateAction(tabPickerVisible, 25);
                composer.updateRememberedValue(pickerCloseSlot);
            }
            ClickAction onPickerClose = (ClickAction) pickerCloseSlot;
            boolean layoutChanged = composer.changedInstance(scope) | composer.changedInstance(browseStore);
            Object layoutSlot = composer.rememberedValue();
            if (layoutChanged || layoutSlot == empty) {
                layoutSlot = new TriStateAction(scope, tabPickerVisible, browseStore, 10);
                composer.updateRememberedValue(layoutSlot);
            }
            ScreenUtils.TabPicker(pickerShown, tabLayout, pickerTab, onPickerClose, (Action) layoutSlot, ModifierUtils.layer(LayoutUtils.fillSize(baseModifier), 5.0F), composer, 199744);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRecomposer(argument, listContentLambda, action, modifier, changed, 1));
        }
    }

    public static final void addToQueue(PlayerController player, Context context, List list) {
        if (!list.isEmpty()) {
            if (player != null && player.repeatMode() == 1) {
                Toast.makeText(context, R.string.can_not_add_to_queue_single_repeat, 0).show();
                return;
            }
            List songs = EmptyList.INSTANCE;
            List filtered = null;
            if (player != null) {
                List defaults = PlaybackUtils.EMPTY_QUEUE;
                if (list.isEmpty()) {
                    filtered = songs;
                } else {
                    // Skip songs already queued, matched by id or, without one, by file name
                    AbstractCollection queuedIds = new LinkedHashSet<>();
                    AbstractCollection queuedNames = new LinkedHashSet<>();
                    AbstractCollection namesWithoutId = new LinkedHashSet<>();
                    int queueSize = player.queueSize();
                    for (int index = 0; index < queueSize; index++) {
                        SongItem queued = player.queueItemAt(index);
                        String key = queued.key;
                        String name = PathUtils.fileName(key, key);
                        if (name.length() <= 0) {
                            name = null;
                        }
                        String id = PlaybackUtils.associatedId(queued);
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
                        SongItem song = (SongItem) item;
                        if (!ViewUtils.isExternal(song)) {
                            String id = PlaybackUtils.associatedId(song);
                            String key = song.key;
                            String name = PathUtils.fileName(key, key);
                            if (name.length() <= 0) {
                                name = null;
                            }
                            if (id != null ? queuedIds.contains(id) || name != null && namesWithoutId.contains(name)
                                    : name != null && queuedNames.contains(name)) {
                                continue;
                            }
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
            if (filtered != null) {
                songs = filtered;
            }
            if (!songs.isEmpty()) {
                if (player != null) {
                    player.enqueue(songs);
                }
                Toast.makeText(context, R.string.add_to_queue_success, 0).show();
            }
        }
    }

    public static final ArtworkOptions readArtworkOptions(MutableStateHolder artworkOptionsState) {
        return (ArtworkOptions) artworkOptionsState.getValue();
    }

    public static final Bitmap readArtwork(MutableStateHolder artworkState) {
        return (Bitmap) artworkState.getValue();
    }

    public static final List readPlaylists(MutableStateHolder playlistsState) {
        return (List) playlistsState.getValue();
    }

    public static final boolean isOptionsVisible(MutableStateHolder optionsState) {
        return (Boolean) optionsState.getValue();
    }

    public static final void writeFlag(MutableStateHolder flagState, boolean flag) {
        flagState.setValue(flag);
    }

    public static final boolean isSelecting(MutableStateHolder selectingState) {
        return (Boolean) selectingState.getValue();
    }

    public static final String readSelectionText(MutableStateHolder textState) {
        return (String) textState.getValue();
    }

    public static final SelectionTarget readSelectionTarget(MutableStateHolder targetState) {
        return (SelectionTarget) targetState.getValue();
    }

    public static final TabType readTabType(MutableStateHolder tabTypeState) {
        return (TabType) tabTypeState.getValue();
    }

    public static final void writeSwitch(MutableStateHolder switchState, boolean value) {
        switchState.setValue(value);
    }

    public static final boolean isMoreStackOpen(MutableStateHolder moreStackState) {
        return (Boolean) moreStackState.getValue();
    }

    public static final boolean isTabPickerVisible(MutableStateHolder pickerState) {
        return (Boolean) pickerState.getValue();
    }

    public static final int readCount(MutableStateHolder countState) {
        return ((Number) countState.getValue()).intValue();
    }

    public static final boolean isSelectionMode(MutableStateHolder selectionModeState) {
        return (Boolean) selectionModeState.getValue();
    }

    public static final boolean isDeleteDialogVisible(MutableStateHolder deleteDialogState) {
        return (Boolean) deleteDialogState.getValue();
    }

    public static final SearchState readSearchState(MutableStateHolder searchState) {
        return (SearchState) searchState.getValue();
    }

    public static final List readSongsToAdd(MutableStateHolder songsState) {
        return (List) songsState.getValue();
    }

    public static final DisplayOptions readDisplayOptions(MutableStateHolder displayOptionsState) {
        return (DisplayOptions) displayOptionsState.getValue();
    }

    public static final SelectionMode readSourceType(MutableStateHolder sourceTypeState) {
        return (SelectionMode) sourceTypeState.getValue();
    }

    public static final void writeItems(MutableStateHolder itemsState, List list) {
        Collection valid = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SongItem song = (SongItem) item;
            String key = song.key;
            if (!StringUtils.isBlank(key) && !ViewUtils.isExternal(song)) {
                valid.add(item);
            }
        }
        if (!valid.isEmpty()) {
            itemsState.setValue(valid);
        }
    }

    public static final void syncAddedSongs(DeleteLauncher deleteLauncher, PlayerController player, CoroutineScope scope, SettingsRepository settingsRepository, FavoriteSongsRepository repository, PlaylistManager manager, Context context, MutableStateHolder favoriteKeysState, Set retainedSongIds) {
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
                Long mediaId = NumberParsing.toLongOrNull(StringUtils.trim(id).toString());
                if (mediaId != null) {
                    long value = mediaId;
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
                remaining = CollectionUtils.toLinkedSet(ids);
            } else if (pendingKeys instanceof Set) {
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
            if (!((Collection) remaining).isEmpty() && !remaining.isEmpty()) {
                PlaybackUtils.removeSongs(player, remaining);
                ComposeRuntime.launch(scope, null, new FavoritesSync(true, settingsRepository, remaining, repository, manager, player, context, favoriteKeysState, null), 3);
            }
            if (pending.isEmpty()) {
                return;
            }
            deleteLauncher.launcher.launch(pending);
            return;
        }
    }

    public static final void setCurrentSelection(MutableStateHolder selectedSong, MutableStateHolder selectionMode, SongItem song, SelectionMode mode) {
        String key = song.key;
        if (StringUtils.isBlank(key)) {
            return;
        }
        selectedSong.setValue(song);
        selectionMode.setValue(mode);
    }

    public static final void playIfNotEmpty(CoroutineScope scope, FavoriteSongsRepository repository, SongItem song) {
        if (!ViewUtils.isExternal(song)) {
            String key = song.key;
            if (StringUtils.isBlank(key)) {
                key = null;
            }
            if (key != null) {
                ComposeRuntime.launch(scope, null, new FavoriteKeyTask(repository, key, null, 1), 3);
                return;
            }
        }
    }
}
