/*
 * Tests TextFixer: UTF-8 text misread as ISO-8859-1 is repaired, text needing no repair comes back
 * as the same instance, a space-only path segment counts as special but an empty one does not, and
 * file keys are lowercase volume:path with forward slashes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Tag repair and the path rules of the library scan. */
public class TextFixerTest {
    private static String garble(String text) {
        // Each UTF-8 byte becomes one Latin-1 character, so "é" (two bytes) turns into two
        // characters, the damage fixMojibake must undo.
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void repairsUtf8TagsReadAsLatin1() {
        assertEquals("Café del Mar", TextFixer.fixMojibake(garble("Café del Mar")));
        assertEquals("周杰伦", TextFixer.fixMojibake(garble("周杰伦")));
    }

    @Test
    public void leavesCleanOrUnrepairableTextAlone() {
        String clean = "Beyoncé";
        assertSame(clean, TextFixer.fixMojibake(clean));
        // A marker character with no valid UTF-8 reading stays as it was.
        String lone = "Ã";
        assertSame(lone, TextFixer.fixMojibake(lone));
    }

    @Test
    public void scanSkipsPathsWithABlankSegment() {
        assertTrue(TextFixer.hasSpecialSegment("Music/ /a.mp3"));
        assertFalse(TextFixer.hasSpecialSegment("Music//a.mp3"));
        assertEquals("vol1:music/rock/song.mp3", TextFixer.buildFileKey("Vol1", "Music\\Rock", "Song.MP3"));
        assertEquals("unknown-volume:a/x.mp3", TextFixer.buildFileKey(" ", "a", "x.mp3"));
        // A blank volume becomes unknown-volume above; a blank file name yields no key at all.
        assertNull(TextFixer.buildFileKey("v", "a", "  "));
    }
}
