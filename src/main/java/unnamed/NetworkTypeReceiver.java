package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * OptionNotifier's receiver of connectivity changes (registered by DispatchTask mode 4). Each
 * change is read on the notifier's background executor: the active network's type becomes the
 * notifier's value, except that from API 31 a 4G type (5) waits for the telephony display info
 * (NetworkTypeCallback) to tell 4G from 5G NSA; where that can't be read, 4G stands.
 */
public final class NetworkTypeReceiver extends BroadcastReceiver {
    // The served observer reads the type the same way (a private static of NetworkTypeObserver).
    private static final String NETWORK_TYPE_OBSERVER = "androidx.media3.common.util.NetworkTypeObserver";

    public final OptionNotifier owner;

    public NetworkTypeReceiver(OptionNotifier owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        OptionNotifier owner = this.owner;
        owner.executor.execute(() -> {
            int networkType = (Integer) ReflectiveCalls.callStatic(NETWORK_TYPE_OBSERVER, "getNetworkTypeFromConnectivityManager", context);
            if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                try {
                    TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                    NetworkTypeCallback callback = new NetworkTypeCallback(owner);
                    // The callback hears the current display info once, then is dropped.
                    telephony.registerTelephonyCallback(owner.executor, callback);
                    telephony.unregisterTelephonyCallback(callback);
                } catch (RuntimeException e) {
                    owner.setValue(5);
                }
            } else {
                owner.setValue(networkType);
            }
        });
    }
}
