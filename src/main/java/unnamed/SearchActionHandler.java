package unnamed;

public final class SearchActionHandler extends BoundCallable implements ActionFunction {
    public final int kind;
    public final Object action;

    /**
     * This form always uses kind 2 and holds a MutableState rather than a function.
     */
    public SearchActionHandler(final MutableState mutableState) {
        // The name and signature strings go to BoundCallable and do not affect invoke.
        super(0, ImageLoading.class, "dismissTrackActions",
                "LegacyPortMainShellContent$dismissTrackActions(Landroidx/compose/runtime/MutableState;)V", 0);

        this.kind = 2;
        this.action = mutableState;
    }

    public SearchActionHandler(int kind, final ActionFunction action) {
        super(0, ImageLoading.class, "openCurrentSearch",
                "LegacyPortMainShellContent$openCurrentSearch(Lkotlin/jvm/functions/Function0;)V", 0);

        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 run the stored function. Any other kind clears the stored state to
            // null.
            case 0, 1: {
                ((ActionFunction) action).invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) action).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
