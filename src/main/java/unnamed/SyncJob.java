/*
 * Composable lambda that renders LibraryViews.SelectionSheet from nineteen values captured at
 * construction. Each time the lambda is invoked, apply forwards them unchanged together with the
 * composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

public final class SyncJob implements BinaryOperation {
    public final boolean forceRefresh;
    public final String key;
    public final List items;
    public final Set excludedIds;
    public final Object policy;
    public final int maxRetries;
    public final Function1 loader;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final Function1 transform;
    public final Function1 filter;
    public final Function1 mapper;
    public final Function1 validator;
    public final BinaryOperation innerTask;
    public final BinaryOperation fallbackTask;
    public final ViewMode scheduler;
    public final Function0 callback;
    public final ArtistSettings scope;
    public final Modifier timeout;

    /**
     * Stores each argument in the field at the matching position. The fields are later passed
     * positionally, so their order must match SelectionSheet's parameter list.
     */
    public SyncJob(boolean forceRefresh, String key, List itms, Set excl, Object pol,
            int retries, Function1 load, Function0 success, Function0 failure,
            Function1 tform, Function1 filt, Function1 map, Function1 valid, BinaryOperation inner,
            BinaryOperation fallb, ViewMode sched, Function0 cb,
            ArtistSettings scp, Modifier tmout, int changed) {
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
        int flags = RecomposeScopeImplKt.updateChangedFlags(920125441);

        // Arguments follow field order, then composer and flags. Several fields share the type
        // Function1 or Function0, so a swapped pair would still compile but wire callbacks to the
        // wrong slots.
        LibraryViews.SelectionSheet(this.forceRefresh, this.key, this.items,
                this.excludedIds, this.policy, this.maxRetries, this.loader, this.onSuccess, this.onFailure,
                this.transform, this.filter, this.mapper, this.validator, this.innerTask, this.fallbackTask,
                this.scheduler, this.callback, this.scope, this.timeout,
                composer, flags);

        // Returns Unit because the composable call produces no value.
        return Unit.INSTANCE;
    }
}
