package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The order of the library tabs as the tab editor keeps it: the first pinnedCount items are shown
 * in the bottom bar (before More), the rest are reachable from More. Immutable; a move builds a new
 * layout, and two layouts are equal when both the count and the order match.
 */
public final class NavigationLayout {
    public final int pinnedCount;
    public final List items;

    /**
     * The default layout: Playlist, Artist, Album and Songs in the bottom bar, Genre, Folder and
     * Loved songs under More.
     */
    public NavigationLayout() {
        this(4, CollectionsKt.listOf(new TabType[]{TabType.Playlist, TabType.Artist, TabType.Album, TabType.Songs,
                TabType.Genre, TabType.Folder, TabType.LovedSongs}));
    }

    public NavigationLayout(int pinnedCount, List items) {
        items.getClass();
        this.pinnedCount = pinnedCount;
        this.items = items;
    }

    /**
     * True when the tab is one of the pinned (bottom bar) tabs.
     */
    public final boolean contains(TabType tab) {
        int index = this.items.indexOf(tab);
        return index >= 0 && index < this.pinnedCount;
    }

    /**
     * The layout with the tab put in the place of target (the tabs between them shift by one), when
     * both are in the same section: the pinned tabs or those under More. Otherwise, or when either is
     * not in the layout, this layout. Example: Playlist, Artist, Album, Songs pinned, Songs moved to
     * Artist gives Playlist, Songs, Artist, Album.
     */
    public final NavigationLayout moveTo(TabType tab, TabType target) {
        int from = this.items.indexOf(tab);
        int to = this.items.indexOf(target);
        if (from < 0 || to < 0 || from == to || (from < this.pinnedCount) != (to < this.pinnedCount)) {
            return this;
        }
        ArrayList moved = new ArrayList(this.items);
        moved.remove(from);
        moved.add(to, tab);
        return new NavigationLayout(this.pinnedCount, moved);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationLayout)) {
            return false;
        }
        NavigationLayout other = (NavigationLayout) obj;
        return this.pinnedCount == other.pinnedCount && Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (Integer.hashCode(this.pinnedCount) * 31);
    }

    @Override
    public final String toString() {
        return "NavigationLayout(pinnedCount=" + this.pinnedCount + ", items=" + this.items + ")";
    }
}
