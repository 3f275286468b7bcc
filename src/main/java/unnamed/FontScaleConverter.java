/*
 * Pairs a forward scale with the matching unscale for font sizes.
 */
package unnamed;

public interface FontScaleConverter {
    float unscale(float f);

    float scale(float f);
}
