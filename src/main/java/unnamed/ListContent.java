package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * What the folder tab leaves out of the library (SettingsRepository.folderSettings): media ids
 * excluded one by one, and folders hidden as a whole (their normalized relative paths). A value
 * type: two contents with the same ids and paths are equal.
 */
public final class ListContent {
    public final Set ids;
    public final Set paths;

    /** Nothing left out, the value shown until the settings have been read. */
    public ListContent() {
        this(EmptySet.INSTANCE, EmptySet.INSTANCE);
    }

    public ListContent(Set ids, Set paths) {
        this.ids = ids;
        this.paths = paths;
    }

    /** True when the song with mediaId, in the folder with the normalized path folder, is left out. */
    public final boolean matches(String mediaId, String folder) {
        return this.ids.contains(mediaId) || this.paths.contains(folder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListContent)) {
            return false;
        }
        ListContent content = (ListContent) other;
        return this.ids.equals(content.ids) && this.paths.equals(content.paths);
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode() * 31 + this.paths.hashCode();
    }

    @Override
    public final String toString() {
        return "ListContent(ids=" + this.ids + ", paths=" + this.paths + ")";
    }
}
