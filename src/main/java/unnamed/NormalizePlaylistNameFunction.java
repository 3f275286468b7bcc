package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class NormalizePlaylistNameFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with arity 1, owner PlaylistManager, and the name and signature given here.
     */
    public static final NormalizePlaylistNameFunction NORMALIZE_NAME_REFERENCE = new NormalizePlaylistNameFunction(1, PlaylistManager.class, "normalizePlaylistName", "normalizePlaylistName(Ljava/lang/String;)Ljava/lang/String;", 1);

    public NormalizePlaylistNameFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException. The name is trimmed.
        String str = (String) value;
        return StringsKt.trim((CharSequence) str).toString();
    }

}
