/*
 * Client for the Google Play services phenotype binder service; it supplies the descriptor, start
 * action, minimum APK version and features that the RemoteServiceClient base needs to connect.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeServiceClient extends RemoteServiceClient {
    public PhenotypeServiceClient(Context context, Looper looper, int integer, Session session, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener, int integer1) {
        super(context, looper, integer, session, connectionListener, connectionFailedListener, integer1);
    }

    @Override public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        // A null binder yields null. A binder that already holds a local PhenotypeServiceProxy for
        // this descriptor returns that proxy; any other binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return (queryLocalInterface instanceof PhenotypeServiceProxy) ? (PhenotypeServiceProxy) queryLocalInterface : new PhenotypeServiceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", 4);
    }

    @Override public final Feature[] getApiFeatures() { return PhenotypeFeatures.ALL; }

    @Override public final int getMinApkVersion() { return 9410000; }

    @Override public final String getServiceDescriptor() { return "com.google.android.gms.phenotype.internal.IPhenotypeService"; }

    @Override public final String getStartServiceAction() { return "com.google.android.gms.phenotype.service.START"; }
}
