package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * A transport button's entry offset (PlayerControlsKt.offsetModifier): the button starts distancePx
 * away from its place and comes in as the eased fraction goes from 0 to 1. fromBelow (the default,
 * taken by previous, play and next) brings it up from below; repeat and shuffle come down from above.
 */
public final class ClickableAction implements Function1 {
    public final boolean fromBelow;
    public final float fraction;
    public final float distancePx;

    public ClickableAction(boolean fromBelow, float fraction, float distancePx) {
        this.fromBelow = fromBelow;
        this.fraction = fraction;
        this.distancePx = distancePx;
    }

    @Override
    public final Object invoke(Object density) {
        int y = MathKt.roundToInt((1.0f - this.fraction) * this.distancePx);
        return ComposeTextBridges.boxIntOffset(IntOffsetKt.IntOffset(0, this.fromBelow ? y : -y));
    }
}
