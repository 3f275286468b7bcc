/*
 * A one-argument action with two modes. Kind 0 resets a TopBar: it clears its side views, hides
 * the shadow, sets the centre title, and adds a settings button on the left and a search button on
 * the right, wired to primary and secondary. Any other kind runs primary on a text context menu
 * session, then closes the session unless secondary returns false.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

public final class ToolbarBinder implements Function1 {
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;

    public ToolbarBinder(Function0 primary, Function0 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 secondary = this.secondary;
        Function0 primary = this.primary;
        switch (kind) {
            case 0: {
                TopBar topBar = (TopBar) target;
                topBar.getClass();

                // Both sides are cleared first, so binding again replaces the buttons instead of
                // adding more.
                topBar.clearLeftViews();
                topBar.clearRightViews();
                topBar.setShadowVisible(false);

                topBar.setCenterText(R.string.tab_more);

                topBar.addLeftButton(R.drawable.standard_icon_settings_selector)
                        .setOnClickListener(new ClickActionListener(8, primary));
                topBar.addRightButton(R.drawable.search_btn_selector, -1)
                        .setOnClickListener(new ClickActionListener(9, secondary));

                return unit;
            }
            default: {
                TextContextMenuSession sheet = (TextContextMenuSession) target;
                // primary always runs before the close decision. A null secondary means the
                // session always closes.
                primary.invoke();

                // Close unless the optional predicate says otherwise
                if (secondary != null ? ((Boolean) secondary.invoke()).booleanValue() : true) {
                    sheet.close();
                }
                return unit;
            }
        }

    }
}
