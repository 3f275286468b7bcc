package unnamed;

import androidx.media3.common.MediaItem;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A string per media id, shared by every holder and cached for the process (MusicCoroutine kind 3
 * reads it). The cache is first filled from mapLoader (the stored JSON map of earlier results);
 * ids it does not know go through resolver, whose result (null too) is cached. The cache belongs
 * to one key (keySupplier, e.g. the library state it was computed for): when the key changes the
 * cache is emptied and loaded again.
 */
public final class JsonCacheHolder {
    /** Computes the string of one item; null when it has none. */
    public interface Resolver {
        Object resolve(MediaItem item);
    }

    public static final Object LOCK = new Object();
    public static final LinkedHashMap CACHE = new LinkedHashMap();
    /** Ids already resolved, including those whose result is null. */
    public static final LinkedHashSet RESOLVED = new LinkedHashSet();
    public static boolean preloaded;
    private static String currentKey;

    public final Function0 keySupplier;
    public final Function0 mapLoader;
    public final Resolver resolver;

    public JsonCacheHolder(Function0 keySupplier, Function0 mapLoader, Resolver resolver) {
        keySupplier.getClass();
        mapLoader.getClass();
        resolver.getClass();
        this.keySupplier = keySupplier;
        this.mapLoader = mapLoader;
        this.resolver = resolver;
    }

    /** Empties the cache when key is not the one it was filled for, and makes key the current one. */
    public static void checkKey(String key) {
        synchronized (LOCK) {
            if (!Intrinsics.areEqual(key, currentKey)) {
                CACHE.clear();
                RESOLVED.clear();
                preloaded = false;
                currentKey = key;
            }
        }
    }
}
