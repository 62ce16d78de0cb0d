/*
 * Binder proxy for MeasurementService. sendEvent writes the zzoq payload into a parcel obtained
 * from createParcel and hands that parcel to sendOneway. The constructor passes its binder, string
 * and int to RemoteProxyBase unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public final class MeasurementServiceProxy extends RemoteProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // app.core.MeasurementService
    public final void sendEvent(zzoq payload) throws RemoteException {
        Parcel parcel = createParcel();
        ParcelWriter.writeParcelable(parcel, payload);
        sendOneway(parcel);
    }
}
