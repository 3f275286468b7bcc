/*
 * Tests ThumbnailCache.loadThumbnail under Robolectric with songs whose artwork is a content URI
 * registered on the shadow content resolver. Each open of that URI is counted in OPENS and
 * succeeds only once the name is in SERVED, so a test can tell whether a call reached the resolver
 * or was answered by the cache. SERVED and OPENS are static and outlive each test, so each test
 * uses its own names. One test checks that concurrent and later calls share one load and one
 * Bitmap; the other checks the backoff after a failed load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: ThumbnailCache, the artwork cache's rules (one load per key, a backoff after a failure). */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailCacheTest {
    private static final Size SIZE = new Size(64, 64);
    private final Application app = RuntimeEnvironment.getApplication();

    /** A small PNG picture. */
    public static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Names whose picture content://art.test/NAME serves (else opening the URI fails). */
    static final Map<String, byte[]> SERVED = new ConcurrentHashMap<>();
    /**
     * Incremented before the SERVED lookup, so failed opens are counted too.
     */
    static final Map<String, AtomicInteger> OPENS = new ConcurrentHashMap<>();

    /** Puts the picture at content://art.test/NAME. */
    static void serve(String name) throws Exception {
        SERVED.put(name, png());
    }

    static int opens(String name) {
        // computeIfAbsent makes a never-opened name read 0.
        return OPENS.computeIfAbsent(name, key -> new AtomicInteger()).get();
    }

    /** A song whose artwork URI is content://art.test/NAME; the opens of that URI are counted. */
    MediaItem song(String name) {
        Uri artwork = Uri.parse("content://art.test/" + name);
        // The supplier runs on each open, so SERVED is read then: serving a name after song()
        // makes later opens succeed.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(artwork, () -> {
            OPENS.computeIfAbsent(name, key -> new AtomicInteger()).incrementAndGet();
            byte[] picture = SERVED.get(name);
            if (picture == null) {
                // This failing open is what the cache sees as a failed load.
                throw new IllegalStateException("nothing at " + name);
            }
            return new ByteArrayInputStream(picture);
        });
        return new MediaItem.Builder().setMediaId(name).setMediaMetadata(new MediaMetadata.Builder().setArtworkUri(artwork).build()).build();
    }

    Bitmap load(MediaItem song, boolean allowStale) throws Exception {
        // The Java lambda is the suspend block; its second argument is the continuation that
        // Kotlin suspend functions take when called from Java.
        return (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ThumbnailCache.INSTANCE.loadThumbnail(app, song, SIZE, allowStale, cont));
    }

    @Test
    public void aKeyIsLoadedOnceAndKept() throws Exception {
        serve("alone");
        assertNotNull(load(song("alone"), true));
        // Measured rather than assumed to be one, since one load may open the URI more than once;
        // later counts are compared with it.
        int opensOfOneLoad = opens("alone");
        assertTrue(opensOfOneLoad > 0);

        serve("shared");
        MediaItem song = song("shared");
        // Two callers at the same time share one load.
        Deferred<?> first = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> ThumbnailCache.INSTANCE.loadThumbnail(app, song, SIZE, true, cont));
        Bitmap second = load(song, true);
        // Both callers got the very same Bitmap instance.
        assertSame(second, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> first.await(cont)));
        assertEquals(opensOfOneLoad, opens("shared"));
        // Later callers get the kept bitmap without opening the artwork again.
        assertSame(second, load(song, true));
        assertEquals(opensOfOneLoad, opens("shared"));
    }

    @Test
    public void aFailedLoadIsNotRetriedForFiveMinutes() throws Exception {
        MediaItem song = song("later");
        assertNull(load(song, true));
        serve("later");
        int opensOfFailure = opens("later");
        assertNull(load(song, true));
        // The picture is served now, yet this call did not open the URI: the failure is
        // remembered.
        assertEquals(opensOfFailure, opens("later"));
        // Advances the simulated clock by four minutes, still inside the backoff.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertNull(load(song, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // At five minutes in total the backoff has ended and the picture loads.
        assertNotNull(load(song, true));

        // A preload (allowStale false) that fails leaves no backoff behind.
        MediaItem preloaded = song("preloaded");
        assertNull(load(preloaded, false));
        serve("preloaded");
        // Succeeds at once with no clock advance, so the failed preload left no backoff.
        assertNotNull(load(preloaded, false));
    }
}
