package broker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import broker.c_2;
import broker.f_2;
import broker.g0_2;
import broker.g_2;

public final class ServiceBrokerProxy implements g_2 {
    public final IBinder binder;

    public ServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void X1(f_2 callback, c_2 request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder((k3.a_2) callback);
                // Non-null flag the remote side reads before unparcelling the request.
                data.writeInt(1);
                g0_2.a(request, data, 0);
                // Flags 0 make this a blocking call, so reply is filled on return.
                binder.transact(46, data, reply, 0);
                // Rethrows an exception written by the remote side.
                reply.readException();
            } finally {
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

    /**
     * Never returns normally; the caller's throw only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
