package unnamed;

public final class TrackSelectionHolder {
   public ParagraphLayout source;

   public DensityHolder target;

   public lo0 options;

   public StyledText range;

   public Object selection;

   public long cachedValue;

   public final ParcelableMutableState dirty;

   public TrackSelectionHolder(final ParagraphLayout selection, final DensityHolder roundedCornerShape, final lo0 layoutDirection, final StyledText onSelectionLeft, final Object onSelectionRight) {
      this.source = selection;
      this.target = roundedCornerShape;
      this.options = layoutDirection;
      this.range = onSelectionLeft;
      this.selection = onSelectionRight;
      // Starts as true so the holder counts as changed on its first read.
      this.dirty = ComposeStateKt.mutableStateOf(true);
      this.cachedValue = TextMeasure.measure(this.range, this.target, this.options);
   }

   /**
    * A set bit keeps the holder's current value and ignores the passed one: bit 1 is source, 2 is
    * target, 8 is range. For example, mask 3 keeps source and target and takes the passed range.
    * options and selection are always taken from the holder.
    */
   public static void copy$default(final TrackSelectionHolder trackSelectionHolder, ParagraphLayout source, DensityHolder target, StyledText range, int mask) {
      if ((mask & 1) != 0) {
         source = trackSelectionHolder.source;
      }

      if ((mask & 2) != 0) {
         target = trackSelectionHolder.target;
      }

      lo0 options = trackSelectionHolder.options;
      if ((mask & 8) != 0) {
         range = trackSelectionHolder.range;
      }

      Object selection = trackSelectionHolder.selection;
      // source is compared by identity and the others through f21.j. Any difference replaces all
      // four fields and marks the holder dirty.
      if (source == trackSelectionHolder.source && f21.j(target, trackSelectionHolder.target) && f21.j(options, trackSelectionHolder.options) && f21.j(range, trackSelectionHolder.range)) {
         if (!f21.j(selection, trackSelectionHolder.selection)) {
            trackSelectionHolder.selection = selection;
            trackSelectionHolder.dirty.setValue(true);
         }
      } else {
         trackSelectionHolder.source = source;
         trackSelectionHolder.target = target;
         trackSelectionHolder.options = options;
         trackSelectionHolder.range = range;
         trackSelectionHolder.dirty.setValue(true);
      }

   }

}
