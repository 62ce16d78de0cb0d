/*
 * Wraps a Google Play services Status in an ApiException2 subtype, adding nothing.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public final class StatusFailure extends ApiException2 {
    public StatusFailure(Status status) {
        super(status);
    }
}
