package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;

/** Small bridges for round-5 helper R5-5: reach library members the served Media3 keeps private. */
public final class R55Bridges {

    private R55Bridges() {
    }

    /** Creates an instance of the named library class through its (possibly private) no-arg constructor. */
    public static Object newHidden(String className) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates an instance of the named library class through the (possibly hidden) constructor taking types. */
    public static Object newHidden(String className, Class<?>[] types, Object... args) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The CustomAction creator (reads with the Parcel constructor). */
    public static final Parcelable.Creator<CustomAction> CUSTOM_ACTION_CREATOR =
            new Parcelable.Creator<CustomAction>() {
                @Override
                public CustomAction createFromParcel(Parcel parcel) {
                    return new CustomAction(parcel);
                }

                @Override
                public CustomAction[] newArray(int size) {
                    return new CustomAction[size];
                }
            };
}
