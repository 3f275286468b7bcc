/*
 * Holds a finished measurement whose width is size and height is count, with alignment lines taken
 * from attributes. Nothing is placed until the layout system calls placeChildren.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * All values are fixed at construction. placeChildren passes config's placement scope to end, while
 * start is only returned.
 */
public final class ConfigState implements MeasureResult {
   public final int size;
   public final int count;
   public final Map attributes;
   public final Function1 start;
   public final Function1 end;
   public final LookaheadCapablePlaceable config;

   public ConfigState(int size, int count, Map attributes, Function1 start, Function1 end, LookaheadCapablePlaceable config) {
      this.size = size;
      this.count = count;
      this.attributes = attributes;
      this.start = start;
      this.end = end;
      this.config = config;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.attributes;
   }

   @Override
   public final void placeChildren() {
      // The scope is fetched when placement runs, not at construction, so it reflects config as it
      // is at that moment.
      Placeable.PlacementScope density = this.config.getPlacementScope();
      this.end.invoke(density);
   }

   @Override
   public final int getHeight() {
      return this.count;
   }

   @Override
   public final Function1 getRulers() {
      return this.start;
   }

   @Override
   public final int getWidth() {
      return this.size;
   }
}
