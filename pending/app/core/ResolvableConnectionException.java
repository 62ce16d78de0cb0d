/*
 * Wraps a Play services ConnectionResult that carries a resolution. The constructor passes
 * Checks.checkArgument a condition that is false for an error code of 0 (SUCCESS) or a null
 * resolution PendingIntent.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException
extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        Checks.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.",
                connectionResult.getErrorCode() != 0 && connectionResult.getResolution() != null);
        this.connectionResult = connectionResult;
    }
}
