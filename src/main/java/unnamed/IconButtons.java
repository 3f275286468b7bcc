package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * The app's image button: shows iconRes, or pressedIconRes while a finger is down on it, and runs
 * onClick on a tap. label is the content description.
 */
public abstract class IconButtons {
    public static final void iconButton(int iconRes, int pressedIconRes, String label, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1306416315);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(pressedIconRes) ? 32 : 16)
                | (composer.changed(label) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Skipped only when all five slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 1)) {
            Object interactions = composer.rememberedValue();
            if (interactions == Composer.Companion.getEmpty()) {
                interactions = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactions);
            }
            MutableInteractionSource source = (MutableInteractionSource) interactions;
            State pressed = PressInteractionKt.collectIsPressedAsState(source, composer, 6);
            Painter painter = PainterResources_androidKt.painterResource((Boolean) pressed.getValue() ? pressedIconRes : iconRes, composer, 0);
            // Alignment, content scale, alpha and colour filter keep their defaults (mask 120).
            ImageKt.Image(painter, label, ComposeValueBridges.clickableNoRipple(modifier, source, onClick), null, null, 0.0f, null, composer, 0, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(iconRes, pressedIconRes, label, modifier, onClick, changed));
        }
    }
}
