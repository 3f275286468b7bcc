/*
 * Packs many small suspend blocks into one SuspendLambda, and the kind field picks which block
 * runs. The blocks cover preference edits for songs, the queue, ordering and tags, a launcher that
 * keeps one job at a time, a per-item JSON cache, layered artwork loading, external audio metadata
 * and id lookup, MediaStore deletion that depends on the Android version, setting the ringtone,
 * pruning the queue, and a blocking bridge that waits for a launched block. invoke is the entry
 * point: it calls create to build a fresh instance, then runs invokeSuspend on that copy. create
 * keeps kind and extra and decides whether the call argument or the current target becomes the new
 * target. No block has a suspension point, so each one returns its result from that single
 * invokeSuspend call.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Size;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.session.MediaLibraryService;

import com.draberen.music.playback.PlaybackService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function2 with arity two matches the (argument, continuation) pair that invoke receives; the
 * first argument is a MutablePreferences, a CoroutineScope or an Index, depending on kind.
 */
public final class MusicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the suspend blocks below this instance runs.
    public final int kind;
    /**
     * Left mutable because create builds some instances with the three-argument constructor and
     * stores the call argument here afterwards; kinds that capture a value copy it in through the
     * four-argument constructor instead.
     */
    public Object target;
    /**
     * Captured value whose type depends on kind, for example a Set for kind 0, a JobHolder for
     * kind 1, a Uri for kind 12 and a String for the default kind; invokeSuspend casts it to
     * match.
     */
    public final Object extra;

    /**
     * Used by create for kinds 3 to 10 and 12 to 14, where both the target and the extra value are
     * captured when the block is built.
     */
    public MusicCoroutine(Object target, Object extra, Continuation continuation, int kind) {
        // Arity 2 tells the base class this lambda takes one argument plus its continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Every branch builds a new instance through create and runs it at once, so this instance is
     * only a template and its own target is never changed by a call. Kinds 1, 2, 3, 6, 7, 10, 12,
     * 14 and 18 return whatever the block returns; all other kinds discard it and return Unit,
     * since those blocks produce Unit anyway.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 2:
                {
                    Index index = (Index) value;
                    return ((MusicCoroutine) create(index, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 11:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            case 15:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((MusicCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                }
            default:
                {
                    MutablePreferences state = (MutablePreferences) value;
                    ((MusicCoroutine) create(state, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                {
                    // The Set in extra is what kind 0 later encodes into the song preferences;
                    // value becomes the MutablePreferences being edited.
                    MusicCoroutine coroutine = new MusicCoroutine((Set) extra, continuation, 0);
                    coroutine.target = value;
                    return coroutine;
                }
            case 1:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((JobHolder) extra, continuation, 1);
                    coroutine.target = value;
                    return coroutine;
                }
            case 2:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((Index) extra, continuation, 2);
                    coroutine.target = value;
                    return coroutine;
                }
            case 3:
                // The scope passed in is dropped here; kind 3 only needs the cache holder and the
                // list of media items captured earlier.
                return new MusicCoroutine((JsonCacheHolder) this.target, (List) extra, continuation, 3);
            case 4:
                return new MusicCoroutine((ArtistListHost) this.target, (Cancellable) extra, continuation, 4);
            case 5:
                return new MusicCoroutine(this.target, (MutableState) extra, continuation, 5);
            case 6:
                return new MusicCoroutine((ArtistListHost) this.target, (ArtworkParams) extra, continuation, 6);
            case 7:
                return new MusicCoroutine((ExternalAudioLaunchRequest) this.target, (Context) extra, continuation, 7);
            case 8:
                return new MusicCoroutine((MutableState) this.target, (MutableState) extra, continuation, 8);
            case 9:
                return new MusicCoroutine((TabType) this.target, (MutableState) extra, continuation, 9);
            case 10:
                return new MusicCoroutine((Context) this.target, (SelectionSource) extra, continuation, 10);
            case 11:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((ExternalAudioLaunchRequest) extra, continuation, 11);
                    coroutine.target = value;
                    return coroutine;
                }
            case 12:
                return new MusicCoroutine((Context) this.target, (Uri) extra, continuation, 12);
            case 13:
                return new MusicCoroutine((PlaybackService) this.target, (ListContent) extra, continuation, 13);
            case 14:
                return new MusicCoroutine((PlaybackService) this.target, (List) extra, continuation, 14);
            case 15:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((PlaybackQueueState) extra, continuation, 15);
                    coroutine.target = value;
                    return coroutine;
                }
            case 16:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((List) extra, continuation, 16);
                    coroutine.target = value;
                    return coroutine;
                }
            case 17:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((OrderMode) extra, continuation, 17);
                    coroutine.target = value;
                    return coroutine;
                }
            case 18:
                {
                    MusicCoroutine coroutine = new MusicCoroutine((BinaryOperation) extra, continuation, 18);
                    coroutine.target = value;
                    return coroutine;
                }
            default:
                {
                    // The default branch is the only place kind 19 is created, and the tag string
                    // it carries is prepended to the stored tag list.
                    MusicCoroutine coroutine = new MusicCoroutine((String) extra, continuation, 19);
                    coroutine.target = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            // Used only by kind 15, where a negative stored position is replaced by this zero.
            long zeroPosition = 0L;
            // Serves as a false value in kinds 1, 2 and 17 (counter != 0 is false while it stays
            // 0), and as a running index of successful deletions in kind 10.
            int counter = 0;
            // Stays null unless kind 7 finds an album id in the MediaStore cursor.
            Long albumIdValue = null;
            // Doubles as the null fallback in kinds 3 and 6 and as the returned value in kind 18.
            Object resultValue = null;
            switch (kind) {
                case 0:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        // Rethrows if the coroutine was resumed with a failure; the same check
                        // starts every block.
                        ResultKt.throwOnFailure(result);
                        // Replaces the stored item set as a whole with the encoded form of the
                        // captured Set; this block does not read the old value.
                        state.set(SongKeys.ITEMS, SongKeys.encode((Set) this.extra));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.target;
                        JobHolder holder = (JobHolder) this.extra;
                        // Takes the previously running job out of the holder and leaves the slot
                        // empty, so the new job can be installed with a compare-and-set below.
                        Job previous = (Job) holder.jobRef.getAndSet(null);
                        AtomicReference jobRef = holder.jobRef;
                        // The new job is launched at once in the given scope and receives the
                        // previous job and the holder, so it can act on the job it replaces.
                        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SerialRunTask(previous, holder, null, 11));
                        while (true) {
                            // Installs the new job only if the slot is still empty. If the slot is
                            // already non-null, another caller won and the loop exits returning
                            // false; if the CAS failed but the slot reads null again, it retries.
                            if (jobRef.compareAndSet(null, job)) {
                                counter = 1;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            // Returns true when this call's job is now held in jobRef, false when
                            // another job took the slot first; in both cases the launched job
                            // keeps running.
                            return counter != 0;
                        }
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        Index index = (Index) this.target;
                        // True only when the target is an IntIndex whose value is at most the
                        // captured one. For example 3 against 5 gives true, 7 against 5 gives
                        // false, and any other Index type gives false.
                        return index instanceof IntIndex && ((IntIndex) index).value <= ((IntIndex) (Index) this.extra).value ? true : counter != 0;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        // The key comes from the supplier on every call and is checked before any
                        // cache access; checkKey runs again under the lock before each write.
                        String key = (String) ((JsonCacheHolder) this.target).keySupplier.invoke();
                        ((JsonCacheHolder) this.target).getClass();
                        JsonCacheHolder.checkKey(key);
                        JsonCacheHolder holder = (JsonCacheHolder) this.target;
                        holder.getClass();
                        Object lock = JsonCacheHolder.LOCK;
                        // The loader runs at most until one load succeeds: when preloaded is
                        // already set, the block skips straight to the per-item loop.
                        preload: {
                            synchronized (lock) {
                                if (JsonCacheHolder.preloaded) {
                                    break preload;
                                }
                            }
                            Object loaded;
                            try {
                                // The loader runs outside the lock, so a slow load does not block
                                // readers of the cache.
                                loaded = (Map) holder.mapLoader.invoke();
                            } catch (Throwable e) {
                                loaded = new Result.Failure(e);
                            }
                            // A failing loader counts as no map: nothing is merged, preloaded
                            // stays false and the next call tries the loader again.
                            Map map = (Map) (!(loaded instanceof Result.Failure) ? loaded : resultValue);
                            if (map != null) {
                                synchronized (JsonCacheHolder.LOCK) {
                                    JsonCacheHolder.checkKey(key);
                                    // Loaded entries are merged into the shared cache and
                                    // overwrite any value already stored under the same media id.
                                    JsonCacheHolder.CACHE.putAll(map);
                                    JsonCacheHolder.preloaded = true;
                                }
                            }
                        }
                        int size = ((List) this.extra).size();
                        Iterable items = (List) this.extra;
                        JsonCacheHolder cacheHolder = (JsonCacheHolder) this.target;
                        Map builder = MapsKt.createMapBuilder(size);
                        // Builds the result map in list order. If a media id appears twice, the
                        // second lookup hits the cache and its entry replaces the first under the
                        // same key.
                        for (MediaItem item : (Iterable<MediaItem>) items) {
                            String mediaId = item.mediaId;
                            // getClass() is called only for its null check: a null media id fails
                            // here with a NullPointerException before the cache is touched.
                            mediaId.getClass();
                            cacheHolder.getClass();
                            Object itemLock;
                            Object lockRef = itemLock = JsonCacheHolder.LOCK;
                            String resolved;
                            cached: {
                                LinkedHashMap cache;
                                LinkedHashSet resolvedIds;
                                resolve: {
                                    synchronized (itemLock) {
                                        cache = JsonCacheHolder.CACHE;
                                        // An id counts as known if the cache holds a non-null
                                        // value for it or it is in RESOLVED. RESOLVED lets a
                                        // resolver result of null be remembered, so that id is not
                                        // resolved again.
                                        if (cache.get(item.mediaId) == null) {
                                            resolvedIds = JsonCacheHolder.RESOLVED;
                                            if (!resolvedIds.contains(item.mediaId)) {
                                                break resolve;
                                            }
                                        }
                                        // For an id known only through RESOLVED this reads null
                                        // from the cache, and that null goes into the result map.
                                        resolved = (String) cache.get(item.mediaId);
                                        break cached;
                                    }
                                }
                                // The resolver runs outside the lock; the lock is taken again only
                                // to store its answer.
                                resolved = (String) cacheHolder.resolver.resolve(item);
                                synchronized (lockRef) {
                                    JsonCacheHolder.checkKey(key);
                                    // Records the value even when it is null and marks the id
                                    // resolved, so later calls take the fast path above.
                                    cache.put(item.mediaId, resolved);
                                    resolvedIds.add(item.mediaId);
                                }
                            }
                            builder.put(mediaId, resolved);
                        }
                        // Freezes the builder into a read-only map keyed by media id.
                        return MapsKt.build(builder);
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(result);
                        ((ArtistListHost) this.target).release();
                        Cancellable handle = (Cancellable) this.extra;
                        if (handle != null) {
                            handle.cancel();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(result);
                        // A null target leaves the state unchanged instead of clearing it.
                        Object value = this.target;
                        if (value != null) {
                            ((MutableState) this.extra).setValue(value);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(result);
                        ArtistListHost host = (ArtistListHost) this.target;
                        Context context = host.context;
                        ArtworkParams params = (ArtworkParams) this.extra;
                        // The artwork is requested as a square of sizePx by sizePx, so 256 asks
                        // every loader below for a 256 by 256 bitmap.
                        int sizePx = params.sizePx;
                        Size size = new Size(sizePx, sizePx);
                        byte[] artworkData = params.artworkData;
                        Object bitmapResult;
                        // First choice: decode the inline artwork bytes. A decode that throws or
                        // returns null falls through to the URI sources instead of failing the
                        // block.
                        if (artworkData != null) {
                            Object decoded;
                            try {
                                decoded = MusicUtils.decodeArtwork(artworkData, size);
                            } catch (Throwable e) {
                                decoded = new Result.Failure(e);
                            }
                            bitmapResult = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                            if (bitmapResult != null) {
                                return bitmapResult;
                            }
                        }
                        // Next come, in order, the primary, secondary and fallback URIs. Each is
                        // tried only when it is non-null and every earlier source gave no bitmap.
                        Uri primaryUri = params.primaryUri;
                        if (primaryUri != null) {
                            context.getClass();
                            bitmapResult = MusicUtils.loadArtwork(context, primaryUri, size);
                        } else {
                            bitmapResult = null;
                        }
                        if (bitmapResult == null) {
                            Uri secondaryUri = params.secondaryUri;
                            if (secondaryUri != null) {
                                context.getClass();
                                bitmapResult = MusicUtils.loadArtwork(context, secondaryUri, size);
                            } else {
                                bitmapResult = null;
                            }
                            if (bitmapResult == null) {
                                Uri fallbackUri = params.fallbackUri;
                                if (fallbackUri != null) {
                                    context.getClass();
                                    bitmapResult = MusicUtils.loadArtwork(context, fallbackUri, size);
                                } else {
                                    bitmapResult = null;
                                }
                                if (bitmapResult == null) {
                                    // After the three URIs, the host may supply artwork for the
                                    // item itself.
                                    bitmapResult = host.loadArtwork(params.item, size);
                                    if (bitmapResult == null) {
                                        // Last resort: look up the collection as a library item.
                                        // Id 42 becomes the string "42" and is fetched with
                                        // getItems; the string "root" would map to the library
                                        // root.
                                        Long collectionId = params.collectionId;
                                        lookup: {
                                            if (collectionId != null) {
                                                long longValue = collectionId;
                                                MediaLibraryStore library = host.library;
                                                String id = String.valueOf(longValue);
                                                library.getClass();
                                                id.getClass();
                                                MediaItem item;
                                                if (id.equals("root")) {
                                                    item = library.getRoot();
                                                } else {
                                                    // firstOrNull gives null when the library returns no
                                                    // item, and the whole lookup then yields null.
                                                    item = (MediaItem) CollectionsKt.firstOrNull(library.getItems(CollectionsKt.listOf(id)));
                                                }
                                                if (item != null) {
                                                    MediaMetadata metadata = item.mediaMetadata;
                                                    metadata.getClass();
                                                    byte[] itemArtwork = metadata.artworkData;
                                                    Bitmap bitmap;
                                                    // The collection item is tried in the same order as
                                                    // the request: inline bytes, then its artwork URI,
                                                    // then the URI of its local media, then the host's
                                                    // loader.
                                                    if (itemArtwork != null) {
                                                        Object decoded;
                                                        try {
                                                            decoded = MusicUtils.decodeArtwork(itemArtwork, size);
                                                        } catch (Throwable e) {
                                                            decoded = new Result.Failure(e);
                                                        }
                                                        bitmap = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                                                        if (bitmap != null) {
                                                            resultValue = bitmap;
                                                            break lookup;
                                                        }
                                                    }
                                                    Uri artworkUri = metadata.artworkUri;
                                                    if (artworkUri != null) {
                                                        context.getClass();
                                                        bitmap = MusicUtils.loadArtwork(context, artworkUri, size);
                                                    } else {
                                                        bitmap = null;
                                                    }
                                                    if (bitmap == null) {
                                                        MediaItem.LocalConfiguration configuration = item.localConfiguration;
                                                        if (configuration != null) {
                                                            Uri uri = configuration.uri;
                                                            if (uri != null) {
                                                                context.getClass();
                                                                resultValue = MusicUtils.loadArtwork(context, uri, size);
                                                            }
                                                        }
                                                        // resultValue is still null here unless the local
                                                        // media URI produced a bitmap, so the host loader
                                                        // runs only as the final step.
                                                        if (resultValue == null) {
                                                            resultValue = host.loadArtwork(item, size);
                                                        }
                                                    } else {
                                                        resultValue = bitmap;
                                                    }
                                                }
                                            }
                                        }
                                        bitmapResult = resultValue;
                                    }
                                }
                            }
                        }
                        // Null when no source produced a bitmap.
                        return bitmapResult;
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        ExternalAudioLaunchRequest request = (ExternalAudioLaunchRequest) this.target;
                        Context context = (Context) this.extra;
                        // The application context is used so the retriever and the content
                        // resolver do not depend on the lifetime of the caller's context.
                        Context applicationContext = context.getApplicationContext();
                        applicationContext.getClass();
                        request.getClass();
                        Uri uri = request.uri;
                        Object artist;
                        artistLookup: {
                            MediaMetadataRetriever retriever;
                            // Three exits share one release rule. Unsupported schemes and a file
                            // URI without a path release the retriever and give a null artist. An
                            // exception while reading releases it and turns into a Failure. The
                            // normal path releases it and keeps the artist. Errors thrown by
                            // release itself are ignored.
                            unsupported: {
                                try {
                                    retriever = new MediaMetadataRetriever();
                                    try {
                                        String scheme = uri.getScheme();
                                        if (scheme == null) {
                                            break unsupported;
                                        }
                                        // String switch on the scheme: 3143036 is "file", 951530617 is "content".
                                        int hashCode = scheme.hashCode();
                                        if (hashCode != 3143036) {
                                            if (hashCode != 951530617 || !scheme.equals("content")) {
                                                break unsupported;
                                            }
                                            // Content URIs need a Context so the retriever can
                                            // open them through the content resolver; file URIs
                                            // are opened by path.
                                            retriever.setDataSource(applicationContext, uri);
                                        } else {
                                            if (!scheme.equals("file")) {
                                                break unsupported;
                                            }
                                            String path = uri.getPath();
                                            if (path == null) {
                                                break unsupported;
                                            }
                                            retriever.setDataSource(path);
                                        }
                                        // Artist, then album artist, then author.
                                        artist = retriever.extractMetadata(2);
                                        if (artist == null) {
                                            artist = retriever.extractMetadata(13);
                                            if (artist == null) {
                                                artist = retriever.extractMetadata(3);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // The retriever is released before the exception is
                                        // rethrown, so the outer catch records the failure without
                                        // leaking native resources.
                                        try {
                                            retriever.release();
                                        } catch (Throwable ignored) {}
                                        throw e;
                                    }
                                } catch (Throwable e) {
                                    // A retriever that cannot be created or read yields a Failure,
                                    // which becomes a null artist below rather than an error for
                                    // the caller.
                                    artist = new Result.Failure(e);
                                    break artistLookup;
                                }
                                try {
                                    retriever.release();
                                    break artistLookup;
                                } catch (Throwable e) {
                                    break artistLookup;
                                }
                            }
                            try {
                                retriever.release();
                            } catch (Throwable e) {}
                            artist = null;
                        }
                        // Failure and null both map to a null artist, and a blank string such as "
                        // " is turned into null too.
                        String artistName = (String) (artist instanceof Result.Failure ? null : artist);
                        String artistOrNull = artistName != null && !StringsKt.isBlank(artistName) ? artistName : null;
                        Context appContext = context.getApplicationContext();
                        appContext.getClass();
                        AudioIds ids;
                        // Only content URIs are queried for ids; a file URI gives AudioIds with
                        // both ids null.
                        if (!Intrinsics.areEqual(uri.getScheme(), "content")) {
                            ids = new AudioIds(null, null);
                        } else {
                            Object queried;
                            queryDone: {
                                Throwable error;
                                queryFailed: {
                                    Cursor cursor;
                                    try {
                                        // Asks for only the _id and album_id columns; a null
                                        // cursor means no ids from the query, but the URI-based
                                        // fallbacks below still run.
                                        cursor = appContext.getContentResolver()
                                                .query(uri, new String[]{"_id", "album_id"}, null, null, null);
                                        if (cursor == null) {
                                            queried = null;
                                            break queryDone;
                                        }
                                    } catch (Throwable e) {
                                        error = e;
                                        break queryFailed;
                                    }
                                    try {
                                        // An empty cursor gives null ids; only the first row is
                                        // read.
                                        if (!cursor.moveToFirst()) {
                                            queried = null;
                                        } else {
                                            int idColumn = cursor.getColumnIndex("_id");
                                            int albumIdColumn = cursor.getColumnIndex("album_id");
                                            Long cursorMediaId;
                                            // A missing column, or a value of 0 or below, both
                                            // become null, so a row with album_id 0 reports no
                                            // album.
                                            if (idColumn != -1) {
                                                long idValue = cursor.getLong(idColumn);
                                                cursorMediaId = idValue;
                                                if (idValue <= 0L) {
                                                    cursorMediaId = null;
                                                }
                                            } else {
                                                cursorMediaId = null;
                                            }
                                            Long cursorAlbumId;
                                            if (albumIdColumn != -1) {
                                                long albumIdRaw = cursor.getLong(albumIdColumn);
                                                cursorAlbumId = albumIdRaw;
                                                if (albumIdRaw <= 0L) {
                                                    cursorAlbumId = null;
                                                }
                                            } else {
                                                cursorAlbumId = null;
                                            }
                                            queried = new AudioIds(cursorMediaId, cursorAlbumId);
                                        }
                                    } catch (Throwable e) {
                                        // If reading the row fails, the cursor is closed with the
                                        // error attached and the error becomes a Failure, which is
                                        // treated like no cursor ids.
                                        try {
                                            throw e;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableKt.closeFinally(cursor, e);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                error = closeError;
                                                break queryFailed;
                                            }
                                        }
                                    }
                                    // A cursor that fails to close also turns the whole query into
                                    // a Failure, even when its row was read.
                                    try {
                                        cursor.close();
                                        break queryDone;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                queried = new Result.Failure(error);
                            }
                            AudioIds cursorIds = (AudioIds) (queried instanceof Result.Failure ? null : queried);
                            Long mediaId;
                            // A media id from the cursor wins. Otherwise the id is taken from the
                            // URI in three tries, each run only if the earlier ones gave null.
                            if (cursorIds == null || (mediaId = cursorIds.mediaId) == null) {
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment != null) {
                                    // First try: a last segment such as "audio:123" gives 123. A
                                    // segment without the "audio:" prefix is skipped, and a
                                    // non-numeric tail gives null.
                                    if (!lastPathSegment.startsWith("audio:")) {
                                        lastPathSegment = null;
                                    }
                                    if (lastPathSegment != null) {
                                        mediaId = StringsKt.toLongOrNull(StringsKt.substringAfter(lastPathSegment, ':', lastPathSegment));
                                    } else {
                                        mediaId = null;
                                    }
                                } else {
                                    mediaId = null;
                                }
                                if (mediaId == null) {
                                    String lastSegment = uri.getLastPathSegment();
                                    if (lastSegment != null) {
                                        // Second try: a purely numeric last segment, for example
                                        // 456 in a URI ending "/media/456".
                                        mediaId = StringsKt.toLongOrNull(lastSegment);
                                    } else {
                                        mediaId = null;
                                    }
                                    if (mediaId == null) {
                                        Object documentResult;
                                        try {
                                            // Third try: a document URI whose id reads "audio:789"
                                            // gives 789. Any exception from the documents API
                                            // counts as no id.
                                            if (DocumentsContract.isDocumentUri(appContext, uri)) {
                                                String documentId = DocumentsContract.getDocumentId(uri);
                                                documentId.getClass();
                                                if (!documentId.startsWith("audio:")) {
                                                    documentId = null;
                                                }
                                                if (documentId != null) {
                                                    documentResult = StringsKt.toLongOrNull(StringsKt.substringAfter(documentId, ':', documentId));
                                                } else {
                                                    documentResult = null;
                                                }
                                            } else {
                                                documentResult = null;
                                            }
                                        } catch (Throwable e) {
                                            documentResult = new Result.Failure(e);
                                        }
                                        mediaId = (Long) (documentResult instanceof Result.Failure ? null : documentResult);
                                    }
                                }
                            }
                            // The album id only ever comes from the cursor; the URI fallbacks
                            // supply the media id alone.
                            if (cursorIds != null) {
                                albumIdValue = cursorIds.albumId;
                                resultValue = albumIdValue;
                            }
                            ids = new AudioIds(mediaId, albumIdValue);
                        }
                        // Pairs the artist or null with the ids; all three parts may be null.
                        return new ResolvedAudio(artistOrNull, ids);
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(result);
                        State tabState = (MutableState) this.target;
                        List tabs = TabType.tabs;
                        // Any tab other than More sets the flag to false; on More the flag is left
                        // as it is.
                        if ((TabType) tabState.getValue() != TabType.More) {
                            ((MutableState) this.extra).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    ResultKt.throwOnFailure(result);
                    // Only the Songs tab sets the flag to true; other tabs leave it untouched.
                    if ((TabType) this.target == TabType.Songs) {
                        ((MutableState) this.extra).setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        Context context = (Context) this.target;
                        // Each pending delete carries a content URI to remove and a key that
                        // reports whether it was deleted or failed.
                        List items = ((SelectionSource) this.extra).items;
                        Set none = EmptySet.INSTANCE;
                        int sdkInt = Build.VERSION.SDK_INT;
                        Object outcome;
                        // From API level 30 one system delete request covers every URI at once.
                        // Nothing is deleted yet, which is why the deleted set in the approval is
                        // empty.
                        if (sdkInt >= 30) {
                            context.getClass();
                            Object request;
                            try {
                                ContentResolver contentResolver = context.getContentResolver();
                                int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                                ArrayList<Uri> uris = new ArrayList<>(capacity);
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    uris.add(((PendingDelete) iterator.next()).uri);
                                }
                                // The request is a PendingIntent; only its IntentSender goes into
                                // the approval, so the user can confirm the batch.
                                request = MediaStore.createDeleteRequest(contentResolver, uris);
                            } catch (Throwable e) {
                                request = new Result.Failure(e);
                            }
                            // If building the request throws, every key is reported as failed and
                            // nothing is attempted one by one.
                            if (!(request instanceof Result.Failure)) {
                                IntentSender intentSender = ((PendingIntent) request).getIntentSender();
                                intentSender.getClass();
                                DeleteStrategy strategy = DeleteStrategy.SystemDeletesBatch;
                                outcome = new DeleteApproval(intentSender, items, none, strategy);
                            } else {
                                LinkedHashSet failed = new LinkedHashSet<>();
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    failed.add(((PendingDelete) iterator.next()).key);
                                }
                                outcome = new DeleteOutcome(none, failed);
                            }
                        } else {
                            // API level 29 deletes items one at a time and stops at the first item
                            // that needs user consent.
                            if (sdkInt == 29) {
                                context.getClass();
                                LinkedHashSet deleted = new LinkedHashSet<>();
                                for (Object element : items) {
                                    // counter counts the items deleted so far, so it always equals
                                    // the index of the current item when an exception arrives.
                                    int next = counter + 1;
                                    if (counter < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    PendingDelete item = (PendingDelete) element;
                                    try {
                                        context.getContentResolver().delete(item.uri, null, null);
                                        deleted.add(item.key);
                                        counter = next;
                                    } catch (RecoverableSecurityException e) {
                                        IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                                        intentSender.getClass();
                                        // drop(items, counter) keeps the item that needs consent
                                        // and everything after it. With five items and a failure
                                        // on the third, items 3 to 5 remain and keys 1 and 2 are
                                        // already deleted.
                                        List remaining = CollectionsKt.drop(items, counter);
                                        DeleteStrategy strategy = DeleteStrategy.GrantsSingleItem;
                                        return new DeleteApproval(intentSender, remaining, deleted, strategy);
                                    } catch (SecurityException e) {
                                        Iterable remaining = CollectionsKt.drop(items, counter);
                                        LinkedHashSet failed = new LinkedHashSet<>();
                                        for (PendingDelete skipped : (Iterable<PendingDelete>) remaining) {
                                            failed.add(skipped.key);
                                        }
                                        return new DeleteOutcome(deleted, failed);
                                    }
                                }
                                // Reached only when every delete returned without an exception.
                                return new DeleteOutcome(deleted, none);
                            }
                            // Below API level 29 the storage write permission must be granted;
                            // otherwise the block returns PermissionMissing without trying any
                            // delete.
                            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                                outcome = PermissionMissing.INSTANCE;
                            } else {
                                LinkedHashSet deleted = new LinkedHashSet<>();
                                LinkedHashSet failed = new LinkedHashSet<>();
                                for (PendingDelete item : (List<PendingDelete>) items) {
                                    Object deleteResult;
                                    try {
                                        // Every item is attempted; one failure does not stop the
                                        // rest.
                                        deleteResult = context.getContentResolver().delete(item.uri, null, null);
                                    } catch (Throwable e) {
                                        deleteResult = new Result.Failure(e);
                                    }
                                    // Any returned row count, zero included, puts the key in the
                                    // deleted set; only a thrown exception puts it in the failed
                                    // set.
                                    if (!(deleteResult instanceof Result.Failure)) {
                                        ((Number) deleteResult).intValue();
                                        deleted.add(item.key);
                                    }
                                    if (deleteResult instanceof Result.Failure) {
                                        failed.add(item.key);
                                    }
                                }
                                outcome = new DeleteOutcome(deleted, failed);
                            }
                        }
                        return outcome;
                    }
                case 11:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        ResultKt.throwOnFailure(result);
                        // Stores the launch request in the preferences through FileRequestPrefs,
                        // replacing whatever it held before.
                        FileRequestPrefs.save(state, (ExternalAudioLaunchRequest) this.extra);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ResultKt.throwOnFailure(result);
                        Context applicationContext = ((Context) this.target).getApplicationContext();
                        applicationContext.getClass();
                        Uri ringtoneUri = (Uri) this.extra;
                        Object outcome;
                        try {
                            // Sets the default for ringtone type 1 to the given URI using the
                            // application context.
                            RingtoneManager.setActualDefaultRingtoneUri(applicationContext, 1, ringtoneUri);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable e) {
                            outcome = new Result.Failure(e);
                        }
                        // Returns true when setting the ringtone did not throw and false
                        // otherwise; the exception itself is dropped.
                        return !(outcome instanceof Result.Failure);
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(result);
                        PlaybackService service = (PlaybackService) this.target;
                        ListContent matcher = (ListContent) this.extra;
                        // With no player only the session notification below runs, and no queue
                        // change takes place.
                        Player player = service.player;
                        List defaultItems = CollectionsKt.emptyList();
                        if (player != null) {
                            // Scanning from the end of the queue keeps the indexes of unvisited
                            // items valid after each removal. With five items where indexes 1, 2
                            // and 4 match, the first pass removes the range 4 to 5, and the second
                            // finds 2, extends down to 1 and removes the range 1 to 3, leaving
                            // indexes 0 and 3.
                            int position = player.getMediaItemCount();
                            // Walks the queue backwards and removes each run of matching items.
                            scan: while (true) {
                                int candidate = position - 1;
                                int end;
                                while (true) {
                                    // end marks one past the matching item just found; the inner
                                    // loop moves position down until an item matches or the front
                                    // of the queue is passed.
                                    end = position;
                                    position = candidate;
                                    if (position < 0) {
                                        break scan;
                                    }
                                    MediaItem item = player.getMediaItemAt(position);
                                    item.getClass();
                                    BaseBundle extras = item.mediaMetadata.extras;
                                    String relativePath = extras != null
                                            ? extras.getString("com.draberen.music.extra.RELATIVE_PATH") : null;
                                    String mediaId = item.mediaId;
                                    mediaId.getClass();
                                    // Hidden folders are kept as normalized relative paths.
                                    if (matcher.matches(mediaId, relativePath != null ? PathUtils.normalize(relativePath) : null)) {
                                        break;
                                    }
                                    candidate = position - 1;
                                }
                                // Extends the run downward while the item before position still
                                // matches, so a run of neighbours is removed with one call.
                                for (; position > 0; position--) {
                                    MediaItem item = player.getMediaItemAt(position - 1);
                                    item.getClass();
                                    BaseBundle extras = item.mediaMetadata.extras;
                                    String relativePath = extras != null
                                            ? extras.getString("com.draberen.music.extra.RELATIVE_PATH") : null;
                                    String mediaId = item.mediaId;
                                    mediaId.getClass();
                                    if (!matcher.matches(mediaId, relativePath != null ? PathUtils.normalize(relativePath) : null)) {
                                        break;
                                    }
                                }
                                // Removes the half-open range from position to end, which holds
                                // exactly the matching run.
                                player.removeMediaItems(position, end);
                            }
                        }
                        MediaLibraryService.MediaLibrarySession session = service.mediaSession;
                        if (session != null) {
                            // Tells connected clients that the children of the root node changed,
                            // with Integer.MAX_VALUE passed as the item count.
                            session.notifyChildrenChanged("root", Integer.MAX_VALUE, null);
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    ResultKt.throwOnFailure(result);
                    // Hands the captured items to the service's enqueue helper and returns its
                    // result unchanged.
                    return PlaybackService.enqueue((PlaybackService) this.target, (List) this.extra);
                case 15:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        ResultKt.throwOnFailure(result);
                        Preferences.Key mediaIdsKey = QueueKeys.MEDIA_IDS;
                        PlaybackQueueState request = (PlaybackQueueState) this.extra;
                        // Media ids pass through MediaIdMapper and then MediaIdFilter before being
                        // saved; toSet drops duplicates and keeps the order in which ids were
                        // first seen.
                        Sequence source = CollectionsKt.asSequence(request.getMediaIds());
                        MediaIdMapper mapper = MediaIdMapper.INSTANCE;
                        TransformingSequence mapped = new TransformingSequence(source, mapper);
                        MediaIdFilter filter = MediaIdFilter.INSTANCE;
                        state.set(mediaIdsKey, SequencesKt.toSet(new FilteredIterable(mapped, true, filter)));
                        Preferences.Key entriesKey = QueueKeys.ENTRIES;
                        List entries = request.getSnapshots();
                        entries.getClass();
                        // The snapshot entries are stored as a JSON array of objects with mediaId
                        // and stableKey fields, after the same kind of filtering by
                        // ItemFunction(5).
                        JSONArray array = new JSONArray();
                        Sequence entrySource = CollectionsKt.asSequence(entries);
                        ItemFunction entryFilter = new ItemFunction(5);
                        FilteredIterable filtered = new FilteredIterable(entrySource, true, entryFilter);
                        Iterator iterator = filtered.iterator();
                        while (iterator.hasNext()) {
                            PlaybackQueueSnapshotItem entry = (PlaybackQueueSnapshotItem) iterator.next();
                            // Both fields are trimmed, so " a1 " is stored as "a1".
                            array.put(new JSONObject().put("mediaId", StringsKt.trim((CharSequence) entry.mediaId).toString())
                                    .put("stableKey", StringsKt.trim((CharSequence) entry.stableKey).toString()));
                        }
                        String json = array.toString();
                        json.getClass();
                        state.set(entriesKey, json);
                        // A null current key removes any stored key instead of leaving a stale one
                        // in place.
                        String current = request.getCurrentStableKey();
                        if (current != null) {
                            state.set(QueueKeys.CURRENT, current);
                        } else {
                            Preferences.Key currentKey = QueueKeys.CURRENT;
                            currentKey.getClass();
                            // The removal checks that the preferences are still mutable first.
                            state.remove(currentKey);
                        }
                        Preferences.Key indexKey = QueueKeys.INDEX;
                        int index = request.getPosition();
                        state.set(indexKey, new Integer(index));
                        Preferences.Key positionKey = QueueKeys.POSITION;
                        long position = request.getPositionMs();
                        // Negative positions are stored as zero, so -250 becomes 0 and 12000 stays
                        // 12000.
                        long storedPosition = position >= 0L ? position : zeroPosition;
                        state.set(positionKey, new Long(storedPosition));
                        Preferences.Key modeKey = QueueKeys.MODE;
                        int mode = request.getRepeatMode();
                        state.set(modeKey, new Integer(mode));
                        // The shuffle flag is written last together with index, position and
                        // repeat mode, so every field of the queue is updated in this one edit.
                        state.set(QueueKeys.EXTRA, request.getShuffleEnabled());
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        ResultKt.throwOnFailure(result);
                        // Joins the ids of the list with commas and no length limit (-1), so three
                        // items give a value like "a,b,c".
                        state.set(OrderKeys.ORDER, CollectionsKt.joinToString(OrderKeys.idsOf((List) this.extra), ",", "", "", -1, "...", new ItemFunction(7)));
                        // Saving a custom order also switches the mode to "custom" and turns
                        // ordering on, so the new list takes effect at once.
                        state.set(OrderKeys.MODE, "custom");
                        state.set(OrderKeys.ENABLED, Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        ResultKt.throwOnFailure(result);
                        Preferences.Key modeKey = OrderKeys.MODE;
                        OrderMode mode = (OrderMode) this.extra;
                        // Stores the mode's preference value. Ordering is enabled for every mode
                        // except Original, where counter still being 0 gives false.
                        state.set(modeKey, mode.prefValue);
                        state.set(OrderKeys.ENABLED, mode != OrderMode.Original ? true : counter != 0);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        ResultKt.throwOnFailure(result);
                        // Takes the dispatcher from the caller's scope; getClass() fails fast when
                        // the scope has no interceptor, and the cast expects that interceptor to
                        // be a CoroutineDispatcher.
                        CoroutineContext.Element element = ((CoroutineScope) this.target).getCoroutineContext().get(ContinuationInterceptor.Key);
                        element.getClass();
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                        // A standalone job with no parent; CompletingTask completes it with the
                        // outcome of the block.
                        CompletableJob job = JobKt.Job((Job) null);
                        GlobalScope scope = GlobalScope.INSTANCE;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        BinaryOperation block = (BinaryOperation) this.extra;
                        // UNDISPATCHED starts the task on the current thread until its first
                        // suspension, so the job may already be complete when the loop below
                        // checks it.
                        BuildersKt.launch(scope, dispatcher, start, new CompletingTask(job, block, null, 14));
                        // While the job is not done, runBlocking on the same dispatcher runs
                        // WaitTask and its value is returned at once; an interrupt during the wait
                        // only sends control back to the completion check.
                        while (!job.isCompleted()) {
                            try {
                                // Lets the catch below accept InterruptedException.
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                resultValue = BuildersKt.runBlocking(dispatcher, new WaitTask(job, null, 13));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return resultValue;
                        }
                        // Reached only when the job completed before waiting began: a stored
                        // exception is rethrown, otherwise the boxed completion value is unwrapped
                        // and returned.
                        Object jobState = ((JobSupport) job).getState$kotlinx_coroutines_core();
                        if (!(jobState instanceof Incomplete)) {
                            if (jobState instanceof CompletedExceptionally) {
                                throw ((CompletedExceptionally) jobState).cause;
                            }
                            resultValue = JobSupportKt.unboxState(jobState);
                        } else {
                            throw new IllegalStateException("This job has not completed yet");
                        }
                        return resultValue;
                    }
                default:
                    {
                        MutablePreferences state = (MutablePreferences) this.target;
                        ResultKt.throwOnFailure(result);
                        Preferences.Key tagsKey = TagKeys.TAGS;
                        // A missing tag entry is read as an empty string, so the new tag becomes
                        // the only entry.
                        String stored = (String) state.get(tagsKey);
                        List tags = TagLists.parse(stored == null ? "" : stored);
                        // The new tag is put in front of the stored tags, normalized twice and
                        // joined with newlines. setUnchecked stores the joined string under the
                        // tag key.
                        state.setUnchecked$datastore_preferences_core(tagsKey, CollectionsKt.joinToString(TagLists.normalize(TagLists.normalize(CollectionsKt.plus(CollectionsKt.listOf((String) this.extra), tags))), "\n", "", "", -1, "...", new TagFunction(27)));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so the throw keyword here only ends this path; the
            // original exception reaches the caller as it was raised.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Leaves target null; create sets it right after construction for the kinds that work on the
     * call argument.
     */
    public MusicCoroutine(Object extra, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = extra;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through without being wrapped.
        throw (T) thrown;
    }
}
