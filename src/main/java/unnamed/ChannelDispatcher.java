package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Watches the animator duration scale setting: every change offers one signal to the channel,
 * which AnimatorScaleObserverJob drains to re-read the setting.
 */
public final class ChannelDispatcher extends ContentObserver {
    public final SendChannel channel;

    public ChannelDispatcher(SendChannel channel, Handler handler) {
        super(handler);
        this.channel = channel;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The channel is conflated, so signals that arrive before the reader runs merge into one.
        AppComposeInputBridges.channelTrySend(this.channel, Unit.INSTANCE);
    }
}
