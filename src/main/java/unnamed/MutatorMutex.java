package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final FlowState lock = new FlowState();

    /**
     * Installs the mutator unless the current one has strictly higher priority, which throws
     * CancellationException. On equal or higher priority, only the thread whose swap succeeds
     * cancels the replaced job.
     */
    public static final void tryStartMutation(MutatorMutex mutatorMutex, Mutator mutator) {
        AtomicReference atomicReference = mutatorMutex.currentMutator;
        while (true) {
            Mutator mutator2 = (Mutator) atomicReference.get();
            if (mutator2 != null && mutator.priority.compareTo(mutator2.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                if (atomicReference.compareAndSet(mutator2, mutator)) {
                    if (mutator2 != null) {
                        mutator2.job.cancel(new Interruption("Mutation interrupted", 0));
                    }
                    return;
                }
            } while (atomicReference.get() == mutator2);
        }
    }
}
