package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** AndroidView update of MusicUtils' title bar (kind 4): hands the view to the caller's configure block. */
public final class ClickLambda implements Function1 {
    public final Function1 block;
    public final int kind;

    public ClickLambda(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.block.invoke(view);
        return Unit.INSTANCE;
    }
}
