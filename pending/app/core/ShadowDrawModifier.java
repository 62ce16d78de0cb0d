/*
 * Draws a stack of rounded-rectangle shadows behind a node's content, one per ShadowSpec in list
 * order, all through one shared paint, and then draws the content on top.
 */
package app.core;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class ShadowDrawModifier extends ModifierNode implements DrawingNode {
    public final ArrayList shadows;
    public final PaintHolder shadowPaint;

    @Override
    public final void draw(DrawingScope drawScope) {
        Layer info = drawScope.layer;
        Canvas2 canvas = info.target.getCanvas();
        for (ShadowSpec shadow : (ArrayList<ShadowSpec>) shadows) {
            PaintHolder shadowPaint = this.shadowPaint;
            float blurRadius = shadow.blurRadius;
            AndroidBrush brush = shadow.cornerRadius;

            Paint shadowPaintLocal = PaintFactory.toFrameworkPaint(shadowPaint);
            // Each pass overwrites the shared paint's shadow layer: blur is clamped at zero and
            // halved, x offset is zero, y offset comes from the spec; if blurRadius maps to 16 px,
            // 8 is passed.
            shadowPaintLocal.setShadowLayer(Math.max(0.0f, drawScope.toPx(blurRadius)) / 2.0F, drawScope.toPx(0.0f), drawScope.toPx(shadow.offsetY), CoroutineLauncher2.toArgb(shadow.color));
            float left = -drawScope.toPx(0.0f);
            float top = -drawScope.toPx(0.0f);
            // The packed size holds width as float bits in the high 32 bits and height in the low
            // 32; the zero terms leave the rect equal to the layer bounds.
            float right = Float.intBitsToFloat((int) (info.getSize() >> 32)) + drawScope.toPx(0.0f);
            float bottom = Float.intBitsToFloat((int) (info.getSize() & 0xFFFFFFFFL)) + drawScope.toPx(0.0f);
            PaintHolder paintHolder = this.shadowPaint;

            canvas.drawRoundRect(left, top, right, bottom, brush.toPx(info.getSize(), drawScope), (brush.toPx(info.getSize(), drawScope)), paintHolder);
        }
        drawScope.drawContent();
    }

    public ShadowDrawModifier(List shadows) {
        PaintHolder paint = PaintFactory.createPaint();
        paint.setColor(ColorPalette2.defaultColor);
        shadowPaint = paint;
        // Copying the list keeps later changes to the caller's list out of drawing.
        this.shadows = new ArrayList(shadows);
    }

}
