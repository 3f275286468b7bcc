/*
 * Adds drag-to-select to an AbsListView that forwards its touch events to onTouchEvent.
 * ACTION_DOWN records a keyed starting row if mode allows the touch point. ACTION_MOVE turns the
 * gesture into a swipe past swipeDirection's threshold, cancels the list's own handling, selects
 * rows under the finger through selectPositionAt and keeps autoScrollRunnable posted while
 * computeScrollDelta is non-zero. ACTION_UP on an unswiped press selects the start row. selection
 * carries state between these calls, every resulting (key, selected) pair goes to callback, and
 * nothing happens until setConfig enables the handler.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import app.smartisanmusic.revived.R;

import java.util.List;
import java.util.Set;

public final class ListSwipeTouchHandler {
    public final AbsListView listView;
    public final int touchSlop;
    public final Handler handler;
    /**
     * Posted on the main-looper handler every 16 ms while the finger sits in an edge zone; each
     * move and reset remove it first.
     */
    public final ScrollRunnable autoScrollRunnable = new ScrollRunnable(1, this);
    /**
     * A position of -1 here makes ACTION_MOVE and ACTION_UP treat the gesture as having no start.
     */
    public final DragSelection selection = new DragSelection();

    /**
     * False until setConfig turns it on; while false every event returns false.
     */
    public boolean enabled;
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    public boolean swiping;
    /**
     * Set when ACTION_DOWN is refused or a vertical drag wins; later moves are ignored until
     * reset.
     */
    public boolean ignoreGesture;
    public final int[] buttonLocation = new int[2];
    public final int[] listLocation = new int[2];
    public final Rect hitRect = new Rect();
    public int activePosition;
    /**
     * Read on ACTION_DOWN: a start key already in this set makes the drag deselect.
     */
    public Set selectedKeys;
    /**
     * Maps an adapter position to its key; null means the row cannot be selected.
     */
    public Function1 keyProvider;
    public BinaryOperation callback;
    public SelectionStyle mode;
    public DragThreshold swipeDirection;

    public ListSwipeTouchHandler(AbsListView listView, SelectionStyle mode, DragThreshold direction) {
        super();
        this.selectedKeys = EmptySet.INSTANCE;
        this.keyProvider = new SwitchFunction(5);
        this.callback = new DefaultSelectionPolicy(18);
        this.listView = listView;
        this.touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
        this.handler = new Handler(Looper.getMainLooper());
        this.mode = mode;
        this.swipeDirection = direction;
        this.activePosition = -1;
    }

    /**
     * Clears pressed on the view and recursively on every descendant, so no row keeps its pressed
     * look after the list's gesture is cancelled.
     */
    public static void resetPressedState(View view) {
        view.setPressed(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if (child != null) {
                    resetPressedState(child);
                }
            }
        }
    }

    /**
     * Keeps the current mode and swipe direction; disabling also resets any gesture in progress.
     */
    public static void configureFrom(ListSwipeTouchHandler target, boolean enabled,
                                     Set selectedKeys, Function1 keyProvider,
                                     BinaryOperation selectionCallback) {
        target.setConfig(enabled, selectedKeys, keyProvider, selectionCallback,
                target.mode, target.swipeDirection);
    }

    /**
     * Finds the keyed row under the finger and falls back to the nearest keyed visible row only
     * when the finger is above or below the list. Each entry returned by selection.collect then
     * goes to callback.
     */
    public void selectPositionAt(float x, float y) {
        AbsListView list = listView;
        int position = -1;
        search:
        if (list.getWidth() > 0 && list.getHeight() > 0) {
            // Clamping keeps pointToPosition inside the list, so a finger past an edge still tests
            // the edge row. Example: with height 800, y = -40 tests row 0 and y = 900 tests row
            // 799.
            int clampedX = (int) RangesKt.coerceIn(x, 0f, (float) (list.getWidth() - 1));
            int clampedY = (int) RangesKt.coerceIn(y, 0f, (float) (list.getHeight() - 1));
            position = list.pointToPosition(clampedX, clampedY);
            if (position == -1 || keyProvider.invoke(position) == null) {
                // Above or below the list: take the nearest visible item that has a key
                if (y < 0f) {
                    int firstVisible = list.getFirstVisiblePosition();
                    int childCount = list.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        int candidate = firstVisible + i;
                        if (keyProvider.invoke(candidate) != null) {
                            position = candidate;
                            break search;
                        }
                    }
                    position = -1;
                } else if (y >= list.getHeight()) {
                    int firstVisible = list.getFirstVisiblePosition();
                    // Scans upward from the last visible child, so the lowest keyed row wins.
                    for (int i = list.getChildCount() - 1; -1 < i; i--) {
                        int candidate = firstVisible + i;
                        if (keyProvider.invoke(candidate) != null) {
                            position = candidate;
                            break search;
                        }
                    }
                    position = -1;
                } else {
                    // Within the list's height but on a gap or an unkeyed row, this event selects
                    // nothing.
                    position = -1;
                }
            }
        }

        if (position != -1) {
            List entries = (List) selection.collect(position, keyProvider,
                    new SelectionHandler(this, 0));
            for (Object obj : entries) {
                SelectionEntry entry = (SelectionEntry) obj;
                callback.apply(entry.key, entry.selected);
            }
        }
    }

    /**
     * Returns a signed auto-scroll step, or 0 in three cases: when not swiping; when the finger is
     * outside both edge zones or the list cannot scroll that way; and while the finger is within
     * twice the slop of where it went down.
     */
    public int computeScrollDelta(float y) {
        if (!swiping) {
            return 0;
        }
        View list = listView;
        if (list.getHeight() <= 0) {
            return 0;
        }
        // The edge zone is 18% of the height, but never less than twice the slop.
        int edge = MathKt.roundToInt(list.getHeight() * 0.18f);
        int doubleSlop = touchSlop * 2;
        if (edge < doubleSlop) {
            edge = doubleSlop;
        }
        float topOverlap = edge - y;
        float bottomOverlap = y - (list.getHeight() - edge);
        float delta;
        // The top zone is tested first, and a zone counts only if the list can still scroll toward
        // it.
        if (topOverlap > 0f && list.canScrollVertically(-1)) {
            delta = -topOverlap;
        } else if (bottomOverlap > 0f && list.canScrollVertically(1)) {
            delta = bottomOverlap;
        } else {
            delta = 0f;
        }
        if (delta == 0f || Math.abs(y - downY) < doubleSlop) {
            return 0;
        }
        // Speed grows with depth into the zone, from 6 up to 36. Example: with height 1000 and
        // slop 8 the edge is 180. At y = 950 the finger is 130 deep, so speed is round(130 / 180 ×
        // 36) = 26 and the result is +26. At y = 825 it is 5 deep and gets the floor of 6.
        int speed = MathKt.roundToInt(
                RangesKt.coerceIn(Math.abs(delta) / edge, 0f, 1f) * 36.0f);
        if (speed < 6) {
            speed = 6;
        }
        return delta < 0f ? -speed : speed;
    }

    /**
     * Returns true only when a swipe or a tap selection consumes the event; false leaves it to the
     * list.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }

        lastX = event.getX();
        lastY = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                reset();
                int position = listView.pointToPosition(
                        (int) event.getX(), (int) event.getY());
                String key = (String) keyProvider.invoke(position);
                if (key == null) {
                    return false;
                }
                boolean allowed;
                // FullItem accepts a press anywhere on a keyed row; any other style accepts it
                // only on that row's visible cb_del view.
                if (mode == SelectionStyle.FullItem) {
                    allowed = true;
                } else {
                    View itemView = null;
                    if (position != -1) {
                        itemView = listView.getChildAt(
                                position - listView.getFirstVisiblePosition());
                    }
                    View deleteBtn = itemView != null
                            ? itemView.findViewById(R.id.cb_del) : null;
                    // A missing, hidden or fully transparent button refuses the press.
                    if (deleteBtn == null || deleteBtn.getVisibility() != View.VISIBLE
                            || deleteBtn.getAlpha() <= 0f) {
                        allowed = false;
                    } else {
                        deleteBtn.getLocationOnScreen(buttonLocation);
                        listView.getLocationOnScreen(listLocation);
                        // Subtracting the two screen locations gives the button's bounds in the
                        // list's own coordinates, the same space as the event's x and y.
                        int left = buttonLocation[0] - listLocation[0];
                        int top = buttonLocation[1] - listLocation[1];
                        int right = left + deleteBtn.getWidth();
                        int bottom = buttonLocation[1] - listLocation[1]
                                + deleteBtn.getHeight();
                        hitRect.set(left, top, right, bottom);
                        // Negative insets grow the rectangle by the slop on every side. Example: a
                        // 40 by 40 button at (20, 100) with slop 8 gives the hit area (12, 92) to
                        // (68, 148).
                        hitRect.inset(-touchSlop, -touchSlop);
                        allowed = hitRect.contains(
                                (int) event.getX(), (int) event.getY());
                    }
                }
                if (!allowed) {
                    ignoreGesture = true;
                    return false;
                }
                activePosition = position;
                downX = event.getX();
                downY = event.getY();
                // The drag applies the opposite of the start key's current state, so pressing a
                // selected row starts a deselecting drag.
                boolean selected = selectedKeys.contains(key);
                selection.clear();
                selection.position = position;
                selection.selecting = !selected;
                selection.checkedKeys.put(key, selected);
                selection.lastKeys.put(key, selected);
                // Returning false lets the list still receive the press; its own handling is
                // cancelled later if a swipe or tap selection follows.
                return false;
            }

            case MotionEvent.ACTION_MOVE:
                if (ignoreGesture) {
                    return false;
                }
                if (selection.position == -1) {
                    return false;
                }
                if (!swiping) {
                    float dx = Math.abs(event.getX() - downX);
                    float dy = Math.abs(event.getY() - downY);
                    // Ordinal 0 starts the swipe once the finger leaves the slop square or reaches
                    // another row. Ordinal 1 needs horizontal travel of half the row width (at
                    // least the slop), and drops the gesture if vertical travel reaches half the
                    // row height first, so the list can scroll. Example: for a 1080 by 160 row
                    // with slop 24, dx 100 and dy 90 drop it.
                    switch (swipeDirection.ordinal()) {
                        case 0:
                            if (dx <= touchSlop && dy <= touchSlop
                                    && listView.pointToPosition(
                                    (int) event.getX(), (int) event.getY())
                                    == activePosition) {
                                return false;
                            }
                            break;
                        case 1: {
                            View itemView = null;
                            if (activePosition != -1) {
                                itemView = listView.getChildAt(
                                        activePosition - listView.getFirstVisiblePosition());
                            }
                            float horizThreshold = itemView != null
                                    ? itemView.getWidth() / 2f : 0f;
                            if (horizThreshold < touchSlop) {
                                horizThreshold = touchSlop;
                            }
                            float vertThreshold = itemView != null
                                    ? itemView.getHeight() / 2f : 0f;
                            if (vertThreshold < touchSlop) {
                                vertThreshold = touchSlop;
                            }
                            if (dy >= vertThreshold && dx < horizThreshold) {
                                ignoreGesture = true;
                                selection.clear();
                                return false;
                            }
                            if (dx >= horizThreshold) {
                                break;
                            }
                            return false;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                if (!swiping) {
                    // On the first swiping move the list gets a synthetic ACTION_CANCEL so it
                    // stops tracking the gesture as a press or scroll, and the parent is told not
                    // to intercept the rest of it.
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                    listView.setPressed(false);
                    listView.clearFocus();
                    int count = listView.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = listView.getChildAt(i);
                        if (child != null) {
                            resetPressedState(child);
                        }
                    }
                    ViewParent parent = listView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                selectPositionAt(event.getX(), event.getY());
                float scrollY = event.getY();
                // Rescheduled on every move, so auto-scroll stops at the next move once the finger
                // leaves the edge zone.
                handler.removeCallbacks(autoScrollRunnable);
                if (computeScrollDelta(scrollY) != 0) {
                    handler.postDelayed(autoScrollRunnable, 16L);
                }
                return true;

            case MotionEvent.ACTION_UP: {
                // A refused, unrecorded or already swiped press just resets; the up event is
                // consumed only if a swipe was running.
                if (selection.position == -1 || swiping || activePosition == -1) {
                    boolean wasSwiping = swiping;
                    reset();
                    return wasSwiping;
                }
                // A press released without swiping is a tap: the list's own click is cancelled as
                // at a swipe start, and the selection collected for the start row is sent to
                // callback.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                listView.onTouchEvent(cancel);
                cancel.recycle();
                listView.setPressed(false);
                listView.clearFocus();
                int count = listView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = listView.getChildAt(i);
                    if (child != null) {
                        resetPressedState(child);
                    }
                }
                List entries = (List) selection.collect(activePosition, keyProvider,
                        new SelectionHandler(this, 1));
                for (Object obj : entries) {
                    SelectionEntry entry = (SelectionEntry) obj;
                    callback.apply(entry.key, entry.selected);
                }
                reset();
                return true;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Consumed only if it interrupts a swipe.
                boolean wasSwiping = swiping;
                reset();
                return wasSwiping;
            }

            default:
                return swiping;
        }
    }

    /**
     * Stops auto-scroll, clears the drag and lets the parent intercept again; it is also called
     * when no gesture is in progress.
     */
    public void reset() {
        handler.removeCallbacks(autoScrollRunnable);
        selection.clear();
        activePosition = -1;
        downX = 0f;
        downY = 0f;
        swiping = false;
        ignoreGesture = false;
        ViewParent parent = listView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    public void setConfig(boolean enabled, Set selectedKeys,
                          Function1 keyProvider,
                          BinaryOperation selectionCallback,
                          SelectionStyle mode,
                          DragThreshold swipeDirection) {
        this.enabled = enabled;
        this.selectedKeys = selectedKeys;
        this.keyProvider = keyProvider;
        this.callback = selectionCallback;
        this.mode = mode;
        this.swipeDirection = swipeDirection;
        // Disabling mid-gesture drops any pending auto-scroll and the parent intercept lock.
        if (!enabled) {
            reset();
        }
    }
}
