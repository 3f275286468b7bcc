/*
 * Forwards each index to the owner's controller as dispatchEvent(1, 19, index) and does nothing
 * once the controller is released. The controller must be a PlayerCore for the cast to succeed.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class PlayerIndexConsumer implements IntConsumer {
   public final PlayerHolder owner;

   public PlayerIndexConsumer(PlayerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(int index) {
      PlayerCore controller = (PlayerCore) this.owner.controller;
      if (!controller.released) {
         controller.dispatchEvent(1, 19, index);
      }

   }
}
