/*
 * Supplies a CameraXSettings value through its single method, getCameraXConfig.
 */
package app.core;

public interface CameraConfigProvider {
    CameraXSettings getCameraXConfig();
}
