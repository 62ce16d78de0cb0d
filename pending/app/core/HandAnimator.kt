/*
 * Keeps the drawing state of one hand drawable and animates it inside a host view. The animator
 * builders and rotateTo create ValueAnimators that write translateX, translateY, scale or rotation
 * on each frame. draw then reads those same fields to transform the canvas before drawing the
 * drawable. All of them share the bounds rectangle: the move animator replaces it at the start and
 * animates the remaining offset down to zero. The dimmed, pressed and selected flags only choose
 * the drawable's opacity when it is drawn.
 */
package app.core

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import org.galtalin.domino.presentation.views.DominoHandView

class HandAnimator {
    var drawable: HandDrawable?
    val bounds = Rect()
    var gravity: Int = 0
    /**
     * When true, draw and the return animator shift the hand by offsetX and offsetY, measured from
     * the centre of bounds.
     */
    var hasTarget: Boolean = false
    var offsetY: Float = 0f
    var offsetX: Float = 0f
    /**
     * Animated offsets applied in draw after the target offset; the animators drive them to zero.
     */
    var translateX: Float = 0f
    var translateY: Float = 0f
    var rotation:  Float = 0f
    /**
     * Rebuilt on every draw as bounds grown by 5 px on each side, so it ignores the canvas scale,
     * translation and rotation.
     */
    val touchBounds = Rect()
    val enabled:   Boolean = true
    var selected:  Boolean = false
    var pressed:   Boolean = false
    var dimmed:    Boolean = false
    /**
     * Used as opacity only when the hand is dimmed and either selected or not pressed.
     */
    var dimAlpha:  Float = 1f
    var scale: Float = 1f
    var visible:   Boolean = false
    /**
     * Sizes checked by matchesSize and matchesAnySize and passed to HandDrawable.
     */
    var startSize:Int
    var endSize: Int
    /**
     * Set true only by the four-argument constructor, and only when the two sizes are equal.
     */
    var centered: Boolean

    //Returns true if this size is associated with this hand drawable.
    fun matchesSize(height: Int): Boolean {
        return height == startSize || height == endSize
    }

    //Returns true if either dimension is associated with this hand drawable
    fun matchesAnySize(width: Int, height: Int): Boolean {
        return width == startSize || height == startSize || width == endSize || height == endSize
    }

    //Animates the hand's offset from its target back to zero.
    fun createReturnAnimator(view: DominoHandView): AnimatorSet? {
        // Without a target there is no offset to unwind, so no animator is returned.
        if (!hasTarget ) {
            return null
        }
        val returnAnimatorSet = AnimatorSet()
        // Starts at the same target offset that draw applies and ends at zero. Only the Y listener
        // invalidates the view, but both animators play together, so each redraw also picks up the
        // new X value.
        val translateXAnimator = ValueAnimator.ofFloat(offsetX - bounds.centerX(), 0f)
                .apply { addUpdateListener { setTranslateXFrom(it) } }
        val translateYAnimator = ValueAnimator.ofFloat(offsetY - bounds.centerY(), 0f)
                .apply { addUpdateListener { setTranslateYAndInvalidate(it, view) } }

        returnAnimatorSet.apply {
            setTarget(view)
            playTogether(translateXAnimator, translateYAnimator)
            duration = (600).toLong()
        }

        return returnAnimatorSet
    }

    //Animates the hand from its current bounds to the new bounds.
    fun createMoveAnimator(view: View, boundsTo:  Rect, shiftX: Int, shiftY: Int): AnimatorSet? {

        val boundsFrom =  bounds
        // Rect equality compares coordinates, so an unchanged layout yields null and no animation.
        if (boundsFrom ==  boundsTo) {
            return null
        }
        val moveAnimatorSet=  AnimatorSet()

        // Starts at the old position relative to the new one: an old left of 100, a new left of 40
        // and a shiftX of 10 give 50, which animates to 0.
        val translateXAnimator = ValueAnimator.ofFloat(
            (boundsFrom.left - boundsTo.left
                    -  shiftX).toFloat(), 0f)
            .apply { addUpdateListener { setTranslateXAndInvalidate(it, view) } }



        val translateYAnimator = ValueAnimator.ofFloat(
            (boundsFrom.top  - boundsTo.top -  shiftY).toFloat(), 0f)
            .apply { addUpdateListener { setTranslateYFrom(it) } }


        // Any leftover scale eases back to 1 alongside the move.
        val scaleAnimator = ValueAnimator.ofFloat( scale, 1f)
            .apply { addUpdateListener { setScaleFrom(it) } }

        // The offsets above must be computed first, because boundsFrom is this same Rect. Setting
        // it earlier would make both start values zero.
        bounds.set(boundsTo)


        moveAnimatorSet.apply {
            setTarget(view)
            playTogether(translateXAnimator, translateYAnimator, scaleAnimator)
            duration = (600).toLong()
        }
        return moveAnimatorSet
    }
    //Draws the hand with its current scale, offsets, gravity, rotation and alpha.
    fun draw(canvas: Canvas, boundsLeft: Int, boundsTop: Int) {
        if (!enabled) {
            return
        }

        // The save and restore pair keeps every transform below local to this hand.
        canvas.save()
        // Canvas transforms compose in order, so the later translations and the rotation all
        // happen in this scaled space.
        canvas.scale(scale, scale, boundsLeft.toFloat(), boundsTop.toFloat())
        if (hasTarget) {
            canvas.translate(offsetX - bounds.centerX(), offsetY - bounds.centerY())
        }
        canvas.translate(translateX, translateY)
        // The horizontal gravity shift is half the height less half the width; the vertical one is
        // half the width less half the height.
        val xTranslateFromCenter = (bounds.height() / 2 - (bounds.centerX() - bounds.left))
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT   -> canvas.translate(-xTranslateFromCenter.toFloat(), 0f)
            Gravity.RIGHT -> canvas.translate( xTranslateFromCenter.toFloat(), 0f)
        }
        val yTranslateFromCenter = (bounds.width() / 2 - (bounds.centerY() - bounds.top))
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP   ->  canvas.translate(0f, -yTranslateFromCenter.toFloat())
            Gravity.BOTTOM -> canvas.translate(0f,  yTranslateFromCenter.toFloat())
        }
        // The rotation pivots on the centre of bounds after all the shifts.
        canvas.rotate(rotation, bounds.centerX().toFloat(), bounds.centerY().toFloat())
        touchBounds.set(bounds)
        touchBounds.inset(-5, -5)
        drawable?.bounds = bounds
        // A selected or unpressed hand draws at dimAlpha when dimmed and at full opacity
        // otherwise. A pressed hand that is not selected draws at half opacity.
        if (selected || !pressed) {
            if (dimmed) {
                drawable?.opacity = dimAlpha
            } else {
                drawable?.opacity = 1f
            }
        } else {
            drawable?.opacity = 0.5f
        }
        drawable?.draw(canvas)
        canvas.restore()
    }

    /**
     * When animated, the rotation runs from the current angle over 600 ms and invalidates the view
     * each frame. Otherwise the angle is set at once and the view is invalidated a single time.
     */
    fun rotateTo(view: View, rotation: Float, animated: Boolean) {
        if (animated) {
            ValueAnimator.ofFloat(this.rotation, rotation)
                .apply { setTarget(view)
                    addUpdateListener { setRotationAndInvalidate(it, view) }
                    duration = 600
                }.start()
        } else {
            this.rotation = rotation
            view.invalidate()
        }
    }

    /**
     * Both sizes become 0. The four-argument constructor would set centered true for equal sizes,
     * so this body resets it to false.
     */
    constructor(context: Context, drawable: Drawable): this(
        context = context,
        drawable = drawable, startSize = 0,
        endSize = 0
    ) {
        centered = false
    }

    constructor(context: Context, drawable: Drawable, startSize: Int, endSize: Int) {
        this.startSize = startSize
        this.endSize = endSize
        centered = startSize == endSize
        // The sizes are stored first so that HandDrawable receives them.
        this.drawable = HandDrawable(context, drawable, this.startSize, this.endSize)
    }

    /**
     * Each listener helper writes one animated value, and only the helpers whose names end in
     * AndInvalidate redraw the view.
     */
    private fun setTranslateXFrom(animator: ValueAnimator) {
        translateX = animator.animatedValue as Float
    }
    private fun setTranslateYAndInvalidate(animator: ValueAnimator,view: DominoHandView) {
        translateY = animator.animatedValue as Float
        view.invalidate()
    }

    private fun setTranslateXAndInvalidate(animator: ValueAnimator,view:View) {
        translateX = animator.animatedValue as Float
        view.invalidate()
    }
    private fun setTranslateYFrom(animator: ValueAnimator) {
        translateY = animator.animatedValue as Float
    }
    private fun setScaleFrom(animator: ValueAnimator) {
        scale = animator.animatedValue as Float
    }
    private fun setRotationAndInvalidate(animator: ValueAnimator, view: View) {
        rotation = animator.animatedValue as Float
        view.invalidate()
    }
}
