package unnamed;

import java.util.List;
import java.util.Set;

public final class SyncJob implements BinaryOperation {
    public final boolean forceRefresh;
    public final String key;
    public final List items;
    public final Set excludedIds;
    public final RefreshPolicy policy;
    public final int maxRetries;
    public final Invokable loader;
    public final ActionFunction onSuccess;
    public final ActionFunction onFailure;
    public final Invokable transform;
    public final Invokable filter;
    public final Invokable mapper;
    public final Invokable validator;
    public final BinaryOperation innerTask;
    public final BinaryOperation fallbackTask;
    public final Scheduler scheduler;
    public final ActionFunction callback;
    public final ArtistSettings scope;
    public final Constraints2 timeout;

    public SyncJob(boolean forceRefresh, String key, List itms, Set excl, RefreshPolicy pol,
            int retries, Invokable load, ActionFunction success, ActionFunction failure,
            Invokable tform, Invokable filt, Invokable map, Invokable valid, BinaryOperation inner,
            BinaryOperation fallb, Scheduler sched, ActionFunction cb,
            ArtistSettings scp, Constraints2 tmout, int changed) {
        this.forceRefresh = forceRefresh;
        this.key = key;
        this.items = itms;
        this.excludedIds = excl;
        this.policy = pol;
        this.maxRetries = retries;
        this.loader = load;
        this.onSuccess = success;
        this.onFailure = failure;
        this.transform = tform;
        this.filter = filt;
        this.mapper = map;
        this.validator = valid;
        this.innerTask = inner;
        this.fallbackTask = fallb;
        this.scheduler = sched;
        this.callback = cb;
        this.scope = scp;
        this.timeout = tmout;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = GroupKeys.updateChangedFlags(920125441);

        ComparatorUtils.execute(this.forceRefresh, this.key, this.items,
                this.excludedIds, this.policy, this.maxRetries, this.loader, this.onSuccess, this.onFailure,
                this.transform, this.filter, this.mapper, this.validator, this.innerTask, this.fallbackTask,
                this.scheduler, this.callback, this.scope, this.timeout,
                composer, flags);

        return Unit.INSTANCE;
    }
}
