/*
 * Six camera use case kinds, from image capture to repeating metering.
 */
package app.core;

public enum CameraUseCase {
    IMAGE_CAPTURE,

    PREVIEW,

    IMAGE_ANALYSIS,

    VIDEO_CAPTURE,

    STREAM_SHARING,

    METERING_REPEATING
}
