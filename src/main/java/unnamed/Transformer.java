package unnamed;

public interface Transformer extends LayoutNode {
    /**
     * Maps a value with access to the density holder.
     */
    Object transform(DensityHolder density, Object value);
}
