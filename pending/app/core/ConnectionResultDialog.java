/*
 * Abstract lifecycle callback that also listens for dialog cancellation, and leaves showing a
 * connection error for a given request code to subclasses.
 */
package app.core;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultDialog extends LifecycleCallbackBase implements DialogInterface.OnCancelListener {
    public abstract void showError(ConnectionResult connectionResult, int requestCode);

    protected ConnectionResultDialog() {
        super(null);
    }
}
