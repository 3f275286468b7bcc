/*
 * Placement block that places each non-null Placeable in pieces. Each piece's size and the pair
 * (offsetX, offsetY) are packed into longs, and an offset is computed from half their difference.
 * The factor (1.0F + -1.0F) is zero, so every piece is placed at (0, 0) with zero z-index.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PieceRenderLambda extends Lambda implements Function1 {
    public final Placeable[] pieces;
    public final int offsetX;
    public final int offsetY;

    public PieceRenderLambda(Placeable[] pieces, MeasurePolicy policy, int i, int i2) {
        super(1);
        this.pieces = pieces;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
        for (Placeable t : pieces) {
            // Null entries are skipped, so the array may contain gaps.
            if (t != null) {
                long pieceSize = (long) t.getWidth() << 32 | t.getHeight() & 0xffffffffL;
                long layoutSize = (long) this.offsetX << 32 | this.offsetY & 0xffffffffL;
                int x = Math.round((1.0F + -1.0F) * (((int) (layoutSize >> 32) - (int) (pieceSize >> 32)) / 2.0F));
                long position = Math.round((1.0F + -1.0F) * (((int) (layoutSize & 0xffffffffL) - (int) (pieceSize & 0xffffffffL)) / 2.0F))
                        & 0xffffffffL | (long) x << 32;
                placement.place(t, (int) (position >> 32), (int) (position & 0xffffffffL), 0.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
