package unnamed;

import android.os.Parcel;
import android.os.Parcelable;


/** Small bridges that reach library members the served Media3 keeps private. */
public final class CustomActionBridges {

    private CustomActionBridges() {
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
