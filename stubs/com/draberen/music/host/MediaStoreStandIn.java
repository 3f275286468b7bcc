package com.draberen.music.host;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Size;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A stand-in for Android's media provider (MediaStore, authority "media"), used under Robolectric,
 * where the device's media store does not exist. Register it with
 * {@code Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY)} and give
 * it a folder with {@link #setFolder}: it then serves the audio files of that folder (and of its
 * non-hidden subfolders) as MediaStore's audio collection.
 *
 * <p>What it serves, as the app asks it:
 * <ul>
 * <li>query of content://media/external/audio/media and content://media/external_primary/audio/media
 *     (and of collection/ID for one item): the folder is read again on every query into an
 *     in-memory SQLite table, so projection, selection, selectionArgs and sortOrder run as real SQL
 *     (e.g. "is_music != 0 AND duration > 0");</li>
 * <li>delete of an item URI (or of the collection with a selection): the file and its row go;</li>
 * <li>MediaStore.createDeleteRequest: a PendingIntent for the confirmation, whose approval is
 *     {@link #confirmDeleteRequest} (the system's dialog does not exist here);</li>
 * <li>ContentResolver.refresh: accepted (every query reads the folder anyway, so files that
 *     MediaScannerConnection.scanFile was told about, which Robolectric's shadow only records,
 *     show up on the next query);</li>
 * <li>openFile of an item (the audio bytes, for playback of content URIs);</li>
 * <li>thumbnails (ContentResolver.loadThumbnail: openTypedAssetFile for image/* with the size in
 *     ContentResolver.EXTRA_SIZE) of an item, of an item's .../albumart and of
 *     audio/albumart/ALBUM_ID (its first song's), made as the platform makes them, by
 *     ThumbnailUtils.createAudioThumbnail: the song's embedded picture, else a .jpg or .png in its
 *     folder; FileNotFoundException for a song with neither.</li>
 * </ul>
 *
 * <p>Tags: title, artist, album, duration, track and year come from MediaMetadataRetriever where
 * it gives them (under Robolectric only what a test registered with ShadowMediaMetadataRetriever);
 * otherwise the title and artist come from the file name ("Artist - Title.ext"; without " - " the
 * whole name is the title and the artist stays null), the album is the folder's name (as the media
 * scanner names untagged albums), and the duration is read from a WAV file's header (other formats
 * get 0, which the app's "duration > 0" selection leaves out). is_music is 1 for every listed file:
 * only files with audio extensions are listed.
 */
public class MediaStoreStandIn extends ContentProvider {
    /** The action of the confirmation intent a createDeleteRequest returns; its ClipData holds the URIs. */
    public static final String ACTION_CONFIRM_DELETE = "com.draberen.music.host.action.CONFIRM_DELETE";

    /** The volume name the rows carry: the folder stands on the primary shared-storage volume. */
    public static final String VOLUME = "external_primary";

    /** Extensions (lowercase) listed as audio, with the MIME type each row gets. */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("mp3", "audio/mpeg");
        MIME_TYPES.put("flac", "audio/flac");
        MIME_TYPES.put("ape", "audio/ape");
        MIME_TYPES.put("alac", "audio/alac");
        MIME_TYPES.put("wav", "audio/x-wav");
        MIME_TYPES.put("m4a", "audio/mp4");
        MIME_TYPES.put("aac", "audio/aac");
        MIME_TYPES.put("ogg", "audio/ogg");
        MIME_TYPES.put("oga", "audio/ogg");
        MIME_TYPES.put("opus", "audio/ogg");
        MIME_TYPES.put("wma", "audio/x-ms-wma");
        MIME_TYPES.put("aif", "audio/x-aiff");
        MIME_TYPES.put("aiff", "audio/x-aiff");
        MIME_TYPES.put("amr", "audio/amr");
    }

    /** The volume names whose audio collection is this folder. */
    private static final Set<String> VOLUMES = new HashSet<>(Arrays.asList("external", VOLUME));

    private static final String TABLE = "audio";

    /** MediaStore's audio columns that the app reads or selects on, plus _data and _size. */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
            + "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, mime_type TEXT,"
            + " title TEXT, artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER, album_artist TEXT,"
            + " duration INTEGER, track INTEGER, year INTEGER, is_music INTEGER,"
            + " date_added INTEGER, date_modified INTEGER, volume_name TEXT, relative_path TEXT,"
            + " bucket_display_name TEXT, generation_added INTEGER, generation_modified INTEGER)";

    /** A URI this provider does not serve. */
    private static final long UNSUPPORTED = -2;
    /** The audio collection itself. */
    private static final long COLLECTION = -1;

    private SQLiteDatabase database;
    private File folder;

    /** Ids stay with a file's path across re-reads, given in the order files are first seen. */
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<String, Long> albumIds = new HashMap<>();
    private final Map<String, Long> artistIds = new HashMap<>();
    /** Tags read from each file, kept while its length and modification time stay the same. */
    private final Map<String, Tags> tags = new HashMap<>();
    private long nextId = 1;
    private int nextRequestCode;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL(CREATE_TABLE);
        return true;
    }

    /** The folder whose audio files are the media store's audio collection; null lists nothing. */
    public synchronized void setFolder(File folder) {
        this.folder = folder;
    }

    public synchronized File getFolder() {
        return folder;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long target = match(uri);
        if (target == UNSUPPORTED) {
            return null;
        }
        readFolder();
        Cursor rows = database.query(TABLE, projection, withItem(target, selection), selectionArgs, null, null, sortOrder);
        // A copy, so a later re-read of the folder does not change a cursor the caller still reads.
        MatrixCursor copy;
        try {
            copy = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            int columns = rows.getColumnCount();
            while (rows.moveToNext()) {
                Object[] values = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    switch (rows.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL:
                            values[i] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            values[i] = rows.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            values[i] = rows.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            values[i] = rows.getBlob(i);
                            break;
                        default:
                            values[i] = rows.getString(i);
                            break;
                    }
                }
                copy.addRow(values);
            }
        } finally {
            rows.close();
        }
        Context context = getContext();
        if (context != null) {
            copy.setNotificationUri(context.getContentResolver(), uri);
        }
        return copy;
    }

    @Override
    public synchronized String getType(Uri uri) {
        long target = match(uri);
        if (target == UNSUPPORTED) {
            return null;
        }
        if (target == COLLECTION) {
            return "vnd.android.cursor.dir/audio";
        }
        readFolder();
        try (Cursor row = database.query(TABLE, new String[]{"mime_type"}, withItem(target, null), null, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The media store stand-in takes no inserts: " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The media store stand-in takes no updates: " + uri);
    }

    /** Deletes the matching files and their rows; the count is of the rows removed. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        long target = match(uri);
        if (target == UNSUPPORTED) {
            return 0;
        }
        readFolder();
        List<Long> matched = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        try (Cursor rows = database.query(TABLE, new String[]{"_id", "_data"}, withItem(target, selection), selectionArgs, null, null, null)) {
            while (rows.moveToNext()) {
                matched.add(rows.getLong(0));
                paths.add(rows.getString(1));
            }
        }
        int deleted = 0;
        for (int i = 0; i < matched.size(); i++) {
            File file = new File(paths.get(i));
            // A file that cannot be removed keeps its row, as it would on the next scan.
            if (file.delete() || !file.exists()) {
                database.delete(TABLE, "_id = ?", new String[]{String.valueOf(matched.get(i))});
                deleted++;
            }
        }
        Context context = getContext();
        if (deleted > 0 && context != null) {
            context.getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    /** Accepted: every query reads the folder again, so there is nothing more to bring up to date. */
    @Override
    public boolean refresh(Uri uri, Bundle extras, CancellationSignal cancellationSignal) {
        return match(uri) != UNSUPPORTED;
    }

    /**
     * MediaStore.createDeleteRequest calls "create_delete_request" with the URIs in "clip_data" and
     * takes the PendingIntent under "result". Here it is an intent (ACTION_CONFIRM_DELETE, the URIs in
     * its ClipData) that nothing shows; confirmDeleteRequest does what the system does on approval.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method) || extras == null) {
            return super.call(method, arg, extras);
        }
        Context context = getContext();
        ClipData uris = extras.getParcelable("clip_data");
        Intent confirm = new Intent(ACTION_CONFIRM_DELETE).setPackage(context.getPackageName());
        confirm.setClipData(uris);
        int requestCode;
        synchronized (this) {
            requestCode = nextRequestCode++;
        }
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(context, requestCode, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /**
     * The user's approval of a createDeleteRequest (its PendingIntent's intent, e.g. from
     * ShadowPendingIntent.getSavedIntent): deletes every URI it lists; the count is of rows removed.
     */
    public int confirmDeleteRequest(Intent request) {
        ClipData uris = request.getClipData();
        int deleted = 0;
        if (uris != null) {
            for (int i = 0; i < uris.getItemCount(); i++) {
                Uri uri = uris.getItemAt(i).getUri();
                if (uri != null) {
                    deleted += delete(uri, null, null);
                }
            }
        }
        return deleted;
    }

    /**
     * The thumbnail of an item, of an item's albumart or of an album (its first song), sized to the
     * request: ThumbnailUtils.createAudioThumbnail's picture, as a PNG. Other requests go to
     * ContentProvider's own typed open (the item's bytes where its type matches).
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal)
            throws FileNotFoundException {
        Point size = opts != null ? opts.getParcelable(ContentResolver.EXTRA_SIZE, Point.class) : null;
        if (size == null || !ClipDescription.compareMimeTypes("image/png", mimeTypeFilter)) {
            return super.openTypedAssetFile(uri, mimeTypeFilter, opts, signal);
        }
        File song = new File(pathOfPicture(uri));
        try {
            Bitmap thumbnail = ThumbnailUtils.createAudioThumbnail(song, new Size(size.x, size.y), signal);
            File png = File.createTempFile("thumbnail", ".png", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY);
            // The open descriptor keeps the bytes; the name is not needed again.
            png.delete();
            return new AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        } catch (IOException e) {
            FileNotFoundException missing = new FileNotFoundException("No picture for " + uri);
            missing.initCause(e);
            throw missing;
        }
    }

    /** The audio file whose picture the URI names: volume/audio/media/ID[/albumart] or volume/audio/albumart/ALBUM_ID. */
    private synchronized String pathOfPicture(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        boolean album = segments.size() == 4 && "albumart".equals(segments.get(2));
        boolean item = segments.size() == 4 || segments.size() == 5 && "albumart".equals(segments.get(4));
        if (segments.size() >= 4 && VOLUMES.contains(segments.get(0)) && "audio".equals(segments.get(1))
                && (album || item && "media".equals(segments.get(2)))) {
            readFolder();
            try (Cursor row = database.query(TABLE, new String[]{"_data"}, album ? "album_id = ?" : "_id = ?",
                    new String[]{segments.get(3)}, null, null, "_id", "1")) {
                if (row.moveToFirst()) {
                    return row.getString(0);
                }
            }
        }
        throw new FileNotFoundException("The media store stand-in has no picture for " + uri);
    }

    /** An item's audio bytes. */
    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long target = match(uri);
        if (target < 0) {
            throw new FileNotFoundException("The media store stand-in has no file for " + uri);
        }
        readFolder();
        String path = null;
        try (Cursor row = database.query(TABLE, new String[]{"_data"}, withItem(target, null), null, null, null, null)) {
            if (row.moveToFirst()) {
                path = row.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException("No such item: " + uri);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** COLLECTION for volume/audio/media, the id for volume/audio/media/ID, else UNSUPPORTED. */
    private static long match(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || segments.size() > 4 || !VOLUMES.contains(segments.get(0))
                || !"audio".equals(segments.get(1)) || !"media".equals(segments.get(2))) {
            return UNSUPPORTED;
        }
        if (segments.size() == 3) {
            return COLLECTION;
        }
        try {
            long id = Long.parseLong(segments.get(3));
            return id >= 0 ? id : UNSUPPORTED;
        } catch (NumberFormatException e) {
            return UNSUPPORTED;
        }
    }

    private static String withItem(long target, String selection) {
        return target == COLLECTION ? selection : DatabaseUtils.concatenateWhere("_id = " + target, selection);
    }

    /** Fills the table anew from the folder's audio files. */
    private void readFolder() {
        List<File> files = new ArrayList<>();
        if (folder != null) {
            collect(folder, files);
        }
        files.sort((a, b) -> a.getPath().compareTo(b.getPath()));
        database.beginTransaction();
        try {
            database.delete(TABLE, null, null);
            for (File file : files) {
                database.insertOrThrow(TABLE, null, row(file));
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The audio files under dir, skipping hidden files and folders as the media scanner does. */
    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, into);
            } else if (child.isFile() && MIME_TYPES.containsKey(extension(child.getName()))) {
                into.add(child);
            }
        }
    }

    private ContentValues row(File file) {
        String path = file.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            id = nextId++;
            ids.put(path, id);
        }
        Tags fileTags = tags.get(path);
        if (fileTags == null || fileTags.length != file.length() || fileTags.modified != file.lastModified()) {
            fileTags = readTags(file);
            tags.put(path, fileTags);
        }
        String name = file.getName();
        File parent = file.getParentFile();
        String relativePath = relativePath(parent);
        long modifiedSeconds = file.lastModified() / 1000;
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("_size", file.length());
        values.put("mime_type", MIME_TYPES.get(extension(name)));
        values.put("title", fileTags.title);
        values.put("artist", fileTags.artist);
        values.put("artist_id", fileTags.artist == null ? null : idOf(artistIds, fileTags.artist));
        values.put("album", fileTags.album);
        values.put("album_id", fileTags.album == null ? null : idOf(albumIds, fileTags.album));
        values.put("album_artist", fileTags.albumArtist);
        values.put("duration", fileTags.durationMs);
        values.put("track", fileTags.track);
        values.put("year", fileTags.year);
        values.put("is_music", 1);
        values.put("date_added", createdSeconds(file, modifiedSeconds));
        values.put("date_modified", modifiedSeconds);
        values.put("volume_name", VOLUME);
        values.put("relative_path", relativePath);
        values.put("bucket_display_name", parent != null ? parent.getName() : null);
        // MediaStore's generations grow with each change; here a file's generation is its id.
        values.put("generation_added", id);
        values.put("generation_modified", id);
        return values;
    }

    /** The file's folder as MediaStore writes relative_path: the given folder's name first, then any subfolders, with a trailing slash. */
    private String relativePath(File parent) {
        String base = folder.getAbsoluteFile().getParent();
        String dir = parent.getAbsolutePath();
        String relative = base != null && dir.startsWith(base + File.separator) ? dir.substring(base.length() + 1) : parent.getName();
        return relative.replace(File.separatorChar, '/') + "/";
    }

    private long idOf(Map<String, Long> names, String name) {
        Long id = names.get(name);
        if (id == null) {
            id = (long) names.size() + 1;
            names.put(name, id);
        }
        return id;
    }

    private static long createdSeconds(File file, long fallback) {
        try {
            return Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis() / 1000;
        } catch (IOException | RuntimeException e) {
            return fallback;
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** A file's tags; null where it has none. */
    private static final class Tags {
        long length;
        long modified;
        String title;
        String artist;
        String album;
        String albumArtist;
        long durationMs;
        Integer track;
        Integer year;
    }

    private static Tags readTags(File file) {
        Tags result = new Tags();
        result.length = file.length();
        result.modified = file.lastModified();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            result.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            result.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            result.album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            result.albumArtist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
            Long duration = leadingNumber(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            result.durationMs = duration != null ? duration : 0;
            Long track = leadingNumber(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER));
            result.track = track != null ? track.intValue() : null;
            Long year = leadingNumber(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR));
            result.year = year != null ? year.intValue() : null;
        } catch (RuntimeException e) {
            // Not readable as media: the file name and header below give what there is.
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // Nothing held.
            }
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        int dash = base.indexOf(" - ");
        if (result.title == null) {
            result.title = dash > 0 ? base.substring(dash + 3).trim() : base;
        }
        if (result.artist == null && dash > 0) {
            result.artist = base.substring(0, dash).trim();
        }
        if (result.album == null && file.getParentFile() != null) {
            result.album = file.getParentFile().getName();
        }
        if (result.durationMs <= 0 && "wav".equals(extension(name))) {
            result.durationMs = wavDurationMs(file);
        }
        return result;
    }

    /** The number a tag starts with ("3/12" gives 3, "2004-05-01" gives 2004), or null. */
    private static Long leadingNumber(String value) {
        if (value == null) {
            return null;
        }
        int end = 0;
        String text = value.trim();
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        try {
            return end == 0 ? null : Long.parseLong(text.substring(0, end));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A RIFF/WAVE file's length in ms: its data chunk's size over the byte rate in its fmt chunk; 0 when unreadable. */
    static long wavDurationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[12];
            in.readFully(header);
            if (!"RIFF".equals(ascii(header, 0)) || !"WAVE".equals(ascii(header, 8))) {
                return 0;
            }
            long byteRate = 0;
            byte[] chunk = new byte[8];
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(chunk);
                String id = ascii(chunk, 0);
                long size = littleEndian32(chunk, 4);
                long start = in.getFilePointer();
                if (id.equals("fmt ") && size >= 16) {
                    byte[] format = new byte[16];
                    in.readFully(format);
                    byteRate = littleEndian32(format, 8);
                } else if (id.equals("data")) {
                    long dataSize = Math.min(size, in.length() - start);
                    return byteRate > 0 ? dataSize * 1000 / byteRate : 0;
                }
                // Chunks are padded to an even length.
                in.seek(start + size + (size & 1));
            }
        } catch (IOException e) {
            // Unreadable: no length.
        }
        return 0;
    }

    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    private static long littleEndian32(byte[] bytes, int offset) {
        return (bytes[offset] & 0xffL) | (bytes[offset + 1] & 0xffL) << 8
                | (bytes[offset + 2] & 0xffL) << 16 | (bytes[offset + 3] & 0xffL) << 24;
    }
}
