/*
 * Paints a gradient band over its bounds and moves it across them using the animator's fraction.
 * When the bounds change, it caches the size, rebuilds the paint's shader from config and may
 * start the animator. draw then moves that shader with a tilted matrix instead of moving the
 * rectangle. config and animator are public and set from outside; until config is set nothing is
 * drawn.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable2 extends Drawable {

    public final ShimmerUpdateCallback updateCallback =
            new ShimmerUpdateCallback(this, 2);

    public final Paint paint = new Paint();

    public ShimmerConfig config;

    public ValueAnimator animator;

    public final Rect bounds = new Rect();

    public final Matrix matrix = new Matrix();

    public ShimmerDrawable2() {
        paint.setAntiAlias(true);
    }

    @Override
    public final int getOpacity() {
        ShimmerConfig c = config;
        // The drawable reports OPAQUE when there is no config, or when config is neither
        // translucent nor alpha-animated; otherwise it reports TRANSLUCENT.
        return (c == null || (!c.translucent && !c.alphaAnimated))
                ? PixelFormat.OPAQUE
                : PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha requests are ignored; opacity comes only from config.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    /**
     * Colour filters are ignored as well.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void startAnimationIfIdle() {
        // The animator starts only if it exists, has not started yet, config asks for auto-start
        // and a callback is attached to receive redraws.
        if (animator != null && !animator.isStarted()) {
            if (config != null && config.autoStart && getCallback() != null) {
                animator.start();
            }
        }
    }

    public final void updateGradientShader() {
        Rect b = getBounds();
        int w = b.width();
        int h = b.height();

        // Empty bounds or a missing config leave the previous shader unchanged, so draw keeps
        // skipping until a later bounds change builds one.
        if (w == 0 || h == 0) return;
        if (config == null) return;

        // A positive fixed size wins over the ratio. For example, width 200 with widthRatio 0.5
        // gives a gradient 100 pixels wide.
        int gradientWidth =
                (config.fixedWidth > 0) ? config.fixedWidth : Math.round(w * config.widthRatio);
        int gradientHeight =
                (config.fixedHeight > 0) ? config.fixedHeight : Math.round(h * config.heightRatio);

        Shader shader;
        if (config.shape != 1) {
            // Directions 1 and 3 run vertically, all others horizontally.
            shader = (config.direction != 1 && config.direction != 3)
                    ? new LinearGradient(0, 0, gradientWidth, 0,
                    config.startColor, config.endColor, Shader.TileMode.CLAMP)
                    : new LinearGradient(0, 0, 0, gradientHeight,
                    config.startColor, config.endColor, Shader.TileMode.CLAMP);
        } else {
            // A 100 by 60 gradient gets radius 100 / √2 ≈ 70.7, centred at (50, 30).
            float radius = (float) (Math.max(gradientWidth, gradientHeight) / Math.sqrt(2));
            shader = new RadialGradient(
                    gradientWidth / 2f, gradientHeight / 2f,
                    radius,
                    config.startColor, config.endColor,
                    Shader.TileMode.CLAMP);
        }

        paint.setShader(shader);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = bounds.width();
        int h = bounds.height();
        this.bounds.set(0, 0, w, h);
        updateGradientShader();
        startAnimationIfIdle();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Without a config or a built shader there is nothing to paint.
        if (config == null || paint.getShader() == null) return;

        float tiltTan = (float) Math.tan(Math.toRadians(config.tilt));
        Rect b = bounds;
        int h = b.height();
        int w = b.width();
        // Tilt lengthens the travel so the slanted band can fully leave the bounds. With tilt 20°,
        // tan ≈ 0.364; for w = 300 and h = 100, translateHeight ≈ 209.2 and translateWidth ≈
        // 336.4.
        float translateHeight = h + tiltTan * w;
        float translateWidth = w + tiltTan * h;
        float dx = 0, dy = 0;
        // With no animator the progress is 0, so the band is drawn at its starting offset.
        float progress = (animator != null) ? animator.getAnimatedFraction() : 0f;

        // Directions 1 and 3 move the band along y and direction 2 and the default move it along
        // x; within each axis the two cases use opposite start and end signs.
        switch (config.direction) {
            case 1:
                dy = BundleHelper.lerp(translateHeight, -translateHeight, progress, -translateHeight);
                break;
            case 2:
                dx = BundleHelper.lerp(-translateWidth, translateWidth, progress, translateWidth);
                break;
            case 3:
                dy = BundleHelper.lerp(-translateHeight, translateHeight, progress, translateHeight);
                break;
            default:
                dx = BundleHelper.lerp(translateWidth, -translateWidth, progress, -translateWidth);
                break;
        }

        matrix.reset();
        // setRotate replaces the reset matrix with a rotation about the centre. postTranslate then
        // applies the shift after the rotation, so the band moves along screen axes.
        matrix.setRotate(config.tilt, b.width() / 2f, b.height() / 2f);
        matrix.postTranslate(dx, dy);
        // Only the shader moves; the rectangle always fills the whole cached bounds.
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(b, paint);
    }
}
