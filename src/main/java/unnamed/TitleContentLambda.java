package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that render a title, by kind. Kind 0: the root of the artist screen's nested
 * title transition, the album title (first = the title renderer, second = the
 * ArtistTitleStateAlbum) drawn full width.
 */
public final class TitleContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TitleContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind == 1 || this.kind == 2) {
            // Kinds 1 and 2: the roots of the library's title transitions, the section's own
            // title drawn full width by the header in first. Kind 1's header takes a title, an
            // artist target and a modifier (the album title stack), kind 2's an item and a
            // modifier (the artist title stack); null stands for the section's own title.
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            ComposableLambda header = (ComposableLambda) this.first;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (this.kind == 1) {
                    header.invoke(null, null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 438);
                } else {
                    header.invoke(null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 54);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 14) {
            // Now-playing disc, kind 14: the hand moves the record while scratching
            // (positionMs: Long, turn: Float, the degrees turned since the last move, negative
            // backwards): the scratch sound plays at the speed of that turn from that point
            // (first = ScratchAudioPlayer.onScratch) and the disc's spin meter takes it (second =
            // the MutableFloatState; DiscScratchEffect puts it back to 1 on release).
            long positionMs = (Long) composerArg;
            float speed = (Float) changedArg;
            ((ScratchAudioPlayer) this.first).onScratch(speed, positionMs * 1000L);
            ((androidx.compose.runtime.MutableFloatState) this.second).setFloatValue(speed);
            return Unit.INSTANCE;
        }
        if (this.kind == 11) {
            // Legacy playlists panel, kind 11: the drag selection of the list reports
            // (key, selected); the playlist with that key (first = the NamedKey rows) goes to the
            // selection change (second, a BinaryOperation taking (NamedKey, selected)).
            String key = (String) composerArg;
            for (Object row : (java.util.List) this.first) {
                NamedKey playlist = (NamedKey) row;
                if (playlist.key.equals(key)) {
                    ((BinaryOperation) this.second).apply(playlist, changedArg);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
        if (this.kind != 0) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("TitleContentLambda kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposableLambda render = (ComposableLambda) this.first;
        ArtistTitleStateAlbum album = (ArtistTitleStateAlbum) this.second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            render.invoke(album.title, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
