package unnamed;

/**
 * Captures a child's source, measurement, offsets and box setup. invoke places the child with
 * them.
 */
public final class LayoutInvoker implements Invokable {
   public final ChildLayout source;
   public final ChildMeasurement measurement;
   public final LayoutContext owner;
   public final int left;
   public final int top;
   public final BoxConfig setup;

   public LayoutInvoker(ChildLayout source, ChildMeasurement measurement, LayoutContext owner, int left, int top, BoxConfig setup) {
      this.source = source;
      this.measurement = measurement;
      this.owner = owner;
      this.left = left;
      this.top = top;
      this.setup = setup;
   }

   @Override
   public final Object invoke(Object p1) {
      Placement placement = (Placement)p1;
      // The layout direction is read from owner on every call, not at construction.
      Direction layoutDirection = this.owner.getLayoutDirection();
      ChildAlignment alignment = this.setup.alignment;
      BoxPlacement.place(placement, this.source, this.measurement, layoutDirection, this.left, this.top, alignment);
      // Returns UnitValue.INSTANCE as the result object.
      return UnitValue.INSTANCE;
   }
}
