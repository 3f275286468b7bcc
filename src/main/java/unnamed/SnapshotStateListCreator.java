package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

/**
 * Restores a SnapshotStateList from the element count and the values its writeToParcel writes.
 */
public final class SnapshotStateListCreator implements Parcelable.ClassLoaderCreator<SnapshotStateList> {

    @Override
    public final SnapshotStateList createFromParcel(Parcel parcel, ClassLoader loader) {
        // Without a class loader the values are read with this class's own.
        if (loader == null) {
            loader = SnapshotStateListCreator.class.getClassLoader();
        }
        int size = parcel.readInt();
        if (size == 0) {
            return new SnapshotStateList();
        }
        PersistentList.Builder builder = ExtensionsKt.persistentListOf().builder();
        for (int i = 0; i < size; i++) {
            builder.add(parcel.readValue(loader));
        }
        return new SnapshotStateList(builder.build());
    }

    @Override
    public final SnapshotStateList createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final SnapshotStateList[] newArray(int size) {
        return new SnapshotStateList[size];
    }
}
