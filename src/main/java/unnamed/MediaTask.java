/*
 * Runs one of three background jobs, chosen by a type code, each taking its input from payload.
 * Type 0 rescans the audio library: it lists the music rows in the MediaStore, walks the storage
 * roots on disk for readable audio files the store lacks, hands those to MediaScannerConnection in
 * timed chunks, refreshes the store, reloads tracks, notifies the count listener and launches a
 * StartupRefreshTask. Type 1 only reloads, notifies and launches. Both return a SessionResult,
 * with -4 when audio permission is missing. Any other type decodes artwork bytes into a Bitmap.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.media3.session.SessionResult;

import com.draberen.music.playback.PlaybackService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MediaTask implements Callable {
    /**
     * 0 runs the full rescan, 1 the reload, and anything else the artwork decode. payload must
     * match: a PlaybackService for 0 and 1, a byte[] otherwise, or the cast throws.
     */
    public final int type;
    public final Object payload;

    public MediaTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        SessionResult result;
        switch (this.type) {
            default:
                // Decodes at AlbumArt.DEFAULT_SIZE. A null result becomes an IOException, so the
                // caller gets either a Bitmap or a failure.
                Bitmap bitmapDecodeSampledBitmap = MusicUtils.decodeArtwork((byte[]) this.payload, AlbumArt.DEFAULT_SIZE);
                if (bitmapDecodeSampledBitmap != null) {
                    return bitmapDecodeSampledBitmap;
                }
                throw new IOException("Unable to decode notification artwork data.");
            case 0:
                PlaybackService playbackService = (PlaybackService) this.payload;
                int i = PlaybackService.NOTIFICATION_ID;
                if (playbackService.hasAudioPermission()) {
                    CollectionsHolder collectionsHolder = playbackService.localAudioLibrary;
                    if (collectionsHolder == null) {
                        // An uninitialized localAudioLibrary throws here instead of scanning with
                        // nothing.
                        Intrinsics.throwUninitializedPropertyAccessException("localAudioLibrary");
                        throw null;
                    }
                    Context context = collectionsHolder.context;
                    LinkedHashSet indexedKeys = new LinkedHashSet();
                    // On API 29 and later the rows carry volume name and relative path, and no
                    // roots are passed. Older versions query _data and pass the storage roots to
                    // readLocation.
                    Set volumeRoots = Build.VERSION.SDK_INT >= 29 ? EmptySet.INSTANCE : collectionsHolder.storageRoots();
                    String[] projection = Build.VERSION.SDK_INT >= 29 ? new String[]{"volume_name", "relative_path", "_display_name"} : new String[]{"_data", "_display_name"};
                    Object queryResult;
                    try {
                        // Only rows flagged as music with a positive duration are read. A failing
                        // query is caught as a Result.Failure instead of being thrown.
                        queryResult = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "is_music != 0 AND duration > 0", null, null);
                    } catch (Throwable th) {
                        queryResult = new Result.Failure(th);
                    }
                    // A failed query leaves the indexed set empty, so every audio file found on
                    // disk counts as missing.
                    Cursor cursorQuery = (Cursor) (queryResult instanceof Result.Failure ? null : queryResult);
                    if (cursorQuery != null) {
                        // Collect the keys of all tracks already known to the media store.
                        try {
                            int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("_display_name");
                            while (cursorQuery.moveToNext()) {
                                MediaLocation location = CollectionsHolder.readLocation(cursorQuery, volumeRoots);
                                // Keys are built with the same TextFixer.buildFileKey call as the disk
                                // walk, so both sides compare. Null keys are skipped.
                                String key = TextFixer.buildFileKey(location.volumeName, location.relativePath, cursorQuery.getString(columnIndexOrThrow));
                                if (key != null) {
                                    indexedKeys.add(key);
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On error the cursor is closed before the exception propagates.
                                CloseableKt.closeFinally(cursorQuery, th);
                            }
                        }
                        // Normal path: the cursor is closed once all rows are read.
                        cursorQuery.close();
                    }
                    LinkedHashSet missingPaths = new LinkedHashSet();
                    // Walks every storage root top down, and onEnter lets shouldEnter prune
                    // directories.
                    for (ScanRoot root : (Set<ScanRoot>) collectionsHolder.storageRoots()) {
                        FileTreeWalk walk = FilesKt.walk(root.root, FileWalkDirection.TOP_DOWN).onEnter(dir -> collectionsHolder.shouldEnter(root, dir)).onLeave(dir -> Unit.INSTANCE);
                        Iterator walkIterator = walk.iterator();
                        while (walkIterator.hasNext()) {
                            File file = (File) walkIterator.next();
                            String name = file.getName();
                            name.getClass();
                            // Ignored names are dropped before any extension check.
                            if (!CollectionsHolder.isIgnoredName(name)) {
                                String name2 = file.getName();
                                name2.getClass();
                                // The extension is whatever follows the last dot, lower-cased with
                                // Locale.ROOT so matching doesn't depend on the device locale.
                                // "Song.MP3" gives "mp3", and a name with no dot gives an empty
                                // string.
                                String extension = StringsKt.substringAfterLast(name2, '.', "");
                                Locale locale = Locale.ROOT;
                                locale.getClass();
                                String lowerCase = extension.toLowerCase(locale);
                                lowerCase.getClass();
                                // The extension lookup runs before the file-system checks.
                                if (CollectionsHolder.AUDIO_EXTENSIONS.contains(lowerCase) && file.isFile() && file.canRead()) {
                                    File relativeFile = FilesKt.relativeToOrNull(file, root.root);
                                    // Skips files that relativeToOrNull cannot express relative to
                                    // the root, and paths with a blank segment.
                                    if (relativeFile != null && !TextFixer.hasBlankSegment(FilesKt.getInvariantSeparatorsPath(relativeFile))) {
                                        String relativePath = CollectionsHolder.relativePath(file, root.root);
                                        String key = TextFixer.buildFileKey(root.volumeName, relativePath, file.getName());
                                        // Queues only files whose key is absent from the store
                                        // rows. The LinkedHashSet drops duplicates and keeps walk
                                        // order.
                                        if (key != null && !indexedKeys.contains(key)) {
                                            missingPaths.add(file.getAbsolutePath());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    List missingList = CollectionsKt.toList(missingPaths);
                    ScanSummary scanSummary;
                    if (missingList.isEmpty()) {
                        // Nothing to scan: zero scanned, zero failed, no timeout.
                        scanSummary = new ScanSummary(0, 0, false);
                    } else {
                        // Hand the missing files to the media scanner in chunks, waiting up to 30 s per chunk.
                        AtomicInteger scannedCount = new AtomicInteger(0);
                        AtomicInteger failedCount = new AtomicInteger(0);
                        // For example, 300 missing files become chunks of 128, 128 and 44.
                        List chunks = CollectionsKt.chunked(missingList, 128);
                        int chunkCount = chunks.size();
                        boolean anyTimedOut = false;
                        int chunkIndex = 0;
                        while (chunkIndex < chunkCount) {
                            List chunk = (List) chunks.get(chunkIndex);
                            chunkIndex++;
                            // The latch is sized to the chunk, so the wait below ends early only
                            // once it has been counted down that many times.
                            CountDownLatch latch = new CountDownLatch(chunk.size());
                            // Shared with ScanCallback together with the counters, and cleared
                            // when the wait times out.
                            AtomicBoolean active = new AtomicBoolean(true);
                            AtomicInteger completedCount = new AtomicInteger(0);
                            ArrayList mimeTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunk, 10));
                            Iterator iterator = chunk.iterator();
                            while (iterator.hasNext()) {
                                String chunkExtension = StringsKt.substringAfterLast((String) iterator.next(), '.', "");
                                String lowerExtension = chunkExtension.toLowerCase(Locale.ROOT);
                                // An empty extension gives a null MIME type, and ape and alac get
                                // fixed types. Other extensions go to MimeTypeMap, which returns
                                // null when it knows no mapping.
                                mimeTypes.add(lowerExtension.length() == 0 ? null
                                        : lowerExtension.equals("ape") ? "audio/ape"
                                        : lowerExtension.equals("alac") ? "audio/alac"
                                        : MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension));
                            }
                            String[] mimeTypeArray = (String[]) mimeTypes.toArray(new String[0]);
                            MediaScannerConnection.scanFile(context, (String[]) chunk.toArray(new String[0]), mimeTypeArray,
                                    new ScanCallback(active, completedCount, failedCount, scannedCount, latch));
                            // Chunks run one after another, and each waits up to 30 seconds.
                            if (!latch.await(30L, TimeUnit.SECONDS)) {
                                active.set(false);
                                // Files not completed when the time runs out count as failed: a
                                // chunk of 128 with 100 completed adds 28.
                                failedCount.addAndGet(chunk.size() - completedCount.get());
                                anyTimedOut = true;
                            }
                        }
                        scanSummary = new ScanSummary(scannedCount.get(), failedCount.get(), anyTimedOut);
                    }
                    Object refreshResult;
                    try {
                        // Asks the provider to refresh the audio collection. A thrown error
                        // becomes false, and the returned boolean is not used.
                        refreshResult = context.getContentResolver().refresh(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null);
                    } catch (Throwable th) {
                        refreshResult = new Result.Failure(th);
                    }
                    if (refreshResult instanceof Result.Failure) {
                        refreshResult = Boolean.FALSE;
                    }
                    ((Boolean) refreshResult).booleanValue();
                    // Tracks reload after the scan and refresh, so the newly scanned files can
                    // appear.
                    List tracks = collectionsHolder.loadTracks(true);
                    int failed = scanSummary.failed;
                    boolean timedOut = scanSummary.timedOut;
                    tracks.getClass();
                    TrackCountListener trackCountListener = playbackService.trackCountListener;
                    if (trackCountListener != null) {
                        trackCountListener.onCountChanged(tracks.size());
                    }
                    int code = 0;
                    // code is still 0 here, so the refresh task gets 0 whatever the scan outcome;
                    // type 1 passes 1.
                    BuildersKt.launch(playbackService.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupRefreshTask(playbackService, code));
                    if (timedOut || failed != 0) {
                        // Any timeout or failed file makes the result -1; otherwise it is 0.
                        code = -1;
                    }
                    return new SessionResult(code);
                }
                // Without audio permission nothing is scanned and -4 is returned.
                return new SessionResult(-4);
            case 1:
                PlaybackService playbackService2 = (PlaybackService) this.payload;
                int id = PlaybackService.NOTIFICATION_ID;
                if (playbackService2.hasAudioPermission()) {
                    // Skips the disk walk and the scanner, and reloads only through reloadTracks.
                    List reloaded = playbackService2.reloadTracks(true);
                    TrackCountListener trackCountListener2 = playbackService2.trackCountListener;
                    if (trackCountListener2 != null) {
                        trackCountListener2.onCountChanged(reloaded.size());
                    }
                    BuildersKt.launch(playbackService2.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupRefreshTask(playbackService2, 1));
                    result = new SessionResult(0);
                } else {
                    result = new SessionResult(-4);
                }
                return result;
        }
    }
}
