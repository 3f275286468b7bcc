package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The "new playlist" row of the legacy playlists panel (kind 0): runs its action outside edit mode only. */
public final class GuardedClickListener implements View.OnClickListener {
    public final boolean editing;
    public final Function0 action;
    public final int kind;

    public GuardedClickListener(boolean editing, Function0 action, int kind) {
        this.editing = editing;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!this.editing) {
            this.action.invoke();
        }
    }
}
