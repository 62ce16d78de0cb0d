/*
 * Draws an animated shimmer over a rounded, colored background, and runs the animation only while
 * the view is visible, attached and enabled. The constructor builds the background from styled
 * attributes and routes the drawable's invalidations back to the view, so each animation frame
 * redraws it. Attaching registers one pre-draw listener and tries to start the animation.
 * Detaching removes the listener, cancels the animation and clears shimmerEnabled, so a caller
 * must set it again before the next start. Visibility changes start or cancel the animation in the
 * same way.
 */
package org.galtalin.uikit.components.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.xslots.client.R
import app.core.AttributeUtils
import app.core.ShimmerDrawable
import app.core.ShimmerPreDrawListener

class DsShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.shimmerViewStyle
) : View(context, attrs, defStyleAttr) {

    /**
     * The RTL flag is read once here, from the layout direction at construction time, and is not
     * updated later.
     */
    private val shimmerDrawable = ShimmerDrawable(layoutDirection == LAYOUT_DIRECTION_RTL)
    private val bounds = Rect()
    private var preDrawListener: ShimmerPreDrawListener? = null
    /**
     * Checked by startShimmer and false by default, so nothing animates until a caller sets it to
     * true and then calls startShimmer.
     */
    var shimmerEnabled = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DsShimmerView, defStyleAttr, 0)
        val background = GradientDrawable()
        // Without a corner radius, the default 0f gives square corners.
        background.cornerRadius = attributes.getDimension(
            R.styleable.DsShimmerView_shimmerCornerRadius,
            0f
        )
        background.setColor(
            AttributeUtils.getColor(
                R.styleable.DsShimmerView_shimmerBackgroundColor,
                context,
                attributes
            )
        )
        this.background = background
        attributes.recycle()
        setLayerType(LAYER_TYPE_HARDWARE, Paint())
        shimmerDrawable.callback = this
    }

    fun startShimmer() {
        if (visibility == VISIBLE && isAttachedToWindow && shimmerEnabled) {
            shimmerDrawable.animator.start()
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        shimmerDrawable.draw(canvas)
    }

    /**
     * View's own handling only invalidates for drawables it recognises, such as its background, so
     * the explicit invalidate is what repaints the shimmer on each frame.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        super.invalidateDrawable(drawable)
        this.invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var listener = preDrawListener
        if (listener == null) {
            listener = ShimmerPreDrawListener(this)
            preDrawListener = listener
            viewTreeObserver.addOnPreDrawListener(listener)
        }
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        this.preDrawListener?.let {
            viewTreeObserver.removeOnPreDrawListener(it)
            preDrawListener = null
        }
        shimmerEnabled = false
        shimmerDrawable.animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are used whatever the mode, so an AT_MOST spec of 300 yields 300 and the
        // shimmer fills the whole offered area.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        shimmerDrawable.setBounds(
            0,
            0,
            width,
            height
        )
        this.setMeasuredDimension(
            width,
            height
        )
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (this.visibility == VISIBLE) {
            this.startShimmer()
        } else {
            shimmerDrawable.animator.cancel()
        }
    }
}
