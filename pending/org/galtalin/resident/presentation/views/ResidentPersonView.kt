/*
 * Shows a resident figure whose image follows a spin outcome. The default outcome plays a looping
 * two-frame animation, and every other outcome shows one fixed picture. The constructor applies
 * the default state, which also forces the lazy binding to inflate the layout during construction.
 */
package org.galtalin.resident.presentation.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.core.DrawableUtils
import app.core.ResidentPersonBinding
import app.core.SpinOutcome
import com.xslots.client.R

class ResidentPersonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ResidentPersonBinding.inflate(LayoutInflater.from(context), this, true) }

    init {
        setState(SpinOutcome.DEFAULT)
    }

    fun setBadgeVisible(visible: Boolean) {
        binding.badge.isVisible = visible
    }

    /**
     * Each call replaces the logo drawable, and for DEFAULT a fresh AnimationDrawable is built
     * every time.
     */
    fun setState(residentPersonState: SpinOutcome) {
        when (residentPersonState) {
            SpinOutcome.DEFAULT -> {
                val animationDrawable = AnimationDrawable()
                val frameDefault1 = DrawableUtils.getDrawable(R.drawable.ic_resident_person_default_1, context)
                if (frameDefault1 != null) {
                    animationDrawable.addFrame(frameDefault1, 1000)
                } else {
                    // If a frame cannot be loaded, the method returns before touching the logo, so
                    // the previous image stays on screen.
                    return
                }
                val frameDefault2 = DrawableUtils.getDrawable(R.drawable.ic_resident_person_default_2, context)
                if (frameDefault2 != null) {
                    animationDrawable.addFrame(frameDefault2, 1000)
                } else {
                    return
                }
                binding.logo.apply {
                    setImageDrawable(animationDrawable)
                    // Start is posted to the view's message queue rather than run inline. Each
                    // frame lasts 1000 ms, giving a 2000 ms cycle that repeats because the
                    // drawable is not one-shot.
                    post { animationDrawable.start() }
                }
                return
            }
            SpinOutcome.WIN -> binding.logo.setImageResource(R.drawable.ic_resident_person_win)
            SpinOutcome.MISS_1 -> binding.logo.setImageResource(R.drawable.ic_resident_person_default_2)
            SpinOutcome.MISS_2 -> binding.logo.setImageResource(R.drawable.ic_resident_person_loose_door)
            SpinOutcome.MISS_3 -> binding.logo.setImageResource(R.drawable.ic_resident_person_extinguisher)
        }
    }
}
