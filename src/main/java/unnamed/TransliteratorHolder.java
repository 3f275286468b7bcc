package unnamed;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * The transliterator that turns Chinese titles into Latin letters for sorting, created once.
 * Null below API 29 (android.icu has no Transliterator there) or when the device lacks it.
 */
public abstract class TransliteratorHolder {
    public static final Transliterator INSTANCE = create();

    private static Transliterator create() {
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        try {
            return Transliterator.getInstance("Han-Latin");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
