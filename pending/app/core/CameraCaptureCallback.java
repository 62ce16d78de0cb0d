/*
 * Turns camera callbacks into a single outcome on the wrapped continuation: the capture counts as
 * successful as soon as it has started, while a closed camera or a failed capture fails it with a
 * CaptureError, the two cases carrying different codes and the failure message including the
 * reported reason.
 */
package app.core;

public final class CameraCaptureCallback implements CameraCaptureListener {
    public final CaptureCallbackImpl continuation;

    public CameraCaptureCallback(CaptureCallbackImpl captureCallbackImpl) {
        this.continuation = captureCallbackImpl;
    }

    @Override
    public final void onCameraClosed(CameraDeviceHandle cameraDevice) {
        cameraDevice.getClass();
        this.continuation.fail(new CaptureError(3, "Capture request is cancelled because camera is closed", null));
    }

    @Override
    public final void onCaptureFailed(CaptureSessionHandle cameraCaptureSession, long j, CaptureFailureInfo captureFailure) {
        this.continuation.fail(new CaptureError(2, "Capture request failed with reason " + captureFailure.getReason(), null));
    }

    @Override
    public final void onCaptureStarted(CaptureSessionHandle cameraCaptureSession, long j, CaptureRequestInfo captureRequest) {
        this.continuation.complete(null);
    }
}
