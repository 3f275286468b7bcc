package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * What a click on a row of the legacy artist list (the list or the grid of DispatchInvokable kind
 * 1) needs besides the page callback: the context, the artist settings the artist's albums are
 * found with, and the title of an artist's all-songs page. open turns the clicked artist into the
 * page it opens (ActionBlock kind 6: its album list for several albums, the one album, or all its
 * songs) and hands that page to onTarget.
 */
public final class ItemCallbacks {
    public final Context context;
    public final ArtistSettings settings;
    public final String allSongsTitle;

    public ItemCallbacks(Context context, ArtistSettings settings, String allSongsTitle) {
        context.getClass();
        settings.getClass();
        allSongsTitle.getClass();
        this.context = context;
        this.settings = settings;
        this.allSongsTitle = allSongsTitle;
    }

    public final void open(ArtistEntry artist, Function1 onTarget) {
        new ActionBlock(this.context, this.settings, this.allSongsTitle, onTarget).invoke(artist);
    }
}
