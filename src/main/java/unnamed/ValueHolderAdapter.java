package unnamed;

import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ValueHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ProvidableLocal with two modes chosen by kind. Kind 0 wraps a ComputedValueHolder, kind 1 uses
 * the structural equality policy.
 */
public final class ValueHolderAdapter extends ProvidableCompositionLocal {
    public final int kind;
    public final Object delegate;

    // Kind 0: the delegate is a value holder built from the given function
    public ValueHolderAdapter(Function1 mgr) {
        super(new DefaultListFactory(9));
        kind = 0;
        delegate = new ComputedValueHolder(mgr);
    }

    // Kind 1: the delegate is the default mutation policy
    public ValueHolderAdapter(Function0 actionFn) {
        super(actionFn);
        kind = 1;
        delegate = SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object target) {
        switch (kind) {
            case 0:
                // Kind 0 passes no mutation policy, kind 1 passes its delegate.
                return new ProvidedValue(this, target, target == null, null, null, null, true);
            default:
                return new ProvidedValue(this, target, target == null, (SnapshotMutationPolicy) delegate, null, null, true);
        }
    }

    @Override
    public ValueHolder getDefaultValueHolder$runtime() {
        switch (kind) {
            case 0:
                return (ComputedValueHolder) delegate;
            default:
                // Only kind 0 replaces the default value holder.
                return super.getDefaultValueHolder$runtime();
        }
    }
}
