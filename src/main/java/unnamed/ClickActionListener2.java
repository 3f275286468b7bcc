package unnamed;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int index;
    public final MutableState holder;

    public ClickActionListener2(MutableState holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    /**
     * The value is read at click time, so replacing it changes the action without a new listener.
     * A null or non-ActionFunction value throws.
     */
    @Override
    public final void onClick(View view) {
        // Every index runs the same flush.
        switch (index) {
            case 0:
                ((ActionFunction) holder.getValue()).flush();
                break;
            case 1:
                ((ActionFunction) holder.getValue()).flush();
                break;
            case 2:
                ((ActionFunction) holder.getValue()).flush();
                break;
            case 3:
                ((ActionFunction) holder.getValue()).flush();
                break;
            case 4:
                ((ActionFunction) holder.getValue()).flush();
                break;
            case 5:
                ((ActionFunction) holder.getValue()).flush();
                break;
            default: {
                ((ActionFunction) holder.getValue()).flush();
                break;
            }
        }
    }
}
