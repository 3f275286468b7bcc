package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the title stack of a library screen shows while a detail page (e.g. an opened folder) is
 * open: the title of that page (layoutState). A null value of the holding state means no page is
 * open. Compared by value, so equal pages do not recompose the title bar.
 */
public final class ArtistLayoutState {
    public final String layoutState;

    public ArtistLayoutState(String layoutState) {
        layoutState.getClass();
        this.layoutState = layoutState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ArtistLayoutState && Intrinsics.areEqual(this.layoutState, ((ArtistLayoutState) other).layoutState);
    }

    @Override
    public final int hashCode() {
        return this.layoutState.hashCode();
    }

    @Override
    public final String toString() {
        return "ArtistLayoutState(layoutState=" + this.layoutState + ")";
    }
}
