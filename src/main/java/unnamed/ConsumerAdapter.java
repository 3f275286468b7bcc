/*
 * Adapts a one-argument callback to an OffsetConsumer, choosing the action by opcode. Opcode 0
 * forwards a SettingsResult's packed value as a programmatic update. Any other opcode pushes an
 * AnimationItem's offset and then consumes the item. Every call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumerAdapter implements Invokable {
   public final int opcode;
   public final OffsetConsumer consumer;

   public ConsumerAdapter(OffsetConsumer consumer, int opcode) {
      this.opcode = opcode;
      this.consumer = consumer;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.opcode;
      UnitValue unit = UnitValue.INSTANCE;
      OffsetConsumer target = this.consumer;
      switch(mode) {
      case 0:
         SettingsResult result = (SettingsResult)value;
         target.update(result.packedValue, ChangeOrigin.PROGRAMMATIC);
         break;
      case 1:
         AnimationItem item = (AnimationItem)value;
         // The offset is read before consume is called on the item.
         target.push(SupportUtils.getOffset(item, false));
         item.consume();
         break;
      default:
         AnimationItem other = (AnimationItem)value;
         target.push(SupportUtils.getOffset(other, false));
         other.consume();
      }

      return unit;
   }
}
