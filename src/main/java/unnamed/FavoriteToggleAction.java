/*
 * Function1 that does one of two things chosen by mode, bound to a coroutine scope and a
 * FavoriteSongsRepository. With mode 0 the argument must be a MediaItem, which is passed with the
 * scope and repository to PlaylistScreenUtils.playIfNotEmpty. With any other mode the argument
 * must be a Set, and a non-empty set starts a CoroutineTask on the scope.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class FavoriteToggleAction extends FunctionReferenceImpl implements Function1 {
   public final int mode;

   public final CoroutineScope scope;

   public final FavoriteSongsRepository repository;

   public FavoriteToggleAction(CoroutineScope scope, FavoriteSongsRepository repository, int mode) {
      // Arity 1, the owner PlaylistScreenUtils, and a name and signature picked by mode == 1 are
      // passed up as the metadata that describes the referenced function.
      super(1, PlaylistScreenUtils.class, mode == 1 ? "removeFavoriteMediaIds" : "toggleFavorite",
            mode == 1
                  ? "LegacyPortMainShellContent$removeFavoriteMediaIds(Lkotlinx/coroutines/CoroutineScope;Lcom/example/music/data/favorite/FavoriteSongsRepository;Ljava/util/Set;)V"
                  : "LegacyPortMainShellContent$toggleFavorite(Lkotlinx/coroutines/CoroutineScope;Lcom/example/music/data/favorite/FavoriteSongsRepository;Landroidx/media3/common/MediaItem;)V",
            0);
      this.mode = mode;
      this.scope = scope;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      FavoriteSongsRepository repository = this.repository;
      CoroutineScope scope = this.scope;
      if (this.mode != 0) {
         Set ids = (Set) arg;
         // A null argument throws NullPointerException here, before anything is launched.
         ids.getClass();
         // An empty set launches nothing. Otherwise launch returns at once and does not wait for
         // the task to finish.
         if (!ids.isEmpty()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(ids, repository, null, 21));
         }
      } else {
         MediaItem item = (MediaItem) arg;
         item.getClass();
         PlaylistScreenUtils.playIfNotEmpty(scope, repository, item);
      }

      return unit;
   }
}
