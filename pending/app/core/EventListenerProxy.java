/*
 * Forwards each event from the local EventListener interface to a RemoteEventListener, passing all
 * four arguments unchanged. A RemoteException from the remote side never reaches the caller. It is
 * logged as a warning through the runtime held in the service's a_3 field. If that runtime is
 * null, the exception is dropped without a trace.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final RemoteEventListener listener;

    public EventListenerProxy(final AppMeasurementDynamiteService service, final RemoteEventListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle params, final long timestamp) {
        try {
            this.listener.onEvent(origin, name, params, timestamp);
        }
        catch (final RemoteException ex) {
            final MeasurementRuntime runtime = this.service.a_3;
            if (runtime != null) {
                final MeasurementLogger logger = runtime.logger;
                // The logger goes through checkInitialized before its warning channel is used.
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.log(ex, "Event listener threw exception");
            }
        }
    }
}
