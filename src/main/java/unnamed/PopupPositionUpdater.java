package unnamed;

/** Computes the popup position and stores it on the layout node. */
public final class PopupPositionUpdater extends i41 implements hq0 {

  public final mx2 layoutNode;
  public final ct2 owner;

  public final l11 offset;
  public final long anchorBounds;
  public final long windowSize;

  public PopupPositionUpdater(mx2 layoutNode, ct2 owner, l11 offset, long anchorBounds, long windowSize) {
    super(0);
    this.layoutNode = layoutNode;
    this.owner = owner;
    this.offset = offset;
    this.anchorBounds = anchorBounds;
    this.windowSize = windowSize;
  }

  /** Invoke the action. */
  @Override
  public final Object a() {
    // Provider and direction are read from owner on every call, so changes made after construction
    // apply. The packed result replaces layoutNode.i.
    ct2 owner = this.owner;
    ft2 positionProvider = owner.getPositionProvider();
    p41 parentLayoutDirection = owner.getParentLayoutDirection();
    long windowSize = this.windowSize;
    long position = positionProvider.a(offset, anchorBounds, parentLayoutDirection, windowSize);
    layoutNode.i = position;
    return iq3.a;
  }
}
