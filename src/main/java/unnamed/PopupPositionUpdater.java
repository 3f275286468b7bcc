package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Computes the popup position and stores it on the layout node. */
public final class PopupPositionUpdater extends Lambda implements Function0 {

  public final Ref.LongRef layoutNode;
  public final PopupLayout owner;

  public final IntRect offset;
  public final long anchorBounds;
  public final long windowSize;

  public PopupPositionUpdater(Ref.LongRef layoutNode, PopupLayout owner, IntRect offset, long anchorBounds, long windowSize) {
    super(0);
    this.layoutNode = layoutNode;
    this.owner = owner;
    this.offset = offset;
    this.anchorBounds = anchorBounds;
    this.windowSize = windowSize;
  }

  /** Invoke the action. */
  @Override
  public final Object invoke() {
    // Provider and direction are read from owner on every call, so changes made after construction
    // apply. The packed result replaces layoutNode.element.
    PopupLayout owner = this.owner;
    PopupPositionProvider positionProvider = owner.getPositionProvider();
    LayoutDirection parentLayoutDirection = owner.getParentLayoutDirection();
    long windowSize = this.windowSize;
    long position = ComposeUiBridges.calculatePosition(positionProvider, offset, anchorBounds, parentLayoutDirection, windowSize);
    layoutNode.element = position;
    return Unit.INSTANCE;
  }
}
