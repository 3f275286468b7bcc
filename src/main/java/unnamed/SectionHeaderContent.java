package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of SectionHeader under the player provider: the library screen with the captured
 * arguments.
 */
public final class SectionHeaderContent implements Function2 {
    public final int argument;
    public final ExternalAudioLaunchRequest launchRequest;
    public final Function1 action;

    public SectionHeaderContent(int argument, ExternalAudioLaunchRequest launchRequest, Function1 action) {
        this.argument = argument;
        this.launchRequest = launchRequest;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
            PlaylistScreenUtils.PlaylistScreen(this.argument, this.launchRequest, this.action, Modifier.Companion, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
