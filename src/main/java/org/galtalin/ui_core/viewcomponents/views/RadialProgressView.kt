/*
 * Draws an endless spinner: a round-capped arc in a centered 16dp square. Its start angle turns
 * steadily while its sweep grows and shrinks in alternating 500 ms phases. Each onDraw paints the
 * current frame, advances the state by the elapsed wall-clock time and then invalidates itself, so
 * the animation keeps running as long as the view is drawn.
 */
package org.galtalin.ui_core.viewcomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.xslots.client.R

public class RadialProgressView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(ctx, attrs, defStyleAttr) {

    private var startAngle = 0f
    private var sweepAngle = 0f
    private var lastFrameTimeMillis = 0L
    private var accelerating = false
    private val arcBounds = RectF()

    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 12f
            color = context.getColor(R.color.rocky_mountain)
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val size by lazy {
        (16 * context.resources.displayMetrics.density).toInt()
    }

    private val decelerateInterpolator by lazy {
        DecelerateInterpolator()
    }

    private val accelerateInterpolator by lazy {
        AccelerateInterpolator()
    }

    private var elapsedMillis = 0f
    private val fullRotationMillis = 2000f
    private val phaseDurationMillis = 500f

    override fun onDraw(canvas: Canvas) {
        val left = (measuredWidth - size) / 2
        val top = (measuredHeight - size) / 2
        val right = left + size
        val bottom = top + size
        arcBounds.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)

        val currentTimeMillis = System.currentTimeMillis()
        // The frame step is capped at 17 ms, so the first frame (lastFrameTimeMillis is still 0)
        // or a long pause moves the animation by at most one frame.
        var delta = currentTimeMillis - lastFrameTimeMillis
        if (delta > 17L) {
            delta = 17L
        }
        lastFrameTimeMillis = currentTimeMillis

        // One full turn takes 2000 ms, so a 17 ms frame adds 3.06°. The next line wraps the angle,
        // for example 361.5° back to 1.5°.
        startAngle += 360L * delta / fullRotationMillis
        startAngle -= (startAngle / 360f).toInt() * 360
        elapsedMillis += delta.toFloat()
        if (elapsedMillis >= phaseDurationMillis) {
            elapsedMillis = phaseDurationMillis
        }
        // The growing phase takes the sweep from 4° to 270°. The shrinking phase runs from -266°
        // at t=0 up to 4° at t=1, so the arc is drawn backward while it contracts.
        sweepAngle = when {
            accelerating -> {
                4f + (266f * accelerateInterpolator.getInterpolation(elapsedMillis / phaseDurationMillis))
            }

            else -> {
                4f - (270f * (1f - decelerateInterpolator.getInterpolation(elapsedMillis / phaseDurationMillis)))
            }
        }
        // When a growing phase ends, the start moves 270° ahead and the sweep becomes -266°, so
        // the shrink phase measures the arc back from its leading end.
        if (elapsedMillis == phaseDurationMillis) {
            if (accelerating) {
                startAngle += 270f
                sweepAngle = -266f
            }
            accelerating = !accelerating
            elapsedMillis = 0f
        }
        invalidate()
    }

    private companion object {
        const val ZERO = 0
    }
}
