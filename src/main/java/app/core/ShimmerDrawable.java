/*
 * Draws an animated shimmer mask: a white gradient with translucent middle stops is painted over
 * existing content with DST_IN, and a repeating animator slides it across the bounds at a slant.
 * onBoundsChange builds the gradient for the current width, and draw positions it from the
 * animated value on each frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShimmerDrawable extends Drawable {
   @NotNull
   public final ValueAnimator animator;
   public final float rotationDegrees;
   @NotNull
   public final Paint paint;
   @NotNull
   public final Matrix matrix;

   public ShimmerDrawable(boolean reverse) {
      // Flag 1 is Paint.ANTI_ALIAS_FLAG; DST_IN keeps what is already drawn, scaled by the
      // gradient's alpha, so the translucent band dims the content underneath.
      Paint paint = new Paint(1);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      this.paint = paint;
      this.matrix = new Matrix();
      ValueAnimator animator = new ValueAnimator();
      animator.setDuration(2500L);
      // A repeat count of -1 repeats forever; each cycle runs from -1 to 1, or from 1 to -1 when
      // reversed.
      animator.setRepeatCount(-1);
      if (reverse) {
         animator.setFloatValues(1.0F, -1.0F);
      } else {
         animator.setFloatValues(-1.0F, 1.0F);
      }

      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         public final void onAnimationUpdate(ValueAnimator it) {
            ShimmerDrawable.this.invalidateSelf();
         }
      });
      this.animator = animator;
      int direction = reverse ? -1 : 1;
      this.rotationDegrees = (float)direction * 20.0F;
   }

   public void draw(@NotNull Canvas canvas) {
      Object animatedValue = this.animator.getAnimatedValue();
      // Example: with width 200 and animated value 0.5, the offset is 0.5 * 200 * 1.1 = 110; at ±1
      // the gradient shifts 220 px, a tenth beyond the width.
      float offset = ((Float)animatedValue).floatValue() * (float)this.getBounds().width() * 1.1F;
      Matrix matrix = this.matrix;
      matrix.reset();
      // The rotation is applied after the translation, so the shift runs along the slanted axis;
      // the shader stays null until onBoundsChange sets it.
      matrix.postRotate(this.rotationDegrees);
      matrix.preTranslate(offset, 0.0F);
      Shader shader = this.paint.getShader();
      if (shader != null) {
         shader.setLocalMatrix(matrix);
      }

      canvas.drawRect(this.getBounds(), this.paint);
   }

   public void setAlpha(int alpha) {
   }

   public void setColorFilter(@Nullable ColorFilter colorFilter) {
   }

   public int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   public void onBoundsChange(@NotNull Rect bounds) {
      // CLAMP keeps opaque white beyond the gradient's ends, so only the band changes the content;
      // the gradient is rebuilt here because its end point depends on the width.
      LinearGradient shader = new LinearGradient(0.0F, 0.0F, (float)this.getBounds().width(), 0.0F, CollectionsKt.toIntArray(CollectionsKt.listOf(new Integer[]{-1, ColorUtils.setAlphaComponent(-1, 160), ColorUtils.setAlphaComponent(-1, 160), -1})), GradientPositions.positions, Shader.TileMode.CLAMP);
      this.paint.setShader((Shader)shader);
   }
}
