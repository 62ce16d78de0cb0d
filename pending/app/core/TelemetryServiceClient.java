/*
 * Client for the Google Play services client telemetry service, built on ServiceClientBase, which
 * receives 270 along with the settings and callbacks. It sets a minimum APK version and names the
 * service descriptor and start action used for binding. It sends the options' api value as an
 * extra and turns the returned binder into a TelemetryServiceProxy.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends ServiceClientBase {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, Session clientSettings, TelemetryOptions options, ConnectionCallbackAdapter connectionCallbacks, ConnectionCallbackAdapter connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener, 0);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean isTelemetryEnabled() {
        return true;
    }

    @Override
    public final Bundle getExtraArgs() {
        TelemetryOptions telemetryOptions = this.options;
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        // The api extra is added only when set; a null api yields an empty Bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return CoroutineUtils.TELEMETRY_FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder already returns the proxy through queryLocalInterface; otherwise a
        // new TelemetryServiceProxy wraps the remote binder under the same descriptor.
        IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterfaceQueryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) iInterfaceQueryLocalInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
