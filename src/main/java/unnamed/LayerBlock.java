package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer blocks, by kind. Kind 1: the timeline's progress bar fades in with fade (0..1)
 * and slides up from offsetPx below its place as it does (at fade 1 it sits in place, opaque).
 */
public final class LayerBlock implements Function1 {
    public final float fade;
    public final float offsetPx;
    public final int kind;

    public LayerBlock(float fade, float offsetPx, int kind) {
        this.fade = fade;
        this.offsetPx = offsetPx;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) scopeArg;
        switch (this.kind) {
            case 1:
                scope.setAlpha(this.fade);
                scope.setTranslationY((1.0f - this.fade) * this.offsetPx);
                return Unit.INSTANCE;
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("LayerBlock kind " + this.kind);
        }
    }
}
