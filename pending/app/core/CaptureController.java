/*
 * Ties a CaptureActivity to a callback, a Handler and a receiver; cancel drops every pending
 * Handler message and unregisters the receiver from the activity if it is registered.
 */
package app.core;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureController {

    public final CaptureActivity activity;

    public final CaptureCallback callback;
    public boolean isPaused;

    public final MultiPurposeReceiver receiver;

    public final Handler handler;
    /**
     * Lets cancel unregister only once, since Android throws when a receiver that is not
     * registered is unregistered.
     */
    public boolean receiverRegistered = false;

    public CaptureController(CaptureActivity captureActivity, CaptureCallback captureCallback) {
        this.activity = captureActivity;
        this.callback = captureCallback;
        this.receiver = new MultiPurposeReceiver(this, 3);
        this.handler = new Handler();
    }

    public final void cancel() {
        // A null token removes every callback and message posted to this handler.
        this.handler.removeCallbacksAndMessages(null);
        if (this.receiverRegistered) {
            this.activity.unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
    }
}
