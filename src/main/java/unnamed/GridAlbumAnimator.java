/*
 * For every visible grid cell whose image carries an Integer position tag, builds a 150 ms
 * animator. The animator moves and scales the cell from identity onto the list row image showing
 * the same position, or onto a fallback offset when no such row is usable. Start delays are
 * staggered 10 ms per position step. The animators run together in one AnimatorSet stored on the
 * target, and the per-cell end listeners and the set listener share one LinkedHashSet. When no
 * cell qualifies, the container is made opaque, the grid hidden and AlbumAnimationTarget.finish
 * called at once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Animates grid cells toward the matching rows of the list view. Mode 0 works on an
 * AlbumAnimationTarget; any other mode runs the same steps, with tag 1 for the listeners.
 */
public final class GridAlbumAnimator implements Function0 {
    /**
     * 0 selects the first branch, and every other value selects the default branch.
     */
    public final int mode;
    /**
     * Compared with target.generation before anything runs, so a mismatch makes invoke a no-op.
     */
    public final int position;
    /**
     * Cast to AlbumAnimationTarget in both branches, so any other type throws ClassCastException.
     */
    public final Object owner;
    /**
     * The grid whose visible children are animated. It is hidden when nothing animates.
     */
    public final GridView gridView;
    /**
     * Only read: its visible children give the exact targets and the fallback offsets.
     */
    public final ListView listView;
    /**
     * Made fully opaque when nothing animates, and otherwise handed to the set listener.
     */
    public final FrameLayout container;

    public GridAlbumAnimator(int position, Object owner, GridView gridView, ListView listView, FrameLayout container, int mode) {
        this.mode = mode;
        this.position = position;
        this.owner = owner;
        this.gridView = gridView;
        this.listView = listView;
        this.container = container;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // The target supplies the generation checked below and the interpolator, and it
                // receives the AnimatorSet.
                AlbumAnimationTarget target = (AlbumAnimationTarget) owner;
                // Runs only if the target's generation still equals the one captured at
                // construction. Otherwise nothing is animated and Unit is still returned.
                if (position == target.generation) {
                    ArrayList<Animator> arrayList = new ArrayList<>();
                    // One set shared by every per-cell end listener and by the set listener.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    GridView gridView = this.gridView;
                    ListView listView = this.listView;
                    // The grid's first visible adapter position is the base for the start-delay
                    // stagger.
                    int firstVisiblePosition = gridView.getFirstVisiblePosition();
                    // The list's visible range decides whether a matched row can be used as the
                    // exact target.
                    int firstVisiblePosition2 = listView.getFirstVisiblePosition();
                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    int childCount = gridView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = gridView.getChildAt(i);
                        if (childAt != null) {
                            View imageView = childAt.findViewById(R.id.gridview_image);
                            if (imageView != null) {
                                // The add_track tag key holds the item position. A cell whose tag
                                // is missing or not an Integer is skipped and gets no animator.
                                Object tag = imageView.getTag(R.string.add_track);
                                Integer value = tag instanceof Integer ? (Integer) tag : null;
                                if (value != null) {
                                    int intValue = value.intValue();
                                    // The offset of the position from the grid's first visible
                                    // one, or the child index when that offset is negative. With
                                    // first visible 12 and tag 15 this is 3.
                                    long delayIndex = ((long) (intValue - firstVisiblePosition)) >= 0 ? (long) (intValue - firstVisiblePosition) : (long) i;
                                    // Find the list row image that shows the same item
                                    int childCount2 = listView.getChildCount();
                                    // Linear scan: the first list image whose tag equals the
                                    // cell's position wins, and view2 stays null if none does.
                                    View view2 = null;
                                    for (int i2 = 0; i2 < childCount2; i2++) {
                                        View childAt2 = listView.getChildAt(i2);
                                        if (childAt2 != null) {
                                            View listImage = childAt2.findViewById(R.id.listview_item_image);
                                            if (listImage != null && Intrinsics.areEqual(listImage.getTag(R.string.add_track), value)) {
                                                view2 = listImage;
                                                break;
                                            }
                                        }
                                    }
                                    // Layer type 2 is hardware, so the cell is drawn into a layer
                                    // while it is transformed.
                                    childAt.setLayerType(2, null);
                                    // The pivot sits at the cell's top-left corner, and the
                                    // translation maths below assume scaling grows from that
                                    // origin.
                                    childAt.setPivotX(0.0f);
                                    childAt.setPivotY(0.0f);
                                    View albumNameView = childAt.findViewById(R.id.tv_album_name);
                                    if (albumNameView != null) {
                                        // 4 is INVISIBLE: the name is hidden but still takes its
                                        // space, so the cell keeps its size.
                                        albumNameView.setVisibility(4);
                                    }
                                    // Image size minus twice the top padding, used for both axes.
                                    // A width of 300 with top padding 10 gives 280.
                                    int width = imageView.getWidth() - (imageView.getPaddingTop() * 2);
                                    // Clamped to 1 so the scale divisions below never divide by
                                    // zero.
                                    if (width < 1) {
                                        width = 1;
                                    }
                                    int height = imageView.getHeight() - (imageView.getPaddingTop() * 2);
                                    if (height < 1) {
                                        height = 1;
                                    }
                                    // Without a matching row, size against the first row's image
                                    View view = view2;
                                    if (view2 == null) {
                                        View childAt3 = listView.getChildAt(0);
                                        if (childAt3 != null) {
                                            view = childAt3.findViewById(R.id.listview_item_image);
                                        }
                                    }
                                    // With no list image to measure, the target equals the source
                                    // and the scale is 1.
                                    float targetWidth = (float) (view != null ? view.getWidth() : width);
                                    // Ratio of target to source: a 140 px list image over a 280 px
                                    // cell image gives 0.5.
                                    float scaleX = targetWidth / ((float) width);
                                    float targetHeight = (float) (view != null ? view.getHeight() : height);
                                    float scaleY = targetHeight / ((float) height);
                                    TransformParams translation;
                                    // Fallback whenever there is no match or the position lies
                                    // outside the list's visible range. Only the else branch aims
                                    // at the matched image itself.
                                    if (view2 == null || firstVisiblePosition2 > intValue || intValue > lastVisiblePosition) {
                                        float translateY;
                                        // Moves the cell to the grid's left edge in every fallback
                                        // case.
                                        float left = -((float) childAt.getLeft());
                                        // Position below the list's visible range: shift down by
                                        // the top of the list's last child.
                                        if (intValue > lastVisiblePosition) {
                                            View childAt4 = listView.getChildAt(listView.getChildCount() - 1);
                                            // The offset is the last child's raw top, not measured
                                            // from the cell's own top.
                                            translateY = childAt4 != null ? childAt4.getTop() : 0;
                                        } else if (intValue < firstVisiblePosition2) {
                                            // Position above the visible range: shift up by half
                                            // of the last child's top.
                                            View childAt5 = listView.getChildAt(listView.getChildCount() - 1);
                                            translateY = -(childAt5 != null ? childAt5.getTop() : 0) / 2.0f;
                                        } else {
                                            // No match, yet within range: lift the cell to the
                                            // grid's top edge.
                                            translateY = -((float) childAt.getTop());
                                        }
                                        translation = new TransformParams(left, translateY, scaleX, scaleY);
                                    } else {
                                        // Cell and image corners are measured against the grid,
                                        // and the target against the list.
                                        float cellX = GeometryUtils.relativeX(childAt, gridView);
                                        float cellY = GeometryUtils.relativeY(childAt, gridView);
                                        float imageX = GeometryUtils.relativeX(imageView, gridView) + imageView.getPaddingTop();
                                        float imageY = GeometryUtils.relativeY(imageView, gridView) + imageView.getPaddingTop();
                                        float targetX = GeometryUtils.relativeX(view2, listView);
                                        float targetY = GeometryUtils.relativeY(view2, listView);
                                        // With the pivot at the cell origin, the image corner
                                        // lands at cell + (image − cell) × scale, so the
                                        // translation is the target minus that. For example, cellX
                                        // 100, imageX 110, scale 0.5 and targetX 20 give 20 − 105
                                        // = −85.
                                        translation = new TransformParams(targetX - (((imageX - cellX) * scaleX) + cellX), targetY - (((imageY - cellY) * scaleY) + cellY), scaleX, scaleY);
                                    }
                                    // All four properties start from identity (no offset, scale 1)
                                    // and end at the computed values.
                                    ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(childAt, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0f, translation.translateX}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{0.0f, translation.translateY}), PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, translation.scaleX}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, translation.scaleY})});
                                    ofPropertyValuesHolder.setDuration(150L);
                                    // The delay is 10 ms per step of delayIndex, so a delayIndex
                                    // of 3 starts 30 ms late.
                                    ofPropertyValuesHolder.setStartDelay(delayIndex * 10L);
                                    // The easing comes from the target and is shared by all cells.
                                    ofPropertyValuesHolder.setInterpolator(target.interpolator);
                                    // view2 may be null here when no list row matched.
                                    ofPropertyValuesHolder.addListener(new AnimatorEndListener(view2, linkedHashSet, 0));
                                    arrayList.add(ofPropertyValuesHolder);
                                }
                            }
                        }
                    }
                    // Empty means no visible cell had a usable tag.
                    boolean isEmpty = arrayList.isEmpty();
                    GridView gridView2 = gridView;
                    FrameLayout frameLayout = this.container;
                    if (isEmpty) {
                        // Nothing to animate: show the container, remove the grid (8 is GONE) and
                        // finish at once.
                        frameLayout.setAlpha(1.0f);
                        gridView2.setVisibility(8);
                        AlbumAnimationTarget.finish(gridView2);
                    } else {
                        AnimatorSet animatorSet = new AnimatorSet();
                        // All cell animators start together, and the stagger comes only from each
                        // one's start delay.
                        animatorSet.playTogether(arrayList);
                        animatorSet.addListener(new AnimatorSetListener(target, frameLayout, gridView2, linkedHashSet, 0));
                        // Stored on the target before start, so it is in place while the set runs.
                        target.animator = animatorSet;
                        animatorSet.start();
                    }
                }
                // Unit is returned whether the animation started, finished at once, or was skipped
                // as stale.
                return Unit.INSTANCE;
            }
            // Keep this in step with case 0 whenever either branch changes. The listeners here get
            // tag 1.
            default: {
                AlbumAnimationTarget target = (AlbumAnimationTarget) owner;
                // Same generation check as case 0, so a stale invoke does nothing.
                if (position == target.generation) {
                    ArrayList<Animator> arrayList = new ArrayList<>();
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    GridView gridView = this.gridView;
                    ListView listView = this.listView;
                    int firstVisiblePosition = gridView.getFirstVisiblePosition();
                    int firstVisiblePosition2 = listView.getFirstVisiblePosition();
                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    int childCount = gridView.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = gridView.getChildAt(i);
                        if (childAt != null) {
                            View imageView = childAt.findViewById(R.id.gridview_image);
                            if (imageView != null) {
                                Object tag = imageView.getTag(R.string.add_track);
                                Integer value = tag instanceof Integer ? (Integer) tag : null;
                                if (value != null) {
                                    int intValue = value.intValue();
                                    // Same stagger base: the offset from the grid's first visible
                                    // position, or else the child index.
                                    long delayIndex = ((long) (intValue - firstVisiblePosition)) >= 0 ? (long) (intValue - firstVisiblePosition) : (long) i;
                                    // Find the list row image that shows the same item
                                    int childCount2 = listView.getChildCount();
                                    View view2 = null;
                                    for (int i2 = 0; i2 < childCount2; i2++) {
                                        View childAt2 = listView.getChildAt(i2);
                                        if (childAt2 != null) {
                                            View listImage = childAt2.findViewById(R.id.listview_item_image);
                                            if (listImage != null && Intrinsics.areEqual(listImage.getTag(R.string.add_track), value)) {
                                                view2 = listImage;
                                                break;
                                            }
                                        }
                                    }
                                    childAt.setLayerType(2, null);
                                    childAt.setPivotX(0.0f);
                                    childAt.setPivotY(0.0f);
                                    View albumNameView = childAt.findViewById(R.id.tv_album_name);
                                    if (albumNameView != null) {
                                        albumNameView.setVisibility(4);
                                    }
                                    int width = imageView.getWidth() - (imageView.getPaddingTop() * 2);
                                    if (width < 1) {
                                        width = 1;
                                    }
                                    int height = imageView.getHeight() - (imageView.getPaddingTop() * 2);
                                    if (height < 1) {
                                        height = 1;
                                    }
                                    // Without a matching row, size against the first row's image
                                    View view = view2;
                                    if (view2 == null) {
                                        View childAt3 = listView.getChildAt(0);
                                        if (childAt3 != null) {
                                            view = childAt3.findViewById(R.id.listview_item_image);
                                        }
                                    }
                                    float targetWidth = (float) (view != null ? view.getWidth() : width);
                                    float scaleX = targetWidth / ((float) width);
                                    float targetHeight = (float) (view != null ? view.getHeight() : height);
                                    float scaleY = targetHeight / ((float) height);
                                    TransformParams viewPoint;
                                    // Same fallback rule: no match, or the position lies outside
                                    // the list's visible range.
                                    if (view2 == null || firstVisiblePosition2 > intValue || intValue > lastVisiblePosition) {
                                        float translateY;
                                        float left = -((float) childAt.getLeft());
                                        if (intValue > lastVisiblePosition) {
                                            View childAt4 = listView.getChildAt(listView.getChildCount() - 1);
                                            translateY = childAt4 != null ? childAt4.getTop() : 0;
                                        } else if (intValue < firstVisiblePosition2) {
                                            View childAt5 = listView.getChildAt(listView.getChildCount() - 1);
                                            translateY = -(childAt5 != null ? childAt5.getTop() : 0) / 2.0f;
                                        } else {
                                            translateY = -((float) childAt.getTop());
                                        }
                                        viewPoint = new TransformParams(left, translateY, scaleX, scaleY);
                                    } else {
                                        float cellX = GeometryUtils.relativeX(childAt, gridView);
                                        float cellY = GeometryUtils.relativeY(childAt, gridView);
                                        float imageX = GeometryUtils.relativeX(imageView, gridView) + imageView.getPaddingTop();
                                        float imageY = GeometryUtils.relativeY(imageView, gridView) + imageView.getPaddingTop();
                                        float targetX = GeometryUtils.relativeX(view2, listView);
                                        float targetY = GeometryUtils.relativeY(view2, listView);
                                        // Same corner mapping as case 0: the target minus the
                                        // scaled image corner.
                                        viewPoint = new TransformParams(targetX - (((imageX - cellX) * scaleX) + cellX), targetY - (((imageY - cellY) * scaleY) + cellY), scaleX, scaleY);
                                    }
                                    ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(childAt, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0f, viewPoint.translateX}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{0.0f, viewPoint.translateY}), PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, viewPoint.scaleX}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, viewPoint.scaleY})});
                                    ofPropertyValuesHolder.setDuration(150L);
                                    // The start delay is again 10 ms per step.
                                    ofPropertyValuesHolder.setStartDelay(delayIndex * 10L);
                                    ofPropertyValuesHolder.setInterpolator(target.interpolator);
                                    // Tag 1 instead of 0 for the end listener.
                                    ofPropertyValuesHolder.addListener(new AnimatorEndListener(view2, linkedHashSet, 1));
                                    arrayList.add(ofPropertyValuesHolder);
                                }
                            }
                        }
                    }
                    boolean isEmpty = arrayList.isEmpty();
                    GridView gridView2 = gridView;
                    FrameLayout frameLayout = this.container;
                    if (isEmpty) {
                        frameLayout.setAlpha(1.0f);
                        gridView2.setVisibility(8);
                        // Finishes at once when no cell had a usable tag.
                        AlbumAnimationTarget.finish(gridView2);
                    } else {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(arrayList);
                        // The set listener also gets tag 1.
                        animatorSet.addListener(new AnimatorSetListener(target, frameLayout, gridView2, linkedHashSet, 1));
                        target.animator = animatorSet;
                        animatorSet.start();
                    }
                }
                // Returns Unit in every outcome.
                return Unit.INSTANCE;
            }
        }
    }
}
