/*
 * Sleep-timer support: a list of duration choices in milliseconds, a dp-to-pixel conversion, and
 * the composable TimerOption. TimerOption tracks which of its arguments changed and runs a
 * DisposableEffect whose DialogLauncher is built from the context, four strings and always-current
 * callback states.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.smartisanmusic.revived.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SleepTimerOptions {
    public static final int DEFAULT_TIMER_INDEX = 0;

    static {
        // Durations are in milliseconds, so 900000 is 15 minutes and 7200000 is 2 hours. The last
        // entry uses 0.
        CollectionsKt.listOf(new SleepTimerOption[]{
                new SleepTimerOption(R.string.time_15m, 900000L),
                new SleepTimerOption(R.string.time_30m, 1800000L),
                new SleepTimerOption(R.string.time_1h, 3600000L),
                new SleepTimerOption(R.string.time_1_5h, 5400000L),
                new SleepTimerOption(R.string.time_2h, 7200000L),
                new SleepTimerOption(R.string.time_no, 0L)
        });
    }

    public static final int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The pixel value is truncated, not rounded: 10 dp at density 2.75 gives 27.5, which
        // becomes 27.
        return (int) (dp * density);
    }

    public static final void TimerOption(
            final String title,
            final String desc,
            final String value,
            final String subtitle,
            final Function0 onClick,
            final Function0 onDismiss,
            Composer composer,
            final int changed
    ) {
        composer.startRestartGroup(-1691938542);
        int dirty = changed;
        // Each parameter has a bit field in changed. When the caller left it at zero, the composer
        // compares the value itself and records either the changed bit or the unchanged bit.
        if ((changed & 0x6) == 0) {
            dirty |= (composer.changed(title) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(desc) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            dirty |= (composer.changed(value) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (composer.changed(subtitle) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (composer.changedInstance(onClick) ? 16384 : 8192);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (composer.changedInstance(onDismiss) ? 131072 : 65536);
        }

        // The body is skipped only when the combined flags show every parameter unchanged and the
        // composer allows skipping.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            Object[] keys = new Object[5];
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            keys[0] = context;
            keys[1] = title;
            keys[2] = desc;
            keys[3] = value;
            keys[4] = subtitle;
            // Wrapping the callbacks in updated state lets the launcher call the newest lambdas
            // without the effect having to restart.
            State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            State onDismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            // A new launcher is built when the context, any of the four strings or either callback
            // state differs.
            boolean invalid = composer.changedInstance(context) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                    | composer.changed(onClickState) | composer.changed(onDismissState);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                DialogLauncher launcher = new DialogLauncher(context, title, desc, value, subtitle, (MutableState) onClickState, (MutableState) onDismissState);
                composer.updateRememberedValue(launcher);
                effect = launcher;
            }
            // The effect is keyed on the context and the four strings only, so a change to onClick
            // or onDismiss alone does not re-run it.
            EffectsKt.DisposableEffect(keys, (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, the registered restarter recomposes with the same arguments
        // and change flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarter(title, desc, value, subtitle, onClick, onDismiss, changed, 3));
        }
    }
}
