/*
 * Value object for the open camera state: a RemoteConfigResult subclass holding one camera device
 * handle, with equality, hash and text form all taken from that handle.
 */
package app.core;

public final class CameraOpenState extends RemoteConfigResult {
    public final CameraDeviceHandle cameraDevice;

    public CameraOpenState(CameraDeviceHandle cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraOpenState) {
            // Only another CameraOpenState can be equal, and the handle must be non-null because
            // equals and hashCode dereference it.
            return this.cameraDevice.equals(((CameraOpenState) obj).cameraDevice);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
