/*
 * Implements a two-argument callback that switches on an integer kind fixed at construction and
 * casts the captured value and both arguments to the types that kind expects. The kinds cover
 * Compose snapshot apply observers that record changed objects or notify subscribers under a lock,
 * composer helpers that read a label inside a replace group, a flow collector's context check,
 * text searches that return an index and length pair, a media item comparator, list and map
 * updates, and pointer and scroll handlers. Several kinds reach members that are not public
 * through AppDataBridges, ReflectiveCalls and HiddenMemberBridges. A kind with no case of its own
 * calls the captured one-argument function with the first argument.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMap;
import androidx.collection.ScatterSet;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.MediaMetadata;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Two-argument callback whose behaviour is chosen by {@link #kind}; {@link #captured} holds the
 * value it closes over.
 */
public final class ComposeLambdaDispatcher implements BinaryOperation {

  /**
   * Stores the kind and captured value without checking them; a captured value of the wrong type
   * fails with ClassCastException only when apply reaches that kind's cast.
   */
  public ComposeLambdaDispatcher(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  /** The first argument is ignored. */
  public ComposeLambdaDispatcher(int ignored, int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  /**
   * Both arguments arrive as Object and are cast per kind, so a wrong type fails with
   * ClassCastException, and a null that gets unboxed fails with NullPointerException, at call
   * time.
   */
  @Override
  public Object apply(Object first, Object second) {
    switch (kind) {
      case 20: {
        // Selects the tab mapped to the target when the flag is set and the group is not locked.
        // The tab group (fields locked and entries, method select) is a type no file of the tree
        // or library declares: its members are reached by name.
        Object tabs = captured;
        Object target = first;
        // Nothing happens unless the flag is true and locked reads false; the first entry whose
        // value equals the target wins, compared with Intrinsics.areEqual, so a null target
        // matches a null value.
        if (((Boolean) second).booleanValue() && !(Boolean) AppDataBridges.readHiddenField(tabs, "locked")) {
          Object match = null;
          for (Object entry : ((Map) AppDataBridges.readHiddenField(tabs, "entries")).entrySet()) {
            if (Intrinsics.areEqual(((Map.Entry<TabType, Object>) entry).getValue(), target)) {
              match = entry;
              break;
            }
          }
          Map.Entry<TabType, Object> found = (Map.Entry<TabType, Object>) match;
          // An entry with a null key is treated the same as no match.
          if (found != null && found.getKey() != null) {
            ReflectiveCalls.call(tabs, "select", (TabType) found.getKey(), true, true);
          }
        }
        return Unit.INSTANCE;
      }
      case 0: {
        TextInclusionStrategy matcher = (TextInclusionStrategy) captured;
        // Both platform rectangles are converted to Compose rects before the strategy compares
        // them, and the answer is boxed as Boolean.TRUE or Boolean.FALSE.
        Rect a = RectHelper_androidKt.toComposeRect((RectF) first);
        Rect b = RectHelper_androidKt.toComposeRect((RectF) second);
        // The strategy decides: AnyOverlap accepts any overlap, ContainsCenter requires the centre
        // of the first rectangle to lie inside the second.
        return matcher.isIncluded(a, b) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 1: {
        RememberManager ctx = (RememberManager) captured;
        int v = ((Integer) first).intValue();
        // The tests are separate ifs, not else-ifs, so a value that matches more than one type
        // gets every matching treatment in this order.
        Object a = second;
        // Each kind of slot value is handled in turn: a node callback is deactivated, a remembered
        // observer is forgotten, a recompose scope is released.
        if (a instanceof ComposeNodeLifecycleCallback) {
          ctx.deactivating((ComposeNodeLifecycleCallback) a);
        }
        if (a instanceof RememberObserverHolder) {
          ctx.forgetting((RememberObserverHolder) a);
        }
        if (a instanceof RecomposeScopeImpl) {
          ((RecomposeScopeImpl) a).release();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ComposableLambda composable = (ComposableLambda) captured;
        // Calls the composable with the composer and the changed flags produced by
        // updateChangedFlags(1); the second argument is not passed on.
        composable.invoke((Composer) first, Integer.valueOf(RecomposeScopeImplKt.updateChangedFlags(1)));
        return Unit.INSTANCE;
      }
      case 3: {
        TextContextMenuItem playlist = (TextContextMenuItem) captured;
        Composer composer = (Composer) first;
        int $changed = ((Integer) second).intValue();
        // The label is read inside a replace group whose start and end calls must pair, so the
        // composer's group tree stays balanced.
        composer.startReplaceGroup(666084174);
        String title = playlist.getLabel();
        composer.endReplaceGroup();
        return title;
      }
      case 4: {
        Composer composer = (Composer) first;
        int $changed = ((Integer) second).intValue();
        // Running the body always fails with a NullPointerException.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
          throw null;
        }
        // When the composer allows the body to be skipped, skipToGroupEnd moves past the group's
        // contents and Unit is returned.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
      }
      case 5: {
        // The settings store (its map field store) is a type no file of the tree or library
        // declares: the field is read by name.
        Object store = captured;
        String key = (String) first;
        Boolean value = (Boolean) second;
        // Unboxing a null value and calling getClass on a null key both throw
        // NullPointerException, so nothing is stored for null input.
        value.booleanValue();
        key.getClass();
        ((Map) AppDataBridges.readHiddenField(store, "store")).put(key, value);
        return Unit.INSTANCE;
      }
      case 6: {
        // Swaps two distinct entries when both indices are in range. The list (isLocked, mode,
        // size, swap) is a type no file of the tree or library declares: its methods are called
        // by name.
        Object list = captured;
        int from = ((Integer) first).intValue();
        int to = ((Integer) second).intValue();
        // Nothing happens for a null list, equal indices, a locked list or a mode of 2.
        if (list != null && from != to && !(Boolean) ReflectiveCalls.call(list, "isLocked") && (Integer) ReflectiveCalls.call(list, "mode") != 2) {
          int n = (Integer) ReflectiveCalls.call(list, "size");
          // Both indices must lie in [0, size); for example, with size 3 a swap of 2 and 3 is
          // skipped.
          if (from >= 0 && from < n && to >= 0 && to < n) {
            ReflectiveCalls.call(list, "swap", from, to);
          }
        }
        return Unit.INSTANCE;
      }
      case 7: {
        TextDragObserver handler = (TextDragObserver) captured;
        PointerInputChange card = (PointerInputChange) first;
        Offset result = (Offset) second;
        // TextDragObserver.onDrag takes the packed Offset under a mangled name.
        HiddenMemberBridges.callHidden(handler, "onDrag-k-4lQ0M", new Class<?>[] {long.class}, result.getPackedValue());
        return Unit.INSTANCE;
      }
      case 8: {
        Comparator cmp = (Comparator) captured;
        Versioned v0 = (Versioned) first;
        Versioned v1 = (Versioned) second;
        // Each item is keyed by its title, falling back to its artist, and then to the empty
        // string when both are null.
        MediaMetadata m0 = v0.item.mediaMetadata;
        CharSequence t0 = m0.title;
        String a0 = t0 != null ? t0.toString() : null;
        if (a0 == null) {
          CharSequence ar = m0.artist;
          if (ar != null) {
            a0 = ar.toString();
          } else {
            a0 = "";
          }
        }
        MediaMetadata m1 = v1.item.mediaMetadata;
        CharSequence t1 = m1.title;
        String a1 = t1 != null ? t1.toString() : null;
        if (a1 == null) {
          CharSequence ar = m1.artist;
          if (ar != null) {
            a1 = ar.toString();
          } else {
            a1 = "";
          }
        }
        // Ties on that text fall back to version in descending order, because ve1 is compared with
        // ve0, and then to mediaId in ascending order; for example, equal titles with versions 3
        // and 5 give 1, so the version 5 item comes first.
        int r = cmp.compare(a0, a1);
        if (r == 0) {
          long ve0 = v0.version;
          long ve1 = v1.version;
          if (ve0 != ve1) {
            r = Intrinsics.compare(ve1, ve0);
          } else {
            String id0 = v0.item.mediaId;
            String id1 = v1.item.mediaId;
            // getClass throws NullPointerException when the second id is null, before compareTo
            // runs.
            id1.getClass();
            r = id0.compareTo(id1);
          }
        }
        return Integer.valueOf(r);
      }
      case 9: {
        // The registry (its lock, its table of observed keys, its pending subscribers) is a type no
        // file of the tree or library declares: its fields are read by name.
        Object d = captured;
        Set records = (Set) first;
        Snapshot snap = (Snapshot) second;
        // The whole scan runs while the registry's lock is held, so the observed-key table is read
        // and the pending subscribers are notified and cleared as one step.
        synchronized (AppDataBridges.readHiddenField(d, "lock")) {
          ScatterMap keys = (ScatterMap) AppDataBridges.readHiddenField(d, "table");
          Function1 callback = observedKeyCallback(records, d);
          TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
          // Walks the ScatterMap's backing arrays directly: metadata holds one control byte per
          // slot, eight per long, and keys holds the slot contents at index slot * 8 + byte.
          Object[] objs = keys.keys;
          long[] dm = keys.metadata;
          // The metadata array carries one word more than the groups scanned, so lastSlot is
          // length - 2; with fewer than two words there is nothing to scan.
          int lastSlot = dm.length - 2;
          if (lastSlot >= 0) {
            for (int slot = 0; ; slot++) {
              long word = dm[slot];
              // A group is skipped when every byte in it has its high bit set, meaning each of its
              // slots is empty or deleted.
              long statusBits = ~word << 7 & word & 0x8080808080808080L;
              if (statusBits != 0x8080808080808080L) {
                // span is 8 for every group before the last and 7 for the last: for slot below
                // lastSlot, ~(slot - lastSlot) is non-negative and shifts to 0, while at slot ==
                // lastSlot ~0 is -1 and shifts to 1.
                int span = 8 - (~(slot - lastSlot) >>> 31);
                for (int b = 0; b < span; b++) {
                  // A control byte below 128 marks a full slot; each shift by 8 brings the next
                  // slot's byte into the low eight bits.
                  if ((word & 255L) < 128) {
                    callback.invoke(objs[(slot << 3) + b]);
                  }
                  word >>= 8;
                }
                // A short span occurs only in the last group, so the scan ends there.
                if (span != 8) {
                  break;
                }
              }
              if (slot == lastSlot) {
                break;
              }
            }
          }
          // Each pending subscriber receives onChanged with Unit, and the set is then cleared
          // while the lock is still held.
          MutableScatterSet pending = (MutableScatterSet) AppDataBridges.readHiddenField(d, "pendingSubscribers");
          Object[] fobjs = pending.elements;
          long[] fdm = pending.metadata;
          int lastSlot1 = fdm.length - 2;
          if (lastSlot1 >= 0) {
            for (int slot = 0; ; slot++) {
              long word = fdm[slot];
              long statusBits = ~word << 7 & word & 0x8080808080808080L;
              if (statusBits != 0x8080808080808080L) {
                int span = 8 - (~(slot - lastSlot1) >>> 31);
                for (int b = 0; b < span; b++) {
                  if ((word & 255L) < 128) {
                    ReflectiveCalls.call(fobjs[(slot << 3) + b], "onChanged", Unit.INSTANCE);
                  }
                  word >>= 8;
                }
                if (span != 8) {
                  break;
                }
              }
              if (slot == lastSlot1) {
                break;
              }
            }
          }
          pending.clear();
        }
        return Unit.INSTANCE;
      }
      case 10: {
        PlaybackLyricsRenderModel owner = (PlaybackLyricsRenderModel) captured;
        int p0 = ((Integer) first).intValue();
        HlText p1 = (HlText) second;
        p1.getClass();
        // Builds a key from the mode, the index and the text joined by dashes; for example, index
        // 4 and text la give the mode followed by -4-la. getClass first throws
        // NullPointerException on a null holder.
        return owner.mode + "-" + p0 + "-" + p1.text;
      }
      case 11: {
        String id = (String) captured;
        int index = ((Integer) first).intValue();
        PlaylistEntryEntity entry = (PlaylistEntryEntity) second;
        // A null entry throws NullPointerException here; otherwise copyWith receives the entry,
        // the captured id and the index.
        entry.getClass();
        return PlaylistEntryEntity.copyWith(entry, id, index);
      }
      case 12: {
        // Records the changed objects and resumes the waiter, if there is one.
        Recomposer site = (Recomposer) captured;
        Set tagged = (Set) first;
        Snapshot state0 = (Snapshot) second;
        Object waiter = null;
        // Invalidations are recorded under the recomposer's stateLock, and only while its state is
        // at or after Idle in the enum's order.
        synchronized (AppDataBridges.readHiddenField(site, "stateLock")) {
          MutableStateFlow stateFlow = (MutableStateFlow) AppDataBridges.readHiddenField(site, "_state");
          if (((Recomposer.State) stateFlow.getValue()).compareTo(Recomposer.State.Idle) >= 0) {
            MutableScatterSet resolved = (MutableScatterSet) AppDataBridges.readHiddenField(site, "snapshotInvalidations");
            // A ScatterSetWrapper is walked through its backing ScatterSet with the same slot scan
            // as in kind 9; any other set goes through its iterator with the same filter.
            if (tagged instanceof ScatterSetWrapper) {
              ScatterSet set4 = ((ScatterSetWrapper) tagged).getSet$runtime();
              Object[] keys = set4.elements;
              long[] dm = set4.metadata;
              int lastSlot = dm.length - 2;
              if (lastSlot >= 0) {
                for (int slot = 0; ; slot++) {
                  long word = dm[slot];
                  long statusBits = ~word << 7 & word & 0x8080808080808080L;
                  if (statusBits != 0x8080808080808080L) {
                    int span = 8 - (~(slot - lastSlot) >>> 31);
                    for (int b = 0; b < span; b++) {
                      if ((word & 255L) < 128) {
                        Object element = keys[(slot << 3) + b];
                        // Elements that are not state objects are always kept; state objects only
                        // when they were read in reader kind 1 (composition).
                        if (!(element instanceof StateObjectImpl)
                            || PackedValueBridges.stateObjectReadIn(element, 1)) {
                          resolved.add(element);
                        }
                      }
                      word >>= 8;
                    }
                    if (span != 8) {
                      break;
                    }
                  }
                  if (slot == lastSlot) {
                    break;
                  }
                }
              }
            } else {
              for (Object element : tagged) {
                if (element instanceof StateObjectImpl && !PackedValueBridges.stateObjectReadIn(element, 1)) {
                  continue;
                }
                resolved.add(element);
              }
            }
            // deriveStateLocked is called while the lock is still held, and its result is kept as
            // the continuation to resume.
            waiter = HiddenMemberBridges.callHidden(site, "deriveStateLocked", new Class<?>[0]);
          }
        }
        // The continuation is resumed only after the synchronized block has exited, so it does not
        // run while stateLock is held.
        if (waiter != null) {
          ((CancellableContinuation) waiter).resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
      }
      case 13: {
        SafeCollector emitter = (SafeCollector) captured;
        int i0 = ((Integer) first).intValue();
        CoroutineContext.Element injector = (CoroutineContext.Element) second;
        CoroutineContext.Key key = injector.getKey();
        // Looks up the same key in the collector's context; the result is null when that context
        // has no element for the key.
        CoroutineContext.Element ctx = emitter.collectContext.get(key);
        // For the Job key, the emitting job must resolve through its scope-coroutine parents to
        // the collector's job; otherwise an IllegalStateException reports an emission from another
        // coroutine.
        if (key == Job.Key) {
          Job expectedJob = (Job) ctx;
          Job job = (Job) injector;
          Object resolved = null;
          // Walks up the parents until the expected job or a job without a parent handle.
          while (job != null) {
            // A job that is not a scope coroutine ends the walk, and a null handle ends it with no
            // job found.
            if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
              resolved = job;
              break;
            }
            ChildHandle handle = ((ScopeCoroutine) job).getParentHandle$kotlinx_coroutines_core();
            if (handle != null) {
              job = handle.getParent();
              continue;
            }
            job = null;
          }
          if (resolved != expectedJob) {
            throw new IllegalStateException(
                "Flow invariant is violated:\n"
                    + "\t\tEmission from another coroutine is detected.\n"
                    + "\t\tChild of "
                    + resolved
                    + ", expected child of "
                    + expectedJob
                    + ".\n"
                    + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                    + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
          }
          // A matching Job adds to the count only when the collector has one; when both are null,
          // the walk yields null and the count is unchanged.
          if (expectedJob != null) {
            i0++;
          }
        } else if (injector != ctx) {
          // An element that differs from the collector's sets the count to Integer.MIN_VALUE, and
          // later increments of one leave it negative.
          i0 = Integer.MIN_VALUE;
        } else {
          // A matching element adds one; for example, two matching elements fold a count of 0 up
          // to 2.
          i0++;
        }
        return Integer.valueOf(i0);
      }
      case 14: {
        ScrollableNode snake = (ScrollableNode) captured;
        float x = ((Float) first).floatValue();
        float y = ((Float) second).floatValue();
        // The scroll-by semantics action: the node's own suspend block scrolls by (x, y).
        Function2 scrollBy = (Function2) HiddenMemberBridges.newHidden(
            "androidx.compose.foundation.gestures.ScrollableNode$setScrollSemanticsActions$1$1",
            new Class<?>[] {ScrollableNode.class, float.class, float.class, Continuation.class},
            snake, x, y, null);
        // launch returns at once, so TRUE is returned before the scroll has run, whatever its
        // outcome.
        BuildersKt.launch(snake.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scrollBy);
        return Boolean.TRUE;
      }
      case 15: {
        Ref.LongRef list = (Ref.LongRef) captured;
        PointerInputChange index = (PointerInputChange) first;
        Offset version = (Offset) second;
        // The change is consumed first, then the offset is stored in the shared LongRef's element
        // as a single packed long.
        index.consume();
        list.element = version.getPackedValue();
        return Unit.INSTANCE;
      }
      case 16: {
        // Notifies the subscriber when the changed set contains an observed object. The registry
        // (lock, observedSet, known, subscriber) is a type no file of the tree or library declares:
        // its fields are read by name.
        Object site = captured;
        Set tagged = (Set) first;
        Snapshot state0 = (Snapshot) second;
        Object subscriber = null;
        // With no observed set, the check falls back to the known collection, where one element
        // shared with the changed set is enough.
        synchronized (AppDataBridges.readHiddenField(site, "lock")) {
          MutableScatterSet recordingCalls = (MutableScatterSet) AppDataBridges.readHiddenField(site, "observedSet");
          if (recordingCalls == null) {
            if (containsAny((Iterable) tagged, (Collection) AppDataBridges.readHiddenField(site, "known"))) {
              subscriber = AppDataBridges.readHiddenField(site, "subscriber");
            }
          } else {
            Object[] keys = recordingCalls.elements;
            long[] dm = recordingCalls.metadata;
            int lastSlot = dm.length - 2;
            if (lastSlot >= 0) {
              scan:
              for (int slot = 0; slot < dm.length; slot++) {
                long word = dm[slot];
                long statusBits = ~word << 7 & word & 0x8080808080808080L;
                if (statusBits != 0x8080808080808080L) {
                  int span = 8 - (~(slot - lastSlot) >>> 31);
                  for (int b = 0; b < span; b++) {
                    // The first observed object found in the changed set ends the whole scan
                    // through the labelled break.
                    if ((word & 255L) < 128 && tagged.contains(keys[(slot << 3) + b])) {
                      subscriber = AppDataBridges.readHiddenField(site, "subscriber");
                      break scan;
                    }
                    word >>= 8;
                  }
                  if (span != 8) {
                    break;
                  }
                }
                if (slot == lastSlot) {
                  break;
                }
              }
            }
          }
        }
        // The subscriber is notified outside the lock, at most once per call.
        if (subscriber != null) {
          ReflectiveCalls.call(subscriber, "onChanged", Unit.INSTANCE);
        }
        return Unit.INSTANCE;
      }
      case 17: {
        // Adds the changed set to the pending notifications with a compare-and-set retry loop.
        SnapshotStateObserver site = (SnapshotStateObserver) captured;
        Set tagged = (Set) first;
        Snapshot state0 = (Snapshot) second;
        AtomicReference listeners = (AtomicReference) AppDataBridges.readHiddenField(site, "pendingChanges");
        retry:
        while (true) {
          // Each pass rebuilds the next value from the current one, so sets added by other threads
          // in the meantime are kept.
          Object prior = listeners.get();
          Collection next;
          if (prior == null) {
            // The first notification stores the changed set itself; later ones pair it with the
            // stored set in a list or append to that list.
            next = (Collection) tagged;
          } else if (prior instanceof Set) {
            // For example, a stored set S and a new set T become the list [S, T]; a stored list
            // [S, T] with a new set U becomes [S, T, U].
            next = CollectionsKt.listOf(new Set[] {(Set) prior, tagged});
          } else {
            // Any other stored type is rejected with an exception rather than overwritten.
            if (!(prior instanceof List)) {
              throw new IllegalStateException("Unexpected notification");
            }
            next = CollectionsKt.plus((Collection) prior, CollectionsKt.listOf(tagged));
          }
          // compareAndSet is retried while the reference still holds prior; once another value has
          // been stored, the outer loop starts over from that value.
          while (!listeners.compareAndSet(prior, next)) {
            if (listeners.get() != prior) {
              continue retry;
            }
          }
          // Notifications are sent through the observer's executor after each successful add, but
          // only when draining finds changes.
          if ((Boolean) HiddenMemberBridges.callHidden(site, "drainChanges", new Class<?>[0])) {
            HiddenMemberBridges.callHidden(site, "sendNotifications", new Class<?>[0]);
          }
          return Unit.INSTANCE;
        }
      }
      case 18: {
        // Finds the first string of the list that occurs in the text at or after {@code from}.
        List source = (List) captured;
        CharSequence text = (CharSequence) first;
        int from = ((Integer) second).intValue();
        text.getClass();
        Pair found = null;
        search:
        {
          // A single string is searched with indexOf from the given start; otherwise every index
          // from the clamped start up to text.length() inclusive is tried, and at each index the
          // list's strings are tried in order.
          if (source.size() == 1) {
            int size = source.size();
            if (size == 0) {
              throw new NoSuchElementException("List is empty.");
            }
            if (size != 1) {
              throw new IllegalArgumentException("List has more than one element.");
            }
            String onlyMatch = (String) source.get(0);
            int index = StringsKt.indexOf(text, onlyMatch, from, false);
            if (index >= 0) {
              found = new Pair(Integer.valueOf(index), onlyMatch);
            }
          } else {
            // A negative start is clamped to 0; a start past the text's length leaves the range
            // empty and the result null, and an empty list also ends with null because no
            // candidate can match.
            from = from < 0 ? 0 : from;
            IntProgression range = new IntRange(from, text.length());
            int step = range.getStep();
            int last = range.getLast();
            if (step > 0 && from <= last || step < 0 && last <= from) {
              if (text instanceof String) {
                while (true) {
                  String result = null;
                  for (Object candidate : source) {
                    String item = (String) candidate;
                    // Compares the candidate with the text at from; for example, with candidates
                    // ab and b, text cab and start 0, index 0 fails and index 1 matches ab first.
                    if (item.regionMatches(0, (String) text, from, item.length())) {
                      result = item;
                      break;
                    }
                  }
                  if (result != null) {
                    found = new Pair(Integer.valueOf(from), result);
                    break search;
                  }
                  if (from == last) {
                    break;
                  }
                  from += step;
                }
              } else {
                while (true) {
                  String result = null;
                  for (Object candidate : source) {
                    String item = (String) candidate;
                    // Text that is not a String uses the Kotlin helper, with case-sensitive
                    // comparison.
                    if (StringsKt.regionMatchesImpl(item, 0, text, from, item.length(), false)) {
                      result = item;
                      break;
                    }
                  }
                  if (result != null) {
                    found = new Pair(Integer.valueOf(from), result);
                    break search;
                  }
                  if (from == last) {
                    break;
                  }
                  from += step;
                }
              }
            }
          }
        }
        // The match is returned as a pair of index and matched length, (1, 2) in the example
        // above, or null when nothing matched.
        if (found != null) {
          return new Pair(
              found.getFirst(), Integer.valueOf(((String) found.getSecond()).length()));
        }
        return null;
      }
      case 19: {
        char[] delimiters = (char[]) captured;
        CharSequence source = (CharSequence) first;
        int start = ((Integer) second).intValue();
        source.getClass();
        // Pairs the first index at or after start that holds any delimiter with length 1; for
        // example, delimiters , and ; in a,b from 0 give (1, 1), and no delimiter gives null.
        int index = StringsKt.indexOfAny(source, delimiters, start, false);
        return (index >= 0) ? new Pair(Integer.valueOf(index), Integer.valueOf(1)) : null;
      }
      case 21: {
        TextClassification clf = (TextClassification) captured;
        Composer composer = (Composer) first;
        composer.startReplaceGroup(950061013);
        // String.valueOf turns a null label into the string null instead of failing.
        String label = String.valueOf(clf.getLabel());
        composer.endReplaceGroup();
        return label;
      }
      case 22: {
        RemoteAction ai = (RemoteAction) captured;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        composer.startReplaceGroup(-1376593684);
        // The title is converted with toString inside the replace group, so a null title throws
        // NullPointerException before the group is ended.
        String title = ai.getTitle().toString();
        composer.endReplaceGroup();
        return title;
      }
      case 23: {
        // The composable's owner (its render(changed, composer)) is a type no file of the tree or
        // library declares: the method is called by name.
        Object scope = captured;
        // Calls render with the changed flags from updateChangedFlags(1) and the composer; the
        // second argument is not passed on.
        ReflectiveCalls.call(scope, "render", RecomposeScopeImplKt.updateChangedFlags(1), (Composer) first);
        return Unit.INSTANCE;
      }
      default: {
        Function1 callback = (Function1) captured;
        // Any kind without its own case, including values outside 0 to 23, calls the captured
        // function with the first argument only and returns Unit.
        callback.invoke(first);
        return Unit.INSTANCE;
      }
    }
  }

  /** Whether any element of items is in other. */
  private static boolean containsAny(Iterable items, Collection other) {
    // Stops at the first element of items found in other; an empty items gives false.
    for (Object item : items) {
      if (other.contains(item)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Kind 9's callback for each observed key: kind 2 of a merged one-argument lambda class
   * (SetCallback, over the changed set and the registry) that is in no file of the tree, and whose
   * body nothing in the tree describes.
   */
  private static Function1 observedKeyCallback(Set records, Object registry) {
    throw new IllegalStateException("ComposeLambdaDispatcher kind 9: its per-key callback (SetCallback kind 2) is in no file of the tree");
  }

  /**
   * Chooses the branch that apply runs, and is fixed at construction.
   */
  public final int kind;
  /**
   * The closed-over value, cast by each branch to the type that branch needs.
   */
  public final Object captured;
}
