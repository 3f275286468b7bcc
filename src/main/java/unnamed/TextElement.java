/*
 * Modifier element that displays one string with a style, a font resolver and line settings,
 * backed by Compose's TextStringSimpleNode. equals and hashCode cover all seven fields, so an
 * unchanged element can be recognized, and create builds a node from those fields. update diffs
 * each field against the node's private fields and writes the changed ones. It then chooses which
 * caches to drop and which invalidations to send.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

public final class TextElement extends ModifierNodeElement {

    public final String text;
    public final TextStyle style;
    public final FontFamily.Resolver fontFamily;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;

    public TextElement(String text, TextStyle style, FontFamily.Resolver fontFamily, int maxLines, boolean softWrap, int overflow, int minLines) {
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
        return Intrinsics.areEqual(this.text, element.text) && Intrinsics.areEqual(this.style, element.style) && Intrinsics.areEqual(this.fontFamily, element.fontFamily) && (this.maxLines == element.maxLines) && (this.softWrap == element.softWrap) && (this.overflow == element.overflow) && (this.minLines == element.minLines);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based hash over the same seven fields that equals compares, with one extra
        // trailing multiply.
        int hash = this.text.hashCode() * 31;
        int withStyle = (this.style.hashCode() + hash) * 31;
        int withFont = (this.fontFamily.hashCode() + withStyle) * 31;
        return (((((withFont + this.maxLines) * 31) + Boolean.hashCode(this.softWrap)) * 31 + this.overflow) * 31 + this.minLines) * 31;
    }

    @Override
    public final Modifier.Node create() {
        // The library's TextStringSimpleNode; its constructor takes the same seven fields (no
        // colour producer).
        TextStringSimpleNode textNode = TextNodeBridges.newTextStringSimpleNode(this.text, this.style, this.fontFamily, this.overflow, this.softWrap, this.maxLines, this.minLines);
        return textNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        // The node passed in must be a TextNode; any other node type fails the cast. Its fields are
        // private in the library and are reached through DispatchBridges.
        TextStringSimpleNode textNode = (TextStringSimpleNode)node;
        boolean needsRelayout = true;
        boolean needsLayout = false, needsDraw = false;
        boolean textChanged = false;
        TextStyle position;
        TextStyle style = this.style;
        // Layout-affecting style changes are judged against the node's current style before that
        // style is overwritten below.
        TextStyle currentStyle = (TextStyle) AppDataBridges.readHiddenField(textNode, "style");
        if (style != currentStyle) {
            if (!style.hasSameLayoutAffectingAttributes(currentStyle)) {
                needsLayout = true;
            }
        } else {
            // Same style object: this is only a null check.
            style.getClass();
        }
        String text = this.text;
        if (!Intrinsics.areEqual(AppDataBridges.readHiddenField(textNode, "text"), text)) {
            AppDataBridges.writeHiddenField(textNode, "text", text);
            // text and textSubstitution are reset together whenever the string differs.
            AppDataBridges.writeHiddenField(textNode, "textSubstitution", null);
            textChanged = true;
        }
        position = (TextStyle) AppDataBridges.readHiddenField(textNode, "style");
        // needsDraw starts from whether the draw-only attributes of the old and new style differ.
        needsDraw = !position.hasSameDrawAffectingAttributes(style);
        AppDataBridges.writeHiddenField(textNode, "style", style);
        int value = this.minLines;
        if ((Integer) AppDataBridges.readHiddenField(textNode, "minLines") != value) {
            AppDataBridges.writeHiddenField(textNode, "minLines", value);
            // Changes to minLines, overflow, softWrap or the font resolver all raise needsDraw as
            // well.
            needsDraw = true;
        }
        value = this.overflow;
        if ((Integer) AppDataBridges.readHiddenField(textNode, "overflow") != value) {
            AppDataBridges.writeHiddenField(textNode, "overflow", value);
            needsDraw = true;
        }
        boolean softWrap = this.softWrap;
        if ((Boolean) AppDataBridges.readHiddenField(textNode, "softWrap") != softWrap) {
            AppDataBridges.writeHiddenField(textNode, "softWrap", softWrap);
            needsDraw = true;
        }
        FontFamily.Resolver fontFamily = this.fontFamily;
        if (!Intrinsics.areEqual(AppDataBridges.readHiddenField(textNode, "fontFamilyResolver"), fontFamily)) {
            AppDataBridges.writeHiddenField(textNode, "fontFamilyResolver", fontFamily);
            needsDraw = true;
        }
        // needsRelayout stays true when maxLines changed; otherwise it takes the value of
        // needsDraw. For example, changing only maxLines from 1 to 2 keeps it true, so the cache
        // is reset and measurement and draw are invalidated, but semantics are not.
        value = this.maxLines;
        if ((Integer) AppDataBridges.readHiddenField(textNode, "maxLines") != value) {
            AppDataBridges.writeHiddenField(textNode, "maxLines", value);
        } else {
            needsRelayout = needsDraw;
        }
        // Any change drops the node's cached layout.
        if (needsLayout || textChanged || needsRelayout) {
            AppDataBridges.writeHiddenField(textNode, "_layoutCache", null);
        }
        // A style change that only affects layout, with nothing else changed, drops the cache
        // without making this update call.
        if (textChanged || needsRelayout) {
            // The paragraph cache receives the node's values as just written, in the order
            // update-L6sJoHM takes them: text, style, resolver, overflow, softWrap, maxLines,
            // minLines.
            ParagraphLayoutCache paragraph = (ParagraphLayoutCache) DispatchBridges.call(textNode, "getLayoutCache", new Class<?>[0]);
            DispatchBridges.call(paragraph, "update-L6sJoHM", new Class<?>[] {String.class, TextStyle.class, FontFamily.Resolver.class, int.class, boolean.class, int.class, int.class}, AppDataBridges.readHiddenField(textNode, "text"), AppDataBridges.readHiddenField(textNode, "style"), AppDataBridges.readHiddenField(textNode, "fontFamilyResolver"), AppDataBridges.readHiddenField(textNode, "overflow"), AppDataBridges.readHiddenField(textNode, "softWrap"), AppDataBridges.readHiddenField(textNode, "maxLines"), AppDataBridges.readHiddenField(textNode, "minLines"));
        }
        // Invalidations are sent only to nodes attached to the tree.
        if (textNode.isAttached()) {
            // Semantics are refreshed when the text changed, or when the layout changed and a
            // semantics layout result was already computed.
            if (textChanged || (needsLayout && AppDataBridges.readHiddenField(textNode, "semanticsTextLayoutResult") != null)) {
                SemanticsModifierNodeKt.invalidateSemantics(textNode);
            }
            // For example, text "A" → "B" with the same style object and settings sets only
            // textChanged; the cache is reset and updated, and semantics, measurement and draw are
            // all invalidated.
            if (needsLayout || textChanged || needsRelayout) {
                LayoutModifierNodeKt.invalidateMeasurement(textNode);
                DrawModifierNodeKt.invalidateDraw(textNode);
            }
            if (needsLayout) {
                DrawModifierNodeKt.invalidateDraw(textNode);
            }
        }
    }
}
