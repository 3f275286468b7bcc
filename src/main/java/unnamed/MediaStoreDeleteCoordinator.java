package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Launcher of the system delete request for MediaStore songs (SongLoading.rememberDeleteLauncher
 * makes it). launcher.launch(List of PendingDelete) asks the system to delete the items' URIs; the
 * result callback receives the keys of the deleted items, or null when the request was refused or
 * failed.
 */
public final class MediaStoreDeleteCoordinator {
    public final ActivityResultLauncher launcher;

    public MediaStoreDeleteCoordinator(ActivityResultLauncher launcher) {
        launcher.getClass();
        this.launcher = launcher;
    }
}
