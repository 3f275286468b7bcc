package unnamed;

/**
 * Flips the layout: List becomes Tile, and anything else becomes List. The new value is saved by a
 * task launched in the given scope, not synchronously.
 */
public final class ToggleLayoutAction implements ActionFunction {
    public final int mode;
    public final LayoutMode layout;
    public final LaunchScope scope;
    public final LayoutPreferences settings;

    public ToggleLayoutAction(LayoutMode layout, LaunchScope scope, LayoutPreferences settings, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        LayoutMode tile = LayoutMode.Tile;
        LayoutMode list = LayoutMode.List;
        LayoutPreferences settings = this.settings;
        LaunchScope scope = this.scope;
        LayoutMode layout = this.layout;
        // All modes compute the same next layout. The mode is only forwarded to
        // SaveLayoutModeTask.
        switch (mode) {
            case 0:
                {
                    LayoutMode next = layout != list ? list : tile;
                    ComposeRuntime.launch(scope, null, new SaveLayoutModeTask(settings, next, null, 0), 3);
                    return unit;
                }
            case 1:
                {
                    LayoutMode next = layout != list ? list : tile;
                    ComposeRuntime.launch(scope, null, new SaveLayoutModeTask(settings, next, null, 1), 3);
                    return unit;
                }
            default:
                {
                    LayoutMode next = layout != list ? list : tile;
                    ComposeRuntime.launch(scope, null, new SaveLayoutModeTask(settings, next, null, 2), 3);
                    return unit;
                }
        }
    }
}
