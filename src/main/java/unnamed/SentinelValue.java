/*
 * SENTINEL is created once at class loading, wrapping a brand-new Object passed to the
 * context-menu component constructor.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

// Sentinel singleton instance
public final class SentinelValue
        extends TextContextMenuComponent
{

    public static final SentinelValue SENTINEL;
    static {
        SENTINEL = new SentinelValue(new Object());
    }


    public SentinelValue(Object obj) {
        super(obj);
    }
}
