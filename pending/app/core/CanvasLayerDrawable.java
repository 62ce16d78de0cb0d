/*
 * Presents a CanvasLayer as a FrameSource with a fixed width and height, reporting itself static
 * with a constant frame delay; each draw renders the layer onto the given canvas using the stored
 * clock.
 */
package app.core;

import android.graphics.Canvas;

public final class CanvasLayerDrawable implements FrameSource {
    public final CanvasLayer layer;
    public final Clock clock;
    public final int width;
    public final int height;

    public CanvasLayerDrawable(CanvasLayer layer, Clock clock, int i, int i2) {
        this.layer = layer;
        this.clock = clock;
        this.width = i;
        this.height = i2;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public long getFrameDelay() {
        return 2048L;
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing delegates entirely to the layer, passing the clock given at construction.
        this.layer.draw(canvas, this.clock);
    }
}
