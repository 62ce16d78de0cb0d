/*
 * Success result of a camera operation carrying the active CameraInfo. Its equals, hashCode and
 * toString are based on that camera.
 */
package app.core;

import java.util.Objects;

public final class CameraSuccess implements CameraResult {
    public final CameraInfo activeCamera;

    public CameraSuccess(CameraInfo cameraInfo) {
        this.activeCamera = cameraInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another CameraSuccess can be equal; any other CameraResult is never equal to this
        // one.
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        // Equality compares the camera by value, consistent with hashCode using its hashCode.
        return Objects.equals(this.activeCamera, ((CameraSuccess) obj).activeCamera);
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Success(activeCamera=...), using the camera's own toString.
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
