/*
 * Tracks swipe-to-delete gestures on a ListView. It holds the touch thresholds, the row currently
 * touched, the row waiting for deletion and the callbacks it notifies. setSwiping reports only
 * real transitions to the state listener. completeSwipe finishes the pending row, by animating it
 * out or resetting it, then clears it and turns swiping off. resetState clears the touched and
 * pending fields but leaves the swiping flag and the stored down coordinates as they are.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;

import kotlin.jvm.functions.Function1;

public final class SwipeDeleteHelper {
    public final ListView listView;
    public final float touchSlop;
    public final float ambiguousGestureMultiplier;
    public Function1 slideAnimator;
    public BinaryOperation dismissPolicy;
    public Function1 stateListener;

    public int touchedPosition;
    public String touchedId;
    public SwipeItemView touchedHolder;

    public boolean isSwipeActive;
    public SwipeState swipeState;
    public boolean isConfirmed;
    public float slideOffset;

    public SwipeItemView pendingHolder;
    public String pendingId;

    public float downX;
    public float downY;
    public boolean isScrolling;
    public boolean isDeleting;

    public SwipeDeleteHelper(ListView listView) {
        this.listView = listView;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        // The ambiguous-gesture multiplier is read only on API 30 or later; on earlier versions it
        // is 1.
        this.ambiguousGestureMultiplier = Build.VERSION.SDK_INT >= 30 ? configuration.getScaledAmbiguousGestureMultiplier() : 1.0F;
        this.slideAnimator = new SwitchFunction(5);
        this.dismissPolicy = new DefaultSelectionPolicy(19);
        this.stateListener = new SwitchFunction(27);
        // -1 means no row is currently touched.
        this.touchedPosition = -1;
        this.swipeState = SwipeState.PENDING;
    }

    /**
     * Tries each width source in order and returns the first positive one: the slide layout's
     * laid-out width, then its measured width, then the delete view's measured width. After that
     * it uses the intrinsic width of the delete ImageView's drawable, or 1 when none is available.
     */
    public static float getSlideWidth(SwipeItemView view) {
        Integer width = view.getLegacySlideLayout().getWidth();
        if (width <= 0) {
            width = null;
        }
        if (width != null) {
            return width.intValue();
        }
        Integer measured = view.getLegacySlideLayout().getMeasuredWidth();
        if (measured != null && measured > 0) {
            return measured.intValue();
        }
        measured = view.getLegacyDeleteView().getMeasuredWidth();
        Integer deleteWidth = measured;
        if (deleteWidth <= 0) {
            deleteWidth = null;
        }
        Integer drawableWidth = null;
        if (deleteWidth == null) {
            View deleteView = view.getLegacyDeleteView();
            ImageView imageView = deleteView instanceof ImageView ? (ImageView) deleteView : null;
            if (imageView != null) {
                Drawable drawable = imageView.getDrawable();
                drawableWidth = (drawable != null ? drawable.getIntrinsicWidth() : null);
            }
            return (drawableWidth != null ? drawableWidth : 1);
        }
        return deleteWidth.intValue();
    }

    /**
     * Static, taking the helper as an argument. It does not change isSwipeActive, so no listener
     * call happens here.
     */
    public static void resetState(SwipeDeleteHelper helper) {
        helper.touchedPosition = -1;
        helper.touchedId = null;
        helper.touchedHolder = null;
        helper.swipeState = SwipeState.PENDING;
        helper.isConfirmed = false;
        helper.slideOffset = 0.0F;
        helper.pendingHolder = null;
        helper.pendingId = null;
    }

    public static void animateRemove(SwipeItemView view) {
        // Running animations are cancelled first so that the new ones start from the views'
        // current positions.
        view.getLegacyRemoveItemView().animate().cancel();
        view.getLegacySlideLayout().animate().cancel();

        view.getLegacyRemoveItemView()
                .animate()
                .x(view.getLegacyLeftMargin())
                .setDuration(200L)
                .start();

        // The slide layout hides instantly after a 200 ms delay, which is when the 200 ms slide of
        // the remove view ends.
        view.getLegacySlideLayout()
                .animate()
                .setStartDelay(200L)
                .setDuration(0L)
                .alpha(0.0F)
                .start();

        // Clicks, tags and the delete listener are cleared so the removed row no longer responds
        // to taps.
        view.getLegacySlideLayout().setClickable(false);
        view.getLegacySlideLayout().setTag(null);
        view.getLegacyDeleteView().setClickable(false);
        view.getLegacyDeleteView().setOnClickListener(null);
        view.getLegacyDeleteView().setTag(null);
    }

    public final boolean isPointInView(View view, float rawX, float rawY) {
        int[] viewXY = new int[2];
        int[] listXY = new int[2];

        view.getLocationOnScreen(viewXY);
        this.listView.getLocationOnScreen(listXY);

        // rawX and rawY are treated as offsets from the list's screen origin. Both edges count as
        // inside: with the list at y=100 and the view at y=300 with height 80, rawY 250 maps to
        // 350, which is a hit.
        float x = rawX + listXY[0];
        float y = rawY + listXY[1];

        if (x >= viewXY[0] && x <= (viewXY[0] + view.getWidth())
                && y >= viewXY[1] && y <= (viewXY[1] + view.getHeight())) {
            return true;
        }
        return false;
    }

    public final void setSwiping(boolean value) {
        if (this.isSwipeActive == value) {
            return;
        }
        this.isSwipeActive = value;
        // The listener is called only when the value actually changes.
        this.stateListener.invoke(value);
    }

    public final void completeSwipe(boolean animate) {
        SwipeItemView holder = this.pendingHolder;
        // With no pending row nothing happens, and the swiping flag is left as it is.
        if (holder == null) {
            return;
        }
        if (animate) {
            animateRemove(holder);
        } else {
            holder.reset();
        }
        this.pendingHolder = null;
        this.pendingId = null;
        this.setSwiping(false);
    }
}
