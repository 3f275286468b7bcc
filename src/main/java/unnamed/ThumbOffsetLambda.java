package unnamed;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Updates the slider view of PlayerControlsKt.BorderedBox (its AndroidView update): shows value (a
 * fraction, 0 to 1) and applies the thumb offset and track height, which change with the density.
 */
public final class ThumbOffsetLambda implements Function1 {
    public final float value;
    public final int thumbOffsetPx;
    public final int trackHeightPx;

    public ThumbOffsetLambda(float value, int thumbOffsetPx, int trackHeightPx) {
        this.value = value;
        this.thumbOffsetPx = thumbOffsetPx;
        this.trackHeightPx = trackHeightPx;
    }

    @Override
    public final Object invoke(Object view) {
        SeekBar seekBar = (SeekBar) view;
        applySizes(seekBar, this.thumbOffsetPx, this.trackHeightPx);
        seekBar.setProgress(MathKt.roundToInt(this.value * seekBar.getMax()));
        return Unit.INSTANCE;
    }

    static void applySizes(SeekBar seekBar, int thumbOffsetPx, int trackHeightPx) {
        seekBar.setThumbOffset(thumbOffsetPx);
        seekBar.setMinHeight(trackHeightPx);
        seekBar.setMaxHeight(trackHeightPx);
    }
}
