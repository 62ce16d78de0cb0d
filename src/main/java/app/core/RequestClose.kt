/*
 * Close request for one camera; equality and hashing use only the camera, so requests for equal
 * cameras compare equal whatever BaseRequestTracker holds.
 */
package app.core

/**
 * Request to close the given active camera.
 */
class RequestClose(
    val camera: CameraInfo
) : BaseRequestTracker() {
    override fun toString(): String {
        return "RequestClose(activeCamera=${camera})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestClose) return false

        if (camera != other.camera) return false

        return true
    }

    override fun hashCode(): Int {
        return camera.hashCode()
    }

}
