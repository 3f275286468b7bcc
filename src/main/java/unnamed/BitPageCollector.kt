package unnamed

// The served androidx.compose.runtime.snapshots.SnapshotIdSet is Kotlin-internal, so it is taken
// as the Iterable<Long> it implements; it keeps these fields private: read through DispatchBridges
// under their real names.
private val Iterable<Long>.pages: LongArray? get() = readHiddenField(this, "belowBound") as LongArray?
private val Iterable<Long>.headBits: Long get() = readHiddenField(this, "lowerSet") as Long
private val Iterable<Long>.tailBits: Long get() = readHiddenField(this, "upperSet") as Long
private val Iterable<Long>.base: Long get() = readHiddenField(this, "lowerBound") as Long

/**
 * Yields the explicit pages of a [SnapshotIdSet] (its ids below the bound), followed by the pages
 * marked in its head and tail bitmaps.
 */
fun collectBitPages(
    source: Iterable<Long>,
): Sequence<Long> = sequence {
    // Explicit pages
    source.pages?.forEach { yield(it) }

    // Head bitmap (lowest 64 pages)
    val head = source.headBits
    // Zero means no pages are marked.
    if (head != 0L) {
        for (b in 0 until 64) {
            // 1L keeps the mask 64-bit; bit 3 yields base + 3.
            if ((head and (1L shl b)) != 0L) {
                yield(source.base + b)
            }
        }
    }

    // Tail bitmap (next 64 pages)
    val tail = source.tailBits
    if (tail != 0L) {
        for (b in 0 until 64) {
            if ((tail and (1L shl b)) != 0L) {
                // Tail bit 0 yields base + 64.
                yield(source.base + 64 + b)
            }
        }
    }
}
