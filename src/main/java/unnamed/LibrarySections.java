package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import com.draberen.music.data.favorite.FavoriteSongEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The body of one library tab (LibraryTabContent draws the title above it). More is the legacy
 * settings page, Folder the folder screen; Songs, Loved songs, Artist (the artist list, with the
 * opened artist's page sliding over it), Album (the album list, with the opened album's page
 * sliding over it) and Genre are the legacy list views, made by their AndroidView factories and
 * bound by their binders; Playlist is the playlist screen.
 */
public final class LibrarySections {
    private static final String ALBUM_ID = "com.draberen.music.extra.ALBUM_ID";

    private LibrarySections() {
    }

    public static final void sectionContent(TabType tab, boolean visible, List allTabs, List songs, List lovedSongs,
            boolean songsLoaded, boolean songsSelecting, Set songsSelectedKeys, ViewMode primaryOrder,
            boolean albumSelecting, String selectedAlbum, Set albumSelectedKeys,
            Float albumPageProgress, boolean albumPageActive, Function0 albumPageReset, ViewMode secondaryOrder,
            ArtistTransitionState selectedArtist, Float artistPageProgress, boolean artistPageActive, Function0 artistPageReset,
            Float artistDetailProgress, boolean artistDetailActive, Function0 artistDetailReset, SliderValueState tabPage,
            float barHeight, Set favoriteIds, int refreshCount, boolean refreshing, PlaybackSettings playbackSettings,
            ArtistSettings artistSettings, Function0 refreshLegacyLibrary, Function1 writeItems, Function1 addToQueue,
            Function1 onToggle, Function1 onBandChange, Function1 onPresetChange, Function1 onOverlayOpen,
            Function1 onOverlayChange, Function1 onOverlayClose, Function1 onSelectionConfirm, NavigationSettings browseState,
            BinaryOperation onTabPinChange, Function1 openTab, Function0 leaveMore, Function1 playAll, Function1 deleteKeys,
            BinaryOperation askDelete, Function1 songMenu, Function1 lovedSongMenu, Function1 albumSongMenu,
            Function1 toggleFavorite, Function1 setMoreStackOpen, BinaryOperation toggleSongKey, BinaryOperation toggleAlbumKey,
            BinaryOperation openAlbum, Function1 setSelectedArtist, Function1 setSongsOverlay, Function0 reload,
            Function0 resetSelection, Modifier modifier, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        Player player = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);
        switch (tab) {
            case More: {
                composer.startReplaceGroup(-1170146001);
                // More is the root of its stack: back at its root leaves the app, as at the other
                // bottom tabs' roots.
                Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Function0 leaveApp = () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                AudioSettingsKt.LegacySettingsPage(playbackSettings, artistSettings, browseState, leaveApp, onToggle,
                        onBandChange, onPresetChange, onOverlayOpen, onOverlayChange, onOverlayClose, onSelectionConfirm,
                        onTabPinChange, modifier, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case Folder: {
                composer.startReplaceGroup(-1170146002);
                Object changedSlot = composer.rememberedValue();
                if (composer.changedInstance(reload) || changedSlot == empty) {
                    // A folder was hidden or shown again (the media ids it changed): the song
                    // lists reload.
                    changedSlot = (Function1) ids -> reload.invoke();
                    composer.updateRememberedValue(changedSlot);
                }
                // The folder list reloads when refreshCount moves; its title rescans the library
                // (disabled while a rescan runs), and Back (or the page slider) leaves the page
                // opened from More.
                FolderScreenKt.FolderScreen(refreshCount, refreshing, leaveMore, tabPage, refreshLegacyLibrary,
                        (Function1) changedSlot, deleteKeys, songMenu, modifier, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case Songs: {
                composer.startReplaceGroup(-1170146003);
                // The sort buttons of the all-tracks header write the sort index here.
                Object sortSlot = composer.rememberedValue();
                if (sortSlot == empty) {
                    sortSlot = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(sortSlot);
                }
                int sortIndex = ((Number) ((MutableState) sortSlot).getValue()).intValue();
                boolean sortChanged = composer.changed(songs) | composer.changed(sortIndex);
                Object sortedSlot = composer.rememberedValue();
                if (sortChanged || sortedSlot == empty) {
                    sortedSlot = sortedSongs(songs, sortIndex);
                    composer.updateRememberedValue(sortedSlot);
                }
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                int bottomMargin = (int) (barHeight * density.getDensity());
                Object factory = composer.rememberedValue();
                if (factory == empty) {
                    factory = new SwitchFunction(3);
                    composer.updateRememberedValue(factory);
                }
                SongListBinder binder = new SongListBinder(visible, (List) sortedSlot, songsLoaded, songsSelecting, player,
                        songsSelectedKeys, (MutableState) sortSlot, bottomMargin, songMenu, askDelete, toggleSongKey);
                AndroidView_androidKt.AndroidView((Function1) factory, modifier, binder, composer, 0, 0);
                composer.endReplaceGroup();
                break;
            }
            case LovedSongs: {
                composer.startReplaceGroup(-1170146004);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The loved-songs page keeps its own selection mode and selected keys.
                Object selectingSlot = composer.rememberedValue();
                if (selectingSlot == empty) {
                    selectingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(selectingSlot);
                }
                Object selectedSlot = composer.rememberedValue();
                if (selectedSlot == empty) {
                    selectedSlot = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(selectedSlot);
                }
                // The title bar's sort button writes the chosen all-tracks order here (null: the
                // latest loved first).
                Object sortSlot = composer.rememberedValue();
                if (sortSlot == empty) {
                    sortSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(sortSlot);
                }
                Integer sortIndex = (Integer) ((MutableState) sortSlot).getValue();
                boolean lovedChanged = composer.changed(songs) | composer.changed(lovedSongs) | composer.changed(sortIndex);
                Object lovedSlot = composer.rememberedValue();
                if (lovedChanged || lovedSlot == empty) {
                    lovedSlot = lovedOf(songs, lovedSongs, sortIndex);
                    composer.updateRememberedValue(lovedSlot);
                }
                ArtistListHost artwork = rememberArtwork(context, composer);
                ListBinder binder = new ListBinder((List) lovedSlot, songsLoaded, artwork, player, (MutableState) selectingSlot,
                        lovedSongMenu, (MutableState) selectedSlot);
                // Its title bar enters edit mode and unloves the selected songs (toggleFavorite).
                LovedSongsPage.lovedSongsPage((List) lovedSlot, (MutableState) selectingSlot, (MutableState) selectedSlot,
                        (MutableState) sortSlot, toggleFavorite, binder, modifier, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case Album: {
                composer.startReplaceGroup(-1170146005);
                boolean songsChanged = composer.changed(songs);
                Object albumsSlot = composer.rememberedValue();
                if (songsChanged || albumsSlot == empty) {
                    albumsSlot = albumsOf(songs);
                    composer.updateRememberedValue(albumsSlot);
                }
                Object animationSlot = composer.rememberedValue();
                if (animationSlot == empty) {
                    animationSlot = new AlbumAnimationTarget();
                    composer.updateRememberedValue(animationSlot);
                }
                Object factory = composer.rememberedValue();
                if (factory == empty) {
                    factory = new ViewFactory(10);
                    composer.updateRememberedValue(factory);
                }
                Object pageFactory = composer.rememberedValue();
                if (pageFactory == empty) {
                    pageFactory = new DispatchFunction(23);
                    composer.updateRememberedValue(pageFactory);
                }
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ArtistListHost artwork = rememberArtwork(context, composer);
                MediaItem current = player != null ? player.getCurrentMediaItem() : null;
                String currentId = current != null ? current.mediaId : null;
                List albums = (List) albumsSlot;
                // The album list has no edit mode (the multi-select is the album page's); a row
                // opens its album (key, title).
                ListModeBinder listBinder = new ListModeBinder(albums, false, currentId, EmptySet.INSTANCE,
                        secondaryOrder, animationSlot, player, toggleAlbumKey, openAlbum, 1);
                Function1 listFactory = (Function1) factory;
                Function1 albumFactory = (Function1) pageFactory;
                Function2 root = fullSizeView(-1170146105, listFactory, listBinder, composer);
                // The opened album's page slides in over the list; its back gesture is the album
                // page slider.
                Function3 page = (Function3) ComposableLambdaKt.rememberComposableLambda(-1170146205, true, (Function3) (key, c, ch) -> {
                    Composer pageComposer = (Composer) c;
                    unnamed.MediaItem album = albumByKey(albums, (String) key);
                    List albumSongs = album != null ? album.items : EmptyList.INSTANCE;
                    String albumTitle = album != null ? album.title : "";
                    AlbumPageBinder pageBinder = new AlbumPageBinder(albumTitle, albumSongs, albumSelecting, albumSelectedKeys,
                            player, writeItems, addToQueue, albumSongMenu, toggleAlbumKey, artwork);
                    AndroidView_androidKt.AndroidView(albumFactory, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), pageBinder, pageComposer, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 54);
                PlaylistScreenBridges.pageStack(selectedAlbum, modifier, "legacy album page", albumPageProgress, albumPageActive,
                        albumPageReset, root, page, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case Artist: {
                composer.startReplaceGroup(-1170146009);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                boolean artistsChanged = composer.changed(songs) | composer.changed(artistSettings) | composer.changed(context);
                Object artistsSlot = composer.rememberedValue();
                if (artistsChanged || artistsSlot == empty) {
                    artistsSlot = artistsOf(songs, artistSettings, context.getString(R.string.unknown_artist));
                    composer.updateRememberedValue(artistsSlot);
                }
                Object listAnimationSlot = composer.rememberedValue();
                if (listAnimationSlot == empty) {
                    listAnimationSlot = new AlbumAnimationTarget();
                    composer.updateRememberedValue(listAnimationSlot);
                }
                Object albumsAnimationSlot = composer.rememberedValue();
                if (albumsAnimationSlot == empty) {
                    albumsAnimationSlot = new AlbumAnimationTarget();
                    composer.updateRememberedValue(albumsAnimationSlot);
                }
                Object albumsSlot = albumsAnimationSlot;
                Object albumsFactorySlot = composer.rememberedValue();
                if (albumsFactorySlot == empty) {
                    albumsFactorySlot = new ViewFactory(10);
                    composer.updateRememberedValue(albumsFactorySlot);
                }
                Object pageFactory = composer.rememberedValue();
                if (pageFactory == empty) {
                    pageFactory = new DispatchFunction(23);
                    composer.updateRememberedValue(pageFactory);
                }
                ArtistListHost artwork = rememberArtwork(context, composer);
                MediaItem current = player != null ? player.getCurrentMediaItem() : null;
                String currentId = current != null ? current.mediaId : null;
                boolean callbacksChanged = composer.changed(context) | composer.changed(artistSettings);
                Object callbacksSlot = composer.rememberedValue();
                if (callbacksChanged || callbacksSlot == empty) {
                    callbacksSlot = new ItemCallbacks(context, artistSettings, context.getString(R.string.artist_all_songs));
                    composer.updateRememberedValue(callbacksSlot);
                }
                // The last album list opened (its artist id and name), kept so a later page of the
                // same artist (one of its albums) slides in over it, as the title does
                // (TitleTransitions.artistTitleTransition).
                Object albumListSlot = composer.rememberedValue();
                if (albumListSlot == empty) {
                    albumListSlot = new String[2];
                    composer.updateRememberedValue(albumListSlot);
                }
                String[] albumList = (String[]) albumListSlot;
                Object pageTarget;
                if (selectedArtist == null) {
                    pageTarget = null;
                } else if (selectedArtist instanceof StringPairValue) {
                    albumList[0] = selectedArtist.getArtistId();
                    albumList[1] = selectedArtist.getArtistName();
                    pageTarget = selectedArtist;
                } else if (albumList[0] != null && albumList[0].equals(selectedArtist.getArtistId())) {
                    pageTarget = new StringPairValue(albumList[1], albumList[0]);
                } else {
                    pageTarget = selectedArtist;
                }
                List artists = (List) artistsSlot;
                Function1 albumsFactory = (Function1) albumsFactorySlot;
                Function1 detailFactory = (Function1) pageFactory;
                // A row opens the artist's page: its album list for several albums, else its one
                // album or all its songs (ItemCallbacks, ActionBlock kind 6).
                ItemCallbacks callbacks = (ItemCallbacks) callbacksSlot;
                AlbumAnimationTarget listAnimation = (AlbumAnimationTarget) listAnimationSlot;
                Function2 root = (Function2) ComposableLambdaKt.rememberComposableLambda(-1170146109, true, (Function2) (c, ch) -> {
                    artistList(primaryOrder, artists, player, callbacks, setSelectedArtist, listAnimation,
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0f), (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer, 54);
                // The artist's page slides in over the list (its back gesture is the artist page
                // slider): the album list of an artist with several albums, over which the album
                // opened from it slides as a nested page (the artist detail slider); else the
                // artist's one album or all its songs.
                Function3 page = (Function3) ComposableLambdaKt.rememberComposableLambda(-1170146209, true, (Function3) (key, c, ch) -> {
                    Composer pageComposer = (Composer) c;
                    if (key instanceof StringPairValue) {
                        pageComposer.startReplaceGroup(-1170146309);
                        StringPairValue artistKey = (StringPairValue) key;
                        ArtistEntry artist = artistById(artists, artistKey.artistId);
                        List albums = artist != null ? ActionBlockBridges.albumsFor(artist, context, artistSettings) : EmptyList.INSTANCE;
                        // An album row opens that album of the artist, nested over the list.
                        BinaryOperation openArtistAlbum = (albumKey, albumTitle) -> {
                            unnamed.MediaItem album = albumByKey(albums, (String) albumKey);
                            if (album != null) {
                                setSelectedArtist.invoke(new AlbumEntry(artistKey.artistName, artistKey.artistId, album.id, album.title, true));
                            }
                            return Unit.INSTANCE;
                        };
                        ListModeBinder albumsBinder = new ListModeBinder(albums, false, currentId, EmptySet.INSTANCE, secondaryOrder,
                                albumsSlot, player, toggleAlbumKey, openArtistAlbum, 1);
                        Function2 albumsRoot = fullSizeView(-1170146409, albumsFactory, albumsBinder, pageComposer);
                        Function3 detail = (Function3) ComposableLambdaKt.rememberComposableLambda(-1170146509, true, (Function3) (detailKey, c2, ch2) -> {
                            artistDetailPage((ArtistTransitionState) detailKey, artists, context, artistSettings, player, writeItems, addToQueue,
                                    albumSongMenu, toggleAlbumKey, artwork, detailFactory, (Composer) c2);
                            return Unit.INSTANCE;
                        }, pageComposer, 54);
                        ArtistTransitionState nested = selectedArtist != null && !(selectedArtist instanceof StringPairValue)
                                && artistKey.artistId.equals(selectedArtist.getArtistId()) ? selectedArtist : null;
                        PlaylistScreenBridges.pageStack(nested, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), "legacy artist nested page",
                                artistDetailProgress, artistDetailActive, artistDetailReset, albumsRoot, detail, pageComposer, 0);
                        pageComposer.endReplaceGroup();
                    } else {
                        pageComposer.startReplaceGroup(-1170146609);
                        artistDetailPage((ArtistTransitionState) key, artists, context, artistSettings, player, writeItems, addToQueue,
                                albumSongMenu, toggleAlbumKey, artwork, detailFactory, pageComposer);
                        pageComposer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }, composer, 54);
                PlaylistScreenBridges.pageStack(pageTarget, modifier, "legacy artist page", artistPageProgress, artistPageActive,
                        artistPageReset, root, page, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case Genre: {
                composer.startReplaceGroup(-1170146006);
                boolean songsChanged = composer.changed(songs);
                Object genresSlot = composer.rememberedValue();
                if (songsChanged || genresSlot == empty) {
                    genresSlot = genresOf(songs);
                    composer.updateRememberedValue(genresSlot);
                }
                Object factory = composer.rememberedValue();
                if (factory == empty) {
                    factory = new ViewFactory(14);
                    composer.updateRememberedValue(factory);
                }
                Object clickSlot = composer.rememberedValue();
                if (composer.changedInstance(playAll) || clickSlot == empty) {
                    // A genre row plays the genre's songs.
                    clickSlot = (Function1) item -> playAll.invoke(((unnamed.MediaItem) item).items);
                    composer.updateRememberedValue(clickSlot);
                }
                ListBindingAction binder = new ListBindingAction((List) genresSlot, songsLoaded, (Function1) clickSlot);
                AndroidView_androidKt.AndroidView((Function1) factory, modifier, binder, composer, 0, 0);
                composer.endReplaceGroup();
                break;
            }
            case Playlist: {
                composer.startReplaceGroup(-1170146008);
                Object playSlot = composer.rememberedValue();
                if (composer.changedInstance(player) || playSlot == empty) {
                    // A playlist's song was picked: the playlist plays from that song.
                    playSlot = (Function1) result -> {
                        QueueResult queue = (QueueResult) result;
                        PlaybackUtils.replaceQueueItems(player, queue.queue, queue.index, false);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(playSlot);
                }
                // The playlists list the library's songs minus the excluded ids; Play waits for the
                // songs to load. The song picker shows over the Songs overlay; any in-screen
                // navigation first dismisses the library's menus. Settings leads to the More page,
                // and Back (or the page slider) leaves the page opened from More; as a bottom tab
                // the screen is a root and takes no back of its own.
                boolean fromMore = !browseState.layout.contains(TabType.Playlist);
                PlaylistScreenKt.showPlaylistList(songs, !songsLoaded, favoriteIds, (Function1) playSlot, setSongsOverlay,
                        resetSelection, leaveMore, fromMore ? leaveMore : null, fromMore ? tabPage : null, modifier, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                composer.startReplaceGroup(-1170146007);
                composer.endReplaceGroup();
                break;
        }
    }

    /**
     * The artist list (restarted by ActionFunction2 kind 0): the legacy artist list or tiles in the
     * given order (DispatchFunction kind 22, bound by DispatchInvokable kind 1); a row opens the
     * artist's page through callbacks and onSelect.
     */
    public static final void artistList(ViewMode order, List artists, Player player, ItemCallbacks callbacks, Function1 onSelect,
            AlbumAnimationTarget animation, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1170146110);
        Object empty = Composer.Companion.getEmpty();
        MediaItem current = player != null ? player.getCurrentMediaItem() : null;
        String currentId = current != null ? current.mediaId : null;
        // The artist rows light up while one of their songs is the current one.
        boolean currentChanged = composer.changed(currentId);
        Object highlightSlot = composer.rememberedValue();
        if (currentChanged || highlightSlot == empty) {
            highlightSlot = SnapshotStateKt.mutableStateOf(currentId, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(highlightSlot);
        }
        Object factory = composer.rememberedValue();
        if (factory == empty) {
            factory = new DispatchFunction(22);
            composer.updateRememberedValue(factory);
        }
        DispatchInvokable binder = new DispatchInvokable(artists, order, animation, (MutableState) highlightSlot, callbacks, onSelect);
        AndroidView_androidKt.AndroidView((Function1) factory, modifier, binder, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionFunction2(order, artists, player, callbacks, onSelect, animation, modifier, changed));
        }
    }

    /** One artwork loader per context, released when the page leaves the composition. */
    private static ArtistListHost rememberArtwork(Context context, Composer composer) {
        boolean contextChanged = composer.changed(context);
        Object hostSlot = composer.rememberedValue();
        if (contextChanged || hostSlot == Composer.Companion.getEmpty()) {
            hostSlot = new ArtistListHost(context);
            composer.updateRememberedValue(hostSlot);
        }
        ArtistListHost host = (ArtistListHost) hostSlot;
        boolean hostChanged = composer.changed(host);
        Object effectSlot = composer.rememberedValue();
        if (hostChanged || effectSlot == Composer.Companion.getEmpty()) {
            effectSlot = (Function1) scope -> (DisposableEffectResult) host::release;
            composer.updateRememberedValue(effectSlot);
        }
        EffectsKt.DisposableEffect(host, (Function1) effectSlot, composer, 0);
        return host;
    }

    /**
     * The songs in the order of the all-tracks sort buttons, grouped the way its section headers
     * need: 0 by index letter ("#" last), 1 by rating (highest first), 2 by play count (most played
     * first), 3 by the time they were added (newest first); ties by title.
     */
    public static final List sortedSongs(List songs, int sortIndex) {
        return CollectionsKt.sortedWith(songs, songOrder(sortIndex));
    }

    private static Comparator songOrder(int sortIndex) {
        int kind = sortIndex == 1 ? 14 : sortIndex == 2 ? 15 : sortIndex == 3 ? 16 : 13;
        return new SortComparator(kind).thenComparing(new SortComparator(9));
    }

    /**
     * The loved songs as the saved-songs list shows them: each favourite whose song is in the
     * library, with the time it was loved as its version, the latest loved first, or in the
     * all-tracks order of the given sort index (sortedSongs; by name, ComposeLambdaDispatcher 8).
     */
    public static final List lovedOf(List songs, List favorites, Integer sortIndex) {
        LinkedHashMap byId = new LinkedHashMap();
        for (Object element : songs) {
            MediaItem song = (MediaItem) element;
            byId.put(song.mediaId, song);
        }
        ArrayList items = new ArrayList(favorites.size());
        for (Object element : favorites) {
            FavoriteSongEntity favorite = (FavoriteSongEntity) element;
            MediaItem song = (MediaItem) byId.get(favorite.mediaId);
            if (song != null) {
                items.add(new Versioned(song, favorite.likedAt));
            }
        }
        if (sortIndex != null && sortIndex == 0) {
            // By name: title, else artist, ignoring case; the latest loved first among equal names.
            BinaryOperation byName = new ComposeLambdaDispatcher(8, String.CASE_INSENSITIVE_ORDER);
            return CollectionsKt.sortedWith(items, (first, second) -> (Integer) byName.apply(first, second));
        }
        if (sortIndex != null) {
            Comparator order = songOrder(sortIndex);
            return CollectionsKt.sortedWith(items, (first, second) -> order.compare(((Versioned) first).item, ((Versioned) second).item));
        }
        return CollectionsKt.sortedWith(items, new SortComparator(17));
    }

    /**
     * The page of an artist's songs: the album of an AlbumEntry (by its id among the artist's
     * albums), else (AllSongsEntry) all the artist's songs; the page's title is the target's.
     */
    private static void artistDetailPage(ArtistTransitionState target, List artists, Context context, ArtistSettings artistSettings,
            Player player, Function1 writeItems, Function1 addToQueue, Function1 songMenu, BinaryOperation toggleKey,
            ArtistListHost artwork, Function1 factory, Composer composer) {
        ArtistEntry artist = artistById(artists, target.getArtistId());
        List artistSongs = artist != null ? artist.tracks : EmptyList.INSTANCE;
        List pageSongs = artistSongs;
        if (target instanceof AlbumEntry) {
            pageSongs = EmptyList.INSTANCE;
            if (artist != null) {
                for (Object element : ActionBlockBridges.albumsFor(artist, context, artistSettings)) {
                    unnamed.MediaItem album = (unnamed.MediaItem) element;
                    if (album.id.equals(((AlbumEntry) target).albumId)) {
                        pageSongs = album.items;
                        break;
                    }
                }
            }
        }
        AlbumPageBinder binder = new AlbumPageBinder(target.getTitle(), pageSongs, false, EmptySet.INSTANCE, player, writeItems,
                addToQueue, songMenu, toggleKey, artwork);
        AndroidView_androidKt.AndroidView(factory, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), binder, composer, 0, 0);
    }

    /**
     * A remembered composable lambda showing the view that factory makes, bound by binder and
     * filling its space.
     */
    private static Function2 fullSizeView(int key, Function1 factory, Function1 binder, Composer composer) {
        return (Function2) ComposableLambdaKt.rememberComposableLambda(key, true, (Function2) (c, ch) -> {
            Composer viewComposer = (Composer) c;
            if (viewComposer.shouldExecute((((Integer) ch).intValue() & 3) != 2, ((Integer) ch).intValue() & 1)) {
                AndroidView_androidKt.AndroidView(factory, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), binder, viewComposer, 0, 0);
            } else {
                viewComposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, composer, 54);
    }

    /** The artist with that id, or null. */
    private static ArtistEntry artistById(List artists, String id) {
        for (Object element : artists) {
            ArtistEntry artist = (ArtistEntry) element;
            if (artist.id.equals(id)) {
                return artist;
            }
        }
        return null;
    }

    /**
     * The artists of the songs, in the order their first songs come: a song's artist tag split at
     * the user's separators (ArtistSettings), each part an artist (its name is its id); a song
     * without an artist tag goes to unknownArtist. An artist shows the artwork of its first song
     * with an album (ArtistAlbumEntry), or the all-songs cover when none of its songs has one
     * (ArtistNoAlbumEntry).
     */
    public static final List artistsOf(List songs, ArtistSettings artistSettings, String unknownArtist) {
        LinkedHashMap groups = new LinkedHashMap();
        for (Object element : songs) {
            MediaItem song = (MediaItem) element;
            CharSequence tag = song.mediaMetadata.artist;
            List names = new ArrayList();
            names.add(tag != null ? tag.toString() : "");
            for (Object separator : artistSettings.separators) {
                String text = (String) separator;
                if (text.isEmpty()) {
                    continue;
                }
                List parts = new ArrayList();
                for (Object name : names) {
                    parts.addAll(StringsKt.split((CharSequence) name, new String[]{text}, false, 0));
                }
                names = parts;
            }
            LinkedHashSet artistNames = new LinkedHashSet();
            for (Object name : names) {
                String trimmed = ((String) name).trim();
                if (!trimmed.isEmpty()) {
                    artistNames.add(trimmed);
                }
            }
            if (artistNames.isEmpty()) {
                artistNames.add(unknownArtist);
            }
            for (Object name : artistNames) {
                List group = (List) groups.get(name);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(name, group);
                }
                group.add(song);
            }
        }
        ArrayList artists = new ArrayList(groups.size());
        Iterator it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String name = (String) entry.getKey();
            List tracks = (List) entry.getValue();
            MediaItem cover = null;
            for (Object track : tracks) {
                CharSequence albumTitle = ((MediaItem) track).mediaMetadata.albumTitle;
                if (albumTitle != null && !albumTitle.toString().trim().isEmpty()) {
                    cover = (MediaItem) track;
                    break;
                }
            }
            artists.add(cover != null ? new ArtistAlbumEntry(name, name, tracks, cover) : new ArtistNoAlbumEntry(name, name, tracks));
        }
        return artists;
    }

    /** The album with that key, or null. */
    private static unnamed.MediaItem albumByKey(List albums, String key) {
        for (Object element : albums) {
            unnamed.MediaItem album = (unnamed.MediaItem) element;
            if (album.key.equals(key)) {
                return album;
            }
        }
        return null;
    }

    /** The albums of the songs, in the order their first songs come; keyed by album id (else title). */
    public static final List albumsOf(List songs) {
        LinkedHashMap groups = new LinkedHashMap();
        LinkedHashMap titles = new LinkedHashMap();
        LinkedHashMap ids = new LinkedHashMap();
        for (Object element : songs) {
            MediaItem song = (MediaItem) element;
            MediaMetadata metadata = song.mediaMetadata;
            String title = metadata.albumTitle != null ? metadata.albumTitle.toString() : "";
            Bundle extras = metadata.extras;
            long albumId = extras != null ? extras.getLong(ALBUM_ID, 0L) : 0L;
            String key = albumId > 0L ? String.valueOf(albumId) : title;
            List group = (List) groups.get(key);
            if (group == null) {
                group = new ArrayList();
                groups.put(key, group);
                titles.put(key, title);
                ids.put(key, albumId > 0L ? String.valueOf(albumId) : key);
            }
            group.add(song);
        }
        return groupsToItems(groups, titles, ids);
    }

    /** The genres of the songs, in the order their first songs come; songs without a genre are left out. */
    public static final List genresOf(List songs) {
        LinkedHashMap groups = new LinkedHashMap();
        LinkedHashMap titles = new LinkedHashMap();
        for (Object element : songs) {
            MediaItem song = (MediaItem) element;
            CharSequence genre = song.mediaMetadata.genre;
            if (genre == null || genre.toString().trim().isEmpty()) {
                continue;
            }
            String name = genre.toString().trim();
            List group = (List) groups.get(name);
            if (group == null) {
                group = new ArrayList();
                groups.put(name, group);
                titles.put(name, name);
            }
            group.add(song);
        }
        return groupsToItems(groups, titles, titles);
    }

    private static List groupsToItems(Map groups, Map titles, Map ids) {
        ArrayList items = new ArrayList(groups.size());
        Iterator it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            items.add(new unnamed.MediaItem((String) ids.get(key), key, (String) titles.get(key), (List) entry.getValue()));
        }
        return items;
    }
}
