/*
 * Reads the rotation flag once from XML in init, defaulting to false, and sets the views up in
 * onAttachedToWindow, so each attach reloads the three backgrounds and, when isRotating is true,
 * restarts the rotation on imageView2.
 */
package org.galtalin.ui_core.viewcomponents.layouts.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.core.DrawableUtils
import app.core.ProgressBarBinding
import com.xslots.client.R

class ProgressBarWithSendClock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first access, which in this class happens only in onAttachedToWindow.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ProgressBarBinding.inflate(LayoutInflater.from(this.context), this)
    }

    private val isRotating: Boolean

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarWithSendClock)
        isRotating = attributes.getBoolean(R.styleable.ProgressBarWithSendClock_isRotating, false)
        // The attributes must be recycled after reading, so the flag is copied out first.
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.clockPage.background =
            DrawableUtils.loadDrawable(R.drawable.progressbar_send_clock_bg, context)
        binding.imageView2.background = DrawableUtils.loadDrawable(R.drawable.ic_progress_back, context)
        binding.imageView3.background = DrawableUtils.loadDrawable(R.drawable.ic_send_clock, context)
        if (isRotating) {
            val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate)
            binding.imageView2.startAnimation(rotateAnimation)
        }
    }
}
