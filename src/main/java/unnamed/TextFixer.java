/*
 * Repairs text whose UTF-8 bytes were read as a single-byte charset, and builds normalized
 * directory paths and file keys. fixMojibake calls hasMojibakeMarkers once to decide whether to
 * try a repair and again to judge each decoded candidate, working through charsets in list order.
 * buildFileKey takes its directory part from normalizeDirectory, and hasSpecialSegment hands
 * straight through to hasBlankSegment. The only shared state is the two constant lists.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class TextFixer {
    /**
     * Tried in this order, and the first accepted decoding wins. Charset.forName throws during
     * class initialization if the runtime lacks either windows charset.
     */
    public static final List charsets = CollectionsKt.listOf(new Charset[]{StandardCharsets.ISO_8859_1, Charset.forName("windows-1252"), Charset.forName("windows-1250")});
    /**
     * Matched as substrings by hasMojibakeMarkers. Any single one being present makes text a
     * repair candidate.
     */
    public static final List mojibakeMarkers = CollectionsKt.listOf(new String[]{"\u00c3", "\u00c2", "\u00e3", "\u010f", "\u00ef", "\u00e6", "\u00e5", "\u00a4", "\u00bd", "\u017e"});

    public static final String fixMojibake(String input) {
        input.getClass();
        if (input.length() == 0) {
            return input;
        }
        // Text with no marker is returned as it is, with no encoding work.
        if (!hasMojibakeMarkers(input)) {
            return input;
        }
        Iterator iterator = charsets.iterator();
        while (iterator.hasNext()) {
            Charset charset = (Charset) iterator.next();
            charset.getClass();
            Object result;
            try {
                CharsetEncoder encoder = charset.newEncoder();
                // REPORT makes the encoder throw on any character the charset can't map, so that
                // charset is skipped instead of producing substitute bytes.
                CodingErrorAction action = CodingErrorAction.REPORT;
                ByteBuffer buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action).encode(CharBuffer.wrap(input));
                byte[] encoded = new byte[buffer.remaining()];
                buffer.get(encoded);
                result = encoded;
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }

            byte[] bytes = result instanceof Result.Failure ? null : (byte[]) result;
            String candidate = null;
            if (bytes != null) {
                // Reads the bytes back as UTF-8. For example, the chars U+00C3 U+00A9 encode in
                // ISO-8859-1 to C3 A9, which decode to é.
                String decoded = new String(bytes, StandardCharsets.UTF_8);
                // Rejects empty output, output equal to the input, and output containing the
                // U+FFFD replacement char, which marks bytes that were not valid UTF-8.
                if (decoded.length() > 0 && !decoded.equals(input) && !StringsKt.contains(decoded, '\ufffd', false)) {
                    boolean hasCjk = false;

                    for (int index = 0; index < decoded.length(); ++index) {
                        char ch = decoded.charAt(index);
                        // The ranges are the kana, CJK ideograph, Hangul jamo, Hangul syllable and
                        // fullwidth or halfwidth form blocks.
                        if ('\u3040' <= ch && ch < '\u3100' || '\u3400' <= ch && ch < '\ua000' || '\u1100' <= ch && ch < '\u1200' || '\uac00' <= ch && ch < '\ud7b0' || '\uff01' <= ch && ch < '\ufff0') {
                            hasCjk = true;
                            break;
                        }
                    }

                    // Accept the decoding if it produced CJK text or no longer shows any marker
                    if (hasCjk || !hasMojibakeMarkers(decoded)) {
                        candidate = decoded;
                    }
                }
            }

            if (candidate != null) {
                return candidate;
            }
        }
        // No charset gave an accepted decoding, so the original text comes back unchanged.
        return input;
    }

    public static final boolean hasMojibakeMarkers(String text) {
        List markers = mojibakeMarkers;
        // With an empty marker list nothing can match.
        if (markers != null && markers.isEmpty()) {
            return false;
        } else {
            Iterator iterator = markers.iterator();

            CharSequence marker;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                marker = (CharSequence) iterator.next();
            } while (!StringsKt.contains(text, marker, false));

            return true;
        }
    }

    /**
     * Null, empty or whitespace-only paths give an empty string. Any other path has backslashes
     * turned into slashes, is trimmed, and ends with exactly the one slash it had or gains, so "
     * a\b " becomes "a/b/".
     */
    public static final String normalizeDirectory(String path) {
        String normalized = null;
        if (path != null) {
            String replaced = path.replace('\\', '/');
            replaced.getClass();
            normalized = StringsKt.trim((CharSequence) replaced).toString();
            if (normalized != null) {
                if (normalized.length() <= 0) {
                    normalized = null;
                }

                if (normalized != null) {
                    if (!StringsKt.endsWith(normalized, '/', false)) {
                        normalized = normalized + '/';
                    }
                }
            }
        }

        String result;
        if ((result = normalized) == null) {
            result = "";
        }

        return result;
    }

    public static final boolean hasBlankSegment(String path) {
        // A null path throws here.
        path = path.replace('\\', '/');
        path.getClass();
        // Splitting "a/ /b" gives a, a space and b. Empty pieces from doubled, leading or trailing
        // slashes are dropped before the blank test, so "a//b" is false.
        Iterable parts = StringsKt.split(path, new char[]{'/'}, false, 0);
        ArrayList nonEmptyParts = new ArrayList();

        for (Iterator iterator = parts.iterator(); iterator.hasNext(); ) {
            Object part = iterator.next();
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }

        boolean found;
        if (nonEmptyParts.isEmpty()) {
            found = false;
        } else {
            Iterator iterator = nonEmptyParts.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    String segment = (String) iterator.next();
                    if (!StringsKt.isBlank(segment)) {
                        continue;
                    }

                    found = true;
                    break;
                }

                found = false;
                break;
            }
        }

        return found;
    }

    /**
     * True when the path has a segment that the library scan skips: a non-empty segment between
     * slashes or backslashes that is whitespace only, by the same rule as hasBlankSegment. The
     * folder picker hides such a folder, since the scan indexes none of the files below it. "a/
     * /b" is true, "a//b" and "" are false. Null input throws.
     */
    public static final boolean hasSpecialSegment(String path) {
        return hasBlankSegment(path);
    }

    public static final String buildFileKey(String volumeId, String relativeDir, String fileName) {
        String volume = null;
        // A null or blank file name gives null, since there is no name to key.
        String name = fileName != null ? StringsKt.trim((CharSequence) fileName).toString() : null;
        String cleanName = name != null ? name : "";
        if (cleanName.length() == 0) {
            return null;
        } else {
            String volumePart = StringsKt.trim((CharSequence) volumeId).toString();
            if (volumePart != null) {
                volume = volumePart.length() > 0 ? volumePart : null;
            }

            // A blank volumeId falls back to the literal unknown-volume.
            volume = volume != null ? volume : "unknown-volume";
            String key = volume + ":" + normalizeDirectory(relativeDir) + cleanName;
            // Lower-casing with Locale.ROOT keeps keys the same whatever the device locale. ("SD1
            // ", "Music\Rock", "Song.MP3") gives sd1:music/rock/song.mp3, and a null directory
            // gives sd1:song.mp3.
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowered = key.toLowerCase(locale);
            lowered.getClass();
            return lowered;
        }
    }
}
