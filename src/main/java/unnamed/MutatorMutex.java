package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutationInterruptedException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutatorMutex {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final MutexImpl lock = new MutexImpl(false);

    /**
     * Installs the mutator unless the current one has strictly higher priority, which throws
     * CancellationException. On equal or higher priority, only the thread whose swap succeeds
     * cancels the replaced job.
     */
    // mutator is an androidx.compose.foundation.MutatorMutex.Mutator (package-private in the served
    // library): its priority and job fields are read through AppDataBridges.readHiddenField.
    public static final void tryStartMutation(MutatorMutex mutatorMutex, Object mutator) {
        AtomicReference atomicReference = mutatorMutex.currentMutator;
        while (true) {
            Object mutator2 = atomicReference.get();
            if (mutator2 != null && ((MutatePriority) AppDataBridges.readHiddenField(mutator, "priority")).compareTo((MutatePriority) AppDataBridges.readHiddenField(mutator2, "priority")) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                if (atomicReference.compareAndSet(mutator2, mutator)) {
                    if (mutator2 != null) {
                        ((Job) AppDataBridges.readHiddenField(mutator2, "job")).cancel(new MutationInterruptedException());
                    }
                    return;
                }
            } while (atomicReference.get() == mutator2);
        }
    }
}
