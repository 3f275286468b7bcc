/*
 * A value type that pairs one lyric word with its highlight flag; two segments are equal only when
 * both the text and the flag match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One word of a lyrics line and whether it is highlighted (reached by the playback position).
 */
public final class HlSegment {
    public final String text;
    public final boolean highlighted;

    public HlSegment(String text, boolean highlighted) {
        // Throws NullPointerException when text is null.
        text.getClass();
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HlSegment)) {
            return false;
        }
        HlSegment other = (HlSegment) obj;
        return Intrinsics.areEqual(this.text, other.text) && this.highlighted == other.highlighted;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" (hash 97) that is highlighted gives 97 * 31 +
        // Boolean.hashCode(true) = 3007 + 1231 = 4238.
        return this.text.hashCode() * 31 + Boolean.hashCode(this.highlighted);
    }

    @Override
    public final String toString() {
        return "LyricSegment(text=" + this.text + ", highlighted=" + this.highlighted + ")";
    }
}
