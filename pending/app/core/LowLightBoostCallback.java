/*
 * On each capture result, copies the camera's low-light boost state into the controller as 1 or 0,
 * along with the controller's current mode. Nothing happens without an open camera, with low light
 * disabled, or when the key is absent.
 */
package app.core;

import android.hardware.camera2.CaptureResult;
import android.os.Build;

public final class LowLightBoostCallback implements CaptureCallback {
    public final LowLightBoostController owner;

    public LowLightBoostCallback(LowLightBoostController controller) {
        this.owner = controller;
    }

    @Override
    public final void onCaptureResult(CameraSession cameraSession, long frameNumber, CaptureResultHolder captureResultHolder) {
        // CONTROL_LOW_LIGHT_BOOST_STATE exists only from API 35, so the version check must precede
        // touching the key.
        if (Build.VERSION.SDK_INT >= 35 && this.owner.camera != null && this.owner.lowLightEnabled) {
            CaptureMetadata metadata = captureResultHolder.metadata;
            CaptureResult.Key<Integer> key = CaptureResult.CONTROL_LOW_LIGHT_BOOST_STATE;
            key.getClass();
            Integer num = (Integer) metadata.get(key);
            if (num != null) {
                int state = num.intValue();
                // state 1 means the boost is active
                owner.setLowLightBoost(owner.mode, state != 1 ? 0 : 1);
            }
        }
    }
}
