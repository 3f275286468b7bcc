package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.draberen.music.playback.PlaybackService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

/**
 * The app's local audio library: the storage volumes the library scan walks, and the tracks
 * MediaStore indexes on them, read into MediaItems with their tags repaired (TextFixer.fixMojibake).
 * MediaTask uses it to find audio files MediaStore has not indexed yet; the folder screen uses it
 * for the folders it offers.
 */
public final class CollectionsHolder {
    /**
     * File extensions (lowercase, without the dot) that the scan treats as audio. ape and alac are
     * here although MimeTypeMap has no type for them: MediaTask names their types itself.
     */
    public static final Set AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{"mp3", "flac", "ape", "alac", "wav", "m4a", "aac", "ogg", "oga", "opus", "wma", "aif", "aiff", "amr"});

    /** The rows the library holds: music with a duration, as the scan also counts them. */
    public static final String SELECTION = "is_music != 0 AND duration > 0";

    public final Context context;

    /** The tracks of the last loadTracks; null until the first. */
    private volatile List tracks;

    public CollectionsHolder(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * The form the folder screen calls (mask 14: every argument after the context left at its
     * default). No caller gives the two other arguments, so they are ignored.
     */
    public CollectionsHolder(Context context, Object unusedFirst, Object unusedSecond, int defaultsMask) {
        this(context);
    }

    /**
     * Names the scan skips, files and folders alike: hidden ones, whose name starts with a dot
     * (".nomedia", ".thumbnails", ".Trash-1000").
     */
    public static final boolean isIgnoredName(String name) {
        return name.startsWith(".");
    }

    /**
     * Whether the scan walks into dir below root. The root itself is always entered. Any other
     * folder must be readable, must not have an ignored name, and must not be app-private storage
     * (Android/data, Android/obb) or lie under a whitespace-only path segment. The tests include
     * the slash, so "Android/database" is entered while "Android/data/x" is not.
     */
    public final boolean shouldEnter(ScanRoot root, File dir) {
        if (dir.equals(root.root)) {
            return true;
        }
        if (!dir.canRead() || isIgnoredName(dir.getName())) {
            return false;
        }
        File relative = FilesKt.relativeToOrNull(dir, root.root);
        String path = relative != null ? FilesKt.getInvariantSeparatorsPath(relative) : "";
        return !TextFixer.hasSpecialSegment(path)
                && !path.equals("Android/data") && !path.startsWith("Android/data/")
                && !path.equals("Android/obb") && !path.startsWith("Android/obb/");
    }

    /**
     * The mounted shared-storage volumes with the MediaStore volume name of each. From API 30
     * StorageManager names both; before it the primary volume is "external_primary" and each
     * removable volume is named by its lowercase uuid, as MediaStore names them on API 29.
     */
    public final Set storageRoots() {
        LinkedHashSet roots = new LinkedHashSet();
        StorageManager storageManager = this.context.getSystemService(StorageManager.class);
        if (Build.VERSION.SDK_INT >= 30) {
            if (storageManager != null) {
                for (StorageVolume volume : storageManager.getStorageVolumes()) {
                    String state = volume.getState();
                    if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                        continue;
                    }
                    File directory = volume.getDirectory();
                    String volumeName = volume.getMediaStoreVolumeName();
                    if (directory != null && volumeName != null) {
                        roots.add(new ScanRoot(directory, volumeName));
                    }
                }
            }
            return roots;
        }
        String primaryState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(primaryState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(primaryState)) {
            roots.add(new ScanRoot(Environment.getExternalStorageDirectory(), MediaStore.VOLUME_EXTERNAL_PRIMARY));
        }
        // The app's own folder on each volume is <volume root>/Android/data/<package>/files; the
        // first is on the primary volume.
        File[] appDirs = this.context.getExternalFilesDirs(null);
        for (int i = 1; i < appDirs.length; i++) {
            File appDir = appDirs[i];
            if (appDir == null || storageManager == null) {
                continue;
            }
            String path = appDir.getAbsolutePath();
            int end = path.indexOf("/Android/data/");
            if (end <= 0) {
                continue;
            }
            StorageVolume volume = storageManager.getStorageVolume(appDir);
            String uuid = volume != null ? volume.getUuid() : null;
            if (uuid != null) {
                roots.add(new ScanRoot(new File(path.substring(0, end)), uuid.toLowerCase(Locale.ROOT)));
            }
        }
        return roots;
    }

    /**
     * The location of the cursor's current row. Without roots (API 29 and later) it comes from the
     * volume_name and relative_path columns; with roots, from the _data path under the root that
     * holds it. A row whose location cannot be told gets volume "" and no relative path.
     */
    public static final MediaLocation readLocation(Cursor cursor, Set roots) {
        if (roots.isEmpty()) {
            String volumeName = stringOrNull(cursor, "volume_name");
            return new MediaLocation(volumeName != null ? volumeName : "", stringOrNull(cursor, "relative_path"));
        }
        String data = stringOrNull(cursor, "_data");
        if (data != null) {
            File file = new File(data);
            Iterator iterator = roots.iterator();
            while (iterator.hasNext()) {
                ScanRoot root = (ScanRoot) iterator.next();
                if (FilesKt.startsWith(file, root.root)) {
                    return new MediaLocation(root.volumeName, relativePath(file, root.root));
                }
            }
        }
        return new MediaLocation("", null);
    }

    /**
     * The folder of file relative to rootDir, written as MediaStore writes relative_path: slash
     * separated with a trailing slash ("Music/Rock/"), and "/" for a file right in the root.
     */
    public static final String relativePath(File file, File rootDir) {
        File parent = file.getParentFile();
        File relative = parent != null ? FilesKt.relativeToOrNull(parent, rootDir) : null;
        String path = relative != null ? FilesKt.getInvariantSeparatorsPath(relative) : "";
        return path.length() == 0 ? "/" : path + "/";
    }

    /**
     * The library's tracks as MediaItems, in MediaStore order. With refresh false the tracks of
     * the last load come back when there are any; with refresh true MediaStore is read again.
     * Title, artist, album and album artist are repaired with TextFixer.fixMojibake. A song with a
     * playback_stats row carries its play count and score. A missing cursor gives an empty library.
     * Reads the database, so not on the main thread.
     */
    public final List loadTracks(boolean refresh) {
        List loaded = this.tracks;
        if (!refresh && loaded != null) {
            return loaded;
        }
        Set roots = Build.VERSION.SDK_INT >= 29 ? EmptySet.INSTANCE : storageRoots();
        ArrayList columns = new ArrayList();
        columns.add("_id");
        columns.add("title");
        columns.add("artist");
        columns.add("album");
        columns.add("album_id");
        columns.add("duration");
        columns.add("track");
        columns.add("year");
        columns.add("_display_name");
        columns.add("mime_type");
        columns.add("date_added");
        columns.add("date_modified");
        if (Build.VERSION.SDK_INT >= 29) {
            columns.add("volume_name");
            columns.add("relative_path");
        } else {
            columns.add("_data");
        }
        if (Build.VERSION.SDK_INT >= 30) {
            columns.add("album_artist");
            columns.add("generation_added");
            columns.add("generation_modified");
        }
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ArrayList result = new ArrayList();
        // The stored play count and score of each song that has them, which the sorts read.
        HashMap stats = new HashMap();
        PollerHost statsHost = new PollerHost(PlaybackService.statsDatabaseLock.getPlaybackStatsDatabase(this.context).playbackStatsDao());
        for (Object stat : (List) new ResetFunction(0, statsHost, PollerHost.class, "readStats", "readStats()Lcom/google/common/collect/ImmutableList;", 0, 0, 19).invoke()) {
            stats.put(((PlaybackStatSummary) stat).mediaId, stat);
        }
        Cursor cursor = this.context.getContentResolver().query(collection, (String[]) columns.toArray(new String[0]), SELECTION, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    MediaItem item = toMediaItem(readRow(cursor, roots, collection));
                    PlaybackStatSummary stat = (PlaybackStatSummary) stats.get(item.mediaId);
                    if (stat != null) {
                        item.mediaMetadata.extras.putLong(AppUtilsKt.PLAY_COUNT_KEY, stat.playCount);
                        item = PlaybackUtils.withRating(stat.score, item);
                    }
                    result.add(item);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            cursor.close();
        }
        this.tracks = result;
        return result;
    }

    /** The current row as an AudioCursorRow, its tags repaired. */
    private static AudioCursorRow readRow(Cursor cursor, Set roots, Uri collection) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String uri = ContentUris.withAppendedId(collection, id).toString();
        MediaLocation location = readLocation(cursor, roots);
        String displayName = stringOrNull(cursor, "_display_name");
        if (displayName == null) {
            displayName = "";
        }
        String stableKey = TextFixer.buildFileKey(location.volumeName, location.relativePath, displayName);
        Long duration = longOrNull(cursor, "duration");
        Long track = longOrNull(cursor, "track");
        Long year = longOrNull(cursor, "year");
        return new AudioCursorRow(String.valueOf(id), stableKey != null ? stableKey : uri, uri,
                repairTag(stringOrNull(cursor, "title")), repairTag(stringOrNull(cursor, "artist")),
                repairTag(stringOrNull(cursor, "album")), repairTag(stringOrNull(cursor, "album_artist")),
                longOrNull(cursor, "album_id"), duration != null ? duration.longValue() : 0L,
                track != null ? Integer.valueOf(track.intValue()) : null, year != null ? Integer.valueOf(year.intValue()) : null,
                location.volumeName, location.relativePath != null ? location.relativePath : "", displayName,
                stringOrNull(cursor, "mime_type"), longOrNull(cursor, "date_added"), longOrNull(cursor, "date_modified"),
                longOrNull(cursor, "generation_added"), longOrNull(cursor, "generation_modified"));
    }

    /**
     * The row as the MediaItem the player and the UI use: the media id is the MediaStore id, the
     * uri its content uri, and the extras carry what the screens read (stable key, relative path,
     * album id, date added in seconds, generation added).
     */
    private static MediaItem toMediaItem(AudioCursorRow row) {
        Bundle extras = new Bundle();
        extras.putString("com.draberen.music.extra.STABLE_KEY", row.stableKey);
        extras.putString("com.draberen.music.extra.RELATIVE_PATH", row.relativePath);
        if (row.albumId != null) {
            extras.putLong("com.draberen.music.extra.ALBUM_ID", row.albumId.longValue());
        }
        if (row.dateAdded != null) {
            extras.putLong("com.draberen.music.extra.DATE_ADDED", row.dateAdded.longValue());
        }
        if (row.generationAdded != null) {
            extras.putLong("com.draberen.music.extra.GENERATION_ADDED", row.generationAdded.longValue());
        }
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(row.title != null ? row.title : row.displayName)
                .setArtist(row.artist)
                .setAlbumTitle(row.album)
                .setAlbumArtist(row.albumArtist)
                .setTrackNumber(row.track)
                .setRecordingYear(row.year)
                .setDurationMs(Long.valueOf(row.durationMs))
                .setIsBrowsable(Boolean.FALSE)
                .setIsPlayable(Boolean.TRUE)
                .setExtras(extras)
                .build();
        return new MediaItem.Builder()
                .setMediaId(row.mediaId)
                .setUri(row.uri)
                .setMimeType(row.mimeType)
                .setMediaMetadata(metadata)
                .build();
    }

    private static String repairTag(String tag) {
        return tag != null ? TextFixer.fixMojibake(tag) : null;
    }

    /** The column's text, or null when the projection lacks the column or the value is null. */
    private static String stringOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long longOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }
}
