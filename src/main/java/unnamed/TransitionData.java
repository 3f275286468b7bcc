package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Flag bits 1, 2, 4 and 8 null fade, slide, changeSize and scale respectively. Bit 32 clears
     * hold. Bit 64 replaces effectsMap with DefaultLocale.instance. Example: flags 3 drops fade
     * and slide and keeps hold true.
     */
    public TransitionData(FadeSpec fade, SlideSpec slide, SizeChangeSpec changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int flags) {
        this((flags & 1) != 0 ? null : fade, (flags & 2) != 0 ? null : slide, (flags & 4) != 0 ? null : changeSize, (flags & 8) != 0 ? null : scale, (flags & 32) == 0, (flags & 64) != 0 ? DefaultLocale.instance : effectsMap);
    }

    public TransitionData(FadeSpec fade, SlideSpec slide, SizeChangeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Equality compares fade, slide, scale, hold and effectsMap.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) obj;
        if (!ObjectUtils.areEqual(this.fade, other.fade) || !ObjectUtils.areEqual(this.slide, other.slide)) {
            return false;
        }
        if (!ObjectUtils.areEqual(null, null)) {
            return false;
        }
        return ObjectUtils.areEqual(this.scale, other.scale) && this.hold == other.hold && ObjectUtils.areEqual(this.effectsMap, other.effectsMap);
    }

    /**
     * This covers the same fields as equals. effectsMap must be non-null here, or hashCode throws.
     */
    public final int hashCode() {
        FadeSpec fade = this.fade;
        int fadeHash = (fade == null ? 0 : fade.hashCode()) * 31;
        SlideSpec slide = this.slide;
        int slideHash = (((fadeHash + (slide == null ? 0 : slide.hashCode())) * 31) + 0) * 31;
        ScaleSpec scale = this.scale;
        return this.effectsMap.hashCode() + HashCodes.mix((slideHash + (scale != null ? scale.hashCode() : 0)) * 961, 31, this.hold);
    }

    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + ((Object) null) + ", scale=" + this.scale + ", veil=" + ((Object) null) + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
