package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.smartisanmusic.revived.R;

/**
 * A list row that can be swiped open to the right. The slide layout lies underneath at the left
 * edge and holds the delete button; the remove-item view on top holds the row's own content and is
 * the part that moves. The row is closed when the remove-item view rests at its left margin.
 */
public class SwipeItemView extends FrameLayout {
    private final LinearLayout legacySlideLayout;
    private final ImageView legacyDeleteView;
    private final FrameLayout legacyRemoveItemView;

    public SwipeItemView(Context context) {
        super(context);
        LinearLayout slide = new LinearLayout(context);
        slide.setOrientation(LinearLayout.HORIZONTAL);
        slide.setGravity(Gravity.CENTER_VERTICAL);
        slide.setBackgroundColor(context.getColor(R.color.btn_text_color_red));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.drawable.titlebar_btn_delete_selector);
        delete.setScaleType(ImageView.ScaleType.CENTER);
        delete.setContentDescription(context.getString(R.string.delete_track));
        int side = Math.round(72.0f * context.getResources().getDisplayMetrics().density);
        slide.addView(delete, new LinearLayout.LayoutParams(side, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hidden until a swipe starts; the touch listener sets its alpha back to 1.
        slide.setAlpha(0.0f);
        this.legacySlideLayout = slide;
        this.legacyDeleteView = delete;
        addView(slide, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(Color.WHITE);
        this.legacyRemoveItemView = content;
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The strip under the row that is uncovered by the swipe; its width is the open distance. */
    public final View getLegacySlideLayout() {
        return this.legacySlideLayout;
    }

    /** The delete button inside the slide layout. */
    public final View getLegacyDeleteView() {
        return this.legacyDeleteView;
    }

    /** The moving part of the row; the row's content views are added to it. */
    public final FrameLayout getLegacyRemoveItemView() {
        return this.legacyRemoveItemView;
    }

    /** The x at which the remove-item view rests while the row is closed. */
    public final float getLegacyLeftMargin() {
        ViewGroup.LayoutParams params = this.legacyRemoveItemView.getLayoutParams();
        return params instanceof MarginLayoutParams ? ((MarginLayoutParams) params).leftMargin : 0.0f;
    }

    /**
     * Closes the row at once: running animations stop, the content returns to its resting x and
     * the delete strip is hidden and inert again.
     */
    public final void reset() {
        this.legacyRemoveItemView.animate().cancel();
        this.legacySlideLayout.animate().cancel();
        this.legacyRemoveItemView.setX(getLegacyLeftMargin());
        this.legacySlideLayout.setAlpha(0.0f);
        this.legacySlideLayout.setClickable(false);
        this.legacySlideLayout.setTag(null);
        this.legacyDeleteView.setClickable(false);
        this.legacyDeleteView.setOnClickListener(null);
        this.legacyDeleteView.setTag(null);
    }
}
