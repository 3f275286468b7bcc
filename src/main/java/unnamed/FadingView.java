package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

import app.smartisanmusic.revived.R;

/**
 * A legacy bottom sheet: a dimmed full-screen layer with its content (child) at the bottom edge.
 * It is shown by fading the layer in while the child slides up, and hidden the reverse way (see
 * ViewAnimationRunnable); once hidden it is GONE, its flags are cleared and callback is told.
 */
public final class FadingView extends FrameLayout {
    /** Translucent black behind the sheet. */
    private static final int DIM_COLOR = 0x66000000;

    public final LinearLayout child;
    public final DecelerateInterpolator interpolator;
    /** A show or hide animation is running. */
    public boolean animating;
    /** A hide was asked for while an animation ran. */
    public boolean hidePending;
    /** Told once the sheet is hidden. */
    public Function0 callback;
    /** The hide (ViewAnimationRunnable mode 1), run when a ControlClickListener is tapped. */
    public final Runnable animator = new ViewAnimationRunnable(this, 1);

    public FadingView(Context context) {
        super(context);
        this.interpolator = new DecelerateInterpolator();
        setBackgroundColor(DIM_COLOR);
        // Hidden until shown.
        setVisibility(GONE);
        setAlpha(0.0f);
        LinearLayout child = new LinearLayout(context);
        child.setOrientation(LinearLayout.VERTICAL);
        child.setBackgroundResource(R.drawable.account_background);
        // Taps on the sheet itself must not reach the dimmed layer behind it.
        child.setClickable(true);
        this.child = child;
        addView(child, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }
}
