package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

/**
 * Library members MusicUtils reaches that Kotlin code can't: Kotlin-internal ones (called here under
 * their JVM names) and private ones (reached by reflection, naming the real member).
 */
public final class AppMusicUtilsInternals {
    private static final String INT_ARRAY_AS_LIST = "com.google.common.primitives.Ints$IntArrayAsList";
    private static final String BOX_WITH_CONSTRAINTS_SCOPE = "androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl";

    private AppMusicUtilsInternals() {
    }

    /** kotlinx.coroutines DefaultDelay: the Delay used when the context's interceptor is none. */
    public static Delay defaultDelay() {
        return DefaultExecutorKt.getDefaultDelay();
    }

    /** MultiParagraph.paragraphInfoList: one entry per paragraph, in order. */
    public static List paragraphInfoList(MultiParagraph multiParagraph) {
        return multiParagraph.getParagraphInfoList$ui_text();
    }

    /** ParagraphInfo.paragraph of an entry of paragraphInfoList. */
    public static Paragraph paragraphOf(Object paragraphInfo) {
        return ((ParagraphInfo) paragraphInfo).getParagraph();
    }

    /** Whether collection is a Guava Ints.asList view (Ints.IntArrayAsList). */
    public static boolean isIntArrayList(Collection collection) {
        return collection.getClass().getName().equals(INT_ARRAY_AS_LIST);
    }

    /** Ints.IntArrayAsList.array, the backing array of the view. */
    public static int[] intListArray(Collection list) {
        return (int[]) field(list, "array");
    }

    /** Ints.IntArrayAsList.start, the first index of the view in its array. */
    public static int intListStart(Collection list) {
        return (Integer) field(list, "start");
    }

    /** Ints.IntArrayAsList.end, one past the last index of the view in its array. */
    public static int intListEnd(Collection list) {
        return (Integer) field(list, "end");
    }

    /**
     * new BoxWithConstraintsScopeImpl(density, constraints), the scope BoxWithConstraints gives its
     * content (a private library class).
     */
    public static BoxWithConstraintsScope boxWithConstraintsScope(Density density, Object constraints) {
        try {
            Method unbox = Constraints.class.getMethod("unbox-impl");
            long packed = (Long) unbox.invoke(constraints);
            Constructor<?> constructor = Class.forName(BOX_WITH_CONSTRAINTS_SCOPE).getDeclaredConstructor(Density.class, long.class);
            constructor.setAccessible(true);
            return (BoxWithConstraintsScope) constructor.newInstance(density, packed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** new ActivityResultLauncherHolder(): holds the registered launcher (Kotlin-internal class). */
    public static Object launcherHolder() {
        return new ActivityResultLauncherHolder();
    }

    /**
     * new ManagedActivityResultLauncher(holder, currentContract): the launcher handed out, which
     * launches through the holder (Kotlin-internal constructor).
     */
    public static ManagedActivityResultLauncher managedLauncher(Object holder, State currentContract) {
        return new ManagedActivityResultLauncher((ActivityResultLauncherHolder) holder, currentContract);
    }

    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
