/*
 * Mutable drop-shadow settings (blur radius, offsets, ARGB color). A ShadowStyle can be copied,
 * dimmed, mapped through a Matrix and applied to a ShadowPaint. The copy constructor leaves
 * vectorBuffer null, so a copy creates its own scratch array on first transform.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowStyle {
    public float radius;
    public float offsetX;
    public float offsetY;
    public int color;
    public float[] vectorBuffer;

    public ShadowStyle() {
        this.radius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
    }

    public ShadowStyle(ShadowStyle shadowStyle) {
        this.radius = 0.0f;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
        this.color = 0;
        this.radius = shadowStyle.radius;
        this.offsetX = shadowStyle.offsetX;
        this.offsetY = shadowStyle.offsetY;
        this.color = shadowStyle.color;
        this.vectorBuffer = null;
    }

    // Applies the shadow with its alpha scaled by the given opacity; clears it when nothing would show.
    public final void applyTo(int opacity, ShadowPaint paint) {
        int alpha = Color.alpha(color);
        int dim = MiscUtils.opacityToAlpha(opacity);
        Matrix identity = MatrixConstants.identity;

        // Multiplies the color alpha by the opacity alpha and truncates the result. For example,
        // alpha 10 and dim 20 give 10/255*20/255*255, about 0.78, which truncates to 0 and clears
        // the shadow.
        float scale = (float) alpha / 255.0f * dim / 255.0f;
        int shadowAlpha = (int) (scale * 255.0f);
        if (shadowAlpha > 0) {
            int argb = Color.argb(shadowAlpha,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            // Keeps the radius above zero. A radius of 0 passed to setShadowLayer removes the
            // shadow, so this still draws an unblurred shadow.
            float shadowRadius = Math.max(radius, Float.MIN_VALUE);
            paint.setShadowLayer(shadowRadius, offsetX, offsetY, argb);
        } else {
            paint.clearShadowLayer();
        }
    }

    public final void setShadowAlpha(int opacity) {
        int alpha = Color.alpha(color);
        // Scales the stored alpha and rounds. For example, alpha 200 with an opacity alpha of 128
        // gives round(128*200/255) = round(100.39) = 100.
        int newAlpha = Math.round(MiscUtils.opacityToAlpha(opacity) * alpha / 255.0f);
        color = Color.argb(newAlpha,
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    public final void transform(Matrix matrix) {
        if (this.vectorBuffer == null) {
            this.vectorBuffer = new float[2];
        }
        float[] buffer = this.vectorBuffer;
        buffer[0] = offsetX;
        buffer[1] = offsetY;
        // mapVectors ignores the matrix's translation, so the offset is only scaled, rotated or
        // skewed.
        matrix.mapVectors(buffer);
        float[] result = this.vectorBuffer;
        offsetX = result[0];
        offsetY = result[1];
        radius = matrix.mapRadius(radius);
    }
}
