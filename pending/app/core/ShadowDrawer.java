/*
 * Draws a shadow behind content as a drawing callback, in one of two styles set by which
 * constructor was used. Mode 0 fills a rounded rectangle grown by spread on all sides, with its
 * top shifted down by size, in the given colour, blurred when blur is nonzero. Mode 1 draws a
 * transparent rounded rectangle of the exact size and lets a paint shadow layer, offset
 * vertically, make the visible shadow.
 */
package app.core;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowDrawer implements Function1 {
   /**
    * The first constructor sets 0 and stores offsetX in offset and offsetY in blur; the second
    * sets 1 and stores values under their own names.
    */
   public final int mode;
   public final float spread;
   public final float size;
   public final float offset;
   public final float blur;
   public final long color;

   public ShadowDrawer(float spread, float size, float offsetX, float offsetY, long color) {
      this.mode = 0;
      this.spread = spread;
      this.size = size;
      this.offset = offsetX;
      this.blur = offsetY;
      this.color = color;
   }

   public ShadowDrawer(float spread, long color, float size, float offset, float blur) {
      this.mode = 1;
      this.spread = spread;
      this.color = color;
      this.size = size;
      this.offset = offset;
      this.blur = blur;
   }

   @Override
   public final Object invoke(Object drawScope) {
      switch (this.mode) {
         case 0: {
            DrawScopeRef scope = (DrawScopeRef) drawScope;
            scope.getClass();
            Canvas2 canvas = scope.getDrawContext().getCanvas();
            PaintHolder paint = PaintFactory.create();
            Paint nativePaint = (Paint) paint.platformPaint;
            float spreadPx = scope.toPx(this.spread);
            // All sides grow by spreadPx. Example: spread 4 at a density giving 8 px on a 100x50
            // area with size 0 gives the rectangle -8, -8, 108, 58.
            float origin = 0.0F - spreadPx;
            float left = scope.toPx(0.0F) + origin;
            float top = origin + scope.toPx(this.size);
            // getSize packs width float bits in the high 32 bits and height in the low 32 bits.
            float right = Float.intBitsToFloat((int) (scope.getSize() >> 32)) + spreadPx;
            float bottom = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) + spreadPx;
            // Blur is added only when the blur radius is nonzero.
            if (!DpCompare.equal(this.blur, 0.0F)) {
               nativePaint.setMaskFilter(new BlurMaskFilter(scope.toPx(this.blur), BlurMaskFilter.Blur.NORMAL));
            }

            nativePaint.setColor(CoroutineLauncher.toArgb(this.color));
            // In mode 0 offset is the corner radius on both axes.
            canvas.drawRoundRect(left, top, right, bottom, scope.toPx(this.offset), scope.toPx(this.offset), paint);
            return Unit.INSTANCE;
         }
         default: {
            DrawScopeRef scope = (DrawScopeRef) drawScope;
            scope.getClass();
            // spread is used as an alpha here: above 0 it replaces the colour's alpha, otherwise
            // the colour is used as stored.
            int shadowColor = CoroutineLauncher.toArgb(this.spread > 0.0F ? BetConfig.withAlpha(this.spread, this.color) : this.color);
            int transparentColor = CoroutineLauncher.toArgb(BetConfig.withAlpha(0.0F, this.color));
            Canvas2 canvas = scope.getDrawContext().getCanvas();
            PaintHolder paint = PaintFactory.create();
            Paint nativePaint = (Paint) paint.platformPaint;
            // The paint colour has alpha 0, so only the shadow layer shows.
            nativePaint.setColor(transparentColor);
            // size is the shadow radius, horizontal offset is 0 and offset moves the shadow down.
            nativePaint.setShadowLayer(scope.toPx(this.size), scope.toPx(0.0F), scope.toPx(this.offset), shadowColor);
            // In mode 1 blur is the corner radius of the rectangle, which matches the draw size
            // exactly.
            canvas.drawRoundRect(0.0F, 0.0F, Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                  Float.intBitsToFloat((int) (4294967295L & scope.getSize())), scope.toPx(this.blur), scope.toPx(this.blur), paint);
            return Unit.INSTANCE;
         }
      }
   }
}
