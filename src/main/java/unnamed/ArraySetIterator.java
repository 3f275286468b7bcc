/*
 * Iterates a Set by position over the element array from
 * LibraryInternalsBridges.compactSetElements. The set's metadata is recorded at construction and
 * compared on each next and remove, so any change made outside this iterator fails through
 * concurrentModification. nextIndex is -1 once there is nothing left, and lastReturned is -1 when
 * remove is not allowed.
 */
package unnamed;

import java.util.Iterator;

public final class ArraySetIterator implements Iterator {
  public final java.util.Set list;
  public int nextIndex;
  public int lastReturned;
  public int expectedModCount;

  public ArraySetIterator(java.util.Set builder) {
    this.list = builder;
    this.expectedModCount = LibraryInternalsBridges.compactSetMetadata(builder);
    // An empty set starts exhausted, so hasNext is false at once.
    this.nextIndex = builder.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  @Override
  public final boolean hasNext() {
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    if (LibraryInternalsBridges.compactSetMetadata(list) == expectedModCount) {
      if (hasNext()) {
        int index = nextIndex;
        lastReturned = index;
        Object nextElement = LibraryInternalsBridges.compactSetElements(list)[index];
        int following = nextIndex + 1;
        // With size 3, returning index 2 gives following 3, which reaches the size, so nextIndex
        // becomes -1.
        nextIndex = following >= LibraryInternalsBridges.compactSetSize(list) ? -1 : following;
        return nextElement;
      }

      LibraryInternalsBridges.noSuchElement();
      return null;
    }

    LibraryInternalsBridges.concurrentModification();
    return null;
  }

  @Override
  public final void remove() {
    if (LibraryInternalsBridges.compactSetMetadata(list) == expectedModCount) {
      // lastReturned is reset to -1 below, so two remove calls with no next between them fail
      // here.
      com.google.common.base.Preconditions.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
      // This must match how far list.remove advances the set's metadata. Otherwise the next call
      // sees a mismatch and fails through LibraryInternalsBridges.concurrentModification.
      expectedModCount += 32;
      int i = lastReturned;
      list.remove(LibraryInternalsBridges.compactSetElements(list)[i]);
      // Steps back one position; when the iterator was already exhausted this takes nextIndex from
      // -1 to -2, and hasNext stays false.
      this.nextIndex--;
      lastReturned = -1;
    } else {
      LibraryInternalsBridges.concurrentModification();
    }
  }
}
