/*
 * Client side of a Binder call to a remote service broker. getService packs the interface token,
 * the callback's binder and the request into a Parcel, sends it synchronously over the wrapped
 * IBinder, and rethrows any RemoteException without declaring it.
 */
package broker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.internal.common.zzb;

public final class ServiceBrokerProxy implements IGmsServiceBroker {
    public final IBinder binder;

    public ServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void getService(IGmsCallbacks callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The callback must be a zzb, or this cast throws ClassCastException before
                // anything is sent.
                data.writeStrongBinder((zzb) callback);
                data.writeInt(1);
                request.writeToParcel(data, 0);
                binder.transact(46, data, reply, 0);
                // Rethrows here any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Runs even when transact throws, so both pooled parcels are always returned.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            // Propagates the remote failure unchanged, without a checked-exception declaration
            throw sneakyThrow(e);
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
