package unnamed;

/**
 * Modifier element that holds text parameters. create() builds a fresh TextNode. update() diffs
 * into an existing node and invalidates only what changed.
 */
public final class TextElement extends NodeElement {

    public final String text;
    public final StyledText style;
    public final FontSource fontFamily;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;

    public TextElement(String text, StyledText style, FontSource fontFamily, int maxLines, boolean softWrap, int overflow, int minLines) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement)other;
        // Compares all seven fields; hashCode mixes the same seven.
        return Equality.areEqual(this.text, element.text) && Equality.areEqual(this.style, element.style) && Equality.areEqual(this.fontFamily, element.fontFamily) && (this.maxLines == element.maxLines) && (this.softWrap == element.softWrap) && (this.overflow == element.overflow) && (this.minLines == element.minLines);
    }

    @Override
    public final int hashCode() {
        // text and fontFamily must be non-null here: hashing them throws NullPointerException,
        // even though equals tolerates nulls.
        int hash = this.text.hashCode() * 31;
        int withStyle = Helpers.mixObject(this.style, hash, 31);
        int withFont = (this.fontFamily.hashCode() + withStyle) * 31;
        return ((Hashing.mixBoolean(Helpers.mixInt(this.maxLines, withFont, 31), 31, this.softWrap) + this.overflow) * 31 + this.minLines) * 31;
    }

    @Override
    public final ElementNode create() {
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontFamily = this.fontFamily;
        textNode.maxLines = this.maxLines;
        textNode.softWrap = this.softWrap;
        textNode.overflow = this.overflow;
        textNode.minLines = this.minLines;
        return textNode;
    }

    @Override
    public final void update(ElementNode node) {
        // The node passed in must be a TextNode; any other node type fails the cast.
        TextNode textNode = (TextNode)node;
        boolean needsRelayout = true;
        boolean needsLayout = false, needsDraw = false;
        boolean textChanged = false;
        StyledText position;
        StyledText style = this.style;
        StyledText currentStyle = textNode.style;
        if (style != currentStyle) {
            // A different style object affects layout only when its base disagrees on layout
            // attributes. Identical references skip that check.
            if (!style.base.matchesLayout(currentStyle.base)) {
                needsLayout = true;
            }
        } else {
            // Throws NullPointerException if style is null.
            style.getClass();
        }
        String text = this.text;
        if (!Equality.areEqual(textNode.text, text)) {
            textNode.text = text;
            // New text discards any override text held by the node.
            textNode.textOverride = null;
            textChanged = true;
        }
        position = textNode.style;
        // Compares the node's previous style with the new one before it is replaced on the next
        // line.
        needsDraw = !position.matchesDraw(style);
        textNode.style = style;
        int value = this.minLines;
        if (textNode.minLines != value) {
            textNode.minLines = value;
            needsDraw = true;
        }
        value = this.overflow;
        if (textNode.overflow != value) {
            textNode.overflow = value;
            needsDraw = true;
        }
        boolean softWrap = this.softWrap;
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap;
            needsDraw = true;
        }
        FontSource fontFamily = this.fontFamily;
        if (!Equality.areEqual(textNode.fontFamily, fontFamily)) {
            textNode.fontFamily = fontFamily;
            needsDraw = true;
        }
        value = this.maxLines;
        // A maxLines change keeps needsRelayout true. Otherwise relayout follows needsDraw, so a
        // change to the draw style, minLines, overflow, softWrap or font also forces a relayout.
        if (textNode.maxLines != value) {
            textNode.maxLines = value;
        } else {
            needsRelayout = needsDraw;
        }
        if (needsLayout || textChanged || needsRelayout) {
            // Drops the cached paragraph so the next measure rebuilds it from the updated fields.
            textNode.paragraphCache = null;
        }
        if (textChanged || needsRelayout) {
            // Pushes every current parameter into the paragraph, not just the ones that changed.
            textNode.getParagraph().update(textNode.text, textNode.style, textNode.fontFamily, textNode.maxLines, textNode.softWrap, textNode.overflow, textNode.minLines);
        }
        // Invalidation requests are issued only while the node is attached.
        if (textNode.attached) {
            // Semantics refresh on new text, or on a layout-affecting style change once intrinsics
            // have been cached.
            if (textChanged || (needsLayout && textNode.intrinsicsCache != null)) {
                Refresher.refreshSemantics(textNode);
            }
            if (textChanged || needsRelayout) {
                ImageLoading.remeasure(textNode);
                FocusTraversal.redraw(textNode);
            }
            if (needsLayout) {
                FocusTraversal.redraw(textNode);
            }
        }
    }
}
