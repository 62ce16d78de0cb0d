/*
 * Bundles a capture session with its frame processor and capture sequence processor as one
 * immutable value.
 */
package app.core

internal data class ConfiguredCameraCaptureSession(
    val session: CaptureSession,
    val processor: FrameProcessor,
    val captureSequenceProcessor: CaptureSequenceProcessor,
)
