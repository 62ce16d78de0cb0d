package app.core;

/**
 * Result of opening the camera (success with the active camera, ...); the members carry their own data.
 */
public interface CameraResult {
}
