package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reflective access to library members that the served libraries keep private or package-private,
 * for the tree's copies of their internals.
 */
public final class CodecAndEmojiBridges {
    private CodecAndEmojiBridges() {}

    /**
     * Media3 AsynchronousMediaCodecAdapter.createThreadLabel(int trackType, String prefix) (private
     * static): the prefix followed by "Audio", "Video" or "Unknown(trackType)".
     */
    public static String threadLabel(int trackType, String prefix) {
        try {
            Method method = Class.forName("androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter")
                    .getDeclaredMethod("createThreadLabel", int.class, String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, trackType, prefix);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new emoji2 DefaultGlyphChecker (package-private class, package-private constructor). */
    public static Object newDefaultGlyphChecker() {
        try {
            Constructor<?> constructor = Class.forName("androidx.emoji2.text.DefaultGlyphChecker").getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
