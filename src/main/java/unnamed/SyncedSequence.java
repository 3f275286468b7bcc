package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A nested sequence that merges its changes into the parent on apply. The parent counts open
 * nested sequences through nestedActivated and nestedDeactivated (a copy of Compose's
 * NestedMutableSnapshot).
 */
public final class SyncedSequence extends MutableSnapshot {
    public final MutableSnapshot parent;
    public boolean released;

    public SyncedSequence(long handle, SnapshotIdSet layerSpec, Function1 act1, Function1 act2, MutableSnapshot parent) {
        super(handle, layerSpec, act1, act2);
        this.parent = parent;
        // Each registration here must be matched by exactly one nestedDeactivated call. The
        // released flag enforces this.
        parent.nestedActivated$runtime(this);
    }

    @Override
    public void dispose() {
        if (!getDisposed$runtime()) {
            super.dispose();
            // The flag makes the parent be notified once, even when both dispose and apply run.
            if (!released) {
                released = true;
                this.parent.nestedDeactivated$runtime(this);
            }
        }
    }

    @Override
    public SnapshotApplyResult apply() {
        Map map;
        // If the parent is already applied or disposed, nothing is merged and the parent is not
        // notified.
        if (this.parent.getApplied$runtime() || this.parent.getDisposed$runtime()) {
            return new SnapshotApplyResult.Failure(this);
        }
        MutableScatterSet checkpoint = getModified$runtime();
        long id = getSnapshotId();
        if (checkpoint != null) {
            // Merges are collected before the lock is taken.
            map = (Map) HiddenMemberBridges.callHiddenStatic(SnapshotKt.class.getName(), "optimisticMerges", new Class<?>[] {long.class, MutableSnapshot.class, SnapshotIdSet.class}, this.parent.getSnapshotId(), this, this.parent.getInvalid$runtime());
        } else {
            map = null;
        }
        Object lock = SnapshotKt.getLock();
        synchronized (lock) {
            HiddenMemberBridges.callHiddenStatic(SnapshotKt.class.getName(), "validateOpen", new Class<?>[] {Snapshot.class}, this);
            if (checkpoint != null && checkpoint.getSize() != 0) {
                SnapshotApplyResult result = innerApplyLocked$runtime(this.parent.getSnapshotId(), checkpoint, map, parent.getInvalid$runtime());
                // A non-empty result returns early. The parent is left unchanged and this sequence
                // is not marked applied.
                if (!result.equals(SnapshotApplyResult.Success.INSTANCE)) {
                    return result;
                }
                // Hand the recorded changes on to the parent
                MutableScatterSet parentCheckpoint = parent.getModified$runtime();
                if (parentCheckpoint != null) {
                    parentCheckpoint.addAll(checkpoint);
                } else {
                    // The checkpoint passes to the parent and is cleared here, so only one owner
                    // holds it.
                    parent.setModified$runtime(checkpoint);
                    setModified$runtime(null);
                }
            } else {
                closeAndReleasePinning$runtime();
            }

            // If the parent's id is below this id, the parent advances before adopting this id.
            if (Long.compare(parent.getSnapshotId(), id) < 0) {
                parent.advance$runtime();
            }
            parent.setInvalid$runtime(parent.getInvalid$runtime().clear(id).andNot(getPreviousIds$runtime()));
            parent.recordPrevious$runtime(id);

            // Move this sequence's pin handle to the parent
            // -1 marks that no pin handle is held. It is cleared before the handle moves to the
            // parent, so only one side ever holds it.
            int handle = takeoverPinnedSnapshot$runtime();
            if (handle >= 0) {
                int[] handles = parent.getPreviousPinnedSnapshots$runtime();
                int length = handles.length;
                int[] grown = Arrays.copyOf(handles, length + 1);
                grown[length] = handle;
                parent.setPreviousPinnedSnapshots$runtime(grown);
            }

            SnapshotIdSet layers = getPreviousIds$runtime();
            synchronized (lock) {
                parent.setPreviousIds$runtime(parent.getPreviousIds$runtime().or(layers));
            }

            // Append the handles pinned by this sequence to the parent's
            int[] pinned = getPreviousPinnedSnapshots$runtime();
            // Example: parent [3, 5] and this [7] give [3, 5, 7]. An empty parent takes this array
            // without copying.
            if (pinned.length != 0) {
                int[] parentPinned = parent.getPreviousPinnedSnapshots$runtime();
                if (parentPinned.length != 0) {
                    int length = parentPinned.length;
                    int length1 = pinned.length;
                    int[] combined = Arrays.copyOf(parentPinned, length + length1);
                    System.arraycopy(pinned, 0, combined, length, length1);
                    pinned = combined;
                }
                parent.setPreviousPinnedSnapshots$runtime(pinned);
            }
        }

        // The sequence is marked applied only after its changes have been merged into the parent.
        setApplied$runtime(true);
        if (!this.released) {
            this.released = true;
            this.parent.nestedDeactivated$runtime(this);
        }
        return SnapshotApplyResult.Success.INSTANCE;
    }
}
