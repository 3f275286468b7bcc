/*
 * Read-only view of two floats, a scale and an alpha, plus an animating flag.
 */
package unnamed;

public interface NeedleState {
    float getScale();

    boolean isAnimating();

    float getAlpha();
}
