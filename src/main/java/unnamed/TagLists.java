package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Reads and tidies the stored search history (TagKeys.TAGS), one query per line.
 */
public final class TagLists {
    private TagLists() {
    }

    /** The lines of the stored text; an empty text gives no entries. */
    public static List parse(String stored) {
        ArrayList entries = new ArrayList();
        if (stored.isEmpty()) {
            return entries;
        }
        for (String line : stored.split("\n")) {
            entries.add(line);
        }
        return entries;
    }

    /**
     * The entries trimmed, without blank ones, each query once at its first (newest) place.
     * Applying it again changes nothing.
     */
    public static List normalize(List entries) {
        LinkedHashSet kept = new LinkedHashSet();
        for (Object entry : entries) {
            String query = StringsKt.trim((CharSequence) String.valueOf(entry)).toString();
            if (!query.isEmpty()) {
                kept.add(query);
            }
        }
        return new ArrayList(kept);
    }
}
