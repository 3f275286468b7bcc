package unnamed;

import androidx.compose.ui.unit.IntOffsetKt;

import kotlin.jvm.functions.Function1;

/**
 * A horizontal offset in px for Modifier.offset, selected by kind: kinds 2 (the incoming page) and 3
 * (the outgoing page) both move the content by x and leave y at 0.
 */
public final class OffsetFunction implements Function1 {
    public final int x;
    public final int kind;

    public OffsetFunction(int x, int kind) {
        this.x = x;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object density) {
        return ComposeTextBridges.boxIntOffset(IntOffsetKt.IntOffset(this.x, 0));
    }
}
