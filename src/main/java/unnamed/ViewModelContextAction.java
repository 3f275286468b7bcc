package unnamed;

import android.content.Context;

import androidx.media3.common.Player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over the player and the context, by kind. 2 adds the songs it receives to the play
 * queue (PlaylistScreenUtils.addToQueue).
 */
public final class ViewModelContextAction implements Function1 {
    public final Player viewModel;
    public final Context context;
    public final int kind;

    public ViewModelContextAction(Player viewModel, Context context, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List songs = (List) value;
        songs.getClass();
        PlaylistScreenUtils.addToQueue(this.viewModel, this.context, songs);
        return Unit.INSTANCE;
    }
}
