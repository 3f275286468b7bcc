package unnamed;

import android.widget.ListView;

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

        // Type 0 applies a mode change, type 1 ends it 200ms later, and other types toggle a
        // player flag.
        switch (type) {
            case 0:
                ListModeTransition transition = (ListModeTransition) obj;
                Boolean pending = transition.pendingMode;
                ListView listView = transition.listView;
                // Proceeds only when f21.j accepts the pending mode against flag, so a superseded
                // request is ignored.
                if (f21.j(pending, flag)) {
                    transition.mode = flag;
                    DirectoryCallback directoryCallback = transition.callback;
                    directoryCallback.state = flag;
                    directoryCallback.refresh(listView, false, true);
                    listView.postDelayed(new DelayedTask(1, transition, flag), 200L);
                    return;
                }
                return;
            case 1:
                ListModeTransition transition2 = (ListModeTransition) obj;
                if (f21.j(transition2.pendingMode, flag)) {
                    transition2.pendingMode = null;
                    transition2.callback.refresh(transition2.listView, false, false);
                    return;
                }
                return;
            default:
                PlayerComponentListener componentListener = ((ListenerNotifier) obj).listener;
                String info = BuildInfo.SUMMARY;
                PlayerCore player = componentListener.player;
                // The event is sent only on an actual change, never for a repeated value.
                if (player.featureEnabled != flag) {
                    player.featureEnabled = flag;
                    player.listeners.sendEvent(23, new BooleanConsumerAdapter(1, flag));
                    return;
                }
                return;
        }
    }
}
