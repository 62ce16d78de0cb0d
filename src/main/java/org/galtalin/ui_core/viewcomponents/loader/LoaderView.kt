/*
 * Spins rotatingView while loading is true and is gone otherwise. Construction inflates the
 * binding, applies the loaderImage drawable and the optional loaderOnly layout, dims the
 * background and starts in the loading state, matching the true default of loading.
 */
package org.galtalin.ui_core.viewcomponents.loader

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.core.Styleable
import app.core.LoaderBinding
import app.core.ViewVisibilityTransition
import com.xslots.client.R

class LoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoaderBinding.inflate(LayoutInflater.from(this.context), this)
    }
    /**
     * Declared before init, so it is loaded by the time init starts it; one instance is reused for
     * every restart.
     */
    private val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
    private val visibilityTransition by lazy(LazyThreadSafetyMode.NONE) {
        ViewVisibilityTransition(binding.root)
    }
    var loading = true
        set(value) {
            // Repeating the current value does nothing, so setting true at start does not restart
            // the spin.
            if (value == field) return
            field = value
            if (value) {
                visibility = VISIBLE
                binding.rotatingView.startAnimation(rotateAnimation)
                return
            }
            visibility = GONE
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, Styleable.LoaderView)
        try {
            val progressDrawable = attributes.getDrawable(R.styleable.LoaderView_loaderImage)
            val loaderOnly = attributes.getBoolean(R.styleable.LoaderView_loaderOnly, false)
            with(binding) {
                image.setImageDrawable(progressDrawable)
                if (loaderOnly) {
                    container.apply {
                        setPadding(
                            paddingLeft,
                            this@LoaderView.resources.getDimensionPixelSize(R.dimen.space_32),
                            paddingRight,
                            paddingBottom
                        )
                        (this.layoutParams as FrameLayout.LayoutParams).also { layoutParams ->
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        }.also(this::setLayoutParams)
                    }
                }
            }
        } finally {
            attributes.recycle()
        }

        // Being clickable makes the overlay consume touches so views underneath do not receive
        // them while it is shown.
        isClickable = true
        isFocusable = true

        setBackgroundColor(context.getColor(R.color.static_black_20))

        visibility = VISIBLE
        binding.rotatingView.startAnimation(rotateAnimation)
    }
}
