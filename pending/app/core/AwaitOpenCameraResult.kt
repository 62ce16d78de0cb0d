/*
 * Pairs a nullable camera device wrapper with a nullable Android camera state.
 */
package app.core

internal data class AwaitOpenCameraResult(
  val cameraDeviceWrapper: CameraDeviceWrapper?,
  val androidCameraState: AndroidCameraState?
)
