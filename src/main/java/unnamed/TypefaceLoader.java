/*
 * Typeface factory on the API 26 compat path that builds a typeface from a single font family. It
 * calls Typeface's non-public createFromFamiliesWithDefault through reflection, with a sans-serif
 * fallback and -1 for both int arguments.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceLoader extends TypefaceCompatApi26Impl {
    @Override // androidx.core.graphics.TypefaceCompatApi26Impl
    public final Typeface createFromFamiliesWithDefault(Object family) {
        try {
            // The method takes an array of families, so the single family is wrapped in a
            // one-element array of mFontFamily's type.
            Object families = Array.newInstance((Class<?>) mFontFamily, 1);
            Array.set(families, 0, family);
            return (Typeface) mCreateFromFamiliesWithDefault.invoke(null, families, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override // androidx.core.graphics.TypefaceCompatApi26Impl
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class familyType) throws NoSuchMethodException {
        // This parameter list must match the arguments passed in createFromFamiliesWithDefault
        // above; setAccessible opens the non-public method.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance((Class<?>) familyType, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
