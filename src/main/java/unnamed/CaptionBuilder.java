/*
 * Assembles one caption region from three parts: completed lines, a current row of at most 32
 * characters, and style entries that each mark an offset into that row together with an underline
 * flag and a style code. buildSpannedText turns the entries into underline, italic and color spans
 * over the row. buildCue joins the earlier lines with that styled row and places the result
 * horizontally and vertically as a media3 Cue. The entries are opaque objects whose start,
 * underline and style fields are read and written through AppDataBridges. Their order in
 * spanEntries must follow increasing start.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import androidx.media3.common.text.Cue;

import java.util.ArrayList;

public final class CaptionBuilder {
    public final ArrayList spanEntries = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int position;
    public int indent;
    public int tailIndent;
    public int row;

    /**
     * mode and row are kept for buildCue's anchor and line choices; position starts at 15 and both
     * indents at 0.
     */
    public CaptionBuilder(int mode, int row) {
        this.mode = mode;
        this.spanEntries.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.position = 15;
        this.indent = 0;
        this.tailIndent = 0;
        this.row = row;
    }

    public final void appendChar(char c) {
        StringBuilder sb = this.text;
        // Characters past the 32-column row width are dropped silently; buildCue's placement
        // arithmetic assumes the same width of 32.
        if (sb.length() < 32) {
            sb.append(c);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.text;
        int length = sb.length();
        // After the last character is removed, any entry that started at the old length would
        // point past the text, so trailing entries with that start move back by one. The walk runs
        // from the end and stops at the first entry with a different start. Example: text AB with
        // an entry at 2 becomes A with the entry at 1.
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList entries = this.spanEntries;
            for (int index = entries.size() - 1; index >= 0; index--) {
                // Entries are Cea608Decoder.CueBuilder.CueStyle (package-private): fields read reflectively.
                Object entry = entries.get(index);
                int start = (Integer) AppDataBridges.readHiddenField(entry, "start");
                if (start == length) {
                    AppDataBridges.writeHiddenField(entry, "start", start - 1);
                } else {
                    return;
                }
            }
        }
    }

    public final Cue buildCue(int anchor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lineIndex = 0;
        while (true) {
            ArrayList lineList = this.lines;
            if (lineIndex >= lineList.size()) {
                break;
            }
            builder.append((CharSequence) lineList.get(lineIndex));
            builder.append('\n');
            lineIndex++;
        }
        builder.append(buildSpannedText());
        // With no earlier lines and no row text there is no cue at all.
        if (builder.length() == 0) {
            return null;
        }
        // start is the left margin in columns and end is the number of columns left free on the
        // right. builder.length() also counts the earlier lines and their newlines. offset
        // compares the two margins.
        int start = this.indent + this.tailIndent;
        int end = (32 - start) - builder.length();
        int offset = start - end;
        // Integer.MIN_VALUE asks for an automatic anchor. Outside mode 2 it is 0. In mode 2 it is
        // 1 (centered) when the margins differ by less than 3 or the text overflows; otherwise it
        // is 2 when the left margin is wider and 0 when not. Example in mode 2: start 10 with 20
        // characters gives end 2 and offset 8, so the anchor is 2.
        if (anchor == Integer.MIN_VALUE) {
            anchor = (this.mode != 2 || (Math.abs(offset) >= 3 && end >= 0)) ? (this.mode != 2 || offset <= 0) ? 0 : 2 : 1;
        }
        // Column positions map into the range 0.1 to 0.9 of the width. Anchor 2 measures from the
        // right edge of the text, so start 10 and end 2 give (30/32)*0.8+0.1 = 0.85. Anchor 0 with
        // start 4 gives 0.2.
        float horizontal;
        if (anchor == 1) {
            horizontal = 0.5f;
        } else if (anchor != 2) {
            horizontal = ((start / 32.0f) * 0.8f) + 0.1f;
        } else {
            horizontal = (((32 - end) / 32.0f) * 0.8f) + 0.1f;
        }
        int line = this.position;
        // Positions above 7 become negative line numbers, which count from the bottom; for
        // example, 15 gives -2. Otherwise, in mode 1, the line is shifted up by row - 1.
        if (line > 7) {
            line -= 17;
        } else if (this.mode == 1) {
            line -= this.row - 1;
        }
        // The served Cue constructor is private: the builder sets the same values (the rest are its defaults).
        return new Cue.Builder().setText(builder).setTextAlignment(Layout.Alignment.ALIGN_NORMAL).setLine(line, 1).setPosition(horizontal).setPositionAnchor(anchor).build();
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
        int length = builder.length();
        boolean italic = false;
        int colorStart = 0;
        int underlineStart = -1;
        int italicStart = -1;
        // -1 means no color span is open; nextColor holds the color most recently requested by an
        // entry.
        int currentColor = -1;
        int nextColor = -1;
        int index = 0;
        while (true) {
            ArrayList entries = this.spanEntries;
            if (index >= entries.size()) {
                break;
            }
            Object entry = entries.get(index);
            boolean underline = (Boolean) AppDataBridges.readHiddenField(entry, "underline");
            int style = (Integer) AppDataBridges.readHiddenField(entry, "style");
            // Style 8 changes neither italic nor color. Style 7 turns italic on and keeps the
            // current color. Any other code turns italic off and looks up its color in the
            // decoder's STYLE_COLORS table, which is read reflectively for each entry.
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = ((int[]) AppDataBridges.readHiddenStaticField("androidx.media3.extractor.text.cea.Cea608Decoder", "STYLE_COLORS"))[style];
                }
            }
            int start = (Integer) AppDataBridges.readHiddenField(entry, "start");
            index++;
            // An entry's range runs to the next entry's start, or to the text end for the last
            // entry. An empty range is skipped, but the italic state and color it set still carry
            // over to later entries.
            int nextStart = index < entries.size() ? (Integer) AppDataBridges.readHiddenField(entries.get(index), "start") : length;
            if (start == nextStart) {
                continue;
            }
            // A span opens at the entry that turns a style on and closes at the next entry that
            // turns it off. Flag 33 makes the span exclusive at both ends, and StyleSpan(2) is
            // italic.
            if (underlineStart != -1 && !underline) {
                builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = start;
            }
            if (italicStart != -1 && !italic) {
                builder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = start;
            }
            if (nextColor != currentColor) {
                if (currentColor != -1) {
                    builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, start, 33);
                }
                currentColor = nextColor;
                colorStart = start;
            }
        }
        // Styles still open at the end are closed at the text length, unless they would be empty.
        if (underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (colorStart != length && currentColor != -1) {
            builder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }
        return new SpannableString(builder);
    }

    public final boolean isEmpty() {
        return this.spanEntries.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }
}
