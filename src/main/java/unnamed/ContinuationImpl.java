package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The repository whose suspending call this continuation resumes.
     */
    public final SettingsRepository parent;
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * Label bits; the sign bit marks a resumed call.
     */
    public int labelFlags;

    public ContinuationImpl(SettingsRepository settingsRepository, Continuation completion) {
        super(completion);
        this.parent = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object resume) {
        // Stored before re-entry so the resumed call can read the value.
        this.result = resume;
        // Sets the sign bit so updateFavorites treats this continuation as resumed.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.parent.updateFavorites(null, false, this);
    }
}
