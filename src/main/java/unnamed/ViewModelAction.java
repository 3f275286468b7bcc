/*
 * Given a list of songs, hands it with the held player to PlaybackUtils.playAll and returns Unit.
 */
package unnamed;

import androidx.media3.common.Player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Plays the songs it receives, shuffled from a random one (PlaybackUtils.playAll). */
public final class ViewModelAction implements Function1 {
    public final Player viewModel;

    public ViewModelAction(Player viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        List songs = (List) value;
        // Throws NullPointerException on a null list before anything reaches the player.
        songs.getClass();
        PlaybackUtils.playAll(this.viewModel, songs);
        return Unit.INSTANCE;
    }
}
