package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.draberen.music.data.library.IndexSnapshot;
import com.draberen.music.data.library.LibraryIndexDatabase;
import com.draberen.music.data.library.LibraryIndexEntry;
import com.draberen.music.playback.PlaybackService;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The follow-up PlaybackService launches on its scope once MediaTask has reloaded the library:
 * kind 0 after a storage scan (syncLibrary), kind 1 after a plain reload (REFRESH). Both kinds do
 * the same work; the track count has already gone to the service's TrackCountListener.
 *
 * It brings the library_index database up to date from the reloaded tracks (the service's last
 * load): in one transaction every old row goes (SwitchFunction kind 19), each track with a stable
 * key is written as a valid row keyed by it (SwitchedFunction kind 25, the DAO's library_index
 * adapter), and the snapshot row gets a key of this track set (SwitchedFunction kind 27).
 * Volume and file name are not in a MediaItem: they are read back from the stable key
 * ("volume:dir/name", lowercased); modification date and generation stay null.
 */
public final class LibraryRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The database, built once per process like the app's other Room databases. */
    private static volatile LibraryIndexDatabase database;

    public final int kind;
    public final PlaybackService service;
    public int label;

    public LibraryRefreshTask(PlaybackService service, Continuation continuation, int kind) {
        // The arity is 2 because invoke takes the scope and a continuation.
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    public static LibraryIndexDatabase getDatabase(Context context) {
        LibraryIndexDatabase instance = database;
        if (instance == null) {
            synchronized (LibraryRefreshTask.class) {
                instance = database;
                if (instance == null) {
                    instance = (LibraryIndexDatabase) Room.databaseBuilder(context.getApplicationContext(), LibraryIndexDatabase.class, "library_index.db").build();
                    database = instance;
                }
            }
        }
        return instance;
    }

    /** The track as its library_index row, or null when it has no stable key. */
    static LibraryIndexEntry toEntry(MediaItem item, long indexedAt) {
        String stableKey = PlaybackUtils.getStableKey(item);
        if (stableKey == null) {
            return null;
        }
        MediaMetadata metadata = item.mediaMetadata;
        Bundle extras = metadata.extras != null ? metadata.extras : Bundle.EMPTY;
        String relativePath = extras.getString("com.draberen.music.extra.RELATIVE_PATH", "");
        // A key without a volume part is the track's uri (CollectionsHolder's fallback).
        boolean fileKey = !stableKey.startsWith("content:");
        String volumeName = fileKey ? StringsKt.substringBefore(stableKey, ':', "") : "";
        String displayName = fileKey ? StringsKt.substringAfterLast(stableKey, '/', StringsKt.substringAfter(stableKey, ':', "")) : "";
        return new LibraryIndexEntry(item.mediaId, stableKey,
                item.localConfiguration != null ? item.localConfiguration.uri.toString() : "",
                metadata.title != null ? metadata.title.toString() : displayName,
                metadata.artist != null ? metadata.artist.toString() : "",
                metadata.albumTitle != null ? metadata.albumTitle.toString() : null,
                metadata.albumArtist != null ? metadata.albumArtist.toString() : null,
                extras.containsKey("com.draberen.music.extra.ALBUM_ID") ? Long.valueOf(extras.getLong("com.draberen.music.extra.ALBUM_ID")) : null,
                metadata.durationMs != null ? metadata.durationMs.longValue() : 0L,
                metadata.trackNumber, metadata.recordingYear, volumeName, relativePath, displayName,
                item.localConfiguration != null ? item.localConfiguration.mimeType : null,
                extras.containsKey("com.draberen.music.extra.DATE_ADDED") ? Long.valueOf(extras.getLong("com.draberen.music.extra.DATE_ADDED")) : null,
                null,
                extras.containsKey("com.draberen.music.extra.GENERATION_ADDED") ? Long.valueOf(extras.getLong("com.draberen.music.extra.GENERATION_ADDED")) : null,
                null, FolderScreenKt.getSortKey(item), AppUtilsKt.getIndexLetter(item),
                extras.getString("com.draberen.music.extra.AUDIO_QUALITY_BADGE"), indexedAt, true);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LibraryRefreshTask(this.service, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LibraryRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        long now = System.currentTimeMillis();
        ArrayList rows = new ArrayList();
        List keys = new ArrayList();
        for (Object track : this.service.reloadTracks(false)) {
            LibraryIndexEntry row = toEntry((MediaItem) track, now);
            if (row != null) {
                rows.add(row);
                keys.add(row.stableKey);
            }
        }
        // The snapshot key tells track sets apart: their size and the hash of their keys.
        IndexSnapshot snapshot = new IndexSnapshot(rows.size() + ":" + Integer.toHexString(keys.hashCode()), now);
        TrackPair dao = getDatabase(this.service).libraryIndexDao();
        Function1<SQLiteConnection, Object> task = connection -> {
            new SwitchFunction(19).invoke(connection);
            new SwitchedFunction(25, dao, rows).invoke(connection);
            return new SwitchedFunction(27, dao, snapshot).invoke(connection);
        };
        this.label = 1;
        Object done = DBUtil.performSuspending(dao.scope, false, true, task, this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
