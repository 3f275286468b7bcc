package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 27: a search history entry as the text written on its own line of TagKeys.TAGS.
 */
public final class TagFunction implements Function1 {
    public final int kind;

    public TagFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return String.valueOf(entry);
    }
}
