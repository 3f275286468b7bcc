package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that emits each value of upstream transformed by kind (the map step of the repositories'
 * Room query flows):
 * kind 0 turns the favourite media id list into a set (duplicates collapse, the first keeps its
 * place);
 * kinds 1 (the favourite songs, newest first), 2 (an opened playlist's detail, or null) and 3 (the
 * playlist summaries) pass each value on as it comes, because their query lambdas already build
 * the objects the screens read.
 */
public final class MappedFlow<T> implements Flow<T> {
    public final Flow upstream;
    public final int kind;

    public MappedFlow(Flow<?> upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = this.upstream.collect(new Mapper(collector, this.kind), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Collects upstream and hands each transformed value to the downstream collector.
     */
    public static final class Mapper implements FlowCollector {
        public final FlowCollector downstream;
        public final int kind;

        public Mapper(FlowCollector downstream, int kind) {
            this.downstream = downstream;
            this.kind = kind;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            Object mapped;
            switch (this.kind) {
                case 0:
                    mapped = CollectionsKt.toSet((Iterable) value);
                    break;
                default:
                    mapped = value;
                    break;
            }
            Object result = this.downstream.emit(mapped, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
    }
}
