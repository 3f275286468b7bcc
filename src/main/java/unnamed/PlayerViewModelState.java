/*
 * Groups the state of a text-field style controller. Compose snapshot states hold booleans, a Dp,
 * a HandleState, a TextLayoutResultProxy and two TextRange values. Plain fields hold layout
 * coordinates, an input session, a TextDelegate and an EditProcessor. Every MutableState uses
 * structural equality, so writing a value equal to the current one does not invalidate readers.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyboardActionRunner;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextInputSession;

import kotlin.jvm.functions.Function1;

public final class PlayerViewModelState {
    /**
     * Read through getActiveController, which hides coordinates that are no longer attached.
     */
    public LayoutCoordinates activeController;
    public TextInputSession playbackController;
    public TextDelegate hostState;

    public final RecomposeScope repository;
    public final SoftwareKeyboardController settings;

    public final EditProcessor scope;
    public final MutableState isPlayingState;
    public final MutableState isBufferingState;
    public final MutableState currentItemState;
    public final MutableState modeState;
    public final MutableState repeatState;
    public final MutableState shuffleState;
    public final MutableState volumeState;
    public final MutableState muteState;
    public final MutableState visibleState;
    public final KeyboardActionRunner dragState;
    public final MutableState errorState;
    public final MutableState loadingState;

    /**
     * Replaceable at run time; starts as SwitchFunction(7).
     */
    public Function1 currentFrame;

    /**
     * Three callbacks bound to this instance, told apart by the codes 1, 2 and 3.
     */
    public final PlaybackCallback onPlay;
    public final PlaybackCallback onPause;
    public final PlaybackCallback onSeek;

    public final Paint coroutineScope;

    /**
     * Starts as the packed Color.Unspecified value and can be reassigned.
     */
    public long lastUpdateTime;

    public AnnotatedString currentText;
    public boolean initialized;

    public final MutableState seekPositionState;
    public final MutableState seekTargetState;

    public PlayerViewModelState(TextDelegate hostState, RecomposeScope repository, SoftwareKeyboardController settings) {
        this.hostState = hostState;
        this.repository = repository;
        this.settings = settings;
        // The editor holder starts with empty text and an empty selection, and its buffer shares
        // that selection (EditProcessor's constructor sets up both).
        EditProcessor holder = new EditProcessor();
        // A collapsed range at 0; both range states start from it.
        long emptyRange = TextRangeKt.TextRange(0);
        this.scope = holder;
        this.isPlayingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at Dp 0.
        this.isBufferingState = SnapshotStateKt.mutableStateOf(ComposeTextBridges.boxDp(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        // Starts as null, so getCurrentItem can return null.
        this.currentItemState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.modeState = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
        this.repeatState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.shuffleState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.volumeState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.muteState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.initialized = true;
        this.visibleState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // Built around the same keyboard controller that was passed in as settings.
        this.dragState = new KeyboardActionRunner(settings);
        this.errorState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.loadingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.currentFrame = new SwitchFunction(7);
        this.onPlay = new PlaybackCallback(this, 1);
        this.onPause = new PlaybackCallback(this, 2);
        this.onSeek = new PlaybackCallback(this, 3);
        // A fresh Paint for each instance.
        this.coroutineScope = AndroidPaint_androidKt.Paint();
        long current = ColorKt.UnspecifiedColor;
        this.lastUpdateTime = current;
        // Each range state gets its own boxed copy of the same empty range.
        this.seekPositionState = SnapshotStateKt.mutableStateOf(ComposeTextBridges.boxTextRange(emptyRange), SnapshotStateKt.structuralEqualityPolicy());
        this.seekTargetState = SnapshotStateKt.mutableStateOf(ComposeTextBridges.boxTextRange(emptyRange), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getMode() {
        // The cast requires the state to always hold a HandleState; it starts as None.
        return (HandleState)this.modeState.getValue();
    }

    public final boolean isPlaying() {
        // Unboxing: the state must hold a non-null Boolean (it starts as false), or this throws
        // NullPointerException.
        return (Boolean)this.isPlayingState.getValue();
    }

    public final LayoutCoordinates getActiveController() {
        LayoutCoordinates controller = this.activeController;
        // Returns null both when nothing is stored and when the stored coordinates have detached,
        // so callers need only a null check.
        if (controller != null && controller.isAttached()) {
            return controller;
        }
        return null;
    }

    public final TextLayoutResultProxy getCurrentItem() {
        return (TextLayoutResultProxy)this.currentItemState.getValue();
    }

    /**
     * Each call stores a new boxed TextRange wrapping the raw long.
     */
    public final void setSeekTarget(long l) {
        this.seekTargetState.setValue(ComposeTextBridges.boxTextRange(l));
    }

    public final void setSeekPosition(long l) {
        // Boxes the raw range the same way as setSeekTarget; under the structural policy, an equal
        // range leaves readers untouched.
        this.seekPositionState.setValue(ComposeTextBridges.boxTextRange(l));
    }
}
