/*
 * A TextView that refits its text on every measure. When autoFit is on, it first moves the paint's
 * text size between the min and max bounds in fixed steps. It then ellipsizes the text against
 * width times maxLines and swaps the standard ellipsis character for a custom ellipsis string.
 * When the text fits whole and that string has a part after "...", the part is appended after a
 * space. fullText and shownText let onMeasure tell text set by a caller from text it set itself,
 * so its own output is never treated as new source text.
 */
package org.galtalin.uikit_aggregator.aggregatorcashbackamount

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.xslots.client.R
import kotlin.math.abs
import kotlin.math.min

class CustomCurrencyEllipsizeTextView : AppCompatTextView {

    /**
     * This is the single ellipsis character that TextUtils.ellipsize inserts; onMeasure searches
     * for it before swapping in the custom string.
     */
    private val defaultEllipsis: Char
        get() = '\u2026'

    private var stepSize: Int
    private var minTextSize: Float
    private var maxTextSize: Float
    private var autoFit: Boolean
    private var ellipsis: String = defaultEllipsis.toString()
    private var ellipsisSpannable : SpannableString
    private val ellipsisBuilder = SpannableStringBuilder()
    // The text as last set from outside, and what onMeasure last set in its place.
    private var fullText: CharSequence = ""
    private var shownText: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Both bounds start at the current size, so without the size attributes autoFit has no
        // room to change it.
        minTextSize = textSize
        maxTextSize = textSize
        ellipsize = TextUtils.TruncateAt.END

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomCurrencyEllipsizeTextView,
            0,
            0
        )
        ellipsis = typedArray.getString(R.styleable.CustomCurrencyEllipsizeTextView_ellipsizeValue)
            ?: defaultEllipsis.toString()
        minTextSize =
            typedArray.getDimension(R.styleable.CustomCurrencyEllipsizeTextView_ellipsizeMinTextSize, minTextSize)
        maxTextSize =
            typedArray.getDimension(R.styleable.CustomCurrencyEllipsizeTextView_ellipsizeMaxTextSize, maxTextSize)
        // The step is in pixels and defaults to 1.
        stepSize = typedArray.getDimensionPixelSize(R.styleable.CustomCurrencyEllipsizeTextView_ellipsizeStepSize, 1)
        val mode = typedArray.getInt(R.styleable.CustomCurrencyEllipsizeTextView_ellipsizeTextMode, 0)
        // Only mode 1 turns on auto fitting; every other value leaves the size alone.
        autoFit = mode == 1
        typedArray.recycle()
        ellipsisSpannable = SpannableString(ellipsis)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure fits the full text again, so a wider measure shows what a narrower one cut.
        if (text.toString() != shownText) fullText = text
        val text = fullText

        // The width available for text, e.g. a 300 px spec with 16 px compound padding on each
        // side gives 268.
        val allowSize =
            View.MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight.toFloat()
        if (autoFit) {
            var textWidth = paint.measureText(text.toString())

            // Shrink the text step by step, then grow it back while it still fits.
            while (textWidth > allowSize && abs(
                    textSize - minTextSize
                ) >= stepSize
            ) {
                paint.textSize = paint.textSize - stepSize
                textWidth = paint.measureText(text.toString())
            }

            // After a step is taken back, textWidth stays above allowSize, so this loop ends at
            // that point.
            while (textWidth < allowSize && abs(
                    maxTextSize - textSize
                ) >= stepSize
            ) {
                paint.textSize = paint.textSize + stepSize
                textWidth = paint.measureText(text.toString())
                // A step that no longer fits is taken back, so the last size that fits stays.
                if (textWidth > allowSize) paint.textSize = paint.textSize - stepSize
            }
        }

        // Multiplying by maxLines treats all lines as one long line. If the result equals the
        // text, the text fits whole.
        val ellipsizedText = TextUtils.ellipsize(text, paint, allowSize * maxLines, ellipsize)
        if (ellipsizedText.toString() == text.toString()) {
            // The tail is the part of the ellipsis value after "...". For example, an ellipsis
            // value of "... USD" gives "USD", and "1 000" is shown as "1 000 USD".
            val textEnd = if (text.isNotEmpty()) {
                ellipsisBuilder.clear()
                spliceGroup(ellipsisSpannable)
            } else ""
            // The tail is not appended again when the text already contains it, so repeated
            // measures do not stack it.
            if (textEnd.isNotEmpty() && !text.contains(textEnd)) {
                val textWithSpace = ellipsisBuilder.append(text).append(SPACE).append(textEnd)
                show(textWithSpace)
            } else show(text)
            return
        }

        // The second pass leaves room for the custom ellipsis, so the text still fits once it
        // replaces the single character.
        val minSize = allowSize - paint.measureText(ellipsis)
        val truncatedText =
            TextUtils.ellipsize(text, paint, minSize * maxLines, ellipsize)

        // For example, "12 34…" gives index 5 and next 6, so the character is replaced. If there
        // is no "…", both are 0 and the custom ellipsis is inserted at the start.
        val index = truncatedText.indexOf(defaultEllipsis).takeIf { it >= 0 } ?: 0
        val next = if (index > 0) min(index + 1, truncatedText.length) else 0
        ellipsisBuilder.clear()
        show(ellipsisBuilder.append(truncatedText).replace(index, next, ellipsisSpannable))
    }

    // Sets a fitted text unless it is shown already, and keeps it to tell it from a text set from outside.
    private fun show(fitted: CharSequence) {
        // Skipping an equal text avoids setting it again on every measure.
        if (fitted.toString() == text.toString()) return
        shownText = fitted.toString()
        setText(fitted)
    }

    // Returns the trimmed part of the ellipsis value that follows "...".
    private fun spliceGroup(ellipsisText: SpannableString): String {
        // If "..." is absent, indexOf gives -1 and startGroup becomes 2, so the tail starts at the
        // third character.
        val startGroup = ellipsisText.indexOf(ELLIPSIS_FIELD) + ELLIPSIS_FIELD.length

        return if (startGroup < ellipsisText.length) {
            ellipsisText.subSequence(startGroup, ellipsisText.length).toString().trim()
        } else ""
    }

    /**
     * No layout is requested here, so the new value takes effect on the next measure.
     */
    fun setEllipsisValue(ellipsisValue: String) {
        this.ellipsis = ellipsisValue
        ellipsisSpannable = SpannableString(ellipsis)
    }

    private companion object {
        /**
         * Three separate dots, used to split the ellipsis value; this is not the single character
         * that TextUtils.ellipsize inserts.
         */
        private const val ELLIPSIS_FIELD = "..."
        private const val SPACE = ' '
    }
}
