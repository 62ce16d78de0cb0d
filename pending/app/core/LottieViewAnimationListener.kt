/*
 * Applies each animated Int value to the LottieView's image view. Type 0 moves the view by setting
 * its top margin and keeps the other three margins. Any other type resizes the view to a square.
 */
package app.core

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.galtalin.uikit.components.lottie.LottieView

/**
 * Класс, описывающий поведение поля LottieView.
 */
class LottieViewAnimationListener(val lottieView: LottieView, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            0 -> {
                val imageView: View = lottieView.imageView
                // Both branches expect the animator to produce Int values; any other value type
                // makes the cast throw.
                val newTopMargin: Int = valueAnimator.animatedValue as Int
                val leftMargin: Int = (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                val rightMargin: Int = (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                val bottomMargin: Int = (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                // Unlike the safe reads above, this cast throws if the params are not
                // MarginLayoutParams, so the zero fallbacks never reach this assignment.
                val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = leftMargin
                params.topMargin = newTopMargin
                params.rightMargin = rightMargin
                params.bottomMargin = bottomMargin
                // Assigning the params back makes the view request a new layout, so each frame's
                // margin takes effect.
                imageView.layoutParams = params
            }
            else -> {
                val imageView: View = lottieView.imageView
                // This branch requires the image view to sit in a ConstraintLayout.
                val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                val newVal: Int = valueAnimator.animatedValue as Int
                params.height = newVal
                // Width copies height, so an animated value of 120 gives a 120 by 120 view.
                params.width = params.height
                imageView.layoutParams = params
            }
        }
    }
}
