/*
 * Each loader hands its arguments and the composer to LibrarySongsBridges, always with 0 as the
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The library screen's loaders: its songs (SongsContent) and its MediaStore delete launcher.
 */
public abstract class SongLoading {
    public static final SongsContent rememberSongs(boolean selectionMode, int refreshCount, Composer composer) {
        return LibrarySongsBridges.rememberLibrarySongs(selectionMode, refreshCount, composer, 0);
    }

    public static final MediaStoreDeleteCoordinator rememberDeleteLauncher(Function1 onDeleted, Function1 onFailed, Composer composer) {
        return LibrarySongsBridges.rememberDeleteCoordinator(onDeleted, onFailed, composer, 0);
    }
}
