package unnamed;

import java.util.Map;

// Lambda that renders the lazy content composable.
public final class LazyContentFunction implements BinaryOperation {
    /**
     * Holds the arguments of one lazyContent call so the call can be replayed with the same
     * values.
     */
    public final Constraints2 scrollState;
    public final CharSequenceText items;
    public final Invokable itemContent;
    public final boolean reverseLayout;
    public final Map keyedItems;
    public final StyledText flingBehavior;
    public final int selectedIndex;
    public final boolean enabled;
    public final int minHeight;
    public final int maxHeight;
    public final lo0 horizontalAlignment;
    public final Invokable footer;
    public final int flags;
    public final int changedFlags;

    public LazyContentFunction(Constraints2 scrollState, CharSequenceText items, Invokable itemContent, boolean reverseLayout, Map keyedItems, StyledText flingBehavior, int selectedIndex, boolean enabled, int minHeight, int maxHeight, lo0 horizontalAlignment, Invokable footer, int flags, int changedFlags) {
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
        rr0 composer = (rr0) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on flags before conversion; changedFlags is converted without it.
        LazyContentKt.lazyContent(this.scrollState, this.items, this.itemContent, this.reverseLayout, this.keyedItems, this.flingBehavior, this.selectedIndex, this.enabled, this.minHeight, this.maxHeight, this.horizontalAlignment, this.footer, composer, b42.p(this.flags | 1), b42.p(this.changedFlags));
        return iq3.a;
    }
}
