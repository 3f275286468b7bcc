/*
 * Immutable value of lyric text with a start time in milliseconds and an optional end time,
 * compared, hashed and printed over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedLyricsToken {

    public final String text;
    public final long timestampMs;
    public final Long endTimestampMs;

    public EmbeddedLyricsToken(String text, long timestampMs, Long endTimestampMs) {
        // A null text throws NullPointerException here; endTimestampMs may be null.
        text.getClass();
        this.text = text;
        this.timestampMs = timestampMs;
        this.endTimestampMs = endTimestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedLyricsToken)) {
            return false;
        }
        EmbeddedLyricsToken token = (EmbeddedLyricsToken) obj;
        // areEqual treats two null end times as equal.
        if (!Intrinsics.areEqual(text, token.text)
                || timestampMs != token.timestampMs
                || !Intrinsics.areEqual(endTimestampMs, token.endTimestampMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (text hash × 31 + timestamp hash) × 31 + end hash, with 0 for a null end
        // time.
        int hash = ((text.hashCode() * 31) + Long.hashCode(timestampMs)) * 31;
        Long l = endTimestampMs;
        hash += l == null ? 0 : l.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "EmbeddedLyricsToken(text=" + text + ", timestampMs=" + timestampMs + ", endTimestampMs=" + endTimestampMs + ")";
    }
}
