/*
 * Composable body that renders the artist tab's title bar with the stored header, mode and
 * content, passing along the transition state and modifier it receives. It first works out Compose
 * change flags for its two arguments, then either renders or skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class HeaderContentFunction implements Function4 {
    public final Function0 header;
    public final ViewMode navigator;
    public final Function0 content;

    public HeaderContentFunction(Function0 header, ViewMode navigator, Function0 content) {
        this.header = header;
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        ArtistTransitionState artistTransitionState = (ArtistTransitionState) obj;
        Modifier constraints2 = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        constraints2.getClass();
        // Bits 2 and 4 (mask 6) hold the first argument's known change state. When both are clear
        // the composer compares the argument, giving 4 for changed and 2 for unchanged; bit 8
        // switches that comparison to changedInstance.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                i2 = composer.changed(artistTransitionState) ? 4 : 2;
            } else {
                i2 = composer.changedInstance(artistTransitionState) ? 4 : 2;
            }
            i = i2 | intValue;
        } else {
            i = intValue;
        }
        // The modifier's flags sit in mask 48: 32 when changed, 16 when unchanged.
        if ((intValue & 48) == 0) {
            i |= composer.changed(constraints2) ? 32 : 16;
        }
        // The body is skipped, and skipToGroupEnd is called instead, only when the tracked bits equal the
        // all-unchanged pattern 146 and bit 1 is clear.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // Flags are shifted into the callee's slots. The first argument's bits move up 6 (4
            // becomes 256, inside mask 896), and the modifier's bits move up 15 (32 becomes
            // 1048576, inside mask 3670016). 54 sets fixed bits for the two constant leading
            // arguments.
            LibraryTitleBarBridges.render(TabType.Artist, null, artistTransitionState, this.header, this.navigator, this.content, constraints2, composer, ((i << 6) & 896) | 54 | ((i << 15) & 3670016), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
