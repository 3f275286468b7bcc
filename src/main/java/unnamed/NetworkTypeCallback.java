/*
 * Maps telephony display info to a value on owner. Override network types 3, 4 and 5, the NR (5G)
 * override types of TelephonyDisplayInfo, set 10, and every other type sets 5.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final OptionNotifier owner;

    public NetworkTypeCallback(OptionNotifier optionNotifier) {
        this.owner = optionNotifier;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean z = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        this.owner.setValue(z ? 10 : 5);
    }
}
