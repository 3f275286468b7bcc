/*
 * Runnable that does one of three jobs chosen by taskType: two steps of a FolderListView mode
 * switch, or forwarding a skip-silence change to an audio renderer listener. Type 0 applies the
 * mode and posts a type 1 task 200 ms later on the same ListView. That task clears the pending
 * mode if no newer request has replaced it.
 */
package unnamed;

import android.widget.ListView;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int taskType;

    public DelayedTask(int type, Object obj, boolean flag) {
        this.taskType = type;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        boolean flag = this.flag;
        Object obj = this.target;

        switch (type) {
            case 0:
                FolderListView transition = (FolderListView) obj;
                // pendingMode is a nullable Boolean and areEqual boxes flag, so a null pending
                // mode never matches.
                Boolean pending = transition.pendingMode;
                ListView listView = transition.listView;
                // Proceeds only when the pending mode equals flag, so a superseded request is
                // ignored.
                if (Intrinsics.areEqual(pending, flag)) {
                    transition.displayedMode = flag;
                    DirectoryCallback directoryCallback = transition.adapter;
                    directoryCallback.state = flag;
                    // This first refresh passes true as its last argument. The follow-up task
                    // refreshes again with false once the delay has passed.
                    directoryCallback.refresh(listView, false, true);
                    listView.postDelayed(new DelayedTask(1, transition, flag), 200L);
                    return;
                }
                return;
            case 1:
                FolderListView transition2 = (FolderListView) obj;
                // Checking again here drops the follow-up if a different mode was requested during
                // the 200 ms delay.
                if (Intrinsics.areEqual(transition2.pendingMode, flag)) {
                    transition2.pendingMode = null;
                    transition2.adapter.refresh(transition2.listView, false, false);
                    return;
                }
                return;
            default:
                // The listener is the player's component listener: it sends the event only on an
                // actual change, never for a repeated value.
                AudioRendererEventListener componentListener = (AudioRendererEventListener) ((ListenerNotifier) obj).listener;
                String info = Util.DEVICE_DEBUG_INFO;
                componentListener.onSkipSilenceEnabledChanged(flag);
                return;
        }
    }
}
