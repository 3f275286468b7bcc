/*
 * Holds a slide offset function together with its animation spec. Two specs are equal only when
 * both fields are equal, and hashCode uses both. A null field makes equals or hashCode throw.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class SlideSpec {
    public final Function1 slideOffset;
    public final AnimationSpec animationSpec;

    public SlideSpec(Function1 slideOffset, AnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlideSpec)) return false;
        SlideSpec slideSpec = (SlideSpec) other;
        if (!slideOffset.equals(slideSpec.slideOffset)) return false;
        return animationSpec.equals(slideSpec.animationSpec);
    }

    public final int hashCode() {
        int hashCode = slideOffset.hashCode();
        return animationSpec.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
