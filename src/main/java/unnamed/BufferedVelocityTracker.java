/*
 * Extends yv with two tg2 queues, built from lg2.l and 4, plus index, count, active and paused
 * fields.
 */
package unnamed;

public final class BufferedVelocityTracker extends yv {

  public final tg2 sampleQueue;
  public final tg2 velocityQueue;
  public int lastIndex;
  public int sampleCount;
  public boolean isActive;
  public boolean isPaused;

  public BufferedVelocityTracker(pm3 output) {
    super(output);
    sampleQueue = new tg2(lg2.l);
    velocityQueue = new tg2(4);
  }
}
