package unnamed;

/**
 * One-argument callback whose behaviour is chosen by {@link #kind}; {@link #first}, {@link
 * #second}, {@link #third} and {@link #size} hold the values it closes over.
 */
public final class LayoutLambda implements Invokable {

  /** Creates the child-placement callback (kind 2). */
  public LayoutLambda(MeasuredChild[] targets, ChildAlignment alignment, int boxHeight, int[] offsets) {
    // Kind 2 runs the default branch of invoke, with size holding the box height.
    this.kind = 2;
    this.first = targets;
    this.second = alignment;
    this.size = boxHeight;
    this.third = offsets;
  }

  @Override
  public Object invoke(Object placement) {
    switch (kind) {
      case 0: {
        // Records each read state object with the smallest value seen; reading the calculation
        // itself is an error.
        DerivedCalculation derived = (DerivedCalculation) first;
        Record r = (Record) second;
        ScopeMap deps = (ScopeMap) third;
        Object read = placement;
        // Reads of objects other than snapshot observers are ignored.
        if (read != derived) {
          if (read instanceof SnapshotObserver) {
            int idx = deps.indexOf(read);
            // An object not yet recorded counts as Integer.MAX_VALUE so the minimum takes the new
            // value.
            int snapshot = idx >= 0 ? deps.values[idx] : Integer.MAX_VALUE;
            // For example, version 10 with size 2 and an existing 5 keeps 5; with no entry it
            // stores 8.
            deps.set(Math.min(r.version - size, snapshot), read);
          }
          return Unit.INSTANCE;
        }
        // Reading the calculation itself logs an error and returns null.
        ErrorLog.error("A derived state calculation cannot read itself");
        return null;
      }
      case 1: {
        LayoutSpec spec = (LayoutSpec) first;
        DirectionAware scope = (LayoutScope) second;
        MeasuredChild childConstraints = (MeasuredChild) third;
        Placement place = (Placement) placement;
        Scroll actions = spec.scroller;
        TextLayout layout = null;
        LayoutResultHolder holder = (LayoutResultHolder) spec.layoutProvider.get();
        if (holder != null) {
          layout = holder.result;
        }
        Bounds e =
            ComposeStateKt.layoutChild(
                place,
                spec.cursorOffset,
                spec.transformedText,
                layout,
                scope.getLayoutDirection() == ParagraphLayout.Rtl,
                childConstraints.width);
        // The scroll offset is updated before placement so the child is placed at the new offset.
        actions.scrollTo(ScrollAxis.Horizontal, e, size, childConstraints.width);
        Placement.placeHorizontal(
            place, childConstraints, Math.round(-actions.offset.get()), 0);
        return Unit.INSTANCE;
      }
      default: {
        // Places each child at its offset, vertically aligned by the bias.
        MeasuredChild[] targets = (MeasuredChild[]) first;
        ChildAlignment alignment = (ChildAlignment) second;
        int boxHeight = size;
        int[] offsets = (int[]) third;
        Placement place = (Placement) placement;
        int i = 0;
        // The offsets array needs at least one entry per child, or the loop throws.
        for (MeasuredChild child : targets) {
          child.measuredWidth();
          VerticalBias layoutAlignment = alignment.vertical;
          float half = (boxHeight - child.height) / 2.0F;
          // A bias of -1 aligns the top, 0 the centre and 1 the bottom; box 100 and child 40 give
          // y 0, 30 and 60.
          int round = Math.round((1.0F + layoutAlignment.bias) * half);
          Placement.placeVertical(place, child, offsets[i], round);
          i++;
        }
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final int size;

  /** Creates a callback of the given kind. */
  public LayoutLambda(int size, int kind, Object first, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.size = size;
  }
}
