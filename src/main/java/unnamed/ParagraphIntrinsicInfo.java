/*
 * Immutable triple that pairs a ParagraphIntrinsics with a start index and an end index, with
 * equality, hashing and a text form.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) obj;
            // intrinsics is compared by identity, so two infos that hold distinct but equal
            // intrinsics objects are unequal; the indices must match exactly.
            if (this.intrinsics == other.intrinsics && this.startIndex == other.startIndex && this.endIndex == other.endIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines intrinsics, startIndex and endIndex with the multiplier 31. Identity-equal
        // intrinsics give the same hash, which keeps hashCode consistent with equals, but a null
        // intrinsics throws here.
        int combined = (this.intrinsics.hashCode() * 31 + Integer.hashCode(this.startIndex)) * 31;
        return Integer.hashCode(this.endIndex) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(')');
        return sb.toString();
    }
}
