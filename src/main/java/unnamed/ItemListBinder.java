/*
 * Moves a list of Bundles across a Binder in pages small enough for one IPC transaction. The
 * sender wraps the list in this Binder. A receiver calls fromBinder, which returns the list
 * directly when the object is local; otherwise it transacts code 1 repeatedly, each time sending
 * the next start index. onTransact answers by writing bundles while the reply is under
 * MAX_IPC_SIZE, each prefixed by 1, then a status of 2 when more remain or 0 when done.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemListBinder extends Binder {
    /**
     * API 30 and later ask the platform for the suggested size; older versions use 64 KiB.
     */
    public static final int MAX_IPC_SIZE = Build.VERSION.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;

    public final ImmutableList items;

    public ItemListBinder(List list) {
        // The list is copied, so later changes to the caller's list do not change what is served.
        this.items = ImmutableList.copyOf(list);
    }

    public static ImmutableList fromBinder(IBinder iBinder) {
        // Same-process case: the list is returned as is, with no parceling.
        if (iBinder instanceof ItemListBinder) {
            return ((ItemListBinder) iBinder).items;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        int index = 0;
        boolean more = true;
        // Fetch the bundles page by page until the remote side reports the end.
        while (more) {
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // The request carries only the index of the first bundle still needed.
                parcelObtain.writeInt(index);
                try {
                    iBinder.transact(1, parcelObtain, parcelObtain2, 0);
                } catch (RemoteException e) {
                    // A remote failure aborts the whole read as an unchecked exception.
                    throw new RuntimeException(e);
                }
                while (true) {
                    int status = parcelObtain2.readInt();
                    if (status != 1) {
                        // Status 0 ends the outer loop; status 2 starts another round from the
                        // updated index.
                        more = status != 0;
                        break;
                    } else {
                        Bundle bundle = parcelObtain2.readBundle();
                        // A null bundle from the reply throws NullPointerException here.
                        bundle.getClass();
                        builder.add(bundle);
                        index++;
                    }
                }
            } finally {
                // Both parcels are recycled even when transact or reading fails.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        }
        return builder.build();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // With no reply parcel there is nowhere to write, so the call is reported as not handled.
        if (reply == null) {
            return false;
        }
        int size = this.items.size();
        int index = data.readInt();
        // The size check runs before each write, so one bundle can push a reply past
        // MAX_IPC_SIZE.
        while (index < size && reply.dataSize() < MAX_IPC_SIZE) {
            reply.writeInt(1);
            reply.writeBundle((Bundle) this.items.get(index));
            index++;
        }
        // Example: with 5 items and room for 3, a request for index 0 writes 3 bundles and status
        // 2; the next request, for index 3, writes 2 bundles and status 0.
        reply.writeInt(index < size ? 2 : 0);
        return true;
    }
}
