package unnamed

/**
 * Yields the explicit pages of a [BitPageSource], followed by the pages
 * marked in its head and tail bitmaps.
 */
fun collectBitPages(
    source: BitPageSource,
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
