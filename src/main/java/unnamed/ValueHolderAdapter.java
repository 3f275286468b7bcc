package unnamed;

/**
 * ProvidableLocal with two modes chosen by kind. Kind 0 wraps a ComputedValueHolder, kind 1 uses
 * DefaultMutationPolicy.
 */
public final class ValueHolderAdapter extends ProvidableLocal {
    public final int kind;
    public final Object delegate;

    // Kind 0: the delegate is a value holder built from the given function
    public ValueHolderAdapter(Invokable mgr) {
        super(new DefaultListFactory(9));
        kind = 0;
        delegate = new ComputedValueHolder(mgr);
    }

    // Kind 1: the delegate is the default mutation policy
    public ValueHolderAdapter(ActionFunction actionFn) {
        super(actionFn);
        kind = 1;
        delegate = DefaultMutationPolicy.INSTANCE;
    }

    @Override
    public final ProvidedLocalValue providedValue(Object target) {
        switch (kind) {
            case 0:
                // Kind 0 passes no mutation policy, kind 1 passes its delegate.
                return new ProvidedLocalValue(this, target, target == null, null, true);
            default:
                return new ProvidedLocalValue(this, target, target == null, (MutationPolicy) delegate, true);
        }
    }

    @Override
    public ValueHolder defaultValueHolder() {
        switch (kind) {
            case 0:
                return (ComputedValueHolder) delegate;
            default:
                // Only kind 0 replaces the default value holder.
                return super.defaultValueHolder();
        }
    }
}
