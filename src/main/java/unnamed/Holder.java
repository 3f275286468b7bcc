/*
 * Shared values created once at class load: an instance, a spring spec with no bounce and medium
 * stiffness, and Compose's default bring-into-view spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class Holder {
    public static final Holder instance = new Holder();
    public static final AnimationSpec defaultSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    public static final BringIntoViewSpec cache = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
}
