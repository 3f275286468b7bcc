package unnamed;

import java.util.LinkedHashMap;

public final class DefaultLocalProvider implements ActionFunction {
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a fresh default for each kind. Kinds 0 and 4 have none and throw, so those locals
     * must be provided explicitly.
     */
    @Override
    public final Object createDefault() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                // Reading the static field initializes its class before null is returned. The
                // local variable is not used.
                ValueHolderAdapter valueHolderAdapter = OwnerLocals.LOCAL;
                return null;
            case 2:
                ValueHolderAdapter valueHolderAdapter2 = StoreOwnerLocals.LOCAL;
                return null;
            case 3:
                Cache cache = Registry.DEFAULT_FORMAT;
                return Sentinels.NONE;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                Cache cache2 = FlagLocals.LOCAL;
                return Boolean.FALSE;
            case 6:
                return NoOpProvider.INSTANCE;
            case 7:
                int flags = ComposerFlags.DEFAULT_FLAGS;
                return iq3.a;
            case 8:
                return new OverscrollConfiguration();
            case 9:
                StaticLocal staticLocal = AppDefaults.LOCAL;
                return ColorPalette.DEFAULT;
            case 10:
                Cache cache3 = IndexLocals.LOCAL;
                return null;
            case 11:
                Cache cache4 = IndexLocals.LOCAL;
                return 0;
            case 12:
                // Kinds 12 to 15 and 17 each create a new mutable state starting at false on every
                // call, never a shared one.
                return ComposeStateKt.mutableStateOf((Object) Boolean.FALSE);
            case 13:
                return ComposeStateKt.mutableStateOf((Object) Boolean.FALSE);
            case 14:
                return ComposeStateKt.mutableStateOf((Object) Boolean.FALSE);
            case 15:
                return ComposeStateKt.mutableStateOf((Object) Boolean.FALSE);
            case 16:
                return ComposeStateKt.mutableStateOf(PlaybackPage.Cover);
            case 17:
                return ComposeStateKt.mutableStateOf((Object) Boolean.FALSE);
            case 18:
                return ComposeStateKt.mutableStateOf((Object) null);
            case 19:
                return new StateRegistry();
            case 20:
                return new KeyedStore(new LinkedHashMap());
            case 21:
                Cache cache5 = LayoutLocals.LOCAL;
                return null;
            case 22:
                return new CounterState(0);
            case 23:
                ValueHolderAdapter valueHolderAdapter3 = TextLocals.LOCAL;
                return null;
            case 24:
                return new SessionState();
            case 25:
                ValueHolderAdapter valueHolderAdapter4 = ThemeLocals.LOCAL;
                return null;
            case 26:
                return DefaultConfig.DEFAULT_PARAMS;
            case 27:
                // Kinds 27 and 28 each get a new holder starting at 0.
                return new LongHolder(0L);
            case 28:
                return new LongHolder(0L);
            default:
                // Any unlisted kind falls back to FallbackValue.INSTANCE.
                return FallbackValue.INSTANCE;
        }
    }
}
