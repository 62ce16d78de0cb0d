/*
 * Shows a chip in one of three modes: plain text, a countdown timer, or a current-and-maximum
 * progress pair. The init block inflates the layout, finds each required child by ID and keeps
 * them in a LayoutBinding. Each public setter first calls setState so that only its own child is
 * visible, then fills it in. Detaching the view stops the timer's countdown.
 */
package com.evvelio.gifts.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.BindingErrors
import app.core.ChipState
import app.core.LayoutBinding
import com.xslots.client.R
import org.galtalin.ui_core.viewcomponents.views.TimerView
import java.util.Locale

class BonusesChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so root is the
        // layout's own top view. The cast below fails if that view is not a ConstraintLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.view_bonuses_chip, this, false)
        addView(root)
        val currentText: TextView = root.findViewById(R.id.current_text) ?: missingView(root, R.id.current_text)
        val divider: TextView = root.findViewById(R.id.divider) ?: missingView(root, R.id.divider)
        val maxText: TextView = root.findViewById(R.id.max_text) ?: missingView(root, R.id.max_text)
        val progressContent: LinearLayout = root.findViewById(R.id.progress_content) ?: missingView(root, R.id.progress_content)
        val textSimply: TextView = root.findViewById(R.id.text_simply) ?: missingView(root, R.id.text_simply)
        val timer: TimerView = root.findViewById(R.id.timer) ?: missingView(root, R.id.timer)

        // Views are stored by role, not by ID: current_text becomes titleView, max_text becomes
        // valueView, progress_content becomes secondaryView, text_simply becomes primaryView and
        // timer becomes extraView.
        binding = LayoutBinding(
            root = root as ConstraintLayout,
            titleView = currentText,
            valueView = maxText,
            secondaryView = progressContent,
            primaryView = textSimply,
            extraView = timer
        )
    }

    /**
     * Leaves exactly one of the text, timer and progress children visible and sets the other two
     * to GONE.
     */
    private fun setState(state: ChipState) {
        val simplyText = binding.primaryView as TextView
        val timer = binding.extraView as TimerView
        val progressContent = binding.secondaryView as LinearLayout

        when (state) {
            ChipState.SIMPLY_TEXT -> {
                simplyText.visibility = View.VISIBLE
                timer.visibility = View.GONE
                progressContent.visibility = View.GONE
            }
            ChipState.TIMER -> {
                simplyText.visibility = View.GONE
                timer.visibility = View.VISIBLE
                progressContent.visibility = View.GONE
            }
            ChipState.PROGRESS_TEXT -> {
                simplyText.visibility = View.GONE
                timer.visibility = View.GONE
                progressContent.visibility = View.VISIBLE
            }
        }
    }

    fun setProgress(current: Double, max: Double) {
        setState(ChipState.PROGRESS_TEXT)
        // Locale.ENGLISH keeps a dot as the decimal separator on every device. For example, a
        // current value of 3.456 and a max of 10 show as 3.46 and 10.00.
        binding.titleView.text = String.format(Locale.ENGLISH, "%.2f", current)
        binding.valueView.text = String.format(Locale.ENGLISH, "%.2f", max)
    }

    fun setSimplyText(
        text: String,
        color: Int = context.getColor(R.color.white),
        needShortText: Boolean = false
    ) {
        setState(ChipState.SIMPLY_TEXT)
        val textView = binding.primaryView as TextView
        // Text is shortened only when asked and when it has 15 or more characters. A 20-character
        // text becomes its first 12 characters plus three dots; a 14-character text stays whole.
        textView.text = if (needShortText && text.length >= 15) text.take(12) + "..." else text
        textView.setTextColor(color)
    }

    fun setTimer(finishTime: Long, onTimerFinish: () -> Unit) {
        setState(ChipState.TIMER)
        val timer = binding.extraView as TimerView
        timer.endTimeMillis = finishTime
        timer.updateDisplay(needRefresh = false)
        timer.startCountdown(
            onTimeIsOutListener = onTimerFinish,
            needRefresh = false
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val timer = binding.extraView as TimerView
        // Stops the countdown started by setTimer once the view leaves the window; the safe call
        // skips this when countdownJob is null.
        timer.countdownJob?.cancel()
    }

    private fun missingView(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        BindingErrors.fail("Missing required view with ID: $name")
        // The Nothing return type lets each `?:` branch in init type-check. This throw makes sure
        // the function never returns normally, even if BindingErrors.fail does return.
        throw NullPointerException()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
