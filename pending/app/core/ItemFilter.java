/*
 * Tests a CameraState; DEFAULT is a shared IndexedLambda built with 17.
 */
package app.core;

public interface ItemFilter {
    public static final IndexedLambda DEFAULT = new IndexedLambda(17);

    boolean accepts(CameraState cameraState);
}
