/*
 * Contract for reading zoom ratio limits and the sensor rectangle, and for starting focus or point
 * metering.
 */
package app.core;

import android.graphics.Rect;

public interface CameraControl {
   float getMinZoomRatio();
   float getMaxZoomRatio();
    Rect getSensorRect();
    CompletionSink startFocusMetering(SessionOperations operations);
    CompletionSink startPointMetering(float points, SessionOperations operations);
}
