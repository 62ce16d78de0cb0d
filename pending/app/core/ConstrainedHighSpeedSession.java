/*
 * Wraps a constrained high-speed camera capture session and lets callers retrieve it by type;
 * other types are deferred to the base wrapper.
 */
package app.core;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

public final class ConstrainedHighSpeedSession extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public ConstrainedHighSpeedSession(CameraDeviceWrapper config,
                                       CameraConstrainedHighSpeedCaptureSession session,
                                       SessionStateCallback callback,
                                       Handler handler) {
        super(config, session, callback, handler);
        // These null checks run after the super call, so the base constructor has already received
        // the arguments.
        config.getClass();
        session.getClass();
        callback.getClass();
        handler.getClass();
        this.session = session;
    }

    @Override
    public Object getSessionOfType(ClassDescriptor type) {
        ClassDescriptor targetClass = type;
        targetClass.getClass();
        // Only a descriptor equal to the one built for the high-speed session class returns the
        // stored session; any other descriptor goes to the base implementation.
        if (targetClass.equals(Reflection.a.b(CameraConstrainedHighSpeedCaptureSession.class))) {
            return session;
        }
        return super.getSessionOfType(targetClass);
    }
}
