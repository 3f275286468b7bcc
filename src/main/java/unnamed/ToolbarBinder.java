package unnamed;

import app.smartisanmusic.revived.R;

public final class ToolbarBinder implements Invokable {
    public final int kind;
    public final ActionFunction primary;
    public final ActionFunction secondary;

    public ToolbarBinder(ActionFunction primary, ActionFunction secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionFunction secondary = this.secondary;
        ActionFunction primary = this.primary;
        switch (kind) {
            // Kind 0 builds the More tab bar. Both sides are reset first so repeated binds do not
            // stack icons.
            case 0: {
                TopBar topBar = (TopBar) target;
                topBar.getClass();

                topBar.resetLeft();
                topBar.resetRight();
                topBar.setShadowVisible(false);

                topBar.setCenterText(R.string.tab_more);

                // Primary opens from the settings icon and secondary from the search icon.
                topBar.addLeftIcon(R.drawable.standard_icon_settings_selector)
                        .setOnClickListener(new ClickActionListener(8, primary));
                topBar.addRightIcon(R.drawable.search_btn_selector, -1)
                        .setOnClickListener(new ClickActionListener(9, secondary));

                return unit;
            }
            default: {
                SheetScope sheet = (SheetScope) target;
                // Primary always runs before the close check. A null secondary means the sheet
                // always closes.
                primary.run();

                // Close unless the optional predicate says otherwise
                if (secondary != null ? ((Boolean) secondary.run()).booleanValue() : true) {
                    sheet.close();
                }
                return unit;
            }
        }

    }
}
