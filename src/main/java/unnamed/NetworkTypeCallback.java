package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import androidx.media3.common.util.NetworkTypeObserver;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeObserver owner;

    public NetworkTypeCallback(NetworkTypeObserver optionNotifier) {
        this.owner = optionNotifier;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 are the 5G NR ones (NSA, NSA mmWave and advanced).
        boolean z = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        // Publishes 10 for those types and 5 for any other.
        Core4Bridges.call(this.owner, "updateNetworkType", new Class<?>[] {int.class}, z ? 10 : 5);
    }
}
