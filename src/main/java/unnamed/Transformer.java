/*
 * A modifier element that converts a value using the given density.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public interface Transformer extends Modifier.Element {
    Object transform(Density density, Object value);
}
