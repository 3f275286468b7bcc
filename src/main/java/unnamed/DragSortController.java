/*
 * Lets the user reorder rows of a list view by dragging a handle, shown through a translucent
 * bitmap copy of the row that floats in a frame layout. onTouchEvent drives everything: a down
 * event on a row's handle snapshots the row and hides it, move events slide the copy and animate
 * the other rows out of its way, and up or cancel events start a settle animation. finishDrag then
 * removes the copy, restores every visible row and resets the shared drag fields. When the drop is
 * applied, it also rewrites the adapter's lists and reports the move to the listener. isAnimating
 * blocks new touches from the start of the settle until finishDrag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import app.smartisanmusic.revived.R;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DragSortController {

    /**
     * Told of each applied move after the adapter's data has been rewritten.
     */
    public final DragListener listener;

    /**
     * Shared by the 150 ms row-shift and settle animations.
     */
    public final EaseInOutQuadInterpolator interpolator;

    /**
     * Scaled touch slop, used both as the vertical distance a drag must travel before rows shift
     * and as the margin added around the handle's hit area.
     */
    public final int touchSlop;

    /**
     * Hosts the floating copy; the copy's positions are in this layout's coordinates, reached from
     * list coordinates through getContainerOffset.
     */
    public final FrameLayout container;

    public final ListView listView;

    /**
     * Source of row items; a null getItemAt result marks a row that can be neither dragged nor
     * dropped onto.
     */
    public final PlaylistAdapter adapter;

    /**
     * Non-null exactly while a drag is in progress; move, up and cancel events are only consumed
     * while it is set.
     */
    public Object draggedItem;

    /**
     * The translucent row copy added to container; null when no drag is shown.
     */
    public ImageView floatingView;

    /**
     * Adapter position where the drag started; it and toPosition, the position currently targeted,
     * are both -1 when idle.
     */
    public int fromPosition;

    public int toPosition;

    /**
     * Raw screen Y of the down event, compared with later raw Y to detect movement past touchSlop.
     */
    public float startRawY;

    /**
     * Set once movement exceeds touchSlop and kept for the rest of the drag; only then are targets
     * updated and the drop applied.
     */
    public boolean hasMoved;

    public boolean isAnimating;

    /**
     * Height of the dragged row without shadows, used as the distance other rows shift by.
     */
    public int dragViewHeight;

    /**
     * Distance from the copy's top, shadow included, to the touch point, so the copy keeps its
     * grip offset while following the finger.
     */
    public int dragOffsetY;

    /**
     * Height of the top shadow painted above the row in the copy; subtracted so the row part lines
     * up with the list rows.
     */
    public int dragViewTopInset;

    /**
     * Positions start at -1, the idle value that animateSettle and finishDrag check for.
     */
    public DragSortController(Context context, FrameLayout container, ListView listView, PlaylistAdapter adapter, DragListener listener) {
        this.container = container;
        this.listView = listView;
        this.adapter = adapter;
        this.listener = listener;
        this.interpolator = new EaseInOutQuadInterpolator();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.fromPosition = -1;
        this.toPosition = -1;
    }

    /**
     * Returns (dx, dy) from the container's screen origin to the list view's, which turns list
     * coordinates into container coordinates. Example: a container top at screen y 100 and a list
     * top at 250 give dy 150.
     */
    public final Pair getContainerOffset() {
        int[] containerLoc = new int[2];
        int[] listLoc = new int[2];
        container.getLocationOnScreen(containerLoc);
        listView.getLocationOnScreen(listLoc);

        return new Pair(
                Integer.valueOf(listLoc[0] - containerLoc[0]),
                Integer.valueOf(listLoc[1] - containerLoc[1])
        );
    }

    /**
     * Follows the finger vertically only. The copy's top is the list offset plus touch y minus
     * dragOffsetY, clamped so the row part never rises above the list top and the copy's bottom
     * never passes the list bottom. Example: offset 150, inset 10, list height 1000, copy height
     * 144, touch y 300 and dragOffsetY 50 give 400, inside the range [140, 1006].
     */
    public final void moveFloatingView(MotionEvent event) {
        View dragView = this.floatingView;
        if (dragView == null) {
            return;
        }

        Number offset = (Number) this.getContainerOffset().getSecond();
        int clampMinY = offset.intValue() - dragViewTopInset;
        int clampMaxY = offset.intValue() + listView.getHeight() - dragView.getHeight();

        int rawTopY = offset.intValue() + (int) event.getY() - dragOffsetY;
        int finalTopY = RangesKt.coerceIn(rawTopY, clampMinY, clampMaxY);
        dragView.setY(finalTopY);
    }

    /**
     * Picks the drop position from the touch y and, when it changes, animates the visible rows
     * into their preview places; adapter data is not touched here.
     */
    public final void updateTargetPosition(MotionEvent event) {
        int y = (int) event.getY();
        // Probes the horizontal middle of the list, so only y decides the row.
        final int pointedPos = listView.pointToPosition(listView.getWidth() / 2, y);
        int newPos = -1;

        if (pointedPos != AdapterView.INVALID_POSITION) {
            final Object item = adapter.getItemAt(pointedPos);
            if (item != null) {
                newPos = pointedPos;
            }
        }

        // When y hits no row, or a row with a null item, it falls back: y above the first upcoming
        // row's top picks that row, and y below the last upcoming row's bottom picks that one.
        // Otherwise the visible row with a non-null item whose centre is nearest wins.
        if (newPos == -1) {
            int firstUpcoming = adapter.findFirstUpcomingIndex();
            View firstView = listView.getChildAt(firstUpcoming - listView.getFirstVisiblePosition());
            // When that row is off screen, getChildAt returns null and the top bound is 0, so only
            // a y above the list picks it.
            int topIdle = (firstView != null) ? firstView.getTop() : 0;

            if (y < topIdle) {
                newPos = firstUpcoming;
            } else {
                int lastUpcoming = adapter.findLastUpcomingIndex();
                View lastView = listView.getChildAt(lastUpcoming - listView.getFirstVisiblePosition());
                // An off-screen last row makes the list height the bottom bound.
                int bottomIdle = (lastView != null) ? lastView.getBottom() : listView.getHeight();

                if (y > bottomIdle) {
                    newPos = lastUpcoming;
                } else {
                    int bestPos = -1;
                    int minDistance = Integer.MAX_VALUE;
                    int firstVisible = listView.getFirstVisiblePosition();
                    int childCount = listView.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        int pos = firstVisible + index;
                        final Object item = adapter.getItemAt(pos);
                        if (item != null) {
                            final View actualItemView = listView.getChildAt(index);
                            int itemTop = actualItemView.getTop();
                            int itemHeight = actualItemView.getHeight();
                            int itemCenterY = itemTop + (itemHeight / 2);
                            // Example: y 500 against centres 420 and 560 gives distances 80 and
                            // 60, so the second row wins; on a tie the earlier row is kept.
                            int distance = Math.abs(y - itemCenterY);

                            if (distance < minDistance) {
                                minDistance = distance;
                                bestPos = pos;
                            }
                        }
                    }
                    newPos = bestPos;
                }
            }
        }

        // An unchanged target does nothing, so rows are only re-animated on an actual change.
        if (newPos != -1 && newPos != this.toPosition) {
            final Object item = adapter.getItemAt(newPos);
            if (item != null) {
                this.toPosition = newPos;

                int actualFrom = this.fromPosition;
                int actualTo = this.toPosition;

                if (actualFrom != -1 && actualTo != -1) {
                    // Prefers the dragged row's recorded height. When that is zero or less, it
                    // falls back to the source row's current height, then to the
                    // listview_item_height dimension.
                    Integer sourceHeight = dragViewHeight;
                    if (sourceHeight <= 0) {
                        sourceHeight = null;
                    }

                    int shiftDistance;
                    if (sourceHeight != null) {
                        shiftDistance = sourceHeight;
                    } else {
                        View sourceView = listView.getChildAt(actualFrom - listView.getFirstVisiblePosition());
                        shiftDistance = (sourceView != null) ? sourceView.getHeight() : container.getResources().getDimensionPixelSize(R.dimen.listview_item_height);
                    }

                    int firstVisiblePos = listView.getFirstVisiblePosition();

                    for (int pos = 0, childCount = listView.getChildCount(); pos < childCount; pos++) {
                        View childView = listView.getChildAt(pos);
                        int itemPos = firstVisiblePos + pos;

                        int translateY = 0;
                        // Dragging down moves rows from+1 to to up by one row, and dragging up
                        // moves rows to to from-1 down; every other row returns to 0. Example:
                        // from 2 to 5 shifts rows 3, 4 and 5 up, while from 5 to 2 shifts rows 2,
                        // 3 and 4 down.
                        if (itemPos != actualFrom) {
                            if (actualTo > actualFrom && itemPos >= actualFrom + 1 && itemPos <= actualTo) {
                                translateY = -shiftDistance;
                            } else {
                                if (actualTo < actualFrom && itemPos >= actualTo && itemPos < actualFrom) {
                                    translateY = shiftDistance;
                                }
                            }
                        }

                        // The source row stays hidden while the copy stands in for it; every other
                        // visible row is set visible.
                        int visibility = (itemPos == actualFrom) ? View.INVISIBLE : View.VISIBLE;
                        childView.setVisibility(visibility);

                        childView.animate()
                                .translationY((float) translateY)
                                .setDuration(150L)
                                .setInterpolator(interpolator)
                                .start();
                    }
                }
            }
        }
    }

    /**
     * Treats event coordinates as local to the list view, since they are compared directly with
     * pointToPosition and child tops. Returns true for every event while isAnimating is set or a
     * drag is active, and for a down that starts a drag; otherwise it returns false.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        if (isAnimating) {
            return true;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                if (draggedItem != null) {
                    // The copy moves to the final touch first. A drop without movement past
                    // touchSlop settles back without applying, so a tap on the handle changes
                    // nothing.
                    moveFloatingView(event);
                    if (hasMoved) {
                        updateTargetPosition(event);
                    }
                    animateSettle(hasMoved);
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (draggedItem != null) {
                    moveFloatingView(event);
                    // Once past touchSlop, hasMoved stays true, so later small moves still update
                    // the target.
                    if (hasMoved || Math.abs(event.getRawY() - startRawY) > touchSlop) {
                        hasMoved = true;
                        updateTargetPosition(event);
                    }
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (draggedItem != null) {
                    // Cancel always settles back to the start row and applies nothing.
                    animateSettle(false);
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                int screenX = (int) event.getX();
                int screenY = (int) event.getY();

                // A drag starts only when the touch lands on a row whose item is non-null, inside
                // that row's iv_right view widened by touchSlop on each side.
                int index = listView.pointToPosition(screenX, screenY);
                DragTarget target = null;

                if (index != AdapterView.INVALID_POSITION) {
                    final Object item = adapter.getItemAt(index);
                    if (item != null) {
                        final View itemView = listView.getChildAt(index - listView.getFirstVisiblePosition());
                        if (itemView != null) {
                            View dragHandle = itemView.findViewById(R.id.iv_right);
                            if (dragHandle != null) {
                                Rect handleRect = new Rect();
                                dragHandle.getHitRect(handleRect);
                                // The hit rect is in row coordinates: offsetting by the row's left
                                // and top turns it into list coordinates, and a negative inset
                                // widens it. Example: a handle at (900,20)-(1000,100) in a row
                                // whose top is 300, with slop 16, becomes (884,304)-(1016,416).
                                handleRect.offset(itemView.getLeft(), itemView.getTop());
                                handleRect.inset(-touchSlop, -touchSlop);

                                int touchX = (int) event.getX();
                                int touchY = (int) event.getY();

                                if (handleRect.contains(touchX, touchY)) {
                                    target = new DragTarget(item, index, itemView);
                                }
                            }
                        }
                    }
                }

                if (target != null) {
                    draggedItem = target.item;
                    this.fromPosition = target.position;
                    this.toPosition = this.fromPosition;
                    this.startRawY = event.getRawY();
                    this.hasMoved = false;

                    View dragHandleView = target.view;
                    // Any copy still present from an earlier drag is cancelled and removed before
                    // a new one is built.
                    if (floatingView != null) {
                        floatingView.animate().cancel();
                        floatingView.setImageDrawable(null);
                        container.removeView(floatingView);
                    }
                    this.floatingView = null;
                    // Unpressed before drawing, so the snapshot shows the row's normal state.
                    dragHandleView.setPressed(false);

                    Drawable shadowTop = dragHandleView.getResources().getDrawable(R.drawable.shadow_top, null);
                    Drawable shadowBottom = dragHandleView.getResources().getDrawable(R.drawable.shadow_bottom, null);

                    // getIntrinsicHeight gives -1 for a drawable without a size, which is treated
                    // here as no padding.
                    int shadowTopConstantState = shadowTop.getIntrinsicHeight();
                    int padTop = shadowTopConstantState >= 0 ? shadowTopConstantState : 0;
                    int shadowBottomConstantState = shadowBottom.getIntrinsicHeight();
                    int padBottom = shadowBottomConstantState >= 0 ? shadowBottomConstantState : 0;

                    // The copy stacks top shadow, row and bottom shadow; shadows of 12 around a
                    // 120 px row make a 144 px bitmap.
                    int padTotalHeight = padTop + dragHandleView.getHeight() + padBottom;

                    Bitmap dragBitmap = Bitmap.createBitmap(dragHandleView.getWidth(), padTotalHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(dragBitmap);

                    shadowTop.setBounds(0, 0, dragHandleView.getWidth(), padTop);
                    shadowTop.draw(canvas);

                    canvas.save();
                    // The row is drawn below the top shadow; save and restore keep that
                    // translation off the bottom shadow's drawing.
                    canvas.translate(0, padTop);
                    dragHandleView.draw(canvas);
                    canvas.restore();

                    shadowBottom.setBounds(0, padTop + dragHandleView.getHeight(), dragHandleView.getWidth(), padTop + dragHandleView.getHeight() + padBottom);
                    shadowBottom.draw(canvas);

                    Pair offsetInfo = getContainerOffset();
                    dragViewTopInset = padTop;
                    dragViewHeight = dragHandleView.getHeight();
                    // Chosen so the first moveFloatingView call leaves the copy where the lines
                    // below place it: offset + touch y - dragOffsetY equals offset + row top -
                    // inset.
                    dragOffsetY = ((int) event.getY()) - dragHandleView.getTop() + dragViewTopInset;

                    ImageView dragView = new ImageView(container.getContext());
                    dragView.setImageBitmap(dragBitmap);
                    dragView.setAlpha(0.66f);
                    dragView.setLayoutParams(new ViewGroup.LayoutParams(dragHandleView.getWidth(), dragBitmap.getHeight()));

                    int containerOffsetX = ((Number) offsetInfo.getFirst()).intValue();
                    int localX = dragHandleView.getLeft() + containerOffsetX;
                    dragView.setX((float) localX);

                    int containerOffsetY = ((Number) offsetInfo.getSecond()).intValue();
                    // The row part of the copy lands over the real row, with the top shadow above
                    // it.
                    int localY = dragHandleView.getTop() + containerOffsetY - dragViewTopInset;
                    dragView.setY((float) localY);

                    this.floatingView = dragView;
                    container.addView(dragView);

                    // The real row is hidden so only the copy shows it.
                    dragHandleView.setVisibility(View.INVISIBLE);

                    moveFloatingView(event);

                    ViewParent parent = listView.getParent();
                    if (parent != null) {
                        // Stops ancestors from taking over the gesture while dragging; finishDrag
                        // releases this.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }

                    return true;
                }
                break;
            }
        }

        return false;
    }

    /**
     * Animates the copy to its resting place and hands over to cleanup. The drop is applied only
     * when apply is true, a dragged item exists, the target item is non-null, and both positions
     * are set and differ.
     */
    public final void animateSettle(boolean apply) {
        Object finalItem = this.draggedItem;

        Object itemAt = this.adapter.getItemAt(this.toPosition);

        boolean reallyApply = apply && finalItem != null && itemAt != null && this.fromPosition != -1 && this.toPosition != -1 && this.fromPosition != this.toPosition;

        // Rests on the target row when applying, otherwise on the start row. Its top in container
        // coordinates minus the shadow inset matches the alignment used at drag start.
        int target = reallyApply ? this.toPosition : this.fromPosition;
        Integer finalY;
        if (target != -1) {
            View actualItemView = this.listView.getChildAt(target - this.listView.getFirstVisiblePosition());

            if (actualItemView != null) {
                Number baseOffsetY = (Number) this.getContainerOffset().getSecond();

                int actualTop = actualItemView.getTop() + baseOffsetY.intValue() - this.dragViewTopInset;
                finalY = actualTop;
            } else {
                finalY = null;
            }
        } else {
            finalY = null;
        }

        // If that row is off screen, the copy stays where it is.
        if (finalY == null) {
            View floatingView = this.floatingView;
            if (floatingView != null) {
                finalY = Integer.valueOf((int) floatingView.getY());
            }
        }

        // Set before either branch below; only finishDrag clears it.
        isAnimating = true;
        // Without a copy there is nothing to animate, so cleanup runs at once.
        if (floatingView == null) {
            finishDrag(this.draggedItem, itemAt, reallyApply);
            return;
        }

        // The end action receives the item, target item and apply flag captured now, before any
        // field is reset.
        ViewPropertyAnimator animator = floatingView.animate()
                .setDuration(150L)
                .setInterpolator(this.interpolator)
                .withEndAction(new FinishDragAction(1, this, this.draggedItem, itemAt, reallyApply));
        if (finalY != null) {
            animator.y(finalY.intValue());
        }
        animator.start();
    }

    /**
     * Cleans up after a drag and applies it. Positions and listener are read before the fields are
     * reset, because the reset sets the positions to -1.
     */
    public final void finishDrag(Object fDraggedItem, Object finalTargetItem, boolean fReallyApply) {
        ImageView floatingView = this.floatingView;
        if (floatingView != null) {
            floatingView.animate().cancel();
            floatingView.setImageDrawable(null);
            container.removeView(floatingView);
        }
        this.floatingView = null;

        ListView listView = this.listView;

        // Every visible row loses its preview shift and animation and becomes visible before the
        // adapter is refreshed.
        for (int i = 0, childCount = listView.getChildCount(); i < childCount; i++) {
            View itemView = listView.getChildAt(i);
            itemView.animate().cancel();
            itemView.setTranslationY(0.0f);
            itemView.setVisibility(View.VISIBLE);
        }

        int finalFrom = this.fromPosition;
        int finalTo = this.toPosition;
        DragListener dragListener = this.listener;

        this.draggedItem = null;
        this.fromPosition = -1;
        this.toPosition = -1;
        this.hasMoved = false;
        this.dragOffsetY = 0;
        this.dragViewTopInset = 0;
        this.dragViewHeight = 0;

        isAnimating = false;
        ViewParent parent = listView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }

        // The move is applied only when the flag and both items are set and both captured
        // positions are valid.
        if (fReallyApply && fDraggedItem != null && finalTargetItem != null && finalFrom != -1 && finalTo != -1) {
            PlaylistAdapter adapter = this.adapter;
            // View mode 0 moves an entry within queueItems. Any other mode moves an entry within
            // the list held in appContext and then rebuilds queueItems from it.
            switch (adapter.viewMode) {
                case 0: {
                    if (finalFrom != finalTo) {
                        TrackInfo originalItem = adapter.getQueueItemData(finalFrom);
                        TrackInfo targetItem = adapter.getQueueItemData(finalTo);

                        if (originalItem != null && targetItem != null) {
                            List<QueueEntry> list = CollectionsKt.toMutableList(adapter.queueItems);
                            // Remove, then insert, on a copy: [A,B,C,D] from 1 to 3 becomes
                            // [A,C,D] and then [A,C,D,B]. The copy is assigned back before the
                            // adapter is notified.
                            list.add(finalTo, list.remove(finalFrom));
                            adapter.queueItems = list;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                }
                default: {
                    if (finalFrom == finalTo) {
                        break;
                    }

                    List<ListEntry> fullList = CollectionsKt.toMutableList((List) adapter.appContext);

                    Object itemAt = CollectionsKt.getOrNull(fullList, finalFrom);
                    IndexedSong target = itemAt instanceof IndexedSong ? (IndexedSong) itemAt : null;

                    // Moves only when the entries at both indices are IndexedSong; otherwise
                    // neither list changes.
                    if (target != null && (CollectionsKt.getOrNull(fullList, finalTo) instanceof IndexedSong)) {
                        fullList.remove(finalFrom);
                        // After the removal the list is one shorter, and coerceIn keeps the index
                        // within [0, size]. Example: [H,S1,S2,S3] from 1 to 3 gives [H,S2,S3,S1].
                        fullList.add(RangesKt.coerceIn(finalTo, 0, fullList.size()), target);
                        adapter.appContext = fullList;

                        ArrayList<MediaItem> quickRequests = new ArrayList<>();
                        // queueItems is rebuilt from the media items of every IndexedSong entry in
                        // list order, skipping other entries and null items, so it follows the new
                        // order; the example above yields the items of S2, S3 and S1.
                        for (Object element : fullList) {
                            ListEntry entry = (ListEntry) element;
                            IndexedSong indexedSong = entry instanceof IndexedSong ? (IndexedSong) entry : null;

                            MediaItem request = indexedSong != null ? indexedSong.item : null;
                            if (request != null) {
                                quickRequests.add(request);
                            }
                        }

                        adapter.queueItems = quickRequests;
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }

            Integer finalPositionFrom = finalFrom;
            Integer finalPositionTo = finalTo;
            // Called whenever the apply conditions above hold, even when the mode branch changed
            // no list; the positions passed are the captured start and target.
            dragListener.onItemMoved(fDraggedItem, finalTargetItem, finalPositionFrom, finalPositionTo);
        }
    }
}
