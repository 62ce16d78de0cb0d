/*
 * Shows a countdown to endTimeMillis as two-digit day, hour, minute and second slots, styled from
 * TimerStyleable attributes. The init block reads those attributes once and styles the value,
 * separator and label views. startCountdown collects a ticker flow on the main scope, and each
 * tick recomputes the remaining time from the wall clock in updateDisplay. A detach cancels the
 * collection and keeps a restart lambda, which the next attach runs. When the flow completes
 * normally, the lambda is dropped and the time-out listener runs. Set endTimeMillis before
 * startCountdown, because the ticker receives its value at start.
 */
package org.galtalin.ui_core.viewcomponents.views

import app.core.CoroutineLauncher2
import app.core.TimerBinding

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.xslots.client.R

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

public class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which already happens in init, so the layout exists once
     * construction ends.
     */
    private val binding: TimerBinding by lazy(LazyThreadSafetyMode.NONE) {
        TimerBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * While this job is active, startCountdown does nothing, so reattaching or calling it twice
     * never runs two tickers.
     */
    private var countdownJob: Job? = null
    // Starts the countdown again after a detach; cleared at time-out.
    private var resumeCountdown: (() -> Unit)? = null
    /**
     * An absolute epoch time in milliseconds, compared with Date().time on every tick; at the
     * default 0 any tick shows time out.
     */
    public var endTimeMillis: Long = ZERO.toLong()

    private val scope = MainScope()

    /**
     * When true, all four slots show days, hours, minutes and seconds. When false, the fourth slot
     * is hidden and the first three carry either h/m/s or d/h/m.
     */
    private var showDays = true
    private val alwaysShowDays: Boolean
    private val shortLabels: Boolean

    /**
     * Reads the TimerStyleable attributes and restyles the value and label views with them.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TimerStyleable).apply {
            val isBold = getBoolean(R.styleable.TimerStyleable_timerTextStyleBold, false)
            val hasSeparators = getBoolean(R.styleable.TimerStyleable_timerViewShowLabels, false)
            val fontFamilyTime = getString(R.styleable.TimerStyleable_timerViewFontFamily).orEmpty()
            // The label font, color and size each fall back to the matching time value when their
            // attribute is absent.
            val fontFamilySeparators =
                getString(R.styleable.TimerStyleable_timerLabelFontFamily) ?: fontFamilyTime

            val colorTime = getColor(R.styleable.TimerStyleable_timerTextColorTime, ZERO)
            val colorSeparators = getColor(
                R.styleable.TimerStyleable_timerTextColorLabels,
                colorTime
            )

            // A color of 0 counts as unset, and separators then keep the time color set in the
            // loop below.
            val separatorsColor = getColor(R.styleable.TimerStyleable_timerSeparatorColor, ZERO)

            val timeTextSize = getDimension(R.styleable.TimerStyleable_timerTextSizeTime, 10f)
            val separatorsTextSize =
                getDimension(R.styleable.TimerStyleable_timerLabelTextSize, timeTextSize)

            val compactMode = getBoolean(R.styleable.TimerStyleable_timerViewCompact, true)

            showDays = getBoolean(R.styleable.TimerStyleable_timerWithDays, true)
            alwaysShowDays = getBoolean(R.styleable.TimerStyleable_timerViewShowDaysAlways, false)
            shortLabels = getBoolean(R.styleable.TimerStyleable_timerViewShortLabels, false)

            // An empty family gives a null typeface, so setTypeface applies only the bold or
            // normal style to the default family.
            val typefaceTime =
                if (fontFamilyTime.isEmpty()) null else Typeface.create(fontFamilyTime, Typeface.NORMAL)
            val typefaceSeparators = if (fontFamilySeparators.isEmpty()) {
                null
            } else {
                Typeface.create(fontFamilySeparators, Typeface.NORMAL)
            }

            val typeFaceStyle = if (isBold) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }

            binding.apply {
                listOf(
                    dayValue,
                    hourValue,
                    minuteValue,
                    secondValue,
                    firstSeparator,
                    secondSeparator,
                    thirdSeparator,
                    dash,
                ).forEach {
                    it.setTypeface(typefaceTime, typeFaceStyle)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeTextSize)
                    it.setTextColor(colorTime)
                }

                listOf(
                    dayLabel,
                    hourLabel,
                    minuteLabel,
                    secondLabel,
                ).forEach {
                    // Labels stay hidden unless timerViewShowLabels is set, and they get their
                    // text only in that case.
                    it.isVisible = hasSeparators
                    it.setTypeface(typefaceSeparators, typeFaceStyle)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorsTextSize)
                    it.setTextColor(colorSeparators)
                }

                if (hasSeparators) {
                    dayLabel.text = context.getString(getDayLabel())
                    hourLabel.text = context.getString(getHourLabel())
                    minuteLabel.text = context.getString(getMinLabel())
                    secondLabel.text = context.getString(getSecLabel())
                }

                listOf(
                    firstSeparator,
                    secondSeparator,
                    thirdSeparator,
                ).forEach {
                    it.text = ":"
                    if (separatorsColor != ZERO) {
                        it.setTextColor(separatorsColor)
                    }
                }

                // Without days, the fourth value slot, its separator and its label are hidden,
                // leaving three visible slots.
                thirdSeparator.isVisible = showDays
                secondValue.isVisible = showDays
                secondLabel.isVisible = showDays && hasSeparators
            }

            setCompactMode(compactMode)

            binding.dash.text = "-"

            // Recycle must stay last, because every attribute read has to happen before the typed
            // array is released.
            recycle()
        }
    }

    /**
     * With shortLabels these four getters return the short string resources, otherwise the long
     * ones; updateDisplay also uses them when it relabels slots.
     */
    private fun getDayLabel(): Int {
        return if (shortLabels) {
            R.string.day_short
        } else {
            R.string.timer_days
        }
    }

    private fun getHourLabel(): Int {
        return if (shortLabels) {
            R.string.hour_short
        } else {
            R.string.timer_hours
        }
    }

    private fun getMinLabel(): Int {
        return if (shortLabels) {
            R.string.minute_short
        } else {
            R.string.timer_mins
        }
    }

    private fun getSecLabel(): Int {
        return if (shortLabels) {
            R.string.second_short
        } else {
            R.string.timer_secs
        }
    }

    /**
     * Compact mode uses space_0 margins and normal mode uses space_4. hourValue gets only
     * horizontal margins, while the other value views get margins on all four sides.
     */
    private fun setCompactMode(compactMode: Boolean) {
        val margin = resources.getDimensionPixelSize(
            if (compactMode) {
                R.dimen.space_0
            } else {
                R.dimen.space_4
            }
        )

        binding.dayValue.layoutParams = (binding.dayValue.layoutParams as MarginLayoutParams).apply {
            setMargins(margin, margin, margin, margin)
        }
        binding.hourValue.layoutParams = (binding.hourValue.layoutParams as MarginLayoutParams).apply {
            setMargins(margin, ZERO, margin, ZERO)
        }
        binding.minuteValue.layoutParams = (binding.minuteValue.layoutParams as MarginLayoutParams).apply {
            setMargins(margin, margin, margin, margin)
        }
        binding.secondValue.layoutParams = (binding.secondValue.layoutParams as MarginLayoutParams).apply {
            setMargins(margin, margin, margin, margin)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A countdown stopped by a detach before its time-out goes on when the view is back.
        resumeCountdown?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the ticker without running the time-out listener;
        // onAttachedToWindow starts it again.
        countdownJob?.cancel()
        super.onDetachedFromWindow()
    }

    public fun startCountdown(onTimeIsOutListener: () -> Unit, hasStub: Boolean) {
        if (countdownJob?.isActive == true) return

        // Captures the same listener and hasStub, so a later attach restarts with them, passing
        // whatever endTimeMillis then holds.
        resumeCountdown = { startCountdown(onTimeIsOutListener, hasStub) }
        // onTimeIsOutListener runs only when the flow completes normally at time-out, not on
        // cancellation from onDetachedFromWindow.
        countdownJob = CoroutineLauncher2.ticker(endTimeMillis)
            .onEach { updateDisplay(hasStub) }
            .onCompletion { cause ->
                if (cause == null) {
                    // Cleared first so that an attach after time-out does not start a finished
                    // countdown again.
                    resumeCountdown = null
                    onTimeIsOutListener()
                }
            }
            .launchIn(scope)
    }

    /**
     * Recomputes everything from the current clock on each call, so a late or skipped tick cannot
     * leave the display off.
     */
    private fun updateDisplay(hasStub: Boolean) {
        val currentTime = Date().time
        val diff = endTimeMillis - currentTime

        // At or past the end, hasStub hides the whole countdown. Otherwise all four slots show
        // "00". The container is made visible again below if the remaining time later becomes
        // positive, for example after endTimeMillis moves.
        if (diff <= ZERO) {
            if (hasStub) {
                binding.countdownContainer.isVisible = false
            } else {
                binding.dayValue.text = ZERO.toString().padStart(2, '0')
                binding.hourValue.text = ZERO.toString().padStart(2, '0')
                binding.minuteValue.text = ZERO.toString().padStart(2, '0')
                binding.secondValue.text = ZERO.toString().padStart(2, '0')
            }

            return
        }

        binding.countdownContainer.isVisible = true

        // Long integer division splits the difference. For 90,061,000 ms: 90061 s % 60 = 1 s, 1501
        // min % 60 = 1 min, 25 h % 24 = 1 h, 1 day.
        val seconds = (diff / 1000) % 60
        val minutes = (diff / (1000 * 60)) % 60
        val hours = (diff / (1000 * 60 * 60)) % 24
        val days = diff / (1000 * 60 * 60 * 24)

        // padStart only guarantees two digits, so 100 or more days shows three.
        val daysStr = days.toString().padStart(2, '0')
        val hoursStr = hours.toString().padStart(2, '0')
        val minutesStr = minutes.toString().padStart(2, '0')
        val secondsStr = seconds.toString().padStart(2, '0')

        // Labels are rewritten on every tick so they match whichever slot mapping the chosen
        // branch uses.
        when {
            showDays -> {
                binding.dayValue.text = daysStr
                binding.hourValue.text = hoursStr
                binding.minuteValue.text = minutesStr
                binding.secondValue.text = secondsStr
            }

            // Below one day, and unless days must always show, the values shift one slot left. For
            // 3,725,000 ms the first three slots read "01", "02", "05" with hour, minute and
            // second labels.
            days <= ZERO && !alwaysShowDays -> {
                binding.dayValue.text = hoursStr
                binding.hourValue.text = minutesStr
                binding.minuteValue.text = secondsStr
                binding.dayLabel.text = context.getString(getHourLabel())
                binding.hourLabel.text = context.getString(getMinLabel())
                binding.minuteLabel.text = context.getString(getSecLabel())
            }

            else -> {
                binding.dayValue.text = daysStr
                binding.hourValue.text = hoursStr
                binding.minuteValue.text = minutesStr
                binding.dayLabel.text = context.getString(getDayLabel())
                binding.hourLabel.text = context.getString(getHourLabel())
                binding.minuteLabel.text = context.getString(getMinLabel())
            }

        }
    }

    /**
     * Applies the drawable resource to the four value views only, with space_8 horizontal and
     * space_4 vertical padding that replaces any earlier padding. Separators and labels keep their
     * look.
     */
    public fun setBackground(background: Int) {
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.space_4)
        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.space_8)

        binding.dayValue.apply {
            setBackgroundResource(background)
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
        binding.hourValue.apply {
            setBackgroundResource(background)
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
        binding.minuteValue.apply {
            setBackgroundResource(background)
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
        binding.secondValue.apply {
            setBackgroundResource(background)
            setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
        }
    }

    private companion object {

        private const val ZERO = 0
    }
}
