package unnamed;

public final class StylusHoverIconModifier extends HoverIconNode {
    public StylusHoverIconModifier(IconSpec icon, TouchBounds bounds) {
        super(icon, bounds);
    }

    @Override
    public void onPointerIconChange(PointerIconValue icon) {
        // Without an icon service in scope the change is dropped.
        IconService target = (IconService) LayoutPass.currentValueOf(this, UiLocals.iconService);
        if (target != null) {
            ((IconServiceImpl) target).currentIcon = icon;
        }
    }

    @Override
    public boolean isStylusHoverType(int stylusHoverType) {
        // Only hover types 3 and 4 count as stylus hover for this node.
        return stylusHoverType == 3 || stylusHoverType == 4;
    }

    @Override
    public Object getNodeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
