package unnamed;

import android.widget.ListView;

import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.media3.common.Player;

/** Small static helpers of the legacy library lists and of ListModeBinder's text field case. */
public final class LegacyListBridges {
    private LegacyListBridges() {
    }

    /** True while a player is there and playing. */
    public static final boolean isPlaying(Player player) {
        return player != null && player.isPlaying();
    }

    /** Describes the list by its item count (a plurals resource taking the count). */
    public static final void setCount(ListView listView, int pluralsRes, int count) {
        listView.setContentDescription(listView.getResources().getQuantityString(pluralsRes, count, count));
    }

    /** setCount, plus the fast-scroll thumb when the list is long (scroll true). */
    public static final void setCountWithScroll(ListView listView, int pluralsRes, int count, boolean scroll) {
        setCount(listView, pluralsRes, count);
        listView.setFastScrollEnabled(scroll);
    }

    /**
     * A text field gained focus (CoreTextField's startInputSession, which is private): starts the
     * input session with the field's processor and callbacks, and tells it where the text is.
     */
    public static final void startSession(TextInputService service, PlayerViewModelState state, TextFieldValue value,
            ImeOptions imeOptions, OffsetMapping offsetMapping) {
        state.playbackController = TextFieldDelegate.Companion.onFocus$foundation_release(service, value, state.scope,
                imeOptions, state.onPlay, state.onPause);
        TextFieldBridges.notifyFocusedRect(state, value, offsetMapping);
    }

    /** A text field lost focus (CoreTextField's endInputSession): ends its input session. */
    public static final void stopSession(PlayerViewModelState state) {
        TextInputSession session = state.playbackController;
        if (session != null) {
            TextFieldDelegate.Companion.onBlur$foundation_release(session, state.scope, state.onPlay);
        }
        state.playbackController = null;
    }
}
