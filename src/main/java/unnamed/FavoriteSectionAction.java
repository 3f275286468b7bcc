/*
 * A Function1 that stores the whole dependency set of a song delete and, on each invoke, hands it
 * to PlaylistScreenUtils.syncAddedSongs together with the key set it receives. It does no work of
 * its own and keeps no state between calls. Every field is fixed at construction, so each delete
 * reuses the same launcher, player, scope, stores, context and refresh counter.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Deletes the songs whose keys it receives: MediaStore entries through the delete launcher, the
 * others from the queue and the app's stores, then refreshes the library (refreshCount)
 * (PlaylistScreenUtils.syncAddedSongs).
 */
public final class FavoriteSectionAction implements Function1 {
    public final MediaStoreDeleteCoordinator deleteLauncher;
    public final Player player;
    public final CoroutineScope scope;
    public final SettingsRepository settings;
    public final FavoriteSongsRepository favorites;
    public final PlaylistManager playlistManager;
    public final Context context;
    /**
     * The same state object is forwarded on each call, so whatever the helper changes in it is
     * what the screen observes.
     */
    public final MutableState refreshCount;

    public FavoriteSectionAction(MediaStoreDeleteCoordinator deleteLauncher, Player player, CoroutineScope scope, SettingsRepository settings, FavoriteSongsRepository favorites, PlaylistManager playlistManager, Context context, MutableState refreshCount) {
        this.deleteLauncher = deleteLauncher;
        this.player = player;
        this.scope = scope;
        this.settings = settings;
        this.favorites = favorites;
        this.playlistManager = playlistManager;
        this.context = context;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Set; anything else fails here with a ClassCastException before
        // any deletion starts.
        Set keys = (Set) value;
        // Throws a NullPointerException on a null set, so the helper never receives null keys.
        keys.getClass();
        PlaylistScreenUtils.syncAddedSongs(this.deleteLauncher, this.player, this.scope, this.settings, this.favorites, this.playlistManager, this.context, this.refreshCount, keys);
        return Unit.INSTANCE;
    }
}
