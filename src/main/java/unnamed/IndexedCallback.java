package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.OnBackCompletedFallback;

import com.google.common.base.Supplier;

/**
 * Small callbacks merged into one class; kind picks which, and capture is the object the callback
 * needs. Kind 5 is a Supplier of the class androidx.media3.effect.DefaultVideoFrameProcessor's
 * Factory.Builder, looked up by name (memoized by StartupInitializer); kind 21 is the
 * back-completed fallback of an OnBackPressedDispatcher (SetupController), which runs the
 * dispatcher's fallback Runnable when it has one.
 */
public final class IndexedCallback implements Supplier, OnBackCompletedFallback {
    public final int kind;
    public final Object capture;

    public IndexedCallback(int kind) {
        this.kind = kind;
        this.capture = null;
    }

    public IndexedCallback(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    /** Kind 5. Any failure to load the class is rethrown as IllegalStateException. */
    @Override
    public final Object get() {
        try {
            return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Kind 21. The dispatcher's fallback (its private fallbackOnBackPressed) may be null. */
    @Override
    public final void onBackCompletedFallback() {
        Runnable fallback = (Runnable) AppDataBridges.readHiddenField((OnBackPressedDispatcher) this.capture, "fallbackOnBackPressed");
        if (fallback != null) {
            fallback.run();
        }
    }
}
