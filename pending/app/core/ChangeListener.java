/*
 * Callback that receives a CameraState result through onResult.
 */
package app.core;

public interface ChangeListener {
    void onResult(CameraState result);
}
