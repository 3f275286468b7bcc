/*
 * Custom wheel that draws five rows centred on the current value and moves it by dragging,
 * flinging or tapping. Touch moves and scroller frames both feed pixel deltas into scrollBy.
 * scrollBy accumulates scrollOffset and steps value by one each time the offset passes half a row.
 * changeValue normalises the new value against minValue, maxValue and wrapSelectorWheel, then
 * notifies the listener. The two Scroller objects share lastScrollY: scroller drives flings and
 * tap steps, smoothScroller only the final snap back to zero offset. Each start resets
 * lastScrollY, so computeScroll's deltas begin at 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NumberPicker extends View {
    public static final int DEFAULT_NORMAL_TEXT_COLOR = Color.rgb(0x9e, 0x9e, 0xa2);
    public static final int DEFAULT_SELECTED_TEXT_COLOR = Color.rgb(0x50, 0x79, 0xd9);
    /**
     * Row offsets drawn around the current value: two rows above, the centre row and two rows
     * below.
     */
    public static final IntRange OFFSET_RANGE = new IntRange(-2, 2);

    public final Scroller scroller;
    public final Scroller smoothScroller;
    public final Paint paint;
    public final int touchSlop;
    public final int minimumFlingVelocity;
    public final int maximumFlingVelocity;

    public String[] displayedValues = null;
    public ValueChangedListener onValueChangedListener = null;

    /**
     * Set to 0 at rest, 1 once a drag starts and 2 when a fling starts.
     */
    public int scrollState = 0;

    public int value;
    public int minValue = 0;
    public int maxValue = 0;
    public boolean wrapSelectorWheel;
    public int startColor = DEFAULT_NORMAL_TEXT_COLOR;
    public int endColor = DEFAULT_SELECTED_TEXT_COLOR;
    public float minTextSize;
    public float maxTextSize;
    public VelocityTracker velocityTracker;
    public float downY, lastY;
    public boolean isDragging;
    /**
     * Pixel shift of the wheel from rest. A positive offset moves rows down toward the previous
     * value, and scrollBy keeps it strictly between minus and plus half a row.
     */
    public float scrollOffset;
    /**
     * Last Y read from the active Scroller; computeScroll subtracts it from the new Y to get each
     * frame's delta.
     */
    public int lastScrollY;

    public final float getItemHeight() {
        // A fifth of the height, so the five rows fill the view. Before layout, when the height is
        // 0, it falls back to 42 dp.
        return getHeight() > 0
                ? getHeight() / 5.0f : (float) 42.0 * getContext().getResources().getDisplayMetrics().density;
    }

    public final void settleOffset() {
        scroller.forceFinished(true);
        smoothScroller.forceFinished(true);
        // An offset under half a pixel is snapped to 0 directly. Otherwise smoothScroller animates
        // the opposite distance over 800 ms; for example, an offset of 30 px scrolls by -30 px.
        if (Math.abs(scrollOffset) < 0.5f) {
            scrollOffset = 0.0f;
            invalidate();
            return;
        }
        lastScrollY = 0;
        smoothScroller.startScroll(0, 0, 0, MathKt.roundToInt(-scrollOffset), 800);
        postInvalidateOnAnimation();
    }

    public final boolean changeValue(int value, boolean notifyListener) {
        int newValue = normalizeValue(value);
        // Returns false when normalisation leaves the value unchanged, such as at a bound without
        // wrapping. scrollBy relies on this to stop stepping.
        if (newValue == this.value) {
            return false;
        }
        this.value = newValue;
        invalidate();
        if (notifyListener) {
            if (this.onValueChangedListener != null) {
                // The listener is cast without a check, so any listener set must be a
                // PickerValueListener. The value is copied into the panel, the confirm button is
                // refreshed, and the device vibrates for 30 ms when a vibrator exists.
                PickerValueListener listener = (PickerValueListener) this.onValueChangedListener;
                TimePickerPanel panel = (TimePickerPanel) listener.panel;
                Context context = (Context) listener.context;
                panel.pickerMode = newValue;
                panel.updateConfirmButton();
                Vibrator vibrator = context.getSystemService(Vibrator.class);
                if (vibrator != null) {
                    vibrator.vibrate(30L);
                }
            }
        }
        return true;
    }

    public final boolean scrollBy(float delta) {
        // A zero delta reports true, so a scroller frame with no movement is not mistaken for
        // hitting a bound.
        if (delta == 0.0f) {
            return true;
        }
        float prevOffset = this.scrollOffset;
        float newOffset = prevOffset + delta;
        // Without wrapping, the wheel can't be pulled down at minValue or up at maxValue; the
        // offset is pinned to 0 instead.
        if (!wrapSelectorWheel) {
            if (this.value <= this.minValue && newOffset > 0.0f) {
                newOffset = 0.0f;
            }
            if (this.value >= this.maxValue && newOffset < 0.0f) {
                newOffset = 0.0f;
            }
        }
        // moved compares offsets before any stepping. False means the pinning above left the
        // offset where it was.
        boolean moved = !(newOffset == prevOffset);
        this.scrollOffset = newOffset;
        float itemHeight = getItemHeight();
        float halfItem = itemHeight / 2.0f;
        // Each half row crossed steps the value and shifts the offset by a full row. With 100 px
        // rows, an offset of 40 plus a delta of 20 gives 60, so the value drops by one and the
        // offset becomes -40.
        while (this.scrollOffset >= halfItem) {
            if (!changeValue(this.value - 1, true)) {
                // If the value cannot change, the leftover offset is dropped so nothing is drawn
                // past the end.
                this.scrollOffset = 0.0f;
                break;
            }
            this.scrollOffset -= itemHeight;
        }
        while (this.scrollOffset <= -halfItem) {
            if (!changeValue(this.value + 1, true)) {
                this.scrollOffset = 0.0f;
                break;
            }
            this.scrollOffset += itemHeight;
        }
        invalidate();
        return moved;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        // Stops both animations and clears the offset, and never notifies the listener.
        scroller.forceFinished(true);
        smoothScroller.forceFinished(true);
        lastScrollY = 0;
        scrollOffset = 0.0f;
        changeValue(value, false);
    }

    public final void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
    }

    public final void setDisplayedValues(String[] values) {
        displayedValues = values;
        invalidate();
    }

    public final void setOnValueChangedListener(ValueChangedListener listener) {
        onValueChangedListener = listener;
    }

    public final void setOnScrollListener(ScrollListener listener) {
    }

    public final void setMinValue(int value) {
        minValue = value;
        // Raising the minimum above the maximum lifts the maximum with it, so minValue <= maxValue
        // holds. The current value is then clamped into the range.
        if (maxValue < value) {
            maxValue = value;
        }
        setValue(RangesKt.coerceIn(this.value, minValue, maxValue));
    }

    public final void setMaxValue(int value) {
        int min = minValue;
        // A maximum below minValue is raised to it; for example, min 5 and setMaxValue(3) gives
        // max 5.
        maxValue = value < min ? min : value;
        setValue(RangesKt.coerceIn(this.value, min, maxValue));
    }

    public final int normalizeValue(int value) {
        int lower = minValue;
        int upper = maxValue;
        if (lower == upper) {
            return lower;
        }
        if (!wrapSelectorWheel) {
            return RangesKt.coerceIn(value, lower, upper);
        }
        int range = upper - lower + 1;
        // A double modulo is needed because Java's % keeps the sign. With min 0 and max 59, value
        // -1 gives range 60 and (-1 % 60 + 60) % 60 = 59, while value 60 gives 0.
        return (((value - lower) % range) + range) % range + lower;
    }

    private final void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
    }

    public final void smoothScrollBy(int i) {
        // Without wrapping, a step past either end only settles the current offset.
        if (!wrapSelectorWheel) {
            int min = minValue;
            int max = maxValue;
            int scrollY = value + i;
            if (min > scrollY || scrollY > max) {
                settleOffset();
                return;
            }
        }
        smoothScroller.forceFinished(true);
        scroller.forceFinished(true);
        lastScrollY = 0;
        // This uses the fling scroller, so computeScroll settles the offset when it finishes. A
        // step of +1 with 100 px rows scrolls by -100 px, which scrollBy turns into value + 1.
        scroller.startScroll(0, 0, 0, MathKt.roundToInt(getItemHeight() * -i), 300);
        postInvalidateOnAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int index;
        super.onDraw(canvas);
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        float itemHeight = getItemHeight();
        IntRange offsets = OFFSET_RANGE;
        int first = offsets.getFirst();
        int last = offsets.getLast();
        if (first <= last) {
            int offset = first;
            while (true) {
                int scrollY = this.value + offset;
                if (wrapSelectorWheel) {
                    scrollY = normalizeValue(scrollY);
                }
                boolean valid;
                if (wrapSelectorWheel) {
                    int min = this.minValue;
                    int max = this.maxValue;
                    // With wrapping, every row is drawn as long as minValue <= maxValue, which the
                    // setters keep true.
                    valid = min <= max;
                } else {
                    valid = false;
                    if (scrollY <= maxValue) {
                        int min = this.minValue;
                        if (min <= scrollY) {
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    float itemY = centerY + offset * itemHeight + scrollOffset;
                    // Scale is 1 on the centre line and falls to 0 one row away. With 100 px rows,
                    // the centre row shifted by 25 px gets 0.75.
                    float textScale = RangesKt.coerceIn(1.0f - ((Math.abs(itemY - centerY)) / itemHeight), 0.0f, 1.0f);
                    // Each ARGB channel is interpolated linearly from startColor at scale 0 to
                    // endColor at scale 1.
                    int textColor = Color.argb(MathKt.roundToInt((Color.alpha(endColor) - Color.alpha(startColor)) * textScale) + Color.alpha(startColor),
                            MathKt.roundToInt((Color.red(endColor) - Color.red(startColor)) * textScale) + Color.red(startColor),
                            MathKt.roundToInt((Color.green(endColor) - Color.green(startColor)) * textScale) + Color.green(startColor),
                            MathKt.roundToInt((Color.blue(endColor) - Color.blue(startColor)) * textScale) + Color.blue(startColor));
                    paint.setColor(textColor);
                    paint.setTextSize(minTextSize + ((maxTextSize - minTextSize) * textScale));
                    boolean isFakeBold = paint.isFakeBoldText();
                    // Text is bold only near the centre. The previous bold setting is restored
                    // after drawing, so the shared paint is left as it was.
                    paint.setFakeBoldText(textScale > 0.92f);
                    String label;
                    String[] values = displayedValues;
                    // displayedValues is indexed from minValue. A missing array or an out-of-range
                    // index falls back to the number itself.
                    if (values != null && (index = scrollY - minValue) >= 0 && index < values.length) {
                        label = values[index];
                    } else {
                        label = String.valueOf(scrollY);
                    }
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    // ascent is negative, so subtracting half of ascent + descent puts the text's
                    // visual centre on itemY.
                    float textBaselineY = itemY - ((metrics.ascent + metrics.descent) / 2.0f);
                    canvas.drawText(label, centerX, textBaselineY, paint);
                    paint.setFakeBoldText(isFakeBold);
                }
                if (offset == last) {
                    break;
                }
                offset++;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        VelocityTracker tracker = velocityTracker;
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
            velocityTracker = tracker;
        }
        tracker.addMovement(event);
        int action = event.getActionMasked();
        switch (action) {
            // On ACTION_DOWN the parent is asked not to intercept, running animations stop and
            // both Y positions reset.
            case 0: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                smoothScroller.forceFinished(true);
                lastScrollY = 0;
                downY = event.getY();
                lastY = event.getY();
                isDragging = false;
                return true;
            }
            case 1: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                // Velocity is in pixels per second, capped at maximumFlingVelocity. The wheel
                // flings only above minimumFlingVelocity, and scrollBy with computeScroll ends the
                // fling at a bound.
                if (isDragging) {
                    tracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    int velocity = (int) tracker.getYVelocity();
                    if (Math.abs(velocity) > minimumFlingVelocity) {
                        smoothScroller.forceFinished(true);
                        scroller.forceFinished(true);
                        lastScrollY = 0;
                        scroller.fling(0, 0, 0, velocity, 0, 0, -1073741823, 1073741823);
                        postInvalidateOnAnimation();
                        setScrollState(2);
                    } else {
                        settleOffset();
                        setScrollState(0);
                    }
                } else {
                    super.performClick();
                    // A tap picks a row from its distance to the centre. With height 500 and 100
                    // px rows, y = 380 gives round(1.3) = 1, so the next value; within half a row
                    // of the centre nothing moves.
                    int offset = MathKt.roundToInt((event.getY() - getHeight() / 2.0f) / getItemHeight());
                    if (offset > 0) {
                        smoothScrollBy(1);
                    } else if (offset < 0) {
                        smoothScrollBy(-1);
                    }
                    setScrollState(0);
                }
                VelocityTracker tracker2 = velocityTracker;
                if (tracker2 != null) {
                    tracker2.recycle();
                }
                velocityTracker = null;
                return true;
            }
            case 2: {
                float deltaY = event.getY() - lastY;
                lastY = event.getY();
                // Dragging starts once the finger is more than touchSlop from the down point.
                // lastY is updated on every move, so motion before that point is never applied.
                if (!isDragging && Math.abs(event.getY() - downY) > touchSlop) {
                    isDragging = true;
                    setScrollState(1);
                }
                if (isDragging) {
                    scrollBy(deltaY);
                }
                return true;
            }
            case 3: {
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                settleOffset();
                setScrollState(0);
                VelocityTracker tracker2 = velocityTracker;
                if (tracker2 != null) {
                    tracker2.recycle();
                }
                velocityTracker = null;
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public final void computeScroll() {
        Scroller activeScroller;
        // At most one scroller runs at a time because each start finishes the other; this picks
        // whichever is active.
        if (!scroller.isFinished()) {
            activeScroller = scroller;
        } else if (!smoothScroller.isFinished()) {
            activeScroller = smoothScroller;
        } else {
            return;
        }

        if (activeScroller.computeScrollOffset()) {
            int currentY = activeScroller.getCurrY();
            int deltaY = currentY - lastScrollY;
            lastScrollY = currentY;
            // When scrollBy reports no movement, the wheel has hit a bound and the animation is
            // stopped early.
            if (!scrollBy(deltaY)) {
                activeScroller.forceFinished(true);
            }
            if (activeScroller.isFinished()) {
                // A finished fling or step goes on to settleOffset, which may start
                // smoothScroller. A finished snap just clears the leftover offset.
                if (activeScroller.equals(scroller)) {
                    settleOffset();
                    setScrollState(0);
                } else {
                    scrollOffset = 0.0f;
                    invalidate();
                }
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    public NumberPicker(Context context) {
        super(context, null, 0);
        Paint paint = new Paint(1);
        paint.setColor(DEFAULT_NORMAL_TEXT_COLOR);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        this.paint = paint;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scroller = new Scroller(context, null, true);
        smoothScroller = new Scroller(context, new DecelerateInterpolator(2.5f));
        minTextSize = 16.0f * context.getResources().getDisplayMetrics().density;
        maxTextSize = 18.0f * context.getResources().getDisplayMetrics().density;
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // The fling velocity cap is an eighth of the system value, so flings cover fewer rows.
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 8;
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
}
