/*
 * Carries one capture-progress event from Android's camera2 API as a Runnable. The constructor
 * captures the session, request and partial CaptureResult, and run() forwards exactly those to the
 * dispatcher's callback. The callback therefore runs on whatever thread or executor runs this
 * object.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CameraProgressRunnable implements Runnable {
    public final int kind;
    public final CaptureCallbackDispatcher dispatcher;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CameraProgressRunnable(CaptureCallbackDispatcher dispatcher, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.result = captureResult;
    }

    /**
     * The dispatcher's callback field is read at run time, not at construction, so whichever
     * callback is set when this runs is the one notified.
     */
    @Override // java.lang.Runnable
    public final void run() {
        CaptureCallbackDispatcher dispatcher = this.dispatcher;
        CameraCaptureSession cameraCaptureSession = this.session;
        CaptureRequest captureRequest = this.request;
        CaptureResult captureResult = this.result;
        dispatcher.callback.onCaptureProgressed(cameraCaptureSession, captureRequest, captureResult);
    }
}
