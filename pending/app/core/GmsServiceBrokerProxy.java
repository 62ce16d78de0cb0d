/*
 * Client-side Binder proxy that marshals a GetServiceRequest and a callback binder into a Parcel
 * and sends them to the remote Google Play services broker in one synchronous transaction.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(GmsCallback gmsCallback, GetServiceRequest getServiceRequest) {
        try {
            // Both parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(gmsCallback);
                // The 1 marks the request as non-null ahead of its written fields.
                data.writeInt(1);
                ParcelableWriter.write(getServiceRequest, data, 0);
                // Transaction code 46 with flags 0 blocks until the reply arrives, and
                // readException rethrows any exception reported by the remote side.
                this.binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
