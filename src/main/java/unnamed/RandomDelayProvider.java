/*
 * Supplies random delays and a platform Random, both taken from the calling thread's
 * ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class RandomDelayProvider extends AbstractPlatformRandom {
   /**
    * Returns 860 to 1639 milliseconds, because the upper bound of nextLong is exclusive.
    */
   public final long nextDelayMillis() {
      return ThreadLocalRandom.current().nextLong(860L, 1640L);
   }

   @Override
   public final Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      return random;
   }
}
