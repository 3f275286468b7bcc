package com.draberen.music.data.library;

import kotlin.jvm.internal.Intrinsics;

/**
 * The single row of library_index_snapshot. Its id column is always written as 0, so the entity
 * carries only the key of the scan the index was built from and when it was written.
 */
public final class IndexSnapshot {
    public final String snapshotKey;
    public final long updatedAt;

    public IndexSnapshot(String snapshotKey, long updatedAt) {
        snapshotKey.getClass();
        this.snapshotKey = snapshotKey;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexSnapshot)) return false;
        IndexSnapshot o = (IndexSnapshot) other;
        return Intrinsics.areEqual(snapshotKey, o.snapshotKey) && updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        return snapshotKey.hashCode() * 31 + Long.hashCode(updatedAt);
    }

    @Override
    public String toString() {
        return "IndexSnapshot(snapshotKey=" + snapshotKey + ", updatedAt=" + updatedAt + ")";
    }
}
