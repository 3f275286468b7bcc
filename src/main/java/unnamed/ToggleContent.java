package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.smartisanmusic.revived.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The lyrics page's toggle (the content of its animated visibility): an image button of iconSize
 * showing whether the option is on, which runs onToggle when tapped. The visibility scope is not
 * read.
 */
public final class ToggleContent implements Function3 {
    public final boolean on;
    public final float iconSize;
    public final Function0 onToggle;

    public ToggleContent(boolean on, float iconSize, Function0 onToggle) {
        this.on = on;
        this.iconSize = iconSize;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped only when the unused-scope bit (16) is set, nothing else changed and bit 0 is
        // clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean on = this.on;
            IconButtons.iconButton(on ? R.drawable.appcompose2b_lyrics_toggle_on : R.drawable.appcompose2b_lyrics_toggle_off,
                    on ? R.drawable.appcompose2b_lyrics_toggle_on_down : R.drawable.appcompose2b_lyrics_toggle_off_down,
                    StringResources_androidKt.stringResource(R.string.appcompose2b_lyrics_toggle, composer, 0),
                    ComposeScreenBridges.size(Modifier.Companion, this.iconSize), this.onToggle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
