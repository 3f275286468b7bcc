package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers of the legacy Android-View screens: dp to pixels, and the height a view takes.
 */
public final class ViewSizes {
    private ViewSizes() {
    }

    /**
     * Pixels for dp at the view's display density, rounded to the nearest pixel; for example 48 at
     * density 2.75 gives 132.
     */
    public static int dpToPx(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Pixels for dp at the context's display density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The view's height: its laid-out height once it has one, otherwise the height it measures to
     * at its parent's width (or unbounded when there is no parent width yet).
     */
    public static int measureHeight(View view) {
        int height = view.getHeight();
        if (height > 0) {
            return height;
        }
        int width = view.getWidth();
        if (width <= 0 && view.getParent() instanceof View) {
            width = ((View) view.getParent()).getWidth();
        }
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        return view.getMeasuredHeight();
    }
}
