package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the threads of the app's background loaders; kind selects which loader. Kind 0 is the
 * artwork loader the playback service hands to its media session (ComponentHolder kind 21).
 */
public final class LoaderThreadFactory implements ThreadFactory {
    public final int kind;

    public LoaderThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            default:
                return new Thread(runnable, "ArtworkLoader");
        }
    }
}
