/*
 * Single-method callback that receives a Google Play services ConnectionResult.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
