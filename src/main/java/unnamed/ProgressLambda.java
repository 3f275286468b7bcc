package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * The progress thumb's offset (Modifier.offset), selected by kind; kind 2 is the only one. The thumb
 * sits centred on the bar, so it moves from the centre by (progress - 0.5) of the bar's width in px
 * (barWidth, kept by the bar's size listener): 0 puts it at the left end, 1 at the right end.
 */
public final class ProgressLambda implements Function1 {
    public final Density density;
    public final float progress;
    public final MutableIntState barWidth;
    public final int kind;

    public ProgressLambda(Density density, float progress, MutableIntState barWidth, int kind) {
        this.density = density;
        this.progress = progress;
        this.barWidth = barWidth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        int x = MathKt.roundToInt((this.progress - 0.5f) * this.barWidth.getIntValue());
        return ComposeTextBridges.boxIntOffset(IntOffsetKt.IntOffset(x, 0));
    }
}
