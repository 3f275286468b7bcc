/*
 * Carries a result callback across processes as a Parcelable. An instance built with a Handler is
 * the local end: send delivers results to onReceiveResult, posting them to the handler or running
 * them inline, and writeToParcel lazily creates a binder stub that routes incoming results the
 * same way. An instance read from a Parcel is the remote end: it holds an IResultReceiver for the
 * written binder, and send forwards results over it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public class ResultReceiverCompat implements Parcelable {
    public static final Parcelable.Creator<ResultReceiverCompat> CREATOR =
            new Parcelable.Creator<ResultReceiverCompat>() {
                @Override
                public ResultReceiverCompat createFromParcel(Parcel in) {
                    return new ResultReceiverCompat(in);
                }

                @Override
                public ResultReceiverCompat[] newArray(int size) {
                    return new ResultReceiverCompat[size];
                }
            };
    /**
     * Stays null on the local end until the first write, and on the remote end when the parcel
     * held a null binder.
     */
    public IResultReceiver remote;
    public final Handler handler;
    /**
     * True only for the Handler constructor. It makes send deliver locally instead of through
     * remote.
     */
    public final boolean handlerMode;

    public ResultReceiverCompat(Parcel in) {
        this.handlerMode = false;
        this.handler = null;
        IBinder binder = in.readStrongBinder();
        IResultReceiver receiver = null;
        int transactionCode = IBinder.FIRST_CALL_TRANSACTION;
        if (binder != null) {
            // In the same process the binder returns its own stub, so calls skip IPC. Otherwise
            // asInterface wraps the binder in a proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                // The proxy class is package-private; asInterface builds it around the binder.
                receiver = IResultReceiver.Stub.asInterface(binder);
            } else {
                receiver = (IResultReceiver) queryLocalInterface;
            }
        }
        this.remote = receiver;
    }

    /**
     * The base implementation ignores results, so a subclass must override this to receive them.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public final void send(int resultCode, Bundle resultData) {
        if (this.handlerMode) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new BundleCallbackTask(this, resultCode, resultData));
                return;
            } else {
                onReceiveResult(resultCode, resultData);
                return;
            }
        }
        // With no remote binder the result is silently dropped. A RemoteException, such as when
        // the receiving process has died, is ignored, so send never throws it.
        IResultReceiver receiver = this.remote;
        if (receiver != null) {
            try {
                receiver.send(resultCode, resultData);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Synchronizing ensures concurrent writes create a single stub, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (this.remote == null) {
                this.remote = new IResultReceiver.Stub() {
                    // A result arriving over binder goes to the handler, or runs inline without
                    // one.
                    @Override
                    public void send(int resultCode, Bundle resultData) {
                        if (handler != null) {
                            handler.post(new BundleCallbackTask(ResultReceiverCompat.this, resultCode, resultData));
                        } else {
                            // Without a handler, incoming results run on the binder thread that
                            // delivered them.
                            onReceiveResult(resultCode, resultData);
                        }
                    }
                };
            }
            dest.writeStrongBinder(this.remote.asBinder());
        }
    }

    /**
     * With a null handler, results are delivered inline on the calling thread.
     */
    public ResultReceiverCompat(Handler handler) {
        this.handlerMode = true;
        this.handler = handler;
    }

}
