/*
 * Wraps an optional parent SnapshotState. Most queries are forwarded to that parent, or to
 * SnapshotManager.global when there is none. At construction it merges the given Invokable with
 * the parent's period id (or the global observer) through SnapshotManager.mergeObservers and keeps
 * the result as its own period id. createPeriod merges again with each caller's id, then either
 * passes that id to the delegate or wraps the delegate's plain period with it, depending on
 * useSourceTimeline.
 */
package unnamed;

public final class DeferredMediaSource extends SnapshotState {
    public final SnapshotState source;
    public final boolean useSourceTimeline;
    public final boolean releaseSourceOnRelease;
    public Invokable mediaPeriodId;
    public final long creationTimeUs;

    public DeferredMediaSource(SnapshotState snapshotState, Invokable invokable, boolean useSourceTimeline, boolean releaseSourceOnRelease) {
        super(0L, SnapshotIds.EMPTY);

        SnapshotLock lock = SnapshotManager.lock;
        this.source = snapshotState;
        this.useSourceTimeline = useSourceTimeline;
        this.releaseSourceOnRelease = releaseSourceOnRelease;
        Invokable parentPeriodId;
        // Falls back to the global observer when there is no parent, or the parent reports no
        // period id.
        if (snapshotState == null || (parentPeriodId = snapshotState.getPeriodId()) == null) {
            parentPeriodId = SnapshotManager.global.observer;
        }
        this.mediaPeriodId = SnapshotManager.mergeObservers(invokable, parentPeriodId, useSourceTimeline);
        // Captured once here and not updated afterwards.
        this.creationTimeUs = TimeSource.now();
    }

    @Override
    public final void release() {
        // This instance is marked released even when the parent is left alive.
        this.released = true;
        // The parent is released only when releaseSourceOnRelease was set at construction.
        if (this.releaseSourceOnRelease) {
            SnapshotState snapshotState = this.source;
            if (snapshotState != null) {
                snapshotState.release();
            }
        }
    }

    /**
     * Every forwarding method goes through this, so a wrapper built without a parent talks to
     * SnapshotManager.global.
     */
    public final SnapshotState getDelegate() {
        SnapshotState snapshotState = this.source;
        if (snapshotState == null) {
            snapshotState = SnapshotManager.global;
        }
        return snapshotState;
    }

    @Override
    public final SnapshotIds getTrackGroups() {
        return getDelegate().getTrackGroups();
    }

    @Override
    public final Invokable getPeriodId() {
        return this.mediaPeriodId;
    }

    @Override
    public final boolean isPrepared() {
        return getDelegate().isPrepared();
    }

    @Override
    public final long getBufferedPositionUs() {
        return getDelegate().getBufferedPositionUs();
    }

    @Override
    public final Invokable getCompleteMediaSource() {
        // No complete source is reported, whatever the delegate holds.
        return null;
    }

    @Override
    public final void maybeThrowPrepareError() {
        NodeWalker.unsupported();
        throw null;
    }

    @Override
    public final void maybeThrowSourceError() {
        NodeWalker.unsupported();
        throw null;
    }

    @Override
    public final void reevaluateBuffer() {
        getDelegate().reevaluateBuffer();
    }

    @Override
    public final void selectTracks(SnapshotObserver observer) {
        getDelegate().selectTracks(observer);
    }

    @Override
    public final SnapshotState createPeriod(Invokable invokable) {
        // The caller's id is always merged with this wrapper's own id, and the flag is forced to
        // true.
        Invokable mergedPeriodId = SnapshotManager.mergeObservers(invokable, this.mediaPeriodId, true);
        if (this.useSourceTimeline) {
            return getDelegate().createPeriod(mergedPeriodId);
        }
        // Without the source timeline, the delegate creates its period with no id, and the merged
        // id is applied by wrapping the result.
        return SnapshotManager.wrapWithObserver(getDelegate().createPeriod(null), mergedPeriodId, true);
    }
}
