package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * The value the continuation was resumed with.
     */
    public Object value;
    /**
     * Label bits; the sign bit marks a resumed call.
     */
    public int labelFlags;
    /**
     * The store whose suspending call this continuation resumes.
     */
    public final SettingViewModelStore parent;

    public ContinuationImpl2(SettingViewModelStore store, Continuation completion) {
        super(completion);
        this.parent = store;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        // Stored before re-entry so the resumed load can read the value.
        this.value = resume;
        // Sets the sign bit so load treats this continuation as resumed.
        this.labelFlags |= Integer.MIN_VALUE;
        return SettingViewModelStore.load(this.parent, null, this);
    }
}
