package unnamed;

public final class NodeValueFunction implements jq0 {

  public final vt1 node;
  public final f82 slotState;
  public final int mode;

  public NodeValueFunction(vt1 node, f82 slotState, int mode) {
    this.mode = mode;
    this.node = node;
    this.slotState = slotState;
  }

  /** Invoke the function. */
  @Override
  public final Object b(Object obj) {
    int mode = this.mode;
    f82 slotState = this.slotState;
    vv1 node = this.node;
    z90 $this$onDispose = (z90) obj;
    // Every mode other than 0 takes the default branch. A null node returns l9 without registering
    // a listener.
    switch (mode) {
      case 0:
        {
          if (node == null) {
            return new l9(2);
          }
          us0 listener = new us0(slotState, 1);
          node.G(listener);
          fy1 request = node.K0();
          // The slot is seeded with the current request right away rather than waiting for the
          // listener's first call.
          slotState.setValue(request != null ? request.a : null);
          return new nj(3, node, listener);
        }
      default:
        {
          if (node == null) {
            return new l9(7);
          }
          us0 listener = new us0(slotState, 3);
          node.G(listener);
          return new nj(7, node, listener);
        }
    }
  }
}
