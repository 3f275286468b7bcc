/*
 * An immutable set of enter/exit animation effects: fade, slide and scale specs, a hold flag, and
 * a map of extra effects. A flags-based constructor nulls out selected arguments before delegating
 * to the full constructor. equals, hashCode and toString follow data-class style over the stored
 * fields.
 */
package unnamed;

import androidx.compose.animation.ChangeSize;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Fade fade;
    public final SlideSpec slide;
    public final Scale scale;
    public final boolean hold;
    /**
     * Set to an empty map when flag bit 64 is passed.
     */
    public final Map effectsMap;

    /**
     * Flag bits 1, 2, 4 and 8 null fade, slide, changeSize and scale respectively. Bit 32 clears
     * hold. Bit 64 replaces effectsMap with an empty map. Example: flags 3 drops fade
     * and slide and keeps hold true.
     */
    public TransitionData(Fade fade, SlideSpec slide, ChangeSize changeSize, Scale scale, LinkedHashMap effectsMap, int flags) {
        // With flags 0, every argument passes through and hold is true. With flags 96, hold is
        // false and the map is empty.
        this((flags & 1) != 0 ? null : fade, (flags & 2) != 0 ? null : slide, (flags & 4) != 0 ? null : changeSize, (flags & 8) != 0 ? null : scale, (flags & 32) == 0, (flags & 64) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    public TransitionData(Fade fade, SlideSpec slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Compares fade, slide, scale, hold and effectsMap by value, with nulls equal to nulls.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) obj;
        // Identity is checked first, then the type, then each field in declaration order, stopping
        // at the first difference.
        if (!Intrinsics.areEqual(this.fade, other.fade) || !Intrinsics.areEqual(this.slide, other.slide)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return Intrinsics.areEqual(this.scale, other.scale) && this.hold == other.hold && Intrinsics.areEqual(this.effectsMap, other.effectsMap);
    }

    /**
     * Folds each field into the result with multiplier 31, and a null field adds 0. 961 is 31
     * squared. Equal objects by equals always produce equal hashes, since the same fields are
     * used.
     */
    public final int hashCode() {
        Fade fade = this.fade;
        int fadeHash = (fade == null ? 0 : fade.hashCode()) * 31;
        SlideSpec slide = this.slide;
        int slideHash = (((fadeHash + (slide == null ? 0 : slide.hashCode())) * 31) + 0) * 31;
        Scale scale = this.scale;
        return this.effectsMap.hashCode() + ((slideHash + (scale != null ? scale.hashCode() : 0)) * 961 + Boolean.hashCode(this.hold)) * 31;
    }

    /**
     * changeSize and veil are always printed as null.
     */
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + ((Object) null) + ", scale=" + this.scale + ", veil=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
