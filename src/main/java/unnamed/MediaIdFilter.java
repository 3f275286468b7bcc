package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a normalised media id only when it is not empty.
 */
public final class MediaIdFilter implements Function1 {
    public static final MediaIdFilter INSTANCE = new MediaIdFilter();

    @Override
    public final Object invoke(Object obj) {
        String mediaId = (String) obj;
        mediaId.getClass();
        return Boolean.valueOf(mediaId.length() > 0);
    }
}
