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
 * The player's image buttons and images, drawn from drawable resources. Each follows the Compose
 * convention of 3 change bits per parameter in $changed, starting at bit 1.
 */
public abstract class ImageButtons {

    /**
     * An image that shows pressedIcon while it is pressed and icon otherwise, and runs onClick when
     * tapped. No ripple is drawn: the pressed image is the feedback.
     */
    public static final void IconButton(int icon, int pressedIcon, String contentDescription, Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(-1349528337);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(icon) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(pressedIcon) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(contentDescription) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2492 is every "same" bit of the five slots: the body is skipped only then.
        if ($composer.shouldExecute(($dirty & 0x2493) != 0x2492, $dirty & 1)) {
            Object source = $composer.rememberedValue();
            if (source == Composer.Companion.getEmpty()) {
                source = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(source);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, $composer, 6);
            Painter painter = PainterResources_androidKt.painterResource(((Boolean) pressed.getValue()) ? pressedIcon : icon, $composer, 0);
            // contentDescription moves from slot 2 (bits 7-9) to Image's slot 1 (bits 4-6).
            ImageKt.Image(painter, contentDescription, AppCompose2Bridges.clickableNoIndication(modifier, interactionSource, onClick),
                    null, null, 0.0f, null, $composer, ($dirty >> 3) & 0x70, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuspendBlock(icon, pressedIcon, contentDescription, modifier, onClick, $changed));
        }
    }

    /** The drawable res as a plain image. */
    public static final void StaticImage(int res, Modifier modifier, String contentDescription, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(1735302594);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(res) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(contentDescription) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(res, $composer, $dirty & 0xe);
            // contentDescription goes to Image's slot 1 (bits 4-6) and modifier to slot 2 (bits 7-9).
            ImageKt.Image(painter, contentDescription, modifier, null, null, 0.0f, null, $composer,
                    (($dirty >> 3) & 0x70) | (($dirty << 3) & 0x380), 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LyricsPageContent(res, modifier, contentDescription, $changed));
        }
    }
}
