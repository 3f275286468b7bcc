package unnamed;

public final class PointerHoverIconNode extends fw0 {

  public PointerHoverIconNode(i9 pointerIcon, ua0 overrideDescendants) {
    super(pointerIcon, overrideDescendants);
  }

  @Override
  public final boolean I0(int pointerType) {
    return pointerType != 3 && pointerType != 4;
  }

  @Override
  public final Object q() {
    return "androidx.compose.ui.input.pointer.PointerHoverIcon";
  }

  @Override
  public final void G0(ds2 icon) {
    // With no provided value the icon is not applied at all. A null icon falls back to k03.h.
    es2 localModifierValue = (es2) yq2.H(this, cx.v);
    if (localModifierValue != null) {
      g6 modifierLocalValue = (g6) localModifierValue;
      if (icon == null) {
        icon = k03.h;
      }

      x6.a.a(modifierLocalValue.b, icon);
    }

  }
}
