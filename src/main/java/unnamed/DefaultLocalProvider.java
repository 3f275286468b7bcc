/*
 * Supplies default values for composition locals and remembered state, as a Function0 whose invoke
 * switches on a kind code fixed at construction. Kinds 0 and 4 throw, so reading those locals
 * without a provider fails. Other kinds return null, a value held in a static field, or a fresh
 * object. Kinds 12 to 18 build new snapshot MutableState holders that use structural equality, so
 * each call yields an independent state.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectionModeKt;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    /**
     * Selects the branch in invoke; set once and never changed.
     */
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds that construct an object return a new instance on every call. Kinds 3, 5, 6, 7, 9 and
     * 26, and the default branch, return whatever their static field holds.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This local has no usable default, so reading it without a provider stops with
                // this message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                LocalOnBackPressedDispatcherOwner valueHolderAdapter = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            case 2:
                LocalActivityResultRegistryOwner valueHolderAdapter2 = LocalActivityResultRegistryOwner.INSTANCE;
                return null;
            case 3:
                StaticProvidableCompositionLocal cache = Registry.DEFAULT_FORMAT;
                return Sentinels.NONE;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                ProvidableCompositionLocal cache2 = InspectionModeKt.getLocalInspectionMode();
                return Boolean.FALSE;
            case 6:
                return NoOpProvider.INSTANCE;
            case 7:
                int flags = ComposerFlags.DEFAULT_FLAGS;
                return Unit.INSTANCE;
            case 8:
                return new OverscrollConfiguration();
            case 9:
                StaticProvidableCompositionLocal staticLocal = ServiceLocator.primaryFactory;
                return ColorPalette.DEFAULT;
            case 10:
                StaticProvidableCompositionLocal cache3 = IndexLocals.LOCAL;
                return null;
            case 11:
                StaticProvidableCompositionLocal cache4 = IndexLocals.LOCAL;
                return 0;
            case 12:
                // Kinds 12 to 15 and 17 all start at false. Each call makes its own holder, so
                // they never share a value.
                return SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                // Kind 16 starts on PlaybackPage.Cover instead of a boolean.
                return SnapshotStateKt.mutableStateOf((Object) PlaybackPage.Cover, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                // Kind 18 starts as null until something writes to it.
                return SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return new StateRegistry();
            case 20:
                // Each call gets its own empty LinkedHashMap, so two stores never share entries.
                return new KeyedStore(new LinkedHashMap());
            case 21:
                StaticProvidableCompositionLocal cache5 = LayoutLocals.LOCAL;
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
                // Returns the TextStyle that DefaultConfig builds once when its class loads.
                return DefaultConfig.DEFAULT_PARAMS;
            case 27:
                // Kinds 27 and 28 both return a new holder that starts at 0.
                return new LongHolder(0L);
            case 28:
                return new LongHolder(0L);
            default:
                // Any kind outside 0 to 28, including negative codes, lands here.
                return FallbackValue.INSTANCE;
        }
    }
}
