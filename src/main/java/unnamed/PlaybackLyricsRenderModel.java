/*
 * Value holder for a timing mode, a list of lines, two int indexes and an optional highlighted
 * index. It provides field-by-field equality, hashing and a readable toString.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackLyricsRenderModel {
    public final TimingMode mode;
    public final ArrayList lines;
    public final int focusIndex;
    public final int alphaAnchorIndex;
    public final Integer highlightedIndex;

    public PlaybackLyricsRenderModel(TimingMode mode, ArrayList lines, int focusIndex, int alphaAnchorIndex, Integer num) {
        this.mode = mode;
        this.lines = lines;
        this.focusIndex = focusIndex;
        this.alphaAnchorIndex = alphaAnchorIndex;
        this.highlightedIndex = num;
    }

    /**
     * Equal only when all five fields match. lines compare element by element and in order through
     * ArrayList.equals, and a null highlightedIndex equals only another null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackLyricsRenderModel)) {
            return false;
        }
        PlaybackLyricsRenderModel other = (PlaybackLyricsRenderModel) obj;
        return this.mode == other.mode && this.lines.equals(other.lines) && this.focusIndex == other.focusIndex
                && this.alphaAnchorIndex == other.alphaAnchorIndex
                && Intrinsics.areEqual(this.highlightedIndex, other.highlightedIndex);
    }

    public final int hashCode() {
        // Standard multiply-by-31 fold in field order: mode, lines, focusIndex, alphaAnchorIndex,
        // then highlightedIndex, with null contributing 0. Equal models therefore always hash
        // alike.
        int combine = ((((this.lines.hashCode() + (this.mode.hashCode() * 31)) * 31) + Integer.hashCode(this.focusIndex)) * 31
                + Integer.hashCode(this.alphaAnchorIndex)) * 31;
        Integer num = this.highlightedIndex;
        return combine + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "PlaybackLyricsRenderModel(mode=" + this.mode + ", lines=" + this.lines + ", focusIndex="
                + this.focusIndex + ", alphaAnchorIndex=" + this.alphaAnchorIndex + ", highlightedIndex="
                + this.highlightedIndex + ")";
    }
}
