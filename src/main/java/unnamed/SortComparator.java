/*
 * One comparator whose kind, fixed at construction, selects the ordering used by compare. The
 * orderings cover focus nodes, semantics bounds, layout nodes, annotated ranges, media items,
 * playlist entries, map entries and Room table info. Each case casts both arguments to the type it
 * expects, so arguments of another type throw ClassCastException. Several cases sort in descending
 * order by comparing the arguments in swapped order.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.util.TableInfo;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
   /**
    * Named instances cover kinds 0 to 4; other orderings are created by passing their kind number.
    */
   public static final SortComparator FOCUS_TREE = new SortComparator(0);
   public static final SortComparator BOUNDS_ASC = new SortComparator(1);
   public static final SortComparator NODE_Z = new SortComparator(2);
   public static final SortComparator BOUNDS_DESC = new SortComparator(3);
   public static final SortComparator CONTENT_BOUNDS = new SortComparator(4);
   /**
    * Selects the case in compare; any value outside 0 to 25 falls through to the table-index name
    * ordering.
    */
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object object0, Object object1) {
      switch (this.kind) {
         // An eligible node sorts before an ineligible one, and two ineligible nodes compare
         // equal. Two eligible nodes compare by their position in the layout tree.
         case 0: {
            FocusTargetNode first = (FocusTargetNode) object0;
            FocusTargetNode second = (FocusTargetNode) object1;
            boolean firstHasTarget = FocusTraversalKt.isEligibleForFocusSearch(first);
            int result = 0;
            if (firstHasTarget && FocusTraversalKt.isEligibleForFocusSearch(second)) {
               LayoutNode firstModifier = DelegatableNodeKt.requireLayoutNode(first);
               LayoutNode secondModifier = DelegatableNodeKt.requireLayoutNode(second);
               // Two focus nodes on the same layout node compare equal, because result stays 0.
               if (!Intrinsics.areEqual(firstModifier, secondModifier)) {
                  // Ancestor chains, stored root first.
                  Object[] firstPath = new LayoutNode[16];
                  int firstCount = 0;
                  // Shifts the chain right and puts each parent at slot 0, so the root ends up
                  // first. A full array doubles, so a 17th entry grows 16 slots to 32.
                  for (; firstModifier != null; firstModifier = firstModifier.getParent$ui_release()) {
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

                  Object[] secondPath = new LayoutNode[16];
                  int secondCount = 0;
                  // Builds the second chain the same way, root first.
                  for (; secondModifier != null; secondModifier = secondModifier.getParent$ui_release()) {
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

                  // Compares only as far as the shorter chain reaches; chains of 3 and 5 entries
                  // are checked at indices 0 to 2.
                  int last = Math.min(firstCount - 1, secondCount - 1);
                  if (last >= 0) {
                     int index = 0;
                     while (true) {
                        if (!Intrinsics.areEqual(firstPath[index], secondPath[index])) {
                           // The first entry where the chains differ decides the order, by place
                           // order.
                           return Intrinsics.compare(((LayoutNode) firstPath[index]).getPlaceOrder$ui_release(), ((LayoutNode) secondPath[index]).getPlaceOrder$ui_release());
                        }
                        if (index == last) {
                           break;
                        }
                        index++;
                     }
                  }
                  // Reached when one chain is a prefix of the other or a chain is empty.
                  throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
               }
            } else if (FocusTraversalKt.isEligibleForFocusSearch(first)) {
               result = -1;
            } else if (FocusTraversalKt.isEligibleForFocusSearch(second)) {
               result = 1;
            }
            return result;
         }
         case 1: {
            // Left, then top, then bottom, then right, all ascending. With equal left 10 and top 5
            // and bottoms 20 and 30, the first node sorts before the second.
            Rect firstBounds = ((SemanticsNode) object0).getBoundsInWindow();
            Rect secondBounds = ((SemanticsNode) object1).getBoundsInWindow();
            int comparison = Float.compare(firstBounds.getLeft(), secondBounds.getLeft());
            if (comparison == 0) {
               comparison = Float.compare(firstBounds.getTop(), secondBounds.getTop());
               if (comparison == 0) {
                  comparison = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
                  if (comparison == 0) {
                     comparison = Float.compare(firstBounds.getRight(), secondBounds.getRight());
                  }
               }
            }
            return comparison;
         }
         case 2: {
            LayoutNode first = (LayoutNode) object0;
            LayoutNode second = (LayoutNode) object1;
            // Deeper nodes first, because the depths are compared with the arguments swapped;
            // equal depths fall back to hashCode order.
            int comparison = Intrinsics.compare(second.getDepth$ui_release(), first.getDepth$ui_release());
            return comparison == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : comparison;
         }
         case 3: {
            // Mirror of kind 1: right descending, then top and bottom ascending, then left
            // descending.
            Rect firstBounds = ((SemanticsNode) object0).getBoundsInWindow();
            Rect secondBounds = ((SemanticsNode) object1).getBoundsInWindow();
            int comparison = Float.compare(secondBounds.getRight(), firstBounds.getRight());
            if (comparison == 0) {
               comparison = Float.compare(firstBounds.getTop(), secondBounds.getTop());
               if (comparison == 0) {
                  comparison = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
                  if (comparison == 0) {
                     comparison = Float.compare(secondBounds.getLeft(), firstBounds.getLeft());
                  }
               }
            }
            return comparison;
         }
         case 4: {
            Pair first = (Pair) object0;
            Pair second = (Pair) object1;
            // Orders by top, then bottom. The first item must be a Rect.
            int comparison = Float.compare(((Rect) first.getFirst()).getTop(), ((Rect) second.getFirst()).getTop());
            return comparison == 0 ? Float.compare(((Rect) first.getFirst()).getBottom(), ((Rect) second.getFirst()).getBottom()) : comparison;
         }
         // Compares TitleSortKeys keys built from the title field of the app's own MediaItem type,
         // not media3's.
         case 5:
            return TitleSortKeys.sortKey(((MediaItem) object0).title).compareTo(TitleSortKeys.sortKey(((MediaItem) object1).title));
         case 6: {
            // By track number. A null track number counts as Integer.MAX_VALUE, so it sorts after
            // every Integer value.
            Comparable fallback = Integer.MAX_VALUE;
            Comparable firstRaw = ((androidx.media3.common.MediaItem) object0).mediaMetadata.trackNumber;
            Comparable firstValue = firstRaw == null ? fallback : firstRaw;
            Comparable secondRaw = ((androidx.media3.common.MediaItem) object1).mediaMetadata.trackNumber;
            return firstValue.compareTo(secondRaw != null ? secondRaw : fallback);
         }
         // Kinds 7 and 8 both order annotated ranges by start, ascending. Ends are ignored, so
         // ranges with equal starts compare equal.
         case 7:
            return Integer.valueOf(((AnnotatedString.Range) object0).getStart()).compareTo(((AnnotatedString.Range) object1).getStart());
         case 8:
            return Integer.valueOf(((AnnotatedString.Range) object0).getStart()).compareTo(((AnnotatedString.Range) object1).getStart());
         case 9: {
            // By title. A missing title gives an empty key, which sorts first.
            CharSequence firstTitle = ((androidx.media3.common.MediaItem) object0).mediaMetadata.title;
            String firstText = firstTitle != null ? firstTitle.toString() : null;
            String secondKey = null;
            Comparable firstKey;
            if (firstText != null) {
               firstKey = TitleSortKeys.sortKey(firstText);
            } else {
               firstKey = null;
            }
            String empty = "";
            if (firstKey == null) {
               firstKey = "";
            }
            CharSequence secondTitle = ((androidx.media3.common.MediaItem) object1).mediaMetadata.title;
            String secondText = secondTitle != null ? secondTitle.toString() : null;
            if (secondText != null) {
               // The empty fallback applies to both sides, so two untitled items compare equal.
               secondKey = TitleSortKeys.sortKey(secondText);
            }
            return firstKey.compareTo(secondKey != null ? secondKey : empty);
         }
         // Longer strings come first because the lengths are compared with the arguments swapped;
         // "abc" sorts before "ab".
         case 10:
            return Integer.valueOf(((String) object1).length()).compareTo(((String) object0).length());
         case 11: {
            LayoutNode first = (LayoutNode) object0;
            LayoutNode second = (LayoutNode) object1;
            // Like kind 2, but shallower nodes come first.
            int comparison = Intrinsics.compare(first.getDepth$ui_release(), second.getDepth$ui_release());
            return comparison == 0 ? Intrinsics.compare(first.hashCode(), second.hashCode()) : comparison;
         }
         // Orders by section letter; compareValues puts null before any value.
         case 12:
            return ComparisonsKt.compareValues(FolderScreenKt.getSectionLetter((androidx.media3.common.MediaItem) object0), FolderScreenKt.getSectionLetter((androidx.media3.common.MediaItem) object1));
         case 13: {
            // "#" sorts after all letters.
            String firstLetter = AppUtilsKt.getIndexLetter((androidx.media3.common.MediaItem) object0);
            // "ZZZ" sorts after "Z" and every earlier letter, so "#" comes after them.
            String firstKey = Intrinsics.areEqual(firstLetter, "#") ? "ZZZ" : firstLetter;
            String secondLetter = AppUtilsKt.getIndexLetter((androidx.media3.common.MediaItem) object1);
            return ComparisonsKt.compareValues(firstKey, !Intrinsics.areEqual(secondLetter, "#") ? secondLetter : "ZZZ");
         }
         // Highest rating first.
         case 14:
            return Long.valueOf(AppUtilsKt.getRating((androidx.media3.common.MediaItem) object1)).compareTo(AppUtilsKt.getRating((androidx.media3.common.MediaItem) object0));
         // Highest play count first.
         case 15:
            return Long.valueOf(AppUtilsKt.getPlayCount((androidx.media3.common.MediaItem) object1)).compareTo(AppUtilsKt.getPlayCount((androidx.media3.common.MediaItem) object0));
         case 16: {
            // Highest generation-added value first; a missing extras bundle or key counts as 0.
            BaseBundle secondExtras = ((androidx.media3.common.MediaItem) object1).mediaMetadata.extras;
            Long secondAdded = secondExtras != null ? secondExtras.getLong("com.draberen.music.extra.GENERATION_ADDED", 0L) : 0L;
            BaseBundle firstExtras = ((androidx.media3.common.MediaItem) object0).mediaMetadata.extras;
            return secondAdded.compareTo(Long.valueOf(firstExtras != null
                  ? firstExtras.getLong("com.draberen.music.extra.GENERATION_ADDED", 0L) : 0L));
         }
         // Highest version first.
         case 17:
            return Long.valueOf(((Versioned) object1).version).compareTo(((Versioned) object0).version);
         case 18: {
            // Earliest time first; a null time counts as Long.MAX_VALUE, so it sorts after every
            // other time.
            Long firstTime = ((TimedItem) object0).time;
            Comparable firstValue = firstTime != null ? firstTime.longValue() : Long.MAX_VALUE;
            Long secondTime = ((TimedItem) object1).time;
            return firstValue.compareTo(secondTime != null ? secondTime.longValue() : Long.MAX_VALUE);
         }
         // Kinds 19 through 22 each order playlist entries by sortOrder, ascending.
         case 19:
            return Integer.valueOf(((PlaylistEntryEntity) object0).sortOrder).compareTo(((PlaylistEntryEntity) object1).sortOrder);
         case 20:
            return Integer.valueOf(((PlaylistEntryEntity) object0).sortOrder).compareTo(((PlaylistEntryEntity) object1).sortOrder);
         case 21:
            return Integer.valueOf(((PlaylistEntryEntity) object0).sortOrder).compareTo(((PlaylistEntryEntity) object1).sortOrder);
         case 22:
            return Integer.valueOf(((PlaylistEntryEntity) object0).sortOrder).compareTo(((PlaylistEntryEntity) object1).sortOrder);
         // Kinds 23 and 24 each order map entries by their Integer key, with nulls first.
         case 23:
            return ComparisonsKt.compareValues((Integer) ((Map.Entry) object0).getKey(), (Integer) ((Map.Entry) object1).getKey());
         case 24:
            return ComparisonsKt.compareValues((Integer) ((Map.Entry) object0).getKey(), (Integer) ((Map.Entry) object1).getKey());
         // Orders Room columns by name, with nulls first.
         case 25:
            return ComparisonsKt.compareValues(((TableInfo.Column) object0).name, ((TableInfo.Column) object1).name);
         // Any kind outside 0 to 25 uses the index-name order.
         default:
            return ComparisonsKt.compareValues(((TableInfo.Index) object0).name, ((TableInfo.Index) object1).name);
      }
   }
}
