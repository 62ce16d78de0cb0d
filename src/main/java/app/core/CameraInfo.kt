/*
 * Immutable record of a camera's name, type and orientation strings.
 */
package app.core

data class CameraInfo(
    val cameraName: String,
    val cameraType: String,
    val cameraOrientation: String
)
