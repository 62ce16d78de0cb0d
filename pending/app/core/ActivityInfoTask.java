/*
 * Turns one activity lifecycle callback into a task. The constructor records the host, the
 * activity and a numeric callback type. dispatchActivityEvent later forwards the activity,
 * converted by zzdd.j, together with the task's timestamp to the matching lifecycle method of the
 * client's MeasurementService. The service is looked up on the host's client at dispatch time and
 * passed through Checks.checkNotNull before each call.
 */
package app.core;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityInfoTask extends ActivityTask {
    // Selects which activity lifecycle event is forwarded to the measurement service.
    public final int callbackType;
    public final LifecycleCallbacksHost host;
    public final Activity activity;

    public ActivityInfoTask(LifecycleCallbacksHost host, Activity activity, int callbackType) {
        // The host's client is cast to MeasurementClient here, so a client of any other type makes
        // construction fail with ClassCastException before any field of this class is assigned.
        super((MeasurementClient) host.client, true);
        this.callbackType = callbackType;
        switch (callbackType) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.host = host;
                this.activity = activity;
                break;
            default:
                this.host = host;
                this.activity = activity;
                break;
        }
    }

    @Override
    public final void dispatchActivityEvent() {
        // Type 0 forwards a start, 1 a resume, 2 a pause and 3 a stop; every other value,
        // negatives included, is reported as a destroy.
        switch (this.callbackType) {
            case 0: {
                // The service is read on each dispatch rather than kept from construction, so
                // whichever service the client holds when the task runs receives the event.
                MeasurementService service = ((MeasurementClient) this.host.client).service;
                Checks.checkNotNull(service);
                service.onActivityStartedByScionActivityInfo(zzdd.j(this.activity), this.timestamp);
                break;
            }
            case 1: {
                MeasurementService service = ((MeasurementClient) this.host.client).service;
                Checks.checkNotNull(service);
                service.onActivityResumedByScionActivityInfo(zzdd.j(this.activity), this.timestamp);
                break;
            }
            case 2: {
                MeasurementService service = ((MeasurementClient) this.host.client).service;
                Checks.checkNotNull(service);
                service.onActivityPausedByScionActivityInfo(zzdd.j(this.activity), this.timestamp);
                break;
            }
            case 3: {
                MeasurementService service = ((MeasurementClient) this.host.client).service;
                Checks.checkNotNull(service);
                service.onActivityStoppedByScionActivityInfo(zzdd.j(this.activity), this.timestamp);
                break;
            }
            default: {
                MeasurementService service = ((MeasurementClient) this.host.client).service;
                Checks.checkNotNull(service);
                service.onActivityDestroyedByScionActivityInfo(zzdd.j(this.activity), this.timestamp);
                break;
            }
        }
    }
}
