package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Turns one "(start,duration[,x])text" word of a "[lineStart,lineDuration]" karaoke line into an
 * EmbeddedLyricsToken. The word's start and duration are milliseconds after lineStart; the lyrics
 * offset is added and negative times become 0.
 */
public final class WordTimingMapper implements Function1 {
    public final long lineStart;
    public final long offset;

    public WordTimingMapper(long lineStart, long offset) {
        this.lineStart = lineStart;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Long startValue = StringUtil.parseLongOrNull((String) match.getGroupValues().get(1));
        long wordStart = startValue != null ? startValue.longValue() : 0L;
        Long durationValue = StringUtil.parseLongOrNull((String) match.getGroupValues().get(2));
        long duration = durationValue != null ? durationValue.longValue() : 0L;
        String text = (String) match.getGroupValues().get(3);
        long time = Math.max(0L, lineStart + wordStart + offset);
        long end = Math.max(0L, lineStart + wordStart + duration + offset);
        return new EmbeddedLyricsToken(text, time, Long.valueOf(end));
    }
}
