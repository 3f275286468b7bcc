package unnamed;

import android.os.BaseBundle;

import java.util.Comparator;
import java.util.Map;

/**
 * Chooses one of many orderings by kind. Each kind casts both arguments to its own type, so
 * passing another type throws ClassCastException. Only kinds 0 to 4 have shared instances.
 */
public final class SortComparator implements Comparator {
   public static final SortComparator FOCUS_TREE = new SortComparator(0);
   public static final SortComparator BOUNDS_ASC = new SortComparator(1);
   public static final SortComparator NODE_Z = new SortComparator(2);
   public static final SortComparator BOUNDS_DESC = new SortComparator(3);
   public static final SortComparator CONTENT_BOUNDS = new SortComparator(4);
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object object0, Object object1) {
      switch (this.kind) {
         // Nodes with a focus target sort before nodes without one, and two nodes without one
         // compare equal. When both have one, their modifiers are ordered by depth where their
         // ancestor chains first differ.
         case 0: {
            FocusNode first = (FocusNode) object0;
            FocusNode second = (FocusNode) object1;
            boolean firstHasTarget = CollectionUtils.hasFocusTarget(first);
            int result = 0;
            if (firstHasTarget && CollectionUtils.hasFocusTarget(second)) {
               DrawContext firstModifier = FocusTraversal.findFocusModifier(first);
               DrawContext secondModifier = FocusTraversal.findFocusModifier(second);
               // Equal modifiers leave the result at 0.
               if (!Equality.areEqual(firstModifier, secondModifier)) {
                  // Ancestor chains, stored root first.
                  Object[] firstPath = new DrawContext[16];
                  int firstCount = 0;
                  // Each ancestor is inserted at index 0 and the rest shift right, so the chain
                  // ends up root first. Capacity doubles when full; for example, the 17th ancestor
                  // grows the array from 16 to 32.
                  for (; firstModifier != null; firstModifier = firstModifier.getParent()) {
                     int needed = firstCount + 1;
                     if (firstPath.length < needed) {
                        int length = firstPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(firstPath, 0, grown, 0, length);
                        firstPath = grown;
                     }
                     if (firstCount != 0) {
                        System.arraycopy(firstPath, 0, firstPath, 1, firstCount);
                     }
                     firstPath[0] = firstModifier;
                     firstCount++;
                  }

                  Object[] secondPath = new DrawContext[16];
                  int secondCount = 0;
                  for (; secondModifier != null; secondModifier = secondModifier.getParent()) {
                     int needed = secondCount + 1;
                     if (secondPath.length < needed) {
                        int length = secondPath.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(secondPath, 0, grown, 0, length);
                        secondPath = grown;
                     }
                     if (secondCount != 0) {
                        System.arraycopy(secondPath, 0, secondPath, 1, secondCount);
                     }
                     secondPath[0] = secondModifier;
                     secondCount++;
                  }

                  // Only the shared prefix is scanned. last is -1 when either chain is empty.
                  int last = Math.min(firstCount - 1, secondCount - 1);
                  if (last >= 0) {
                     int index = 0;
                     while (true) {
                        if (!Equality.areEqual(firstPath[index], secondPath[index])) {
                           // The first entry where the chains differ decides the order, by depth.
                           return Equality.compareInts(((DrawContext) firstPath[index]).getDepth(), ((DrawContext) secondPath[index]).getDepth());
                        }
                        if (index == last) {
                           break;
                        }
                        index++;
                     }
                  }
                  // Reached when one chain is a prefix of the other or a chain is empty. After the
                  // log call the result is still 0.
                  ErrorLog.error("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else if (CollectionUtils.hasFocusTarget(first)) {
               result = -1;
            } else if (CollectionUtils.hasFocusTarget(second)) {
               result = 1;
            }
            return result;
         }
         // Orders by left, then top, then bottom, then right, all ascending. Float.compare puts
         // NaN after every number and -0.0 before 0.0.
         case 1: {
            Bounds firstBounds = ((LayoutNode2) object0).getBounds();
            Bounds secondBounds = ((LayoutNode2) object1).getBounds();
            int comparison = Float.compare(firstBounds.left, secondBounds.left);
            if (comparison == 0) {
               comparison = Float.compare(firstBounds.top, secondBounds.top);
               if (comparison == 0) {
                  comparison = Float.compare(firstBounds.bottom, secondBounds.bottom);
                  if (comparison == 0) {
                     comparison = Float.compare(firstBounds.right, secondBounds.right);
                  }
               }
            }
            return comparison;
         }
         case 2: {
            DrawContext first = (DrawContext) object0;
            DrawContext second = (DrawContext) object1;
            // Higher level comes first. A tie falls back to hashCode, so distinct objects compare
            // equal only when their hash codes collide.
            int comparison = Equality.compareInts(second.level, first.level);
            return comparison == 0 ? Equality.compareInts(first.hashCode(), second.hashCode()) : comparison;
         }
         // Orders by right descending, then top and bottom ascending, then left descending.
         case 3: {
            Bounds firstBounds = ((LayoutNode2) object0).getBounds();
            Bounds secondBounds = ((LayoutNode2) object1).getBounds();
            int comparison = Float.compare(secondBounds.right, firstBounds.right);
            if (comparison == 0) {
               comparison = Float.compare(firstBounds.top, secondBounds.top);
               if (comparison == 0) {
                  comparison = Float.compare(firstBounds.bottom, secondBounds.bottom);
                  if (comparison == 0) {
                     comparison = Float.compare(secondBounds.left, firstBounds.left);
                  }
               }
            }
            return comparison;
         }
         case 4: {
            PositionedItem first = (PositionedItem) object0;
            PositionedItem second = (PositionedItem) object1;
            // Orders by top, then bottom. The item must be a Bounds.
            int comparison = Float.compare(((Bounds) first.item).top, ((Bounds) second.item).top);
            return comparison == 0 ? Float.compare(((Bounds) first.item).bottom, ((Bounds) second.item).bottom) : comparison;
         }
         case 5:
            return ComposeRuntime.sortKey(((MediaItem) object0).title).compareTo(ComposeRuntime.sortKey(((MediaItem) object1).title));
         case 6: {
            // A null sortValue counts as Integer.MAX_VALUE, so it sorts after every Integer value.
            Comparable fallback = Integer.MAX_VALUE;
            Comparable firstRaw = ((SongItem) object0).item.sortValue;
            Comparable firstValue = firstRaw == null ? fallback : firstRaw;
            Comparable secondRaw = ((SongItem) object1).item.sortValue;
            return firstValue.compareTo(secondRaw != null ? secondRaw : fallback);
         }
         case 7:
            return Integer.valueOf(((SortKey2) object0).order).compareTo(((SortKey2) object1).order);
         case 8:
            return Integer.valueOf(((SortKey2) object0).order).compareTo(((SortKey2) object1).order);
         case 9: {
            // A missing label text gives an empty key, which sorts first.
            String firstText = ComparatorUtils.textOf(((SongItem) object0).item.label);
            String secondKey = null;
            Comparable firstKey;
            if (firstText != null) {
               firstKey = ComparatorUtils.collationKey(firstText);
            } else {
               firstKey = null;
            }
            String empty = "";
            if (firstKey == null) {
               firstKey = "";
            }
            String secondText = ComparatorUtils.textOf(((SongItem) object1).item.label);
            if (secondText != null) {
               secondKey = ComparatorUtils.collationKey(secondText);
            }
            return firstKey.compareTo(secondKey != null ? secondKey : empty);
         }
         case 10:
            // Longer strings come first.
            return Integer.valueOf(((String) object1).length()).compareTo(((String) object0).length());
         case 11: {
            DrawContext first = (DrawContext) object0;
            DrawContext second = (DrawContext) object1;
            // Level ascending, the reverse of kind 2, with the same hashCode tie-break.
            int comparison = Equality.compareInts(first.level, second.level);
            return comparison == 0 ? Equality.compareInts(first.hashCode(), second.hashCode()) : comparison;
         }
         case 12:
            return ComparatorUtils.compare(FolderScreenKt.getSectionLetter((SongItem) object0), FolderScreenKt.getSectionLetter((SongItem) object1));
         case 13: {
            // "#" sorts after all letters.
            String firstLetter = AppUtilsKt.getIndexLetter((SongItem) object0);
            String firstKey = Equality.areEqual(firstLetter, "#") ? "ZZZ" : firstLetter;
            String secondLetter = AppUtilsKt.getIndexLetter((SongItem) object1);
            return ComparatorUtils.compare(firstKey, !Equality.areEqual(secondLetter, "#") ? secondLetter : "ZZZ");
         }
         case 14:
            // Highest rating comes first.
            return Long.valueOf(AppUtilsKt.getRating((SongItem) object1)).compareTo(AppUtilsKt.getRating((SongItem) object0));
         case 15:
            // Most played comes first.
            return Long.valueOf(AppUtilsKt.getPlayCount((SongItem) object1)).compareTo(AppUtilsKt.getPlayCount((SongItem) object0));
         case 16: {
            BaseBundle secondExtras = ((SongItem) object1).item.extras;
            // Newest generation comes first. Missing extras or a missing key count as 0 and sort
            // last.
            Long secondAdded = secondExtras != null ? secondExtras.getLong("com.draberen.music.extra.GENERATION_ADDED", 0L) : 0L;
            BaseBundle firstExtras = ((SongItem) object0).item.extras;
            return secondAdded.compareTo(Long.valueOf(firstExtras != null
                  ? firstExtras.getLong("com.draberen.music.extra.GENERATION_ADDED", 0L) : 0L));
         }
         case 17:
            // Higher version comes first.
            return Long.valueOf(((Versioned) object1).version).compareTo(((Versioned) object0).version);
         case 18: {
            Long firstTime = ((TimedItem) object0).time;
            // A null time counts as Long.MAX_VALUE: it sorts last and ties with a real
            // Long.MAX_VALUE.
            Comparable firstValue = firstTime != null ? firstTime.longValue() : Long.MAX_VALUE;
            Long secondTime = ((TimedItem) object1).time;
            return firstValue.compareTo(secondTime != null ? secondTime.longValue() : Long.MAX_VALUE);
         }
         case 19:
            return Integer.valueOf(((PlaylistEntry2) object0).sortOrder).compareTo(((PlaylistEntry2) object1).sortOrder);
         case 20:
            return Integer.valueOf(((PlaylistEntry2) object0).sortOrder).compareTo(((PlaylistEntry2) object1).sortOrder);
         case 21:
            return Integer.valueOf(((PlaylistEntry2) object0).sortOrder).compareTo(((PlaylistEntry2) object1).sortOrder);
         case 22:
            return Integer.valueOf(((PlaylistEntry2) object0).sortOrder).compareTo(((PlaylistEntry2) object1).sortOrder);
         case 23:
            return ComparatorUtils.compare((Integer) ((Map.Entry) object0).getKey(), (Integer) ((Map.Entry) object1).getKey());
         case 24:
            return ComparatorUtils.compare((Integer) ((Map.Entry) object0).getKey(), (Integer) ((Map.Entry) object1).getKey());
         case 25:
            return ComparatorUtils.compare(((Named) object0).name, ((Named) object1).name);
         // Any kind outside 0 to 25 uses the title order.
         default:
            return ComparatorUtils.compare(((Titled) object0).title, ((Titled) object1).title);
      }
   }
}
