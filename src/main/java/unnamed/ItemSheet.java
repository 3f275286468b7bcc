package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The action sheet of a library item picked from a legacy view: while holder is set, a popup
 * anchored at the picked view offers to play the item's songs in order or shuffled. Closing the
 * popup, or picking an entry, calls onDismiss; a new holder or player replaces the popup.
 */
public final class ItemSheet {
    private ItemSheet() {
    }

    public static final void holderSheet(AnchoredItem holder, Function0 onDismiss, Modifier modifier, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1465120391);
        Player player = (Player) composer.consume(PlayerLocals.LOCAL_PLAYER);
        // Keyed on the holder and the player, so the popup is rebuilt only when either changes.
        EffectsKt.DisposableEffect(holder, player, (Function1) new CapturingLambda(holder, onDismiss, player, 7),
                composer, 0);
        composer.endReplaceGroup();
    }
}
