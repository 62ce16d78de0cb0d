/*
 * Queues one of three ClientApi calls as an ActivityTask, chosen by the constructor used. Type 0
 * clears a conditional user property with a Bundle payload, type 1 fetches conditional user
 * properties into a listener, and type 2 sets the current screen from a screenInfo payload. The
 * type tag tells execute and cancel how to cast the shared payload field, so the constructors and
 * both switches must stay in step.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ConditionalPropertyTask extends ActivityTask {
    /**
     * Set to 0, 1 or 2 by the constructor; it is the only record of the payload's real type.
     */
    public final int type;
    public final Object payload;
    public final String name;
    public final String origin;
    public final ServiceHost host;

    public ConditionalPropertyTask(ServiceHost host, String name, String origin, Bundle bundle) {
        super(host, true);
        this.type = 0;
        this.host = host;
        this.name = name;
        this.origin = origin;
        this.payload = bundle;
        Objects.requireNonNull(host);
    }

    public ConditionalPropertyTask(ServiceHost host, String name, String origin, ConditionalPropertyListener listener) {
        super(host, true);
        this.type = 1;
        this.host = host;
        this.name = name;
        this.origin = origin;
        this.payload = listener;
        Objects.requireNonNull(host);
    }

    public ConditionalPropertyTask(ServiceHost host, zzdd screenInfo, String name, String origin) {
        super(host, true);
        this.type = 2;
        this.host = host;
        this.payload = screenInfo;
        this.name = name;
        this.origin = origin;
        Objects.requireNonNull(host);
    }

    /**
     * Only the listener form reacts to cancellation: the listener gets a null result, so a caller
     * waiting on it is still answered. The other forms do nothing.
     */
    @Override
    public void cancel() {
        switch (this.type) {
            case 1:
                ((ConditionalPropertyListener) this.payload).onResult(null);
                return;
            default:
                return;
        }
    }


    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                ClientApi api = this.host.clientApi;
                // Each branch requires the host's clientApi to be set by the time the task runs,
                // and fails at once otherwise.
                Preconditions.checkNotNull(api);
                api.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                ClientApi api2 = this.host.clientApi;
                Preconditions.checkNotNull(api2);
                api2.getConditionalUserProperties(this.name, this.origin, (ConditionalPropertyListener) this.payload);
                return;
            default:
                ClientApi api3 = this.host.clientApi;
                Preconditions.checkNotNull(api3);
                // The screen call also passes the timestamp inherited from ActivityTask.
                api3.setCurrentScreenByScionActivityInfo((zzdd) this.payload, this.name, this.origin, this.timestamp);
                return;
        }
    }
}
