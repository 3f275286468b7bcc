package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The library's playback-setting switches, by kind: each stores the value it receives as one field
 * of the playback settings (1 scratch, 2 hide the player axis, 3 popcorn sound, 4 audio effects, 5
 * the effect preset, 6 the custom gains), written in the navigator scope.
 */
public final class NavigatorSettingsAction implements Function1 {
    public final CoroutineScope navigator;
    public final DisplayPreferences settings;
    public final int kind;

    public NavigatorSettingsAction(CoroutineScope navigator, DisplayPreferences settings, int kind) {
        this.navigator = navigator;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        StoreWrites.launchPlaybackSetting(this.navigator, this.settings, this.kind, value);
        return Unit.INSTANCE;
    }
}
