package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that puts one placeable at (0, 0). kind 2 places it plainly (AnimatedVisibility's
 * layout); any other kind places it with its own layer, relative to the layout direction (the root
 * measure policy).
 */
public final class PlaceSingle implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlaceSingle(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
        switch (this.kind) {
            case 2:
                placement.place(this.placeable, 0, 0, 0.0F);
                return Unit.INSTANCE;
            default:
                AppComposeUiBridges.placeRelativeWithLayer(placement, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
