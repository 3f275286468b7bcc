package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Checks on what the app may do on this device. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** True when the app may read the device's audio (READ_MEDIA_AUDIO, before 33 READ_EXTERNAL_STORAGE). */
    public static boolean hasMediaPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Build.VERSION.SDK_INT >= 33
                ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }
}
