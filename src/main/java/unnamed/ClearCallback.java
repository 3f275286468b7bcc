package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument block whose behaviour is chosen by kind; first and second hold the values it closes
 * over, and their types change with the kind.
 */
public final class ClearCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClearCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                // Places the measured child at (0, 0) in a layer that takes the node's alpha and
                // clip, read when the layer is updated.
                FixedSizeModifier node = (FixedSizeModifier) this.first;
                Placeable placeable = (Placeable) this.second;
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                placement.placeWithLayer(placeable, 0, 0, 0.0F, (Function1) layer -> {
                    GraphicsLayerScope scope = (GraphicsLayerScope) layer;
                    scope.setAlpha(node.measuredFraction);
                    scope.setClip(node.clipped);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 12: {
                // True when another playlist (not playlistId) already has the new name.
                String newName = (String) this.first;
                String playlistId = (String) this.second;
                SQLiteStatement stmt = ((SQLiteConnection) obj).prepare("SELECT EXISTS(SELECT 1 FROM user_playlists WHERE name = ? AND playlistId != ?)");
                boolean found = false;
                try {
                    stmt.bindText(1, newName);
                    stmt.bindText(2, playlistId);
                    if (stmt.step() && (int) stmt.getLong(0) != 0) {
                        found = true;
                    }
                } finally {
                    stmt.close();
                }
                return found;
            }
            default: {
                // Places the text's inline children at the positions measured for them, then the
                // link children where their place functions say (at 0, 0 when there is none).
                List placeables = (List) this.first;
                List links = (List) this.second;
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                if (placeables != null) {
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) placeables.get(i);
                        long position = ((IntOffset) pair.getSecond()).getPackedValue();
                        placement.place((Placeable) pair.getFirst(), (int) (position >> 32), (int) position, 0.0F);
                    }
                }
                if (links != null) {
                    int size = links.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) links.get(i);
                        Function0 measureResult = (Function0) pair.getSecond();
                        long position = measureResult != null ? ((IntOffset) measureResult.invoke()).getPackedValue() : 0L;
                        placement.place((Placeable) pair.getFirst(), (int) (position >> 32), (int) position, 0.0F);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
