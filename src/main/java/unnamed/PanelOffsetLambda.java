package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Offset of the now-playing panel box (Modifier.offset { }): while the page opens, eased runs
 * from 0 to 1 and the panel rises from a full page height (heightPx) below its place into it.
 */
public final class PanelOffsetLambda implements Function1 {
    public final float eased;
    public final int heightPx;

    public PanelOffsetLambda(float eased, int heightPx) {
        this.eased = eased;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object density) {
        return LazyListBridges.intOffset(0, Math.round((1.0f - this.eased) * this.heightPx));
    }
}
