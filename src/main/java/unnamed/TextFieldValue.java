/*
 * Immutable text-field state made of annotated text, a packed selection range and an optional
 * composition range. Both ranges are bounded by the text on construction, and copy and the mask
 * constructor fill defaults through bit masks.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {
    public final AnnotatedString text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
        this.text = text;
        // Selection, and composition when present, pass through coerceTextRange with bounds 0 and
        // the text length; for the text "abc" those bounds are 0 and 3.
        this.selection = ComposeTextBridges.coerceTextRange(selection, 0, text.getText().length());
        this.composition = composition != null
                ? (TextRange) ComposeTextBridges.boxTextRange(ComposeTextBridges.coerceTextRange(ComposeTextBridges.unboxTextRange(composition), 0, text.getText().length())) : null;
    }

    /**
     * Bit 1 keeps the old text, bit 2 the old selection and bit 4 the old composition; with bit 4
     * clear, the copy has no composition. Example: mask 6 with new text "hi" keeps the old
     * selection and composition, which the constructor then bounds by length 2.
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedString text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = value.text;
        }
        if ((mask & 2) != 0) {
            selection = value.selection;
        }
        TextRange composition = null;
        if ((mask & 4) != 0) {
            composition = value.composition;
        }

        return new TextFieldValue(text, selection, composition);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue other = (TextFieldValue) obj;
        // Selection is compared as TextRange equality on the packed longs. Composition may be
        // null on either side.
        return this.selection == other.selection && Intrinsics.areEqual(this.composition, other.composition)
                && Intrinsics.areEqual(this.text, other.text);
    }

    public final int hashCode() {
        int hash = (this.text.hashCode() * 31 + Long.hashCode(this.selection)) * 31;
        return hash + (this.composition != null ? this.composition.hashCode() : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ComposeTextBridges.textRangeToString(this.selection)
                + ", composition=" + this.composition + ")";
    }

    /**
     * Bit 1 selects empty text and bit 2 a collapsed selection at 0 instead of the arguments;
     * composition is always null.
     */
    public TextFieldValue(int mask, long selection, String text) {
        this(new AnnotatedString((mask & 1) != 0 ? "" : text, CollectionsKt.emptyList(), CollectionsKt.emptyList()), (mask & 2) != 0 ? TextRangeKt.TextRange(0) : selection, null);
    }
}
