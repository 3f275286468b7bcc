package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One lyrics line: its text, its start time in milliseconds (null for plain text) and its word
 * timings (EmbeddedLyricsToken, empty when the line has none).
 */
public final class TimedItem {
    public final String text;
    public final Long time;
    public final List words;

    public TimedItem(String text, Long time, List words) {
        text.getClass();
        words.getClass();
        this.text = text;
        this.time = time;
        this.words = words;
    }

    /**
     * A copy with new text. Bit 2 of mask keeps the time and bit 4 keeps the words; a cleared bit
     * gives no time and no words.
     */
    public static final TimedItem copy(TimedItem item, String text, int mask) {
        Long time = (mask & 2) != 0 ? item.time : null;
        List words = (mask & 4) != 0 ? item.words : EmptyList.INSTANCE;
        return new TimedItem(text, time, words);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedItem)) {
            return false;
        }
        TimedItem other = (TimedItem) obj;
        return Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(time, other.time)
                && Intrinsics.areEqual(words, other.words);
    }

    @Override
    public final int hashCode() {
        int hash = text.hashCode() * 31;
        hash = (hash + (time == null ? 0 : time.hashCode())) * 31;
        return hash + words.hashCode();
    }

    @Override
    public final String toString() {
        return "TimedItem(text=" + text + ", time=" + time + ", words=" + words + ")";
    }
}
