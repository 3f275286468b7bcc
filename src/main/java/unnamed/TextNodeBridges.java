/*
 * Reaches library members that this code cannot call directly. The stream seek goes through
 * reflection on the stream's runtime class. The hidden composable and the two hidden constructors
 * go through HiddenMemberBridges, with null for each served parameter the app has no value for.
 * Every method is static and shares no state, so they can be called in any order.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Reflective accessors for library members the text node copies reach that the served library keeps hidden. */
public final class TextNodeBridges {
    private TextNodeBridges() {
    }

    /** ExifInterface.SeekableByteOrderedDataInputStream.seek(long) (the class is package-private). */
    public static void seek(InputStream stream, long position) throws IOException {
        try {
            // getMethod looks only at public methods of the stream's actual class. A stream
            // without seek(long) ends in the IllegalStateException below.
            Method method = stream.getClass().getMethod("seek", long.class);
            // Reflection cannot invoke a public method declared in a package-private class from
            // another package unless access is forced first.
            method.setAccessible(true);
            method.invoke(stream, position);
        } catch (InvocationTargetException e) {
            // The stream's own I/O failure reaches the caller unchanged, as the throws clause
            // declares.
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or a denied access becomes an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * BasicText's private LayoutWithLinksAndInlineContent composable (BasicTextKt), called with no
     * selection controller, colour producer or auto size. changed1 carries the flags of
     * fontFamilyResolver and onShowTranslation in the app's slots (0 and 1); they move to the
     * served slots (0 and 3).
     */
    public static void layoutWithLinksAndInlineContent(Modifier modifier, AnnotatedString text, Function1 onTextLayout, boolean hasInlineContent, Map inlineContent, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines, FontFamily.Resolver fontFamilyResolver, Function1 onShowTranslation, Composer composer, int changed, int changed1) {
        // Compose packs three bits per parameter above a low force bit. The mask 0xF keeps the
        // force bit and slot 0; the mask 0x70 takes slot 1 and the shift by 6 puts it in slot 3.
        // For example, 0x26 becomes 0x6 | (0x20 << 6) = 0x806. The served slots 1 and 2 stay zero.
        int servedChanged1 = (changed1 & 0xF) | ((changed1 & 0x70) << 6);
        // The suffixed name is the JVM name Kotlin gives a function that takes a value-class
        // parameter.
        HiddenMemberBridges.callHiddenStatic("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent-11Od_4g",
                new Class<?>[] {Modifier.class, AnnotatedString.class, Function1.class, boolean.class, Map.class, TextStyle.class, int.class, boolean.class, int.class, int.class, FontFamily.Resolver.class, SelectionController.class, ColorProducer.class, Function1.class, TextAutoSize.class, Composer.class, int.class, int.class, int.class},
                modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines, fontFamilyResolver, null, null, onShowTranslation, null, composer, changed, servedChanged1, 0);
    }

    /** TextStringSimpleNode's constructor (private in the library), with no colour producer. */
    public static TextStringSimpleNode newTextStringSimpleNode(String text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        // The trailing null fills the colour-producer parameter; overflow is passed as the raw int
        // of the text overflow value.
        return (TextStringSimpleNode) HiddenMemberBridges.newHidden(TextStringSimpleNode.class.getName(),
                new Class<?>[] {String.class, TextStyle.class, FontFamily.Resolver.class, int.class, boolean.class, int.class, int.class, ColorProducer.class},
                text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines, null);
    }

    /** ParagraphLayoutCache's constructor (private in the library). */
    public static ParagraphLayoutCache newParagraphLayoutCache(String text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        // Same arguments as the node constructor above, minus the colour producer.
        return (ParagraphLayoutCache) HiddenMemberBridges.newHidden(ParagraphLayoutCache.class.getName(),
                new Class<?>[] {String.class, TextStyle.class, FontFamily.Resolver.class, int.class, boolean.class, int.class, int.class},
                text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines);
    }
}
