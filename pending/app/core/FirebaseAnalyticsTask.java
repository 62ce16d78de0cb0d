/*
 * A task run against a measurement client, where kind chooses one of four service calls on
 * execute. The calls are: setting a conditional user property from a bundle, uploading batches
 * with a callback, logging a data-loss health error for an exception, and registering an event
 * listener. Each branch first checks that the client's service is present. The constructor taking
 * an exception passes false to the parent, and the other two constructors pass true.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public final class FirebaseAnalyticsTask extends ActivityTask {
    public final int kind;
    public final FirebaseClient client;
    public final Object payload;

    public FirebaseAnalyticsTask(FirebaseClient firebaseClient, Bundle bundle) {
        super(firebaseClient, true);
        this.kind = 0;
        this.payload = bundle;
        // Only this constructor null-checks the client; the others store it as given.
        Objects.requireNonNull(firebaseClient);
        this.client = firebaseClient;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService service = this.client.service;
                Checks.ensureNotNull(service);
                // The params value passed here is inherited from the parent task.
                service.setConditionalUserProperty((Bundle) this.payload, this.params);
                return;
            case 1:
                MeasurementService batchService = this.client.service;
                Checks.ensureNotNull(batchService);
                batchService.retrieveAndUploadBatches(new UploadBatchesCallback(this, (BatchPayload) this.payload));
                return;
            case 2:
                MeasurementService healthService = this.client.service;
                Checks.ensureNotNull(healthService);
                // The exception fills the first detail slot, and the other two slots are given
                // empty details.
                healthService.logHealthData(5, "Error with data collection. Data lost.", new ErrorDetails((Exception) this.payload), new ErrorDetails(null), new ErrorDetails(null));
                return;
            default:
                MeasurementService listenerService = this.client.service;
                Checks.ensureNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((MeasurementEventListener) this.payload);
                return;
        }
    }

    public FirebaseAnalyticsTask(FirebaseClient firebaseClient, Object obj, int i) {
        super(firebaseClient, true);
        this.kind = i;
        this.payload = obj;
        this.client = firebaseClient;
    }

    public FirebaseAnalyticsTask(FirebaseClient firebaseClient, Exception exc) {
        super(firebaseClient, false);
        this.kind = 2;
        this.payload = exc;
        this.client = firebaseClient;
    }
}
