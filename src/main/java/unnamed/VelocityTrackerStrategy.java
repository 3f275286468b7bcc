/*
 * Names the two velocity tracking strategies, Lsq2 and Impulse.
 */
package unnamed;

public enum VelocityTrackerStrategy {
  Lsq2,
  Impulse
}
