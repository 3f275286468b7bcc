package unnamed;

import java.util.Iterator;

public final class ArraySetIterator implements Iterator {
  public final cu list;
  public int nextIndex;
  public int lastReturned;
  public int expectedModCount;

  public ArraySetIterator(cu builder) {
    this.list = builder;
    this.expectedModCount = builder.l;
    // nextIndex below zero means exhausted, so an empty list starts exhausted.
    this.nextIndex = builder.isEmpty() ? -1 : 0;
    this.lastReturned = -1;
  }

  @Override
  public final boolean hasNext() {
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    if (list.l == expectedModCount) {
      if (hasNext()) {
        int index = nextIndex;
        lastReturned = index;
        Object nextElement = list.e()[index];
        int following = nextIndex + 1;
        nextIndex = following >= list.m ? -1 : following;
        return nextElement;
      }

      tc0.m();
      return null;
    }

    kr1.d();
    return null;
  }

  @Override
  public final void remove() {
    if (list.l == expectedModCount) {
      com.google.common.base.Preconditions.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
      // This must match how far list.remove advances l. Otherwise the next call sees a mismatch
      // and fails through kr1.d.
      expectedModCount += 32;
      int i = lastReturned;
      list.remove(list.e()[i]);
      // Later elements shift down one place. Removing the last element leaves a negative index,
      // which stays exhausted.
      this.nextIndex--;
      lastReturned = -1;
    } else {
      kr1.d();
    }
  }
}
