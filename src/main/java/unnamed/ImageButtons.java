package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * The player's plain images, drawn from drawable resources (its image buttons are
 * IconButtons.iconButton). Each follows the Compose convention of 3 change bits per parameter in
 * $changed, starting at bit 1.
 */
public abstract class ImageButtons {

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
