package org.galtalin.uikit.components.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.core.LottieConfig
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.galtalin.uikit.components.buttons.DsButton

/** Placeholder with a looping animation, a message and an optional button, set from a [LottieConfig]. */
class LottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val animationView = LottieAnimationView(context).apply { repeatCount = LottieDrawable.INFINITE }
    private val messageView = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private val button = DsButton(context).apply { visibility = View.GONE }
    private val enableButton = Runnable { button.isEnabled = true }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(animationView)
        addView(messageView)
        addView(button)
    }

    /**
     * Shows the config's animation and message; its button shows when it has a text, and stays
     * disabled for the config's countdown.
     */
    fun configure(config: LottieConfig) {
        if (config.lottie != 0) {
            animationView.setAnimation(config.lottie)
            animationView.playAnimation()
        }
        messageView.text = if (config.message != 0) context.getText(config.message) else ""
        button.visibility = if (config.buttonMessage != 0) View.VISIBLE else View.GONE
        if (config.buttonMessage != 0) button.text = context.getText(config.buttonMessage)
        button.setOnClickListener { config.onButtonClick?.invoke() }
        removeCallbacks(enableButton)
        button.isEnabled = config.countDownTimeMillis <= 0
        if (config.countDownTimeMillis > 0) postDelayed(enableButton, config.countDownTimeMillis)
    }

    fun setButtonWidthLayoutParams(width: Int) {
        button.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
    }
}
