/*
 * A zero-argument Kotlin function object that stands for one of two screen actions, picked by the
 * constructor that built it. The first constructor stores switchIndex 0 and runs a library
 * refresh; the second stores 1 and calls AppUtilsKt.toggleVisualPage. Both variants share the
 * fields with different types, and invoke casts them back by switchIndex, so each field must still
 * hold what its own constructor put there. The super call gives FunctionReferenceImpl arity 0 and
 * the owner class, name and signature it reports for this reference.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.widget.Toast;

import app.smartisanmusic.revived.R;

public final class LegacyRefreshAction extends FunctionReferenceImpl implements Function0 {
    public final int switchIndex;
    public final Player controller;
    public final Object contextOrScratch;
    public final Object scopeOrState;
    public final MutableState stateHolder;
    public final MutableState secondaryState;

    public LegacyRefreshAction(
            Player controller,
            Context contextOrScratch,
            CoroutineScope scopeOrState,
            MutableState stateHolder,
            MutableState secondaryState
    ) {
        super(0, PlaylistScreenUtils.class, "refreshLegacyLibrary",
                "LegacyPortMainShellContent$refreshLegacyLibrary(" +
                "Landroidx/media3/session/MediaController;" +
                "Landroid/content/Context;" +
                "Lkotlinx/coroutines/CoroutineScope;" +
                "Landroidx/compose/runtime/MutableState;" +
                "Landroidx/compose/runtime/MutableState;)V", 0);
        // 0 sends invoke down the library refresh branch.
        this.switchIndex = 0;
        this.controller = controller;
        this.contextOrScratch = contextOrScratch;
        this.scopeOrState = scopeOrState;
        this.stateHolder = stateHolder;
        this.secondaryState = secondaryState;
    }
    public LegacyRefreshAction(
            MutableState stateHolder,
            Player controller,
            ScratchAudioPlayer contextOrScratch,
            MutableState secondaryState,
            MutableState scopeOrState
    ) {
        // This variant's parameters come in a different order. Here scopeOrState holds a
        // MutableState and contextOrScratch holds a ScratchAudioPlayer.
        super(0, PlayerScreen.class, "toggleVisualPage",
                "PlaybackScreen$toggleVisualPage(" +
                "Landroidx/compose/runtime/MutableState;" +
                "Landroidx/media3/session/MediaController;" +
                "Lcom/draberen/music/ui/playback/ScratchSoundController;" +
                "Landroidx/compose/runtime/MutableState;" +
                "Landroidx/compose/runtime/MutableState;)V", 0);
        // Any value other than 0 sends invoke to the toggle branch.
        this.switchIndex = 1;
        this.stateHolder = stateHolder;
        this.controller = controller;
        this.contextOrScratch = contextOrScratch;
        this.secondaryState = secondaryState;
        this.scopeOrState = scopeOrState;
    }

    @Override
    public Object invoke() {
        switch (switchIndex) {
            case 0: {
                Context context = (Context) contextOrScratch;
                CoroutineScope scope = (CoroutineScope) scopeOrState;
                MutableState refreshing = stateHolder;
                // stateHolder must hold a non-null Boolean here; while it is true, further invokes
                // return without doing anything.
                boolean refreshingInstance = (Boolean) refreshing.getValue();
                if (!refreshingInstance) {
                    Player controllerRef = controller;
                    if (controllerRef == null) {
                        // Without a controller the user sees only a short failure toast, and the
                        // refreshing flag stays false.
                        android.widget.Toast.makeText(context, R.string.library_refresh_failed, android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        Boolean trueValue = Boolean.TRUE;
                        // The flag is set before the launch, so a second invoke that arrives while
                        // the refresh is queued or running returns early. The coroutine is handed
                        // the same state object.
                        refreshing.setValue(trueValue);
                        RefreshLibraryCoroutine coroutine = new RefreshLibraryCoroutine(context, (MediaController) controllerRef, refreshing, secondaryState, 
                                null, 6);
                        // launch only schedules the coroutine on the scope, with an empty extra
                        // context and default start, so invoke returns Unit at once.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ScratchAudioPlayer player = (ScratchAudioPlayer) contextOrScratch;
                MutableState stateB = secondaryState;
                MutableState stateA = (MutableState) scopeOrState;
                Player controllerRef = controller;
                MutableState stateHolderRef = stateHolder;
                // The arguments follow the second constructor's parameter order, with scopeOrState
                // going last.
                AppUtilsKt.toggleVisualPage(stateHolderRef, controllerRef, player, stateB, stateA);
                return Unit.INSTANCE;
            }
        }
    }
}
