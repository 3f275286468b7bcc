/*
 * A parent-data modifier that wraps a measure policy and returns itself as the parent data.
 */
package unnamed;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

public final class SelfProvider implements ParentDataModifier {
   public final TextRangeScopeMeasurePolicy delegate;

   public SelfProvider(TextRangeScopeMeasurePolicy delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Object modifyParentData(Density density, Object parentData) {
      // Ignores density and any incoming parentData, so a parent layout can read delegate.
      return this;
   }
}
