/*
 * Collects unrelated static helpers: splicing arrays that hold paired slots, interpolating and
 * decoding PCM audio samples, Guava-style set equality, hashing, filtering and removal, a text
 * context menu section listing text-processing apps, a check that a selection handle lies in
 * visible bounds, and Room coroutine transaction plumbing. runTransaction always reaches
 * executeTransaction, and runInTransaction reaches it only in one case. executeTransaction either
 * reuses the dispatcher of a transaction already active in the caller's context, or hands a task
 * to the database's transaction executor and suspends until that task resumes it. The other
 * helpers share no state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.window.BackEvent;

import androidx.activity.BackEventCompat;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.ProcessTextKey;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRange;
import androidx.room.RoomDatabase;
import androidx.room.RoomExternalOperationElement;
import androidx.room.TransactionElement;

import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class SharedHelpers {
    // The Room file class that declares the transaction lambdas reached below.
    private static final String ROOM_KT = "androidx.room.RoomDatabaseKt__RoomDatabase_androidKt";

    /**
     * Reads touchX, touchY, progress and swipeEdge, and the frame time on API 36+ (0 below it).
     * BackEventCompat(BackEvent) reads the same fields; BackEvent.getFrameTimeMillis() is past the
     * SDK 35 class path, so the served constructor does the reading.
     */
    public static final BackEventCompat fromBackEvent(BackEvent backEvent) {
        return new BackEventCompat(backEvent);
    }

    /**
     * Requires 0 <= index <= array.length. The tail is copied to start two slots later, leaving a
     * gap for the pair: [a,b,c] with index 1 and x,y gives [a,x,y,b,c].
     */
    public static final Object[] insertTwoAt(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Samples hold interleaved pairs; channel picks the first or second value of each pair.
    public static final int interpolateRounded(short[] samples, double position, int channel) {
        if (samples.length == 0) {
            return 0;
        }
        // lastIndex counts pairs, not shorts: 6 samples give 3 pairs and lastIndex 2. A single
        // sample gives lastIndex -1, which makes coerceIn throw for an empty range.
        int lastIndex = (samples.length / 2) - 1;
        double clamped = RangesKt.coerceIn(position, 0.0d, lastIndex);
        int lower = (int) clamped;
        // The last pair interpolates with itself, so a position at the end returns that pair's
        // value unchanged.
        int upper = Math.min(lower + 1, lastIndex);
        double fraction = clamped - lower;
        // A channel outside 0..1 is clamped, so 5 reads the second value of each pair.
        int offset = RangesKt.coerceIn(channel, 0, 1);
        double start = samples[(lower * 2) + offset];
        // Example: samples [0,0,100,0,200,0], position 1.25 and channel 0 give lower 1, upper 2
        // and fraction 0.25. That reads 100 and 200, so the value is 125.
        double value = (samples[(upper * 2) + offset] - start) * fraction + start;
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Rounding follows Kotlin's roundToInt: NaN throws, and values past the int range saturate
        // instead of wrapping.
        if (value > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        if (value < -2.147483648E9d) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }

    public static final List flattenToList(List list) {
        // Maps each item through MediaIdMapper, passes the results through FilteredIterable with
        // MediaIdFilter, then drops repeats, keeping each first occurrence in its original order.
        return SequencesKt.toList(SequencesKt.distinct(new FilteredIterable(new TransformingSequence(CollectionsKt.asSequence(list), MediaIdMapper.INSTANCE), true, MediaIdFilter.INSTANCE)));
    }

    /**
     * Requires index + 2 <= array.length. Elements after the pair shift down two slots: [a,x,y,b]
     * with index 1 gives [a,b]. An array shorter than 2 throws NegativeArraySizeException.
     */
    public static final Object[] removeTwoAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Same shift by one slot: [a,b,c] with index 1 gives [a,c]. An empty array throws
     * NegativeArraySizeException.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Appends nothing when the selection is collapsed, the text is empty or no app resolves.
     * Otherwise the app entries are framed by a sentinel before and after.
     */
    public static final void populateAppList(TextContextMenuBuilderScope appListBuilder, Context context, boolean readOnly, String text, long selection) {
        // The selection is a packed TextRange: start in the high 32 bits, end in the low 32 bits.
        if ((int) (selection >> 32) == (int) selection || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        // The query returns the activities that can handle text-processing intents for this
        // context.
        List list = (List) ProcessTextApi23Impl.INSTANCE.getProcessTextActivitiesQuery().invoke(context);
        if (list.isEmpty()) {
            return;
        }
        appListBuilder.addComponent$foundation_release(TextContextMenuSeparator.INSTANCE);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            // Each item's key is its position in the query result, and its label is the app's
            // label from the package manager.
            appListBuilder.addComponent$foundation_release(new TextContextMenuItem(new ProcessTextKey(i), resolveInfo.loadLabel(packageManager).toString(), 0, (Function1<TextContextMenuSession, Unit>) session -> {
                // A click sends the text and selection to that app, then closes the menu.
                ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem().invoke(context, resolveInfo, readOnly, text, (TextRange) ComposeTextBridges.boxTextRange(selection));
                session.close();
                return Unit.INSTANCE;
            }));
        }
        appListBuilder.addComponent$foundation_release(TextContextMenuSeparator.INSTANCE);
    }

    /**
     * Runs the block directly when, in compatibility mode, the open database is already in a
     * transaction. It goes through executeTransaction only when the caller's context carries the
     * external-operation element; otherwise it also runs directly.
     */
    public static final Object runInTransaction(RoomDatabase database, Function1 invokable, Continuation continuation) {
        // The checks run left to right and stop early, so inTransaction is queried only for a
        // database in compatibility mode that is open.
        return (database.inCompatibilityMode() && database.isOpenInternal$room_runtime() && database.inTransaction()) ? invokable.invoke(continuation) : continuation.getContext().get(RoomExternalOperationElement.INSTANCE) != null ? executeTransaction(database, invokable, continuation) : invokable.invoke(continuation);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean setEquals(Set set, Object other) {
        // The same reference is equal at once. Otherwise equal size plus containsAll decides:
        // {1,2} equals {2,1}, while {1} and {1,2} differ on size before any lookup.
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
     * stay sorted. Guava keeps its filtered-set classes and the combined predicate
     * package-private; its public Sets.filter builds them and does this combining.
     */
    public static Set filterSet(Set set, Predicate setPredicate) {
        if (set instanceof SortedSet) {
            return Sets.filter((SortedSet) set, setPredicate);
        }
        return Sets.filter(set, setPredicate);
    }

    /**
     * Matches the Set.hashCode rule: the sum of element hashes, with null counting as 0 and
     * overflow wrapping, so iteration order does not change the result.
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

    public static final int extractBits(int value, int shift) {
        // Keeps the 5 bits starting at shift: 864 (0b1101100000) with shift 5 gives 27 (0b11011).
        // Sign bits brought in by the shift of a negative value are masked away.
        return 31 & (value >> shift);
    }

    public static Sets.SetView unionSets(Set set, ImmutableSet immutableHashSet) {
        // Sets.union returns an unmodifiable view, so later changes to the first set show up in
        // the result.
        return Sets.union(set, immutableHashSet);
    }

    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // The seven values are Character's punctuation categories: dash, start, end, connector,
        // other, initial quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Returns false when the selection manager has no text field state or the state has no layout
     * coordinates yet.
     */
    public static final boolean isPointInBounds(TextFieldSelectionManager pointerNode, boolean z) {
        LegacyTextFieldState viewModel = pointerNode.getState$foundation_release();
        if (viewModel != null) {
            LayoutCoordinates activeController = viewModel.getLayoutCoordinates();
            if (activeController != null) {
                Rect bounds = SelectionManagerKt.visibleBounds(activeController);
                // The handle position is two floats packed into a long: x in the high 32 bits and
                // y in the low 32 bits. The flag is passed through unchanged.
                long position = SelectionHandleBridges.handlePosition(pointerNode, z);
                float left = bounds.getLeft();
                float right = bounds.getRight();
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both bounds are inclusive: with left 0 and right 100, x = 100 still counts as
                // inside.
                if (left <= x && x <= right) {
                    float top = bounds.getTop();
                    float bottom = bounds.getBottom();
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Supplier asSerializable(Supplier componentFactory) {
        // Suppliers that are already MemoizedSupplier or MemoizingSupplier come back as they are,
        // so they are never wrapped twice. Serializable ones get a MemoizingSupplier, and all
        // others get a MemoizedSupplier.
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
                // Keeps the top 16 bits, and the arithmetic shift keeps the sign: 0x12345678
                // becomes 0x1234.
                value = buffer.getInt() >> 16;
            } else {
                int first = buffer.get() & 0xff;
                int second = buffer.get() & 0xff;
                int third = buffer.get() & 0xff;
                int packed;
                // The three bytes are assembled in the buffer's own byte order.
                if (Intrinsics.areEqual(buffer.order(), ByteOrder.BIG_ENDIAN)) {
                    packed = first << 16 | second << 8 | third;
                } else {
                    packed = first | second << 8 | third << 16;
                }
                // Bit 23 is the sign, so it is extended through the top byte before the low byte
                // is dropped. Little-endian bytes 00 80 FF pack to 0xFF8000, extend to 0xFFFF8000,
                // and shift to -128.
                value = ((0x800000 & packed) != 0 ? packed | 0xff000000 : packed) >> 8;
            }
        } else {
            // Subtraction binds tighter than the shift, so the unsigned byte is centred on 128 and
            // then scaled: 0xFF gives 32512 and 0x00 gives -32768.
            value = (buffer.get() & 0xff) - 128 << 8;
        }
        return (short) value;
    }

    public static boolean removeAllFrom(Set set, Collection collection) {
        // Throws NullPointerException for a null collection before the set is touched.
        collection.getClass();
        if (collection instanceof Multiset) {
            // A Multiset is reduced to its distinct elements, so each element is looked up once
            // however many times it occurs.
            collection = ((Multiset) collection).elementSet();
        }
        boolean isSet = collection instanceof Set;
        boolean changed = false;
        // When the argument is a larger Set, the code walks the smaller target and uses the
        // argument's contains. Otherwise it removes each element by lookup. Either way the result
        // tells whether anything was removed.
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
     * Always runs through executeTransaction, with the block wrapped in Room's withTransaction
     * block.
     */
    public static final Object runTransaction(RoomDatabase database, Function1 invokable, Continuation continuation) {
        // The block is Room's withTransaction lambda (package-private), built through its constructor.
        return executeTransaction(database, (Function1) AppHolderBridges.construct(ROOM_KT + "$withTransaction$2", new Class[]{RoomDatabase.class, Function1.class, Continuation.class}, database, invokable, null), continuation);
    }

    public static final Object executeTransaction(RoomDatabase database, Function1 invokable, Continuation continuation) {
        // Room's transactionBlock lambda (package-private): runs the block in the transaction scope.
        Function2 transactionBlock = (Function2) AppHolderBridges.construct(ROOM_KT + "$withTransactionContext$transactionBlock$1", new Class[]{Function1.class, Continuation.class}, invokable, null);
        // A TransactionElement in the caller's context means a transaction is already running, so
        // its dispatcher is reused rather than acquiring another thread.
        TransactionElement transactionElement = (TransactionElement) continuation.getContext().get(TransactionElement.Key);
        ContinuationInterceptor scheduledExecutor = transactionElement != null ? transactionElement.getTransactionDispatcher$room_runtime() : null;
        if (scheduledExecutor != null) {
            return BuildersKt.withContext(scheduledExecutor, transactionBlock, continuation);
        }
        // The continuation is intercepted, so resuming it goes back through the caller's
        // dispatcher.
        CancellableContinuationImpl result = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        result.initCancellability();
        try {
            Executor transactionExecutor = database.getTransactionExecutor();
            if (transactionExecutor == null) {
                // A missing executor raises UninitializedPropertyAccessException, which the
                // RejectedExecutionException handler below does not catch, so it reaches the
                // caller.
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            // Room's startTransactionCoroutine task (package-private) runs the block on the acquired thread.
            transactionExecutor.execute((Runnable) AppHolderBridges.construct(ROOM_KT + "$startTransactionCoroutine$2$1", new Class[]{CancellableContinuation.class, RoomDatabase.class, Function2.class}, result, database, transactionBlock));
        } catch (RejectedExecutionException e) {
            // A rejected task still resumes the continuation, with an IllegalStateException, so
            // the caller does not stay suspended forever.
            result.resumeWith(ResultKt.createFailure(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e)));
        }
        // Suspends the caller until the executor's task resumes it, or returns the outcome
        // directly if it has already arrived.
        return result.getResult();
    }
}
