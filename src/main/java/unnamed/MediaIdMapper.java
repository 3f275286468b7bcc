package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Normalises a media id before use: surrounding whitespace is dropped.
 */
public final class MediaIdMapper implements Function1 {
    public static final MediaIdMapper INSTANCE = new MediaIdMapper();

    @Override
    public final Object invoke(Object obj) {
        String mediaId = (String) obj;
        mediaId.getClass();
        return StringsKt.trim((CharSequence) mediaId).toString();
    }
}
