/*
 * Contract that accepts a slot-id set through register and says whether two values match.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

public interface Matcher2 {
    void register(SubcomposeSlotReusePolicy.SlotIdsSet listener);

    boolean matches(Object left, Object right);
}
