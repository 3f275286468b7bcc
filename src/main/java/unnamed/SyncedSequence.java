package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A nested sequence that merges its changes into the parent on commit. The parent counts open
 * nested sequences through onNestedCreated and onNestedReleased.
 */
public final class SyncedSequence extends BaseSequence {
    public final BaseSequence parent;
    public boolean released;

    public SyncedSequence(long handle, LayerSpec layerSpec, Action act1, Action act2, BaseSequence parent) {
        super(handle, layerSpec, act1, act2);
        this.parent = parent;
        // Each registration here must be matched by exactly one onNestedReleased call. The
        // released flag enforces this.
        parent.onNestedCreated();
    }

    @Override
    public void release() {
        if (!disposed) {
            super.release();
            // The flag makes the parent be notified once, even when both release and commit run.
            if (!released) {
                released = true;
                this.parent.onNestedReleased();
            }
        }
    }

    @Override
    public ResultKt commit() {
        HashMap map;
        // If the parent is already applied or disposed, nothing is merged and the parent is not
        // notified.
        if (this.parent.applied || this.parent.disposed) {
            return new ResultWrapper(this);
        }
        Checkpoint checkpoint = this.checkpoint;
        long id = this.snapshotId;
        if (checkpoint != null) {
            // Merges are collected before the lock is taken.
            map = SnapshotManager.collectMerges(this.parent.getId(), this, this.parent.getLayers());
        } else {
            map = null;
        }
        Object lock = SnapshotManager.lock;
        synchronized (lock) {
            SnapshotManager.checkOpen(this);
            if (checkpoint != null && checkpoint.size != 0) {
                ResultKt result = applyChanges(this.parent.getId(), checkpoint, map, parent.getLayers());
                // A non-empty result returns early. The parent is left unchanged and this sequence
                // is not marked applied.
                if (!result.equals(EmptyBehavior.instance)) {
                    return result;
                }
                // Hand the recorded changes on to the parent
                Checkpoint parentCheckpoint = parent.getCheckpoint();
                if (parentCheckpoint != null) {
                    parentCheckpoint.addAll(checkpoint);
                } else {
                    // The checkpoint passes to the parent and is cleared here, so only one owner
                    // holds it.
                    parent.setCheckpoint(checkpoint);
                    this.checkpoint = null;
                }
            } else {
                discardChanges();
            }

            // If the parent's id is below this id, the parent advances before adopting this id.
            if (ViewUtils.compare(parent.getId(), id) < 0) {
                parent.advance();
            }
            parent.setLayers(parent.getLayers().without(id).merge(this.ownLayers));
            parent.setId(id);

            // Move this sequence's pin handle to the parent
            int handle = this.pinHandle;
            // -1 marks that no pin handle is held. It is cleared before the handle moves to the
            // parent, so only one side ever holds it.
            this.pinHandle = -1;
            if (handle >= 0) {
                int[] handles = parent.pinnedHandles;
                int length = handles.length;
                int[] grown = Arrays.copyOf(handles, length + 1);
                grown[length] = handle;
                parent.pinnedHandles = grown;
            }

            LayerSpec layers = this.ownLayers;
            synchronized (lock) {
                parent.ownLayers = parent.ownLayers.union(layers);
            }

            // Append the handles pinned by this sequence to the parent's
            int[] pinned = this.pinnedHandles;
            // Example: parent [3, 5] and this [7] give [3, 5, 7]. An empty parent takes this array
            // without copying.
            if (pinned.length != 0) {
                int[] parentPinned = parent.pinnedHandles;
                if (parentPinned.length != 0) {
                    int length = parentPinned.length;
                    int length1 = pinned.length;
                    int[] combined = Arrays.copyOf(parentPinned, length + length1);
                    System.arraycopy(pinned, 0, combined, length, length1);
                    pinned = combined;
                }
                parent.pinnedHandles = pinned;
            }
        }

        // The sequence is marked applied only after its changes have been merged into the parent.
        applied = true;
        if (!this.released) {
            this.released = true;
            this.parent.onNestedReleased();
        }
        return EmptyBehavior.instance;
    }
}
