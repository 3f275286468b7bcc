/*
 * A bare View that runs the supplied Runnable on each configuration change it is told of, so code
 * holding it hears those changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final Runnable onConfigChanged;

    public ConfigChangeView(Runnable listenerTaskRunnable, Context context) {
        super(context);
        this.onConfigChanged = listenerTaskRunnable;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        onConfigChanged.run();
    }
}
