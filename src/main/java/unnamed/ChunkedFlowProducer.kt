/*
 * Splits an iterator's items into lists of up to size items, each starting step items after the
 * one before, and yields them to a sequence. When step is at least size, chunks are built directly
 * and the items between them are skipped. Otherwise, overlapping windows share a ring buffer that
 * grows toward size. Trailing windows shorter than size are still yielded.
 */
package unnamed

import java.util.ArrayList

internal class ChunkedFlowProducer<T>(
    private val size: Int,
    private val step: Int,
    private val source: Iterator<T>,
) {
    suspend fun SequenceScope<List<T>>.collect() {
        val initialCapacity = if (size > 1024) 1024 else size
        // With size 3 and step 5, gap is 2: items 1 to 7 give [1,2,3], skip 4 and 5, then give the
        // partial [6,7].
        val gap = step - size
        if (gap >= 0) {
            var chunk = ArrayList<T>(initialCapacity)
            var skip = 0
            while (source.hasNext()) {
                val item = source.next()
                if (skip > 0) {
                    skip -= 1
                } else {
                    chunk.add(item)
                    if (chunk.size == size) {
                        yield(chunk)
                        chunk = ArrayList(size)
                        skip = gap
                    }
                }
            }
            if (chunk.isNotEmpty()) {
                yield(chunk)
            }
        } else {
            // Overlapping windows are kept in a growing ring buffer.
            var ring = RingBuffer<T>(0, arrayOfNulls<Any?>(initialCapacity))
            while (source.hasNext()) {
                val item = source.next()
                val capacity = ring.capacity
                val elements = ring.buffer
                if (ring.size == capacity) {
                    error("ring buffer is full")
                }
                elements[(ring.startIndex + ring.size) % capacity] = item
                ring.size = ring.size + 1
                if (ring.size == capacity) {
                    if (ring.size < size) {
                        // Grows by half plus one, capped at size: with size 2000 the initial 1024
                        // becomes 1537, then 2000.
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > size) {
                            newCapacity = size
                        }
                        val newBuffer = if (ring.startIndex == 0) {
                            elements.copyOf(newCapacity)
                        } else {
                            ring.toArray(arrayOfNulls<Any?>(newCapacity))
                        }
                        ring = RingBuffer(ring.size, newBuffer)
                        continue
                    }
                    // A copy is yielded because removeFirst changes the ring right after.
                    yield(ArrayList(ring))
                    ring.removeFirst(step)
                }
            }
            // With size 3 and step 1, items 1 to 4 leave [3,4] in the ring, which is yielded here,
            // then [4] below.
            while (ring.size > step) {
                yield(ArrayList(ring))
                ring.removeFirst(step)
            }
            if (ring.isNotEmpty()) {
                yield(ring)
            }
        }
    }
}
