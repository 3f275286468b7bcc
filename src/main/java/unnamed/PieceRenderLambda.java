package unnamed;

public final class PieceRenderLambda extends AbstractFunction implements Invokable {
    public final SizedNode[] pieces;
    public final int offsetX;
    public final int offsetY;

    public PieceRenderLambda(SizedNode[] pieces, LayoutPolicy policy, int i, int i2) {
        super(1);
        this.pieces = pieces;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placement placement = (Placement) obj;
        for (SizedNode t : pieces) {
            if (t != null) {
                // Width in the high 32 bits, height in the low 32 bits.
                long pieceSize = (long) t.width << 32 | t.height & 0xffffffffL;
                long layoutSize = (long) this.offsetX << 32 | this.offsetY & 0xffffffffL;
                // (1 + -1) is 0, so every piece is placed at (0, 0) whatever its size.
                int x = Math.round((1.0F + -1.0F) * (((int) (layoutSize >> 32) - (int) (pieceSize >> 32)) / 2.0F));
                long position = Math.round((1.0F + -1.0F) * (((int) (layoutSize & 0xffffffffL) - (int) (pieceSize & 0xffffffffL)) / 2.0F))
                        & 0xffffffffL | (long) x << 32;
                Placement.place(placement, t, (int) (position >> 32), (int) (position & 0xffffffffL));
            }
        }
        return Unit.INSTANCE;
    }
}
