package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The lyrics parser's rules, as the now-playing page's loader meets them. */
public class LyricsParserTest {
    private static TimedItem line(Lyrics lyrics, int index) {
        return (TimedItem) lyrics.lines.get(index);
    }

    @Test
    public void lrcLinesAreSortedShiftedByTheOffsetAndTagsSkipped() {
        Lyrics lyrics = LyricsParser.parse("\ufeff[ti:Song]\r\n[ar:Singer]\n[offset:-500]\n[00:12.3]Third\n"
                + "[00:01.05][00:20.123]Twice<br/>[01:02]Second", true);
        assertTrue(lyrics.synced);
        assertEquals(Arrays.asList("Twice", "Third", "Twice", "Second"), Arrays.asList(line(lyrics, 0).text,
                line(lyrics, 1).text, line(lyrics, 2).text, line(lyrics, 3).text));
        // One fraction digit is tenths, two hundredths, three milliseconds; the offset is added.
        assertEquals(Long.valueOf(550), line(lyrics, 0).time);
        assertEquals(Long.valueOf(11_800), line(lyrics, 1).time);
        assertEquals(Long.valueOf(19_623), line(lyrics, 2).time);
        assertEquals(Long.valueOf(61_500), line(lyrics, 3).time);
        // Blank lines inside collapse to one; those at the ends go.
        Lyrics spaced = LyricsParser.parse("[00:01]\n[00:02]A\n[00:03]\n[00:04]\n[00:05]B\n[00:06]", true);
        assertEquals(3, spaced.lines.size());
        assertEquals("", line(spaced, 1).text);
    }

    @Test
    public void wordTimingsGiveEachWordItsSpan() {
        Lyrics angle = LyricsParser.parse("[00:01.00]<00:01.00>Hello <00:01.50>world<00:02.00>", true);
        TimedItem line = line(angle, 0);
        assertEquals("Hello world", line.text);
        assertEquals(Arrays.asList(new EmbeddedLyricsToken("Hello ", 1000, 1500L), new EmbeddedLyricsToken("world", 1500, 2000L)), line.words);
        assertTrue(angle.hasWordTimings());

        // "[start,duration]" lines with "(start,duration,x)word" words; a line without words is one span.
        Lyrics karaoke = LyricsParser.parse("[1000,2000](0,500,0)Hel(500,700,0)lo\n[4000,1000]Plain", true);
        assertEquals("Hello", line(karaoke, 0).text);
        assertEquals(new EmbeddedLyricsToken("lo", 1500, 2200L), line(karaoke, 0).words.get(1));
        assertEquals(Arrays.asList(new EmbeddedLyricsToken("Plain", 4000, 5000L)), line(karaoke, 1).words);
    }

    @Test
    public void plainTextCountsAsLyricsWithThreeLinesOrTwoShortOnes() {
        Lyrics three = LyricsParser.parse("One\n\n\nTwo\nThree", false);
        assertFalse(three.synced);
        assertEquals(4, three.lines.size());
        assertEquals(null, line(three, 0).time);
        assertEquals(2, LyricsParser.parse("Short one\nShort two", false).lines.size());
        String longLine = "A line of plain text longer than forty-eight chars";
        assertNull(LyricsParser.parse("Short one\n" + longLine, false));
        assertNull(LyricsParser.parse("Only one line", false));
        assertNull(LyricsParser.parse(" \n\u0000 ", true));
        // A source whose text is lyrics anyway takes any of it.
        assertEquals(1, LyricsParser.parse("Only one line", true).lines.size());
    }

    @Test
    public void theBetterLyricsAreSyncedThenWordTimedThenLonger() {
        Lyrics plain = LyricsParser.parse("A\nB\nC\nD", false);
        Lyrics synced = LyricsParser.parse("[00:01]A", true);
        Lyrics worded = LyricsParser.parse("[00:01]<00:01>A", true);
        Lyrics longer = LyricsParser.parse("[00:01]A\n[00:02]B", true);
        assertSame(synced, LyricsParser.chooseBetter(plain, synced));
        assertSame(synced, LyricsParser.chooseBetter(synced, plain));
        assertSame(worded, LyricsParser.chooseBetter(longer, worded));
        assertSame(longer, LyricsParser.chooseBetter(synced, longer));
        assertSame(synced, LyricsParser.chooseBetter(synced, null));
    }
}
