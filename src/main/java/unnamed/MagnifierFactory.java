package unnamed;

import android.view.View;
import android.widget.Magnifier;

// Factory for creating platform magnifier instances.
public final class MagnifierFactory implements MagnifierProvider {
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
        // Mode 0 reports unsupported; any other mode value reports supported.
        switch (mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final MagnifierHandle createMagnifier(View view, DensityHolder density) {
        // Both branches build a platform Magnifier on the view; only the wrapper type differs.
        switch (mode) {
            case 0:
                return new LegacyMagnifier(new Magnifier(view));
            default:
                return new PlatformMagnifier(new Magnifier(view));
        }
    }
}
