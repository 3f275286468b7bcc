package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Function-reference adapter: the collaborators are fixed at construction, and each call forwards
 * one Set<String> to requestSystemDeleteMediaIds.
 */
public final class DeleteMediaIdsAction extends FunctionReferenceImpl implements Invokable {
    public final MediaStoreDeleteCoordinator deleteCoordinator;
    public final MediaController controller;
    public final CoroutineScope scope;
    public final LibraryExclusionsStore exclusionsStore;
    public final FavoriteSongsRepository favoritesRepository;
    public final PlaylistRepository playlistRepository;
    public final Context context;
    public final MutableState selectedState;

    public DeleteMediaIdsAction(MediaStoreDeleteCoordinator deleteCoordinator, MediaController controller, CoroutineScope scope, LibraryExclusionsStore exclusionsStore, FavoriteSongsRepository favoritesRepository, PlaylistRepository playlistRepository, Context context, MutableState selectedState) {
        // Arguments: arity 1, the owner class, the name and the descriptor this reference reports.
        // The descriptor lists the eight captured parameters followed by the Set.
        super(1, ImageLoading.class, "requestSystemDeleteMediaIds", "LegacyPortMainShellContent$requestSystemDeleteMediaIds(Lcom/draberen/music/ui/components/MediaStoreDeleteCoordinator;Landroidx/media3/session/MediaController;Lkotlinx/coroutines/CoroutineScope;Lcom/draberen/music/data/library/LibraryExclusionsStore;Lcom/draberen/music/data/favorite/FavoriteSongsRepository;Lcom/draberen/music/data/playlist/PlaylistRepository;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Ljava/util/Set;)V", 0);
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
        // A null set throws here, before any deletion is requested.
        set.getClass();
        PlaylistScreenUtils.requestSystemDeleteMediaIds(this.deleteCoordinator, this.controller, this.scope, this.exclusionsStore, this.favoritesRepository, this.playlistRepository, this.context, this.selectedState, set);
        return Unit.INSTANCE;
    }
}
