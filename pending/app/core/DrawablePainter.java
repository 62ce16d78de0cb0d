/*
 * Adapts an Android Drawable to the Compose Painter contract. It reports the drawable's intrinsic
 * size, forwards alpha, color filter and layout direction to it, and draws it into the scope's
 * canvas. On remember it attaches a lazily built callback, shows the drawable and starts it if
 * animatable. On forget or abandon it stops, hides and detaches it. Size and alpha live in Compose
 * state so drawing can be invalidated.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawablePainter extends Painter implements RememberObserver {
   public final Drawable drawable;
   public final MutableState alpha;
   public final MutableState size;
   public final Lazy callback$delegate;

   public DrawablePainter(Drawable drawable) {
      super();
      this.drawable = drawable;
      this.alpha = androidx.compose.runtime.d.j(0);
      SharedHandle handle = PainterSupport.handle;
      long packedSize;
      if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
         float width = this.drawable.getIntrinsicWidth();
         float height = this.drawable.getIntrinsicHeight();
         long widthBits = Float.floatToRawIntBits(width);
         // Packs the raw float bits of width into the high 32 bits and height into the low 32. The
         // mask stops the height's sign extension from overwriting the width half.
         packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
      } else {
         // unspecified size
         packedSize = 9205357640488583168L;
      }

      this.size = androidx.compose.runtime.d.j(new Size(packedSize));
      this.callback$delegate = Lazies.createLazyDelegate(new IndexedInitializer(this, 19));
      // Bounds start at the intrinsic size; onDraw resets them to the draw size.
      if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
         this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
      }

   }

   @Override
   public final boolean applyAlpha(float alpha) {
      // Maps 0..1 to 0..255 by rounding and then clamping; 0.5 gives 127.5, which becomes 128.
      int value = TextLayoutCache.clamp(MathKt.roundToInt(alpha * 255.0F), 0, 255);
      this.drawable.setAlpha(value);
      return true;
   }

   @Override
   public final boolean applyColorFilter(Shader2 filter) {
      // A null filter clears any color filter on the drawable.
      ColorFilter colorFilter = filter != null ? filter.colorFilter : null;
      this.drawable.setColorFilter(colorFilter);
      return true;
   }

   @Override
   public final void applyLayoutDirection(LayoutDirection layoutDirection) {
      // Ordinal 0 becomes Drawable direction 0 (LTR) and ordinal 1 becomes 1 (RTL); any other
      // value goes to noMatch.
      switch (layoutDirection.ordinal()) {
         case 0:
            this.drawable.setLayoutDirection(0);
            break;
         case 1:
            this.drawable.setLayoutDirection(1);
            break;
         default:
            WhenBranches.noMatch();
      }

   }

   @Override
   public final void onAbandoned() {
      // Abandoned is handled the same as forgotten, so the drawable is released either way.
      this.onForgotten();
   }

   @Override
   public final void onForgotten() {
      Drawable drawable = this.drawable;
      if (drawable instanceof Animatable) {
         ((Animatable) drawable).stop();
      }

      // Hiding the drawable and clearing its callback stop it from asking this painter to redraw.
      drawable.setVisible(false, false);
      drawable.setCallback(null);
   }

   @Override
   public final void onRemembered() {
      // The callback is built on first use and the same instance is reused afterwards.
      Drawable.Callback callback = (Drawable.Callback) this.callback$delegate.getValue();
      Drawable drawable = this.drawable;
      drawable.setCallback(callback);
      // Passing restart as true makes visibility restart the drawable's animation state.
      drawable.setVisible(true, true);
      if (drawable instanceof Animatable) {
         ((Animatable) drawable).start();
      }

   }

   @Override
   public final long getIntrinsicSize() {
      return ((Size) this.size.getValue()).packedValue;
   }

   @Override
   public final void onDraw(ComposeScope scope) {
      Canvas2 canvas = scope.getDrawContext().getCanvas();
      // reading the state ties this draw to later invalidations
      ((Number) this.alpha.getValue()).intValue();

      try {
         canvas.save();
         int sdk = Build.VERSION.SDK_INT;
         Drawable drawable = this.drawable;
         // On API 28 to 30, an AnimatedImageDrawable is scaled through the canvas instead of
         // having its bounds resized. A 200x100 target for a 100x50 intrinsic size scales by 2 and
         // 2.
         if (sdk >= 28 && sdk < 31 && drawable instanceof AnimatedImageDrawable) {
            canvas.scale(Size.getWidth(scope.getSize()) / Size.getWidth(this.getIntrinsicSize()), Size.getHeight(scope.getSize()) / Size.getHeight(this.getIntrinsicSize()));
         } else {
            // Every other case sizes the bounds to the rounded draw size.
            drawable.setBounds(0, 0, MathKt.roundToInt(Size.getWidth(scope.getSize())), MathKt.roundToInt(Size.getHeight(scope.getSize())));
         }

         Canvas scratchCanvas = CanvasUtils.scratchCanvas;
         drawable.draw(((AndroidCanvas) canvas).nativeCanvas);
      } finally {
         // Restoring here undoes the scale from the matching save, even if drawing throws.
         canvas.restore();
      }
   }
}
