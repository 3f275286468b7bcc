package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The confirm dialog for removing songs from the loved songs, the twin of the remove-song dialog
 * (FolderScreenKt.showTitleBar): while visible, DialogActionLambda kind 1 shows the "uncollect"
 * ConfirmDialog, whose confirm button calls onConfirm and whose title-bar buttons and cancel call
 * onDismiss; it is dismissed when visible turns false or the composable leaves. Restarts through
 * ModeDispatcher mode 1.
 */
public final class UncollectSongDialog {
    private UncollectSongDialog() {
    }

    public static final void show(boolean visible, Function0 onDismiss, Function0 onConfirm, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1426514113);
        int dirty = (composer.changed(visible) ? 4 : 2) | changedFlags | (composer.changedInstance(onConfirm) ? 256 : 128);
        // As in showTitleBar: the body is skipped only when visible and onConfirm read "same", the
        // onDismiss bits from changedFlags read "same" and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The callbacks are held as updated state so the remembered effect calls the latest
            // ones without being rebuilt.
            State dismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            State confirmState = SnapshotStateKt.rememberUpdatedState(onConfirm, composer, 0);
            Boolean key = visible;
            boolean visibleChanged = (dirty & 0xe) == 4;
            boolean changed = composer.changedInstance(context) | visibleChanged | composer.changed(confirmState) | composer.changed(dismissState);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new DialogActionLambda(visible, context, (MutableState) confirmState, (MutableState) dismissState, 1);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keyed on visible, so the dialog is dismissed and shown again whenever it flips.
            EffectsKt.DisposableEffect(key, (Function1) rememberedEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModeDispatcher(visible, onDismiss, onConfirm, changedFlags, 1));
        }
    }
}
