/*
 * Walks a map-backed multimap in three ways and keeps the multimap's totalSize in step when
 * elements are removed. Kinds 0 and 1 walk the backing map's entries. Their next saves what remove
 * needs in lastReturned, and remove subtracts that value collection's size before clearing it.
 * Kind 2 wraps one CollectionHolder's collection. Before each hasNext and next it checks that the
 * holder still holds the same collection object it saw at construction. Its remove takes one from
 * the total and lets the holder drop itself if it is now empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// kind 0 walks map entries, kind 1 walks map keys, kind 2 walks the values of one wrapped collection
public class CompositeIterator implements Iterator {
   public final int kind;
   public final Object owner;
   /**
    * For kind 0 this holds the value collection of the last entry, and for kind 1 the last entry
    * itself. For kind 2 it holds the collection captured at construction, which checkModification
    * compares by identity. A null here means remove is not allowed.
    */
   public Object lastReturned;
   public final Iterator delegate;

   public CompositeIterator(CollectionHolder holder) {
      this.kind = 2;
      this.owner = holder;
      Collection collection = holder.delegate;
      this.lastReturned = collection;
      // A List yields a ListIterator, the same iterator type the ListHolder constructor takes.
      this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
   }

   public CompositeIterator(ListHolder holder, ListIterator iterator) {
      this.kind = 2;
      this.owner = holder;
      this.lastReturned = holder.delegate;
      this.delegate = iterator;
   }

   public CompositeIterator(KeySetOwner keys, Iterator iterator) {
      this.kind = 1;
      this.delegate = iterator;
      // lastReturned starts null here and in the kind 0 constructor, so remove before the first
      // next fails the checkState.
      this.owner = keys;
   }

   public CompositeIterator(MultimapEntryMap entries) {
      this.kind = 0;
      this.owner = entries;
      this.delegate = entries.backingMap.entrySet().iterator();
   }

   public void checkModification() {
      CollectionHolder holder = (CollectionHolder) this.owner;
      // refresh runs first so that holder.delegate is current before the comparison. If the holder
      // has swapped in a different collection object, the identity test fails.
      holder.refresh();
      if (holder.delegate == (Collection) this.lastReturned) {
         return;
      }
      ErrorLog.concurrentModification();
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.delegate.hasNext();
         case 1:
            return this.delegate.hasNext();
         default:
            this.checkModification();
            return this.delegate.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) this.delegate.next();
            this.lastReturned = (Collection) entry.getValue();
            return ((MultimapEntryMap) this.owner).wrapEntry(entry);
         }
         case 1: {
            Map.Entry entry = (Map.Entry) this.delegate.next();
            this.lastReturned = entry;
            return entry.getKey();
         }
         default:
            this.checkModification();
            return this.delegate.next();
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0: {
            // checkState throws IllegalStateException when lastReturned is null, that is, before
            // any next or right after a remove.
            com.google.common.base.Preconditions.checkState(this.lastReturned != null, "no calls to next() since the last call to remove()");
            this.delegate.remove();
            MapBackedMultimap multimap = ((MultimapEntryMap) this.owner).multimap;
            // The size is taken before clear, since it would be zero afterwards. Example:
            // totalSize 10 and a removed key with 3 values leaves 7.
            multimap.totalSize -= ((Collection) this.lastReturned).size();
            ((Collection) this.lastReturned).clear();
            this.lastReturned = null;
            return;
         }
         case 1: {
            com.google.common.base.Preconditions.checkState(this.lastReturned != null, "no calls to next() since the last call to remove()");
            // The values come from the saved entry, not the iterator, because the iterator's
            // current position belongs to the entry being removed.
            Collection values = (Collection) ((Map.Entry) this.lastReturned).getValue();
            this.delegate.remove();
            MapBackedMultimap multimap = ((KeySetOwner) this.owner).multimap;
            multimap.totalSize -= values.size();
            values.clear();
            this.lastReturned = null;
            return;
         }
         default: {
            this.delegate.remove();
            CollectionHolder holder = (CollectionHolder) this.owner;
            // Only one element left the wrapped collection, so the total drops by exactly one.
            --holder.multimap.totalSize;
            holder.removeIfEmpty();
            return;
         }
      }
   }
}
