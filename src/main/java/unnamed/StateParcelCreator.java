package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator chosen by kind. Kind 17 restores a ParcelableMutableIntState from the one int
 * its writeToParcel writes.
 */
public final class StateParcelCreator implements Parcelable.Creator {
    public final int kind;

    public StateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableMutableIntState(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableMutableIntState[size];
    }
}
