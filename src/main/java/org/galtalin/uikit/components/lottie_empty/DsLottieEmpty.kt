/*
 * Builds an empty-state panel as a custom ViewGroup that stacks an optional Lottie animation or
 * icon, then a title, subtitle, button and caption, each centred horizontally. setStyleType
 * chooses which of these views are attached, setColorType colours them, and applyConfig fills in
 * style, colours and texts from a LottieConfig. onMeasure measures the text rows first and stores
 * their stacked height in contentHeight, then shows the animation or icon only if it still fits.
 * onLayout then walks the same order with the same gaps. The countdown functions disable the
 * button and rewrite the caption once a second on a MainScope coroutine, kept in the countdown
 * field so that a new countdown or detaching cancels the running one.
 */
package org.galtalin.uikit.components.lottie_empty

import app.core.ColorScheme2 as LottieEmptyColorType
import app.core.LottieEmptyConfig as LottieConfig
import app.core.LottieEmptyStyleType
import app.core.ThemeAttrs.getThemeAttrData
import app.core.ViewClickBinder

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref.LongRef as TimestampHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.xslots.client.R

import org.galtalin.uikit.components.buttons.DsButton

/**
 * The children are the lazily built views below; setStyleType attaches them, and onMeasure and
 * onLayout address each one through its field rather than by child index.
 */
public class DsLottieEmpty @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ViewGroup(context, attrs, defStyleAttr) {
        // Built on first use by a countdown, and every countdown flow is launched in it; each one
        // runs on the main thread, so the flow handlers can touch views directly.
        private val mainScope: Lazy<CoroutineScope> = lazy(LazyThreadSafetyMode.NONE) { MainScope() }

        // The latest countdown. Only its Job (second) and the LottieConfig it was started for
        // (third) are read. Nothing here resets it to null, so that config stays recorded after
        // the job ends, and an equal config passed again is skipped.
        private var countdown: Triple<DsLottieEmpty, Job, LottieConfig>? = null
        // Smallest height the animation may get; if less room is left, onMeasure hides the
        // animation instead of shrinking it further.
        private val minLottieSize = resources.getDimensionPixelSize(R.dimen.size_108)
        // Upper bound on both the animation's width (through lottieWidth) and its height.
        private val maxLottieSize = resources.getDimensionPixelSize(R.dimen.size_256)

        // Base vertical gap: each visible block gets one above and one below, and
        // setMeasuredSizeWithContent adds two more around the whole content.
        private val spacing = resources.getDimensionPixelSize(R.dimen.space_8)
        // Used on each side of the title-subtitle boundary when both are visible, in place of
        // spacing.
        private val smallSpacing = resources.getDimensionPixelSize(R.dimen.space_4)

        // Fixed edge of the square icon, and also the free height the icon needs before it is
        // shown.
        private val minIconSize = resources.getDimensionPixelSize(R.dimen.size_56)

        // Display width divided by 2.1, capped at maxLottieSize. Example: a 1080 px display gives
        // 514; if maxLottieSize were 400 px, the width would be 400. It is computed once, on first
        // access from onMeasure, and then reused.
        private val lottieWidth: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) {
            minOf(maxLottieSize, (resources.displayMetrics.widthPixels / 2.1).toInt())
        }

        // Stays NONE until setStyleType runs; with NONE no children are attached and onMeasure
        // measures none of them.
        private var styleType = LottieEmptyStyleType.NONE
        // Null at start, so the first setColorType call always applies colours.
        private var colorType: LottieEmptyColorType? = null
        // Name last passed to setAnimation; setLottieAnimation compares against it to skip
        // reloading the same animation.
        private var lottieAnimation: String = ""

        // When true, onLayout starts the stack halfway down the free height; otherwise it starts
        // at the top padding.
        private var centerInParent = true

        // onLayout reads title, subtitle, button and caption on every pass, so those four exist
        // after the first layout even when they are not attached.
        private val lottieView: Lazy<LottieAnimationView> =
            lazy(LazyThreadSafetyMode.NONE) {
                LottieAnimationView(context)
            }

        private val iconView: Lazy<AppCompatImageView> =
            lazy(LazyThreadSafetyMode.NONE) {
                AppCompatImageView(context)
            }

        private val titleView: Lazy<AppCompatTextView> =
            lazy(LazyThreadSafetyMode.NONE) {
                AppCompatTextView(context)
            }

        private val subtitleView: Lazy<AppCompatTextView> =
            lazy(LazyThreadSafetyMode.NONE) {
                AppCompatTextView(context)
            }

        private val button: Lazy<DsButton> =
            lazy(LazyThreadSafetyMode.NONE) {
                DsButton(context)
            }

        private val captionView: Lazy<AppCompatTextView> =
            lazy(LazyThreadSafetyMode.NONE) {
                AppCompatTextView(context)
            }

        // Padding is set before the attributes are read, so every measure pass subtracts it from
        // the width and from the height budget for the animation or icon.
        init {
            val horizontalPadding: Int =
                resources.getDimensionPixelSize(R.dimen.extra_large_horizontal_margin_dynamic)
            val verticalPadding: Int =
                resources.getDimensionPixelSize(R.dimen.space_8)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // defStyleRes is 0, so values come only from the XML attributes, the defStyleAttr
            // theme attribute and the theme.
            val array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.DsLottieEmpty,
                    defStyleAttr,
                    0,
                )
            applyTypedAttributes(this, context, array)
            // The array is recycled only after applyTypedAttributes has read every value from it.
            array.recycle()
            tag = "DSLottieEmptyTestTag"
        }

        // Cancelling the job still runs the flow's onCompletion, so the button is re-enabled and
        // the caption fades out (and showWithCountdown's callback runs) even when the view
        // detaches mid-countdown.
        override fun onDetachedFromWindow() {
            countDownTimerJob?.cancel()
            super.onDetachedFromWindow()
        }

        override fun onLayout(
            changed: Boolean,
            l: Int,
            t: Int,
            r: Int,
            b: Int,
        ) {
            // Inner width between the horizontal paddings; centerOffset uses it for every child.
            val width = r - l - paddingStart - paddingEnd
            // With centering, the stack starts at half the height left over after contentHeight,
            // but never above paddingTop. Example: 800 px tall, contentHeight 500, paddingTop 24
            // gives max(150, 24) = 150; with contentHeight 780 it gives max(10, 24) = 24.
            var childTop = Math.max(
                if (centerInParent) {
                    (b - t - contentHeight) / 2
                } else {
                    0
                },
                paddingTop,
            )

            // Only the image for the current style is placed, and only if onMeasure kept it
            // VISIBLE after checking whether it fit.
            if (styleType == LottieEmptyStyleType.LOTTIE && lottieView.value.visibility == VISIBLE) {
                childTop += spacing
                val lottieWidth = lottieView.value.measuredWidth
                val lottieHeight = lottieView.value.measuredHeight
                val lottieLeft = centerOffset(width, lottieWidth, 2, paddingStart)
                lottieView.value.layout(
                    lottieLeft,
                    childTop,
                    lottieLeft + lottieWidth,
                    childTop + lottieHeight,
                )
                childTop += lottieHeight + spacing
            } else if (styleType == LottieEmptyStyleType.ICON && iconView.value.visibility == VISIBLE) {
                childTop += spacing
                val childWidth = iconView.value.measuredWidth
                val height = iconView.value.measuredHeight
                val start = centerOffset(width, childWidth, 2, paddingStart)
                iconView.value.layout(
                    start,
                    childTop,
                    start + childWidth,
                    childTop + height,
                )
                childTop += height + spacing
            }

            // The gap after the title is smallSpacing when a subtitle follows, and the subtitle
            // adds its own smallSpacing, which matches the sums in onMeasure.
            if (titleView.value.visibility == VISIBLE) {
                childTop += spacing
                val childWidth = titleView.value.measuredWidth
                val height = titleView.value.measuredHeight
                val start = centerOffset(width, childWidth, 2, paddingStart)
                titleView.value.layout(
                    start,
                    childTop,
                    start + childWidth,
                    childTop + height,
                )
                childTop += height + if (subtitleView.value.visibility == VISIBLE) {
                    smallSpacing
                } else {
                    spacing
                }
            }

            if (subtitleView.value.visibility == VISIBLE) {
                // The subtitle's leading gap is smallSpacing after a title, or full spacing when
                // the subtitle starts the text block.
                childTop += if (titleView.value.visibility == VISIBLE) {
                    smallSpacing
                } else {
                    spacing
                }
                val childWidth = subtitleView.value.measuredWidth
                val height = subtitleView.value.measuredHeight
                val start = centerOffset(width, childWidth, 2, paddingStart)
                subtitleView.value.layout(
                    start,
                    childTop,
                    start + childWidth,
                    childTop + height,
                )
                childTop += height + spacing
            }

            // When the button shows, the caption is placed right below the button's trailing
            // spacing, with no gap of its own.
            if (button.value.visibility == VISIBLE) {
                childTop += spacing
                val childWidth = button.value.measuredWidth
                val height = button.value.measuredHeight
                val start = centerOffset(width, childWidth, 2, paddingStart)
                button.value.layout(
                    start,
                    childTop,
                    start + childWidth,
                    childTop + height,
                )
                childTop += height + spacing

                val captionWidth = captionView.value.measuredWidth
                val captionHeight = captionView.value.measuredHeight
                val captionStart = centerOffset(width, captionWidth, 2, paddingStart)
                captionView.value.layout(
                    captionStart,
                    childTop,
                    captionStart + captionWidth,
                    childTop + captionHeight,
                )
            } else if (captionView.value.visibility == VISIBLE) {
                // Caption without a button: one spacing above it.
                childTop += spacing
                val captionWidth = captionView.value.measuredWidth
                val captionHeight = captionView.value.measuredHeight
                val captionStart = centerOffset(width, captionWidth, 2, paddingStart)
                captionView.value.layout(
                    captionStart,
                    childTop,
                    captionStart + captionWidth,
                    captionHeight + childTop,
                )
            }
        }

        // Text rows are measured first so their height can be taken from the available height
        // before deciding whether the animation or icon fits. The final size comes from
        // setMeasuredSizeWithContent.
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)

            // NONE measures no children and leaves contentHeight as the previous pass stored it (0
            // before any pass).
            if (styleType == LottieEmptyStyleType.NONE) {
                setMeasuredSizeWithContent(width, height)
                return
            }

            // The caption is appended to the list without a visibility check, so it is measured
            // even when GONE; the button branch below counts its height.
            val usefulViews =
                listOf(titleView.value, subtitleView.value, button.value).filter {
                    it.visibility == VISIBLE
                } + captionView.value
            val availableWidth = width - paddingStart - paddingEnd
            usefulViews.forEach {
                // AT_MOST the inner width lets text wrap inside the padding; the height is
                // unconstrained, so each row reports its full wrapped height.
                it.measure(
                    MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                )
            }

            // Example with title 60, subtitle 40, spacing 24, smallSpacing 12 and no button or
            // caption: the title adds 60 + 24 + 12 = 96, the subtitle adds 40 + 12 + 24 = 76, for
            // a total of 172.
            var employedHeight = if (titleView.value.visibility == VISIBLE) {
                titleView.value.measuredHeight + spacing +
                    if (subtitleView.value.visibility == VISIBLE) smallSpacing else spacing
            } else {
                0
            }
            if (subtitleView.value.visibility == VISIBLE) {
                employedHeight +=
                    subtitleView.value.measuredHeight + (
                        if (titleView.value.visibility == VISIBLE) {
                            smallSpacing
                        } else {
                            spacing
                        }
                    ) + spacing
            }
            // With a button, the caption's height is also counted, under one more spacing.
            if (button.value.visibility == VISIBLE) {
                employedHeight += button.value.measuredHeight + spacing + spacing
                employedHeight += spacing + captionView.value.measuredHeight
            } else if (captionView.value.visibility == VISIBLE) {
                employedHeight += spacing + captionView.value.measuredHeight + spacing
            }

            // Stored before the image check so that EMPTY style, which has no image, can return
            // with the text height alone.
            contentHeight = employedHeight

            if (styleType == LottieEmptyStyleType.EMPTY) {
                setMeasuredSizeWithContent(width, height)
                return
            }

            // Height left for the animation or icon. A size of 0 is treated as unbounded through
            // Integer.MAX_VALUE, so in that case the image always fits.
            val maxHeight = (
                if (height > 0) {
                    height
                } else {
                    Integer.MAX_VALUE
                }
            ) - employedHeight - paddingTop - paddingBottom

            when (styleType) {
                LottieEmptyStyleType.LOTTIE -> {
                    // The animation needs minLottieSize plus a spacing above and below; otherwise
                    // it is set GONE, which onLayout and setLottieAnimation both check.
                    val shouldBeVisible = maxHeight - 2 * spacing >= minLottieSize
                    lottieView.value.visibility = if (shouldBeVisible) VISIBLE else GONE
                    if (shouldBeVisible) {
                        val availableHeight = maxHeight - 2 * spacing
                        // Smallest of the cap, the free height and the width, so the animation is
                        // never taller than it is wide. Example: cap 768, free 804, width 514
                        // gives 514; with free 300 it gives 300.
                        val desiredHeight =
                            listOf(
                                maxLottieSize,
                                availableHeight,
                                lottieWidth.value,
                            ).min()
                        lottieView.value.measure(
                            MeasureSpec.makeMeasureSpec(lottieWidth.value, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY),
                        )
                        // Added on top of the text rows, so contentHeight matches the distance
                        // onLayout walks through.
                        contentHeight += 2 * spacing + lottieView.value.measuredHeight
                    }
                }
                LottieEmptyStyleType.ICON -> {
                    // The icon is only ever shown at its fixed size; there is no shrinking between
                    // minIconSize and GONE.
                    val shouldBeVisible = maxHeight - 2 * spacing >= minIconSize
                    iconView.value.visibility = if (shouldBeVisible) VISIBLE else GONE
                    if (shouldBeVisible) {
                        val argument = MeasureSpec.makeMeasureSpec(minIconSize, MeasureSpec.EXACTLY)
                        iconView.value.measure(argument, argument)
                        contentHeight += 2 * spacing + minIconSize
                    }
                }
                else -> Unit
            }

            setMeasuredSizeWithContent(width, height)
        }

        // Without a fixed height the view takes the measured content plus vertical spacing.
        fun setMeasuredSizeWithContent(width: Int, height: Int) {
            // Any positive size is taken as final, whatever the measure mode, so an AT_MOST bound
            // is filled completely.
            if (height > 0) {
                setMeasuredDimension(width, height)
                return
            }
            // Example: contentHeight 172 and spacing 24 give 220.
            setMeasuredDimension(width, spacing * 2 + contentHeight)
        }

        fun setTitleText(title: CharSequence?) {
            titleView.value.text = title
        }

        fun setTitleText(title: Int) {
            titleView.value.setText(title)
        }

        fun setSubtitleText(subtitle: CharSequence?) {
            subtitleView.value.text = subtitle
        }

        fun setSubtitleText(subtitle: Int) {
            subtitleView.value.setText(subtitle)
        }

        // Returns the caption view itself, so callers can style it directly.
        fun getCaption(): AppCompatTextView = captionView.value

        fun getSubtitle(): AppCompatTextView = subtitleView.value

        fun setCaptionText(caption: CharSequence?) {
            captionView.value.text = caption
        }

        fun setCaptionText(caption: Int) {
            captionView.value.setText(caption)
        }

        fun setButtonText(buttonText: CharSequence) {
            button.value.setButtonLabel(buttonText)
        }

        // Resolves the string resource and goes through the CharSequence overload, so both
        // overloads end in setButtonLabel.
        fun setButtonText(buttonText: Int) {
            setButtonText(context.getString(buttonText))
        }

        // A non-null lambda is bound through ViewClickBinder; null clears the listener directly
        // with setOnClickListener(null).
        fun setButtonOnClickListener(onClick: (() -> Unit)?) {
            if (onClick != null) {
                ViewClickBinder.bindClick(button.value) { onClick() }
            } else {
                button.value.setOnClickListener(null)
            }
        }


        // Same as the lambda overload, for a View.OnClickListener; the button is passed as the
        // clicked view.
        fun setButtonOnClickListener(onClick: View.OnClickListener?) {
            button.value.apply {
                if (onClick != null) {
                    ViewClickBinder.bindClick(this) { onClick.onClick(this) }
                } else {
                    setOnClickListener(null)
                }
            }
        }

        // Job of the current or latest countdown; null before any countdown has started.
        private val countDownTimerJob: kotlinx.coroutines.Job?
            get() = countdown?.second

        // Starts a fixed 10-second countdown for config and calls function when its flow ends or
        // is cancelled. A config equal to the recorded one returns at once, even after that
        // countdown has finished.
        fun showWithCountdown(config: LottieConfig, function: () -> Unit) {
            val existingCountdown = countdown?.third
            if (existingCountdown == config) return

            // Cancelled before the new flow is launched, so the old one emits no further ticks
            // into the caption.
            countDownTimerJob?.cancel()
            val button = button.value
            // 10000 / 1000 gives 10, so the caption shows the full count before the first tick
            // arrives.
            val secondsFormatted = context.getString(R.string.update_again_after, (10000L / 1000).toString())
            applyConfig(config, secondsFormatted)
            button.isEnabled = false
            captionView.value.animate().alpha(1f)
            // Set after applyConfig, which may have hidden the caption, so the countdown text
            // stays visible.
            captionView.value.visibility = VISIBLE

            // Ticks for 10 seconds, updating the caption and restoring the button at the end.
            countdown = Triple(
                this,
                countdownFlow(10000L)
                    .onStart { button.isEnabled = false }
                    .onEach { setCaptionText(context.getString(R.string.update_again_after, it.toString())) }
                    .onCompletion { finishCountdown(this@DsLottieEmpty, button); function() }
                    .launchIn(mainScope.value),
                config,
            )

            // Later clicks run config.onClick and start a fresh 10-second countdown through
            // startCountdown if none is active; function is not called for those.
            val onButtonClick = config.onClick
            if (onButtonClick != null) {
                setButtonOnClickListener { startCountdown(onButtonClick, this, config, button) }
            }
        }

        // Order matters: setStyleType attaches the right children first, then setColorType styles
        // them. Title, subtitle and button are shown only when their resolved text is not blank.
        fun applyConfig(config: LottieConfig, timer: String) {
            setStyleType(config.style)
            setColorType(config.color)
            when (config.style) {
                LottieEmptyStyleType.LOTTIE -> {
                    setLottie(config.lottie)
                }
                LottieEmptyStyleType.ICON -> {
                    setIcon(config.icon)
                }
                else -> Unit
            }

            // config.title and config.subtitle are resolved as string resource ids here; a blank
            // result hides that row.
            val title = context.getString(config.title)
            setTitleText(title)
            setTitleVisible(title.isNotBlank())

            val subtitle = context.getString(config.subtitle)
            setSubtitleText(subtitle)
            setSubtitleVisible(subtitle.isNotBlank())

            val buttonText = context.getString(R.string.empty_str)
            // The caption gets timer when it is non-empty, otherwise the text of the empty_str
            // resource.
            if (timer.isNotEmpty()) {
                setCaptionText(timer)
            } else {
                setCaptionText(buttonText)
            }
            // Caption visibility follows the empty_str resource text, not timer.
            setCaptionVisible(buttonText.isNotBlank())

            // A blank button label hides the button.
            context.getString(config.buttonText).run {
                setButtonText(this)
                setButtonVisible(isNotBlank())
            }
        }

        fun setButtonVisible(visible: Boolean) {
            button.value.visibility = if (visible) VISIBLE else GONE
        }

        fun setCaptionVisible(visible: Boolean) {
            captionView.value.visibility = if (visible) VISIBLE else GONE
        }

        fun setIcon(icon: Int) {
            iconView.value.setImageResource(icon)
        }

        fun setIcon(icon: Drawable?) {
            iconView.value.setImageDrawable(icon)
        }

        fun setLottie(lottie: Int) {
            setLottieAnimation(resources.getString(lottie))
        }

        fun setLottie(animation: String) {
            setLottieAnimation(animation)
        }

        fun setTitleVisible(titleVisible: Boolean) {
            titleView.value.visibility = if (titleVisible) VISIBLE else GONE
        }

        fun setSubtitleVisible(subtitleVisible: Boolean) {
            subtitleView.value.visibility = if (subtitleVisible) VISIBLE else GONE
        }

        fun setCenterInParent(center: Boolean) {
            this.centerInParent = center
            requestLayout()
        }

        private var contentHeight: Int = 0

        // Ignores null, names that do not contain "lottie" (case-sensitive) and a name equal to
        // the current one, so repeat calls do not reload. A new animation starts playing at once
        // only if the view is currently VISIBLE and not already animating.
        private fun setLottieAnimation(animation: String?) {
            if (animation == null || !animation.contains("lottie", ignoreCase = false)) return
            if (lottieAnimation != animation) {
                lottieAnimation = animation

                lottieView.value.setAnimation(lottieAnimation)
                if (lottieView.value.visibility == VISIBLE) {
                    if (!lottieView.value.isAnimating) lottieView.value.playAnimation()
                }
            }
        }

        fun setColorType(colorType: LottieEmptyColorType) {
            // Reapplying the same colour type is a no-op; the theme and colours are read on the
            // first call and on a change.
            if (this@DsLottieEmpty.colorType == colorType) return
            this@DsLottieEmpty.colorType = colorType
            // THEME reads colours from theme attributes and STATIC_WHITE from fixed colour
            // resources. In both, subtitle and caption share one colour and the button gets a
            // matching style.
            when (colorType) {
                LottieEmptyColorType.THEME -> {
                    val light60 = getThemeAttrData(R.attr.uikitSecondary60, context)
                    iconView.value.imageTintList = ColorStateList.valueOf(light60)
                    titleView.value.setTextColor(getThemeAttrData(R.attr.uikitTextPrimary, context))
                    val secondary = getThemeAttrData(R.attr.uikitSecondary, context)
                    subtitleView.value.setTextColor(secondary)
                    captionView.value.setTextColor(secondary)
                    button.value.applyStyle(R.style.DSButton_Large_Primary)
                }
                LottieEmptyColorType.STATIC_WHITE -> {
                    val static60 = context.getColor(R.color.static_white_60)
                    iconView.value.imageTintList = ColorStateList.valueOf(static60)
                    titleView.value.setTextColor(context.getColor(R.color.static_white))
                    val static80 = context.getColor(R.color.static_white_80)
                    subtitleView.value.setTextColor(static80)
                    captionView.value.setTextColor(static80)
                    button.value.applyStyle(R.style.DSButton_Large_WarningStatic)
                }
            }
        }

        // Rebuilds the child list only when the style changes. removeAllViewsInLayout does not
        // request a layout itself; the addView calls that follow do. Child order is image, title,
        // subtitle, button, caption; EMPTY has no image and NONE has no children.
        fun setStyleType(styleType: LottieEmptyStyleType) {
            if (this@DsLottieEmpty.styleType == styleType) return
            removeAllViewsInLayout()
            this@DsLottieEmpty.styleType = styleType
            when (styleType) {
                LottieEmptyStyleType.LOTTIE -> {
                    addView(lottieView.value)
                    addView(titleView.value)
                    addView(subtitleView.value)
                    addView(button.value)
                    addView(captionView.value)
                }

                LottieEmptyStyleType.ICON -> {
                    addView(iconView.value)
                    addView(titleView.value)
                    addView(subtitleView.value)
                    addView(button.value)
                    addView(captionView.value)
                }

                LottieEmptyStyleType.EMPTY -> {
                    addView(titleView.value)
                    addView(subtitleView.value)
                    addView(button.value)
                    addView(captionView.value)
                }
                else -> Unit
            }
        }

        companion object {
            // The seconds left go to the shared holder and to the caption.
            private fun timerTick(timer: TimestampHolder, empty: DsLottieEmpty, secondsLeft: Long) {
                timer.element = secondsLeft
                empty.setCaptionText(empty.context.getString(R.string.update_again_after, secondsLeft.toString()))
            }

            // The button is enabled again and the caption fades out.
            private fun finishCountdown(empty: DsLottieEmpty, button: DsButton) {
                button.isEnabled = true
                empty.captionView.value.animate().alpha(0f)
            }

            /**
             * Click handler set up by updateWithCountdown. It runs onClick and reveals the caption
             * on every click, but starts a countdown only when none is active. The shared holder
             * records each tick, and showTimestamp receives the last second recorded when the flow
             * ends or is cancelled.
             */
            private fun startCountdownWithTimer(
                onClick: () -> Unit,
                empty: DsLottieEmpty,
                timeSecond: Long,
                config: LottieConfig,
                button: DsButton,
                timer: TimestampHolder,
                showTimestamp: (Int) -> Unit,
            ) {
                onClick()
                empty.captionView.value.animate().alpha(1f)
                empty.captionView.value.visibility = View.VISIBLE
                // A repeat click while the job is running returns here, after onClick has already
                // run.
                if (empty.countDownTimerJob?.isActive == true) return
                empty.countdown =
                    Triple(
                        empty,
                        countdownFlow(timeSecond)
                            .onStart { button.isEnabled = false }
                            .onEach { timerTick(timer, empty, it) }
                            .onCompletion { finishCountdown(empty, button); showTimestamp(timer.element.toInt()) }
                            .launchIn(empty.mainScope.value),
                        config,
                    )
            }

            /**
             * Same as startCountdownWithTimer, but with a fixed 10000 ms, no holder and no
             * completion callback.
             */
            private fun startCountdown(
                onClick: () -> Unit,
                empty: DsLottieEmpty,
                config: LottieConfig,
                button: DsButton,
            ) {
                onClick()
                empty.captionView.value.animate().alpha(1f)
                empty.captionView.value.visibility = View.VISIBLE
                if (empty.countDownTimerJob?.isActive == true) return
                empty.countdown =
                    Triple(
                        empty,
                        countdownFlow(10000L)
                            .onStart { button.isEnabled = false }
                            .onEach { empty.setCaptionText(empty.context.getString(R.string.update_again_after, it.toString())) }
                            .onCompletion { finishCountdown(empty, button) }
                            .launchIn(empty.mainScope.value),
                        config,
                    )
            }

            /**
             * Style and colour are read as enum ordinals with default 0; an out-of-range value
             * throws IndexOutOfBoundsException. Style goes first so that the children are attached
             * before colours, visibility and text are set.
             */
            private fun applyTypedAttributes(empty: DsLottieEmpty, context: Context, typed: TypedArray) {
                empty.setStyleType(
                    LottieEmptyStyleType.entries[
                        typed.getInt(
                            R.styleable.DsLottieEmpty_styleType,
                            0,
                        ),
                    ],
                )
                empty.setColorType(
                    LottieEmptyColorType.entries[
                        typed.getInt(
                            R.styleable.DsLottieEmpty_colorType,
                            0,
                        ),
                    ],
                )

                empty.setTitleVisible(
                    typed.getBoolean(R.styleable.DsLottieEmpty_showTitle, true),
                )
                empty.setSubtitleVisible(
                    typed.getBoolean(
                        R.styleable.DsLottieEmpty_showSubtitle,
                        true,
                    ),
                )
                empty.setCaptionVisible(
                    typed.getBoolean(
                        R.styleable.DsLottieEmpty_showCaption,
                        true,
                    ),
                )
                empty.setButtonVisible(
                    typed.getBoolean(
                        R.styleable.DsLottieEmpty_showButton,
                        true,
                    ),
                )

                // The icon and the texts change only when their attribute is present; missing ones
                // keep their current values.
                typed.getDrawable(R.styleable.DsLottieEmpty_icon)?.let(empty.iconView.value::setImageDrawable)
                typed.getStringAttr(context, R.styleable.DsLottieEmpty_title)?.let { title -> empty.setTitleText(title) }
                typed.getStringAttr(context, R.styleable.DsLottieEmpty_subtitle)?.let { subtitle -> empty.setSubtitleText(subtitle) }
                typed.getStringAttr(context, R.styleable.DsLottieEmpty_caption)?.let { caption -> empty.setCaptionText(caption) }
                typed.getStringAttr(context, R.styleable.DsLottieEmpty_buttonText)?.let { buttonText -> empty.setButtonText(buttonText) }

                // The animation attribute is read only for LOTTIE style.
                if (empty.styleType == LottieEmptyStyleType.LOTTIE) {
                    empty.setLottieAnimation(typed.getString(R.styleable.DsLottieEmpty_lottie))
                }

                // Assigned without requestLayout, which is enough in init because no layout has
                // happened yet.
                empty.centerInParent = typed.getBoolean(R.styleable.DsLottieEmpty_centeredInParent, true)
            }

            @JvmStatic
            fun getCaptionOf(empty: DsLottieEmpty): AppCompatTextView = empty.captionView.value

            @JvmStatic
            fun getCountdownJobOf(empty: DsLottieEmpty): kotlinx.coroutines.Job? = empty.countDownTimerJob

            /**
             * Like showWithCountdown, but with a caller-chosen length and a holder for the seconds
             * left. timeSecond goes to countdownFlow as milliseconds: 5000 gives ticks 5, 4, 3, 2,
             * 1. With 0, no countdown starts and countdown keeps its earlier config.
             */
            @JvmStatic
            fun updateWithCountdown(empty: DsLottieEmpty, config: LottieConfig, timeSecond: Long) {
                // The completion callback does nothing with the last recorded second it receives.
                val onClick: (Int) -> Unit = {}
                val existingCountdown = empty.countdown?.third
                if (existingCountdown == config) {
                    return
                }

                empty.countDownTimerJob?.cancel()
                val button = empty.button.value
                // Shared by the first countdown and any countdowns started by clicks, so it holds
                // the last second emitted by whichever ran last; 0 until a tick arrives.
                val timer = TimestampHolder()
                timer.element = 0L
                // Fetched with no seconds argument, and used as the caption until the first tick.
                val secondsFormatted = empty.getContext().getString(R.string.update_again_after)
                empty.applyConfig(config, secondsFormatted)
                if (timeSecond != 0L) {
                    button.isEnabled = false
                    empty.captionView.value.animate().alpha(1f)
                    empty.captionView.value.visibility = View.VISIBLE
                    if (empty.countDownTimerJob?.isActive == true) return
                    empty.countdown =
                        Triple(
                            empty,
                            countdownFlow(timeSecond)
                                .onStart { button.isEnabled = false }
                                .onEach { timerTick(timer, empty, it) }
                                .onCompletion { finishCountdown(empty, button); onClick(timer.element.toInt()) }
                                .launchIn(empty.mainScope.value),
                            config,
                        )
                }

                val onButtonClick = config.onClick
                if (onButtonClick != null) {
                    // Clicks reuse the same timeSecond, holder and config.
                    empty.setButtonOnClickListener {
                        startCountdownWithTimer(onButtonClick, empty, timeSecond, config, button, timer, onClick)
                    }
                }
            }
        }
    }

/**
 * Left edge that centres size within total, shifted by offset; integer division drops an odd
 * remainder. Example: total 300, size 101, offset 16 gives 199 / 2 + 16 = 115.
 */
private fun centerOffset(total: Int, size: Int, divisor: Int, offset: Int): Int = (total - size) / divisor + offset

// Emits the whole seconds left, once a second, from totalMs down to 1.
private fun countdownFlow(totalMs: Long) = flow {
    // Whole seconds by integer division: 2500 gives 2, 1. Below 1000 the range is empty and the
    // flow completes at once. The delay follows every emit, so completion comes one second after 1
    // is shown.
    for (left in totalMs / 1000 downTo 1) {
        emit(left)
        delay(1000)
    }
}

// A string attribute, either literal or a string resource.
private fun TypedArray.getStringAttr(context: Context, index: Int): String? =
    getResourceId(index, 0).takeIf { it != 0 }?.let(context::getString) ?: getString(index)
