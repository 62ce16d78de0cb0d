/*
 * CameraHandler that does nothing. Every lifecycle and setter call is empty, handle and both
 * status queries return false, and currentFrame returns null, so callers see it as never active or
 * ready.
 */
package app.core;

public final class NoOpCameraHandler implements CameraHandler {
    @Override
    public final void open() {
    }

    @Override
    public final void attach(SessionConfig sessionConfig) {
    }

    @Override
    public final boolean handle(Value value, CameraState cameraState) {
        cameraState.getClass();
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setVisible(boolean visible) {
    }

    @Override
    public final ImageFrame currentFrame() {
        return null;
    }
}
