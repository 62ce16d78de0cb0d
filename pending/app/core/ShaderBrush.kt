/*
 * Keeps a Paint in step with a shader that the subclass builds for the current draw size. applyTo
 * rebuilds the shader only when none is cached or the size changed, and clears it for an empty
 * size. It then sets color, shader and alpha only where they differ from the paint's current
 * values.
 */
package app.core

import android.graphics.Paint
import android.graphics.Shader

// Caches the shader created for the last size and syncs it into the paint.
abstract class ShaderBrush : BaseBrush() {
    var shaderWrapper: ValueWrapper2? = null
    /**
     * Starts at the same constant that it is reset to when an empty size clears the cache.
     */
    var lastSize: Long = 9205357640488583168L

    final override fun applyTo(alpha: Float, size: Long, paint: PaintHolder) {
        val androidPaint = paint.paint as Paint
        var wrapper = shaderWrapper

        if (wrapper == null || !SizeUtils.sameSize(lastSize, size)) {
            if (SizeUtils.isEmpty(size)) {
                shaderWrapper = null
                lastSize = 9205357640488583168L
                wrapper = null
            } else {
                wrapper = shaderWrapper
                if (wrapper == null) {
                    wrapper = ValueWrapper2()
                    shaderWrapper = wrapper
                }
                // The wrapper object is reused and only its shader is replaced.
                wrapper.wrapped = createShader(size)
                shaderWrapper = wrapper
                lastSize = size
            }
        }

        val currentColor = ColorConversions.fromArgb(androidPaint.color)
        val defaultColor = ColorValues.DEFAULT_COLOR
        if (!ColorValues.sameColor(currentColor, defaultColor)) {
            paint.applyColor(defaultColor)
        }

        if (paint.currentShader as Shader? != wrapper?.wrapped as Shader?) {
            paint.applyShader(wrapper?.wrapped as Shader?)
        }

        // Paint alpha runs from 0 to 255, so 255 reads as 1.0f. The alpha is applied only when
        // that exact float differs.
        if (androidPaint.alpha / 255.0f == alpha) {
            return
        }
        paint.applyAlpha(alpha)
    }

    abstract fun createShader(size: Long): Shader
}
