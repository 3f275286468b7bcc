package unnamed;

public interface SizeArranger {

    void arrange(DensityHolder density, int totalSize, int[] sizes, ParagraphLayout layoutDirection, int[] outPosition);

    /**
     * Implementations without spacing get 0.
     */
    default float getSpacing() {
        return 0;
    }
}
