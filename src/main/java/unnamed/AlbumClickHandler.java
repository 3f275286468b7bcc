package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over one state, by kind. 2 takes the songs picked for a playlist: the valid library
 * songs among them become the songs waiting for the playlist dialog (PlaylistScreenUtils.writeItems).
 */
public final class AlbumClickHandler implements Function1 {
    public final MutableState state;
    public final int kind;

    public AlbumClickHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        List songs = (List) value;
        songs.getClass();
        PlaylistScreenUtils.writeItems(this.state, songs);
        return Unit.INSTANCE;
    }
}
