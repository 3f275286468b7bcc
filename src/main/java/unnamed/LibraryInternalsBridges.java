package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Reflective access for the tree's copies of library internals to members the served libraries keep private or
 * package-private. Each accessor names the real member it reaches.
 */
public final class LibraryInternalsBridges {
    private LibraryInternalsBridges() {
    }

    /** Guava CompactHashSet.metadata (private): its modification count, advanced by 32 per change. */
    public static int compactSetMetadata(Object set) {
        return (Integer) AppDataBridges.readHiddenField(set, "metadata");
    }

    /** Guava CompactHashSet.size (private). */
    public static int compactSetSize(Object set) {
        return (Integer) AppDataBridges.readHiddenField(set, "size");
    }

    /** Guava CompactHashSet.requireElements() (private): the backing element array. */
    public static Object[] compactSetElements(Object set) {
        return (Object[]) DispatchBridges.call(set, "requireElements", new Class<?>[0]);
    }

    /** Throws NoSuchElementException (an iterator's next() past its end). */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Throws ConcurrentModificationException (a fail-fast iterator's check). */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** Casts owner to kotlinx.coroutines.flow.StateFlowImpl (package-private in the served library). */
    public static Object asStateFlowImpl(Object owner) {
        try {
            return Class.forName("kotlinx.coroutines.flow.StateFlowImpl").cast(owner);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MutexImpl.owner$volatile$FU (private): the updater of the mutex's owner slot. */
    public static AtomicReferenceFieldUpdater mutexOwnerUpdater() {
        return (AtomicReferenceFieldUpdater) AppDataBridges.readHiddenStaticField("kotlinx.coroutines.sync.MutexImpl", "owner$volatile$FU");
    }

    /**
     * The (cause, value, context) onCancellation that CancellableContinuationImpl.resume(value,
     * onCancellation) builds from a one-argument handler: it calls handler(cause).
     */
    public static Function3 onCancellationOf(Function1 handler) {
        return (cause, value, context) -> handler.invoke(cause);
    }

    /**
     * MutexImpl.CancellableContinuationWithOwner.tryResume's onCancellation: when a resumed lock is
     * cancelled, the owner slot is set (to the null owner) and the mutex unlocked again.
     */
    public static Function3 unlockOnCancellation(MutexImpl mutex) {
        return (cause, value, context) -> {
            mutexOwnerUpdater().set(mutex, null);
            mutex.unlock(null);
            return Unit.INSTANCE;
        };
    }
}
