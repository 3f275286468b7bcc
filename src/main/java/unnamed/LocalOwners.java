package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;

/** The composition locals MusicUtils reads that the library keeps private. */
public final class LocalOwners {
    private LocalOwners() {
    }

    /**
     * LocalActivityResultRegistryOwner.current: the provided owner, else the first owner among the
     * context's wrappers, else null. (The local itself is private to the library.)
     */
    public static ActivityResultRegistryOwner registryOwner(Composer composer) {
        return LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 0);
    }
}
