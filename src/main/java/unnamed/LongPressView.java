package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/**
 * A view that runs longClickAction on a long press (through LongClickHandler). The action may be
 * set, replaced or cleared at any time; the press counts as handled even while it is unset.
 */
public class LongPressView extends FrameLayout {
    public Function0 longClickAction;

    public LongPressView(Context context) {
        super(context);
        setOnLongClickListener(new LongClickHandler(this));
    }
}
