package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The library's title transitions, on the shared page stack (PlaylistScreenBridges.pageStack). */
public final class TitleTransitions {
    private TitleTransitions() {
    }

    /**
     * The artist section's title: the artist list's title at the root; an artist target slides in
     * its title: an artist with several albums (StringPairValue) its album list title, over which a
     * later target of the same artist (one album, all songs) slides as a nested page (the song
     * slider state); a target opened straight from the list its own title. content draws a title
     * (a String, an ArtistTransitionState, or null for the section's own title) in a modifier.
     */
    public static final void artistTitleTransition(ArtistTransitionState transition, Float artistProgress, boolean artistInProgress, Function0 artistReset, Float songProgress, boolean songInProgress, Function0 songReset, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1893164043);
        // The last album list opened (its artist id and title), kept so a target of the same
        // artist stays nested over it.
        Object albumsSlot = composer.rememberedValue();
        if (albumsSlot == Composer.Companion.getEmpty()) {
            albumsSlot = new String[2];
            composer.updateRememberedValue(albumsSlot);
        }
        String[] albums = (String[]) albumsSlot;
        ArtistTitleState target;
        if (transition == null) {
            target = null;
        } else if (transition instanceof StringPairValue) {
            albums[0] = transition.getArtistId();
            albums[1] = transition.getTitle();
            target = new ArtistTitleStateAlbum(albums[0], albums[1]);
        } else if (albums[0] != null && albums[0].equals(transition.getArtistId())) {
            target = new ArtistTitleStateAlbum(albums[0], albums[1]);
        } else {
            target = new ArtistTitleStateArtist(transition.getTitle());
        }
        ComposableLambda root = ComposableLambdaKt.rememberComposableLambda(-1016519651, true, new TitleContentLambda(2, content, null), composer, 54);
        ComposableLambda page = ComposableLambdaKt.rememberComposableLambda(1706473563, true, new ArtistTitleLambda(content, transition, songProgress, songInProgress, songReset), composer, 54);
        PlaylistScreenBridges.pageStack(target, modifier, "legacy artist title transition", artistProgress, artistInProgress, artistReset, (Function2) root, (Function3) page, composer, 905970048);
        composer.endReplaceGroup();
    }
}
