/*
 * A plain value holder for four ImageViews, with equals, hashCode and toString built over all four
 * in the order base, shadow, needle, top.
 */
package unnamed;

import android.widget.ImageView;

public final class OriginalNeedleViews {
   public final ImageView base;
   public final ImageView shadow;
   public final ImageView needle;
   public final ImageView top;

   public OriginalNeedleViews(ImageView base, ImageView shadow, ImageView needle, ImageView top) {
      super();
      this.base = base;
      this.shadow = shadow;
      this.needle = needle;
      this.top = top;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OriginalNeedleViews)) return false;
      ImageView mine = this.base;
      OriginalNeedleViews views = (OriginalNeedleViews)other;
      ImageView theirs = views.base;
      // equals is called on this holder's views, so a null field here throws. ImageView keeps
      // Object's identity equality, so two holders match only when they hold the same four view
      // instances.
      if (!mine.equals(theirs)) return false;
      mine = this.shadow;
      theirs = views.shadow;
      if (!mine.equals(theirs)) return false;
      mine = this.needle;
      theirs = views.needle;
      if (!mine.equals(theirs)) return false;
      mine = this.top;
      theirs = views.top;
      if (!mine.equals(theirs)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Also needs all four fields to be non-null, since each field's hashCode is called directly.
      return ((this.base.hashCode() * 31 + this.shadow.hashCode()) * 31 + this.needle.hashCode()) * 31 + this.top.hashCode();
   }

   @Override
   public final String toString() {
      return "OriginalNeedleViews(base=" + this.base + ", shadow=" + this.shadow + ", needle=" + this.needle + ", top=" + this.top + ")";
   }
}
