/*
 * Sizes a text view to its measured text width. The width is capped at the offered width minus a
 * reserved horizontal space, which is larger while an icon is shown.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.xslots.client.R

internal class GameCardBackgroundLTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attr, defStyleAttr) {

    private val paddingSmall = resources.getDimensionPixelSize(R.dimen.size_8)
    private val iconSpace = resources.getDimensionPixelSize(R.dimen.size_36)

    /**
     * Changing this triggers a new measure, so the cap is recomputed with the other reserved
     * space.
     */
    var iconVisible = true
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tag = "GameCardBackgroundLTextView"
        val horizontalSpace = if (iconVisible) iconSpace else paddingSmall

        // Example: an offered 300 px (EXACTLY or AT_MOST) with 40 px reserved gives a cap of 260.
        // Text of 320 px is then measured at 260, and text of 200 px at 200.
        val maxViewWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
            else (MeasureSpec.getSize(widthMeasureSpec) - horizontalSpace).coerceAtLeast(0)
        val measuredTextWidth = paint.measureText(text.toString()).toInt()
        // An unspecified width sets no cap; the cap is held at zero if the offered width is
        // smaller than the reserved space.
        val textWidth = if (measuredTextWidth > maxViewWidth) maxViewWidth else measuredTextWidth

        // The chosen width is forced with EXACTLY, so the view cannot grow past the cap. The
        // height follows the parent's spec unchanged.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

}
