/*
 * Rebuilds a ParcelableMutableState from a Parcel. The value is read first, then an int policy
 * code, so the read order must match the write order exactly. The two-argument createFromParcel
 * does the work, the one-argument form delegates with a null loader, and newArray supplies typed
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Restores a ParcelableMutableState: the value, then the policy code its writeToParcel writes (0
 * never-equal, 1 structural, 2 referential).
 */
public final class ParcelableMutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {

    @Override
    public final ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a class loader the value is read with this class's own.
        if (loader == null) {
            loader = ParcelableMutableStateCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);
        // Read after the value; reading in the other order would misparse every parcel.
        int policyCode = parcel.readInt();
        SnapshotMutationPolicy policy;
        switch (policyCode) {
            case 0:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 2:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
            default:
                // Any other code stops the restore instead of quietly picking a default policy.
                throw new IllegalStateException("Unsupported MutableState policy " + policyCode + " was restored");
        }
        // Example: code 1 gives the structural policy, so later setting an equal value does not
        // notify readers.
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
