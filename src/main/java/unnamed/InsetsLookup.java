package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** Looks up the window insets the title bar makes room for. */
public final class InsetsLookup {
    public InsetsLookup() {
    }

    /** WindowInsets.statusBars of the current window. */
    public static WindowInsets barInsets(Composer composer) {
        return WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
    }
}
