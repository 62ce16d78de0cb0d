/*
 * A full-screen splash overlay that inflates its layout, binds its child views and animates them
 * between the START and END boundaries. animateTo builds scale animators for actionView. Unless
 * reduced motion is on, it also builds a height animator for secondaryView, and each frame of that
 * animator calls setStateForChildView to switch child visibility as the height crosses actionView.
 * For END, a set that is still running finishes first, then a fresh AnimatorSet plays, and when it
 * ends it hides the whole view. Every touch is swallowed while it is shown.
 */
package org.melvorix.app_start.impl.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import app.core.Boundary
import app.core.SplashScreenBinding
import app.core.ViewFinder
import com.xslots.client.R

internal class SplashScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One-shot guards: once set, the shown code never clears them, so each START and END
     * visibility switch happens at most once per instance.
     */
    private var isStartShown = false
    private var isEndShown = false
    private var isReducedMotion = false
    /**
     * Read once at construction and used as the full height that secondaryView grows to or shrinks
     * from.
     */
    private val screenHeight = context.resources.displayMetrics.heightPixels
    private var animatorSet = AnimatorSet()
    private val binding: SplashScreenBinding

    init {
        // Inflated with attachToRoot false so the returned view is the layout root itself, which
        // bindViews casts to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.splash_screen, this, false)
        addView(view)
        binding = bindViews(view)
    }

    // Tracks the id being looked up so a missing view can be reported by name.
    private fun bindViews(view: View): SplashScreenBinding {
        var missingId = R.id.progress
        ViewFinder.findChildViewById<ProgressBar>(view, R.id.progress)?.let { progress ->
            missingId = R.id.slide_view
            ViewFinder.findChildViewById<View>(view, R.id.slide_view)?.let { slideView ->
                missingId = R.id.splash
                ViewFinder.findChildViewById<ImageView>(view, R.id.splash)?.let { splash ->
                    (view as ConstraintLayout).let { root ->
                        missingId = R.id.splash_logo
                        ViewFinder.findChildViewById<ImageView>(view, R.id.splash_logo)?.let { splashLogo ->
                            missingId = R.id.tv_app_version
                            ViewFinder.findChildViewById<TextView>(view, R.id.tv_app_version)?.let { appVersionView ->
                                return SplashScreenBinding(
                                    root,
                                    progress,
                                    slideView,
                                    splash,
                                    root,
                                    splashLogo,
                                    appVersionView,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the innermost let returns from
        // bindViews on success; missingId then holds the first id that was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun setStateForChildView(state: Boundary) {
        with(binding) {
            // Worked case for START: when the height grows past actionView's y, for example 900
            // against 800, primaryView is shown once. The third branch has no guard, so it runs on
            // every END frame while secondaryView is shorter than the screen.
            val top = secondaryView.height.toFloat()
            if (top > actionView.y && state === Boundary.START && !isStartShown) {
                if (!isReducedMotion) {
                    actionView.setColorFilter(context.getColor(R.color.white), PorterDuff.Mode.SRC_IN)
                }
                primaryView.visibility = View.VISIBLE
                isStartShown = true
            } else if (secondaryView.height < actionView.y && state === Boundary.END && !isEndShown) {
                actionView.visibility = View.GONE
                primaryView.visibility = View.GONE
                isEndShown = true
            } else if (screenHeight - secondaryView.height > 0 && state === Boundary.END) {
                titleView.visibility = View.GONE
            }
        }
    }

    fun animateTo(state: Boundary) {
        // END scales actionView back to normal size, and START enlarges it to 1.5 times.
        val scale = if (state === Boundary.END) 1f else 1.5f
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.actionView, "scaleX", scale)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.actionView, "scaleY", scale)
        scaleXAnimator.duration = ANIMATION_DURATION
        scaleYAnimator.duration = ANIMATION_DURATION
        val animators = arrayListOf<Animator>(scaleXAnimator, scaleYAnimator)
        if (!isReducedMotion) {
            // With a 2000 px screen, START animates from the current height up to 2000, and END
            // animates from 2000 down to DEFAULT_VALUE, which is 0, over 1000 ms.
            val progressAnimator = ValueAnimator.ofInt(
                if (state === Boundary.START) binding.secondaryView.height else screenHeight,
                if (state === Boundary.START) screenHeight else DEFAULT_VALUE
            ).setDuration(ANIMATION_DURATION)

            // Each frame writes the height into layoutParams and calls requestLayout so the change
            // is applied, then rechecks the child visibility rules.
            val updateHeight = ValueAnimator.AnimatorUpdateListener { animator ->
                val value = animator.animatedValue as Int
                with(binding) {
                    secondaryView.layoutParams.height = value
                    secondaryView.requestLayout()
                }
                setStateForChildView(state)
            }

            progressAnimator.addUpdateListener(updateHeight)
            animators.add(progressAnimator)
        } else {
            // Without the height animation, setStateForChildView is never called, so primaryView
            // is toggled here directly.
            val primaryView = binding.primaryView
            if (state === Boundary.START) {
                primaryView.visibility = View.VISIBLE
            } else {
                primaryView.visibility = View.GONE
            }
        }

        // If END arrives while the START set is still running, it is queued on that set's end so
        // the shrink does not overlap the grow.
        if ((animatorSet.isRunning || animatorSet.isStarted) && state === Boundary.END) {
            animatorSet.doOnEnd {
                startAnimation(animators, state)
            }
        } else {
            startAnimation(animators, state)
        }
    }

    private fun startAnimation(animators: ArrayList<Animator>, state: Boundary) {
        if (state === Boundary.END) {
            // A new set for END keeps its animators and end listener apart from the earlier set.
            animatorSet = AnimatorSet()
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.playTogether(animators)
        animatorSet.doOnEnd {
            if (state === Boundary.END) {
                // Hiding the view once END finishes also makes later END calls in setStateView do
                // nothing.
                visibility = View.GONE
            }
        }
        animatorSet.start()
    }

    // Consumes every touch so nothing beneath the splash receives it.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun setAppVersion(version: String) {
        binding.titleView.text = version
    }

    fun setBottomContentTranslationY(y: Float) {
        binding.titleView.translationY = y
    }

    fun setStateView(state: Boundary) {
        when (state) {
            Boundary.START -> {
                animateTo(Boundary.START)
            }
            Boundary.END -> {
                // END only animates while the splash is still visible.
                if (visibility == VISIBLE) {
                    animateTo(Boundary.END)
                }
            }
        }
    }

    companion object {
        /**
         * Serves both as the default defStyleAttr and as the collapsed END height.
         */
        const val DEFAULT_VALUE = 0
        private const val ANIMATION_DURATION = 1000L
    }
}
