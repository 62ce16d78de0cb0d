/*
 * Holds one shared scratch Canvas and unwraps a CanvasWrapper to its Android Canvas.
 */
package app.core;

import android.graphics.Canvas;

public abstract class CanvasUtils {

    public static final Canvas scratchCanvas = new Canvas();

    public static final Canvas unwrapCanvas(Canvas2 canvas) {
        return ((CanvasWrapper) canvas).canvas;
    }
}
