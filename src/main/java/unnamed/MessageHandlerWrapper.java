package unnamed;

import android.os.Handler;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;

import java.util.ArrayList;

/**
 * Wraps a {@link Handler} and hands out pooled message wrappers.
 */
public final class MessageHandlerWrapper {

    // pool of reusable message wrappers
    public static final ArrayList MESSAGE_POOL = new ArrayList<>(50);

    public final Handler handler;

    public MessageHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** Takes a wrapper from the pool, or creates one when the pool is empty. */
    public static HandlerWrapper.Message obtainRecycledMessage() {
        // The pool is shared by every wrapper, so access locks the list itself. Its capacity of 50
        // is only an initial size, not a limit.
        synchronized(MESSAGE_POOL) {
            if (MESSAGE_POOL.isEmpty()) {
                // The served message wrapper (SystemHandlerWrapper.SystemMessage) is private.
                return (HandlerWrapper.Message) HiddenMemberBridges.newHidden("androidx.media3.common.util.SystemHandlerWrapper$SystemMessage", new Class<?>[0]);
            }
            // Takes from the end, so removal shifts no elements.
            return (HandlerWrapper.Message) MESSAGE_POOL.remove(MESSAGE_POOL.size() - 1);
        }
    }

    /** Like [android.os.Handler.obtainMessage]. */
    public HandlerWrapper.Message obtainMessage(int token) {
        HandlerWrapper.Message result = obtainRecycledMessage();
        // The message is overwritten on every obtain, so a reused wrapper never carries the
        // previous message.
        AppDataBridges.writeHiddenField(result, "message", this.handler.obtainMessage(token));
        return result;
    }

    /** Like [android.os.Handler.obtainMessage]. */
    public HandlerWrapper.Message obtainMessage(int expected, Object token) {
        HandlerWrapper.Message result = obtainRecycledMessage();
        AppDataBridges.writeHiddenField(result, "message", this.handler.obtainMessage(expected, token));
        return result;
    }

    /** Like [android.os.Handler.post]. */
    public void post(Runnable expected) {
        this.handler.post(expected);
    }

    /** Like [android.os.Handler.removeCallbacksAndMessages] with a null token. */
    public void removeAllMessages() {
        this.handler.removeCallbacksAndMessages(null);
    }

    /** Like [android.os.Handler.removeMessages]. */
    public void removeMessages(int expected) {
        // A what value of 0 is refused before any messages are removed.
        Assertions.checkArgument(expected != 0);
        this.handler.removeMessages(expected);
    }

    /** Like [android.os.Handler.sendEmptyMessage]. */
    public void sendEmptyMessage(int expected) {
        this.handler.sendEmptyMessage(expected);
    }

    /** Like [android.os.Handler.sendEmptyMessageDelayed]. */
    public void sendEmptyMessageDelayed(int expected, int actual) {
        // The int delay is in milliseconds and widens to long.
        this.handler.sendEmptyMessageDelayed(expected, actual);
    }
}
