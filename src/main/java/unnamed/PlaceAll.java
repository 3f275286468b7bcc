package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that puts every placeable of the list at (0, 0). kind 2 places them plainly
 * (AnimatedVisibility's content); any other kind places each with its own layer, relative to the
 * layout direction (the root measure policy).
 */
public final class PlaceAll implements Function1 {
    public final int kind;
    public final List placeables;

    public PlaceAll(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
        List list = this.placeables;
        int size = list.size();
        switch (this.kind) {
            case 2:
                for (int i = 0; i < size; i++) {
                    placement.place((Placeable) list.get(i), 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            default:
                for (int i = 0; i < size; i++) {
                    AppComposeUiBridges.placeRelativeWithLayer(placement, (Placeable) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
