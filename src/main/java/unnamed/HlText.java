package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One lyrics line as shown: its text, its words as segments (highlighted up to the active word)
 * and the index of the active word, null when no word is active.
 */
public final class HlText {
    public final String text;
    public final List segments;
    public final Integer activeWord;

    public HlText(String text, List segments, Integer activeWord) {
        text.getClass();
        segments.getClass();
        this.text = text;
        this.segments = segments;
        this.activeWord = activeWord;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HlText)) {
            return false;
        }
        HlText other = (HlText) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.segments, other.segments)
                && Intrinsics.areEqual(this.activeWord, other.activeWord);
    }

    @Override
    public final int hashCode() {
        return (this.text.hashCode() * 31 + this.segments.hashCode()) * 31 + (this.activeWord == null ? 0 : this.activeWord.hashCode());
    }

    @Override
    public final String toString() {
        return "LyricLine(text=" + this.text + ", segments=" + this.segments + ", activeWord=" + this.activeWord + ")";
    }
}
