package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.window.BackEvent;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.RejectedExecutionException;

public abstract class SharedHelpers {
    public static final BackEventInfo fromBackEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        return new BackEventInfo(swipeEdge, progress, touchX, touchY, Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    /**
     * Returns a copy two slots longer with first and second at index and index + 1. The elements
     * from index on move two places later, e.g. [a, b, c] at index 1 gives [a, first, second, b,
     * c].
     */
    public static final Object[] insertTwoAt(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayCopies.copyRange(0, index, 6, array, result);
        ArrayCopies.copyRangeShifted(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Samples hold interleaved pairs; channel picks the first or second value of each pair.
    public static final int interpolateRounded(short[] samples, double position, int channel) {
        if (samples.length == 0) {
            return 0;
        }
        // Counts pairs, not shorts; with an odd length the trailing short is never read.
        int lastIndex = (samples.length / 2) - 1;
        double clamped = RangeUtils.clamp(position, 0.0d, lastIndex);
        int lower = (int) clamped;
        // Capped so a position on the last pair interpolates that pair with itself.
        int upper = Math.min(lower + 1, lastIndex);
        double fraction = clamped - lower;
        // Any channel other than 0 or 1 is forced into that range.
        int offset = RangeUtils.clamp(channel, 0, 1);
        double start = samples[(lower * 2) + offset];
        double value = (samples[(upper * 2) + offset] - start) * fraction + start;
        if (Double.isNaN(value)) {
            Errors.report("Cannot round NaN value.");
            return 0;
        }
        // Out-of-range values saturate to the int limits instead of wrapping in the cast.
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    public static final List flattenToList(List list) {
        return SequenceUtils.toList(SequenceUtils.wrap(new TakeWhileIterable(new ConcatenatedIterables(ListConversions.toStream(list), FlattenToListTransform.INSTANCE), true, FlattenToListFilter.INSTANCE)));
    }

    /**
     * Returns a copy two slots shorter without array[index] and array[index + 1], e.g. [a, b, c,
     * d] at index 1 gives [a, d].
     */
    public static final Object[] removeTwoAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayCopies.copyRange(0, index, 6, array, result);
        ArrayCopies.copyRangeShifted(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Returns a copy one slot shorter without array[index].
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayCopies.copyRange(0, index, 6, array, result);
        ArrayCopies.copyRangeShifted(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Appends nothing when the selection is unspecified, the text is empty or no app resolves.
     * Otherwise the app entries are framed by a sentinel before and after.
     */
    public static final void populateAppList(AppListBuilder appListBuilder, Context context, boolean readOnly, String text, long selection) {
        if (TextRanges.isUnspecified(selection) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) AppUtils.resolveInfoQuery.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        appListBuilder.sink.append(SentinelValue.SENTINEL);
        ItemSink sink = appListBuilder.sink;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            // Each entry carries its position in the resolved list.
            sink.append(new PlaylistController(new IndexHolder(i), resolveInfo.loadLabel(packageManager).toString(), 0, new LabelLoader(context, resolveInfo, readOnly, text, selection)));
        }
        sink.append(SentinelValue.SENTINEL);
    }

    /**
     * Runs the block directly when an open, writable transaction is already active. It goes
     * through executeTransaction only when the caller's context carries a transaction key;
     * otherwise it also runs directly.
     */
    public static final Object runInTransaction(Database database, Invokable invokable, SuspendContinuation continuation) {
        return (database.isOpen() && database.isWriteable() && database.isInTransaction()) ? invokable.invoke(continuation) : continuation.getContext().get(TransactionKeys.TRANSACTION) != null ? executeTransaction(database, invokable, continuation) : invokable.invoke(continuation);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Same reference is equal and a non-Set is never equal. Otherwise the sets must match in size
     * and this set must contain every element of the other.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set != other) {
            if (other instanceof Set) {
                Set otherSet = (Set) other;
                try {
                    if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // A set that rejects the other set's elements is not equal to it
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Filtering an already filtered set wraps its unfiltered source with both predicates, existing
     * one first, instead of nesting filters. The SortedSet check comes first so sorted sources
     * stay sorted.
     */
    public static FilteredSet filterSet(Set set, SetPredicate setPredicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                SetPredicate existing = filtered.predicate;
                // Throws NullPointerException if the existing predicate is null.
                existing.getClass();
                List predicates = Arrays.asList(new SetPredicate[]{existing, setPredicate});
                return new FilteredSortedSet((SortedSet) filtered.unfiltered, new CombinedPredicate(predicates));
            }
            return new FilteredSortedSet(sortedSet, setPredicate);
        }
        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            SetPredicate existing = filtered.predicate;
            existing.getClass();
            List predicates = Arrays.asList(new SetPredicate[]{existing, setPredicate});
            return new FilteredSet((Set) filtered.unfiltered, new CombinedPredicate(predicates));
        }
        // Throws NullPointerException on a null set before wrapping.
        set.getClass();
        return new FilteredSet(set, setPredicate);
    }

    /**
     * Sums element hashes with null counting as 0, so the result ignores iteration order and wraps
     * on overflow.
     */
    public static int setHashCode(Set set) {
        Iterator it = set.iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }

    /**
     * Always yields 0..31, e.g. value 832 with shift 5 gives 26.
     */
    public static final int extractBits(int value, int shift) {
        return 31 & (value >> shift);
    }

    public static UnionSet unionSets(Set set, ImmutableHashSet immutableHashSet) {
        return new UnionSet(set, immutableHashSet);
    }

    /**
     * True only for the seven Unicode punctuation categories; symbol categories 25 to 28 are
     * excluded.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * False when there is no view model or active controller. Edges count as inside, and a NaN
     * coordinate never matches.
     */
    public static final boolean isPointInBounds(PointerNode pointerNode, boolean z) {
        PlayerViewModelState viewModel = pointerNode.viewModel;
        if (viewModel != null) {
            LayoutCoordinates activeController = viewModel.getActiveController();
            if (activeController != null) {
                Bounds bounds = LayoutUtils.toBounds(activeController);
                long position = pointerNode.getPosition(z);
                float left = bounds.left;
                float right = bounds.right;
                // The position packs x as float bits in the high 32 bits and y in the low 32 bits.
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Factories already wrapped by either supplier come back unchanged, so wrapping never stacks.
     */
    public static ComponentFactory asSerializable(ComponentFactory componentFactory) {
        return ((componentFactory instanceof MemoizedSupplier) || (componentFactory instanceof MemoizingSupplier)) ? componentFactory : componentFactory instanceof Serializable ? new MemoizingSupplier(componentFactory) : new MemoizedSupplier(componentFactory);
    }

    // Reads one sample of the given PCM encoding (3: 8-bit, 21: packed 24-bit, 22: 32-bit, else 16-bit) as 16-bit.
    public static final short readShortValue(int encoding, ByteBuffer buffer) {
        int value;
        if (encoding != 3) {
            if (encoding != 21) {
                if (encoding != 22) {
                    return buffer.getShort();
                }
                // Keeps the top 16 bits, with the sign carried by the arithmetic shift.
                value = buffer.getInt() >> 16;
            } else {
                int first = buffer.get() & 0xff;
                int second = buffer.get() & 0xff;
                int third = buffer.get() & 0xff;
                int packed;
                if (Equality.areEqual(buffer.order(), ByteOrder.BIG_ENDIAN)) {
                    packed = first << 16 | second << 8 | third;
                } else {
                    packed = first | second << 8 | third << 16;
                }
                // Sign-extends bit 23, then drops the low byte. Example: little-endian bytes 00 00
                // 80 give 0x800000, then -32768.
                value = ((0x800000 & packed) != 0 ? packed | 0xff000000 : packed) >> 8;
            }
        } else {
            // Unsigned 8-bit is centred on 128: 0 gives -32768, 128 gives 0 and 255 gives 32512.
            value = (buffer.get() & 0xff) - 128 << 8;
        }
        return (short) value;
    }

    /**
     * Returns true if any element was removed. A null collection throws NullPointerException.
     */
    public static boolean removeAllFrom(Set set, Collection collection) {
        collection.getClass();
        if (collection instanceof WrappedCollection) {
            collection = ((CollectionWrapper) (WrappedCollection) collection).unwrap();
        }
        boolean isSet = collection instanceof Set;
        boolean changed = false;
        // When the other collection is a larger Set, this walks the smaller set and looks up each
        // element instead. That path needs an iterator that supports remove.
        if (isSet && collection.size() > set.size()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    /**
     * Always runs through executeTransaction, with the block wrapped in a TransactionFunction.
     */
    public static final Object runTransaction(Database database, Invokable invokable, SuspendContinuation continuation) {
        return executeTransaction(database, new TransactionFunction(database, invokable, null, 5), continuation);
    }

    /**
     * Reuses the dispatcher of a transaction already present in the caller's context. Otherwise it
     * submits to the database executor and suspends until the task finishes.
     */
    public static final Object executeTransaction(Database database, Invokable invokable, SuspendContinuation continuation) {
        TransactionBlock transactionBlock = new TransactionBlock(invokable, null, 9);
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.KEY);
        ScheduledExecutor scheduledExecutor = transactionElement != null ? transactionElement.dispatcher : null;
        if (scheduledExecutor != null) {
            return ComposeRuntime.runOnDispatcher(scheduledExecutor, transactionBlock, continuation);
        }
        CancellableResult result = new CancellableResult(1, CoroutineUtils.intercepted(continuation));
        // Set up before the task is submitted, since the task is handed the result to resume.
        result.initCancellability();
        try {
            TransactionExecutor transactionExecutor = database.executor;
            if (transactionExecutor == null) {
                Equality.throwUninitialized("internalTransactionExecutor");
                throw null;
            }
            transactionExecutor.execute(new ExecutorTask(result, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            result.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return result.getResult();
    }
}
