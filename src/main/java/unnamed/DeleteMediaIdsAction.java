/*
 * Function object of arity one that captures a delete coordinator, a media controller, a coroutine
 * scope, three data stores, a Context and a MutableState. Each call appends its argument to these
 * and forwards them all to PlaylistScreenUtils.syncAddedSongs. The argument must be a Set of
 * Strings, and the call returns Unit, so its result carries no data.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.session.MediaController;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteMediaIdsAction extends FunctionReferenceImpl implements Function1 {
    public final MediaStoreDeleteCoordinator deleteCoordinator;
    public final MediaController controller;
    public final CoroutineScope scope;
    public final SettingsRepository exclusionsStore;
    public final FavoriteSongsRepository favoritesRepository;
    public final PlaylistManager playlistRepository;
    public final Context context;
    public final MutableState selectedState;

    public DeleteMediaIdsAction(MediaStoreDeleteCoordinator deleteCoordinator, MediaController controller, CoroutineScope scope, SettingsRepository exclusionsStore, FavoriteSongsRepository favoritesRepository, PlaylistManager playlistRepository, Context context, MutableState selectedState) {
        // FunctionReferenceImpl receives arity 1, an owner class, a name and a signature as
        // descriptive metadata; invoke below reads none of them.
        super(1, PlaylistScreenUtils.class, "requestSystemDeleteMediaIds", "LegacyPortMainShellContent$requestSystemDeleteMediaIds(Lcom/draberen/music/ui/components/MediaStoreDeleteCoordinator;Landroidx/media3/session/MediaController;Lkotlinx/coroutines/CoroutineScope;Lcom/draberen/music/data/library/LibraryExclusionsStore;Lcom/draberen/music/data/favorite/FavoriteSongsRepository;Lcom/draberen/music/data/playlist/PlaylistRepository;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/util/Set;)V", 0);
        this.deleteCoordinator = deleteCoordinator;
        this.controller = controller;
        this.scope = scope;
        this.exclusionsStore = exclusionsStore;
        this.favoritesRepository = favoritesRepository;
        this.playlistRepository = playlistRepository;
        this.context = context;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        Set<String> set = (Set) obj;
        // getClass serves as a null check: a null set throws NullPointerException before anything
        // is forwarded, and a non-Set argument already fails at the cast above.
        set.getClass();
        PlaylistScreenUtils.syncAddedSongs(this.deleteCoordinator, this.controller, this.scope, this.exclusionsStore, this.favoritesRepository, this.playlistRepository, this.context, this.selectedState, set);
        return Unit.INSTANCE;
    }
}
