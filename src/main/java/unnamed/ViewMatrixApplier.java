/*
 * Callback that applies an array of float values to a given view.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixApplier {
    void applyTo(View playerView, float[] values);
}
