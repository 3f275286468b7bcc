/*
 * Provides two shared factory instances, distinguished only by the mode int. isSupported and
 * createMagnifier both branch on that int. Any mode other than 0 behaves like mode 1.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.ui.unit.Density;

// Factory for creating platform magnifier instances.
public final class MagnifierFactory extends RawPlatformMagnifierFactory {
    public static final MagnifierFactory UNSUPPORTED;
    public static final MagnifierFactory SUPPORTED;
    public final int mode; // 0=unsupported, 1=supported

    static {
        UNSUPPORTED = new MagnifierFactory(0);
        SUPPORTED = new MagnifierFactory(1);
    }

    public MagnifierFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isSupported() {
        // Only mode 0 reports false. For example, mode 1 and mode 5 both report true.
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final PlatformMagnifier createMagnifier(View view, Density density) {
        // Both branches build an android.widget.Magnifier on the given view. Mode 0 wraps it in
        // the API 28 implementation, and every other mode wraps it in the API 29 implementation.
        // The density argument is not consulted.
        switch (mode) {
            case 0:
                return new PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl(new Magnifier(view));
            default:
                return new PlatformMagnifierFactoryApi29Impl.PlatformMagnifierImpl(new Magnifier(view));
        }
    }
}
