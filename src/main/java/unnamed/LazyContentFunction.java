/*
 * Captures fourteen arguments when it is constructed. When the Compose runtime invokes apply with
 * a Composer, it hands them back to TextNodeBridges.layoutWithLinksAndInlineContent and returns
 * Unit. Every value, including the two flag ints, is fixed at construction, so a later call
 * re-runs the layout with exactly the captured inputs. The field names do not match the declared
 * types, so a maintainer should follow the argument order rather than the names.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda that renders the lazy content composable.
public final class LazyContentFunction implements BinaryOperation {
    /**
     * Fields are kept in the same order as the bridge call's parameters, so reordering them
     * changes which argument each value feeds.
     */
    public final Modifier scrollState;
    public final AnnotatedString items;
    public final Function1 itemContent;
    public final boolean reverseLayout;
    public final Map keyedItems;
    public final TextStyle flingBehavior;
    public final int selectedIndex;
    public final boolean enabled;
    public final int minHeight;
    public final int maxHeight;
    public final FontFamily.Resolver horizontalAlignment;
    public final Function1 footer;
    public final int flags;
    public final int changedFlags;

    public LazyContentFunction(Modifier scrollState, AnnotatedString items, Function1 itemContent, boolean reverseLayout, Map keyedItems, TextStyle flingBehavior, int selectedIndex, boolean enabled, int minHeight, int maxHeight, FontFamily.Resolver horizontalAlignment, Function1 footer, int flags, int changedFlags) {
        this.scrollState = scrollState;
        this.items = items;
        this.itemContent = itemContent;
        this.reverseLayout = reverseLayout;
        this.keyedItems = keyedItems;
        this.flingBehavior = flingBehavior;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.horizontalAlignment = horizontalAlignment;
        this.footer = footer;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be the Composer, or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on flags before conversion; changedFlags is converted without it.
        // BasicText's private LayoutWithLinksAndInlineContent, reached through TextNodeBridges.
        TextNodeBridges.layoutWithLinksAndInlineContent(this.scrollState, this.items, this.itemContent, this.reverseLayout, this.keyedItems, this.flingBehavior, this.selectedIndex, this.enabled, this.minHeight, this.maxHeight, this.horizontalAlignment, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        // The layout's output reaches the screen through the Composer. The lambda itself always
        // yields Unit.
        return Unit.INSTANCE;
    }
}
