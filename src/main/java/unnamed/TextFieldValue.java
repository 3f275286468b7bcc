package unnamed;

/**
 * Immutable text, selection and optional composition. Both ranges are packed longs clamped to the
 * text length when constructed.
 */
public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(AnnotatedText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = ObjectUtil.coerceRange(text.content.length(), selection);
        this.composition = composition != null
                ? new TextRange(ObjectUtil.coerceRange(text.content.length(), composition.packed)) : null;
    }

    /**
     * Mask bit 1 keeps the text, bit 2 the selection and bit 4 the composition. Without bit 4 the
     * copy has no composition.
     */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedText text, long selection, int mask) {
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
        // Selection is compared with TextRange.isEqual on the packed longs. Composition may be
        // null on either side.
        return TextRange.isEqual(this.selection, other.selection) && Equality.equal(this.composition, other.composition)
                && Equality.equal(this.text, other.text);
    }

    public final int hashCode() {
        int marker = TextRange.initMarker;
        int hash = ColorFormat.hashLong(this.text.hashCode() * 31, 31, this.selection);
        return hash + (this.composition != null ? Long.hashCode(this.composition.packed) : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.describe(this.selection)
                + ", composition=" + this.composition + ")";
    }

    /**
     * Mask bit 1 forces empty text and bit 2 forces TextRange.zero; the composition is always
     * null.
     */
    public TextFieldValue(int mask, long selection, String text) {
        this(new AnnotatedText((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? TextRange.zero : selection, null);
    }
}
