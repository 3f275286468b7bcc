/*
 * Presents one window-insets type, identified by its int bit index, as Compose WindowInsets backed
 * by snapshot state. update copies that type's insets and visibility out of a WindowInsetsCompat
 * into two MutableStates, so composables that read the side getters recompose when the values
 * change. The getters ignore density and layout direction and return the raw stored pixel values,
 * with left and right not swapped for right-to-left layouts. Equality and hashing use only the
 * index, so two trackers for the same type are interchangeable as keys.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsTracker implements WindowInsets {
    public final int index;
    public final MutableState insetsState;
    public final String name;
    public final MutableState visibleState;

    public InsetsTracker(String str, int i) {
        this.index = i;
        this.name = str;
        // Both states start as zero insets and visible until the first update. The structural
        // equality policy skips notifying readers when an equal value is set again.
        this.insetsState = SnapshotStateKt.mutableStateOf(Insets.NONE, SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Insets getInsets() {
        return (Insets) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        // The name and the current insets play no part, which keeps equals consistent with
        // hashCode below.
        return this == o || ((o instanceof InsetsTracker) && this.index == ((InsetsTracker) o).index);
    }

    @Override
    public final int getBottom(Density density) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(Density density) {
        return getInsets().top;
    }

    @Override
    public final int getRight(Density density, LayoutDirection paragraphLayout) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection paragraphLayout) {
        return getInsets().left;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    public final void setVisible(boolean z) {
        this.visibleState.setValue(Boolean.valueOf(z));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        // Each side is read from the state separately, so a concurrent update can mix old and new
        // values in the text.
        return sb.append(getInsets().bottom).append(')').toString();
    }

    public final void update(WindowInsetsCompat windowState, int mask) {
        int type = this.index;
        // A mask of 0 updates every tracker. Otherwise a tracker updates only when its index bit
        // is in the mask: index 8 with mask 10 (8|2) updates, while mask 2 returns early.
        if (mask != 0 && (mask & type) == 0) {
            return;
        }
        this.insetsState.setValue(windowState.getInsets(type));
        // Visibility is written after the insets.
        setVisible(windowState.isVisible(type));
    }
}
