/*
 * Declares a single callback that receives a Google Play services Status.
 */
package app.core;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
