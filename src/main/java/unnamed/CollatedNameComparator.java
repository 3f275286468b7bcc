/*
 * Gives sorting one comparator whose entry type is fixed by mode. Both arguments are cast to that
 * type and the shared Collator compares their names or titles. Only a collator tie falls back to
 * an exact String.compareTo on a derived form of each side. Passing objects of a type other than
 * the one the mode expects throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Mode 0 sorts PlaylistSummary by name, and mode 1 sorts DirectoryEntry by name. Any other
 * mode sorts MediaItem by sort title. The collator decides first, and a plain string
 * comparison breaks its ties.
 */
public final class CollatedNameComparator implements Comparator {
    public final Collator collator;
    public final int mode;

    public CollatedNameComparator(Collator collator, int mode) {
        this.mode = mode;
        this.collator = collator;
    }

    @Override
    public int compare(Object first, Object second) {
        // mode is set once in the constructor, so one instance sorts only one entry type.
        switch (mode) {
            case 0:
                PlaylistSummary playlistA = (PlaylistSummary) first;
                PlaylistSummary playlistB = (PlaylistSummary) second;
                int playlistComparison = collator.compare(playlistA.name, playlistB.name);
                if (playlistComparison == 0) {
                    // Collator ties are broken on the normalized names.
                    NormalizePlaylistNameFunction normalize = NormalizePlaylistNameFunction.NORMALIZE_NAME_REFERENCE;
                    playlistComparison = ((String) normalize.invoke(playlistA.name)).compareTo((String) normalize.invoke(playlistB.name));
                }
                return playlistComparison;
            case 1:
                DirectoryEntry entryA = (DirectoryEntry) first;
                DirectoryEntry entryB = (DirectoryEntry) second;
                int entryComparison = collator.compare(entryA.name, entryB.name);
                if (entryComparison == 0) {
                    // Lowercasing in Locale.ROOT keeps the tie-break the same under every device
                    // locale. Names that differ only in case, such as "Rock" and "rock", still
                    // compare as 0 after a collator tie.
                    String lowerNameA = entryA.name.toLowerCase(Locale.ROOT);
                    lowerNameA.getClass();
                    String lowerNameB = entryB.name.toLowerCase(Locale.ROOT);
                    lowerNameB.getClass();
                    entryComparison = lowerNameA.compareTo(lowerNameB);
                }
                return entryComparison;
            default:
                MediaItem requestA = (MediaItem) first;
                MediaItem requestB = (MediaItem) second;
                // The titles come from FolderScreenKt.getSortKey and get the same Locale.ROOT
                // lowercase tie-break as folder entries.
                String titleA = FolderScreenKt.getSortKey(requestA);
                String titleB = FolderScreenKt.getSortKey(requestB);
                int titleComparison = collator.compare(titleA, titleB);
                if (titleComparison == 0) {
                    String lowerTitleA = titleA.toLowerCase(Locale.ROOT);
                    lowerTitleA.getClass();
                    String lowerTitleB = titleB.toLowerCase(Locale.ROOT);
                    lowerTitleB.getClass();
                    titleComparison = lowerTitleA.compareTo(lowerTitleB);
                }
                return titleComparison;
        }
    }
}
