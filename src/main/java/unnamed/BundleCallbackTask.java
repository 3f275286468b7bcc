/*
 * Carries a result code and extras so that ResultReceiverCompat.onReceiveResult can be run later
 * as a Runnable, on whichever thread or handler executes it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCallbackTask implements Runnable {
    public final ResultReceiverCompat owner;
    public final int code;
    public final Bundle extras;

    public BundleCallbackTask(ResultReceiverCompat resultReceiverCompat, int i, Bundle bundle) {
        this.owner = resultReceiverCompat;
        this.code = i;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.code;
        Bundle bundle = this.extras;
        this.owner.onReceiveResult(i, bundle);
    }
}
