/*
 * A text view that sizes its width to fit its text, capped so that room is left beside it for an
 * icon, or for a smaller padding when the icon is hidden.
 */
package com.evvelio.ui_core.view.gamescardcollection.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.xslots.client.R

internal class GameCardTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textPadding =
        resources.getDimensionPixelSize(R.dimen.size_8)

    private val iconWidth =
        resources.getDimensionPixelSize(R.dimen.size_36)

    /**
     * Any change requests a new layout, because the space that onMeasure reserves depends on this
     * flag.
     */
    var iconVisible: Boolean = true
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val iconSpace =
            if (iconVisible) iconWidth else textPadding
        // An UNSPECIFIED width imposes no cap. Otherwise the cap is the offered size minus the
        // reserved space, never below zero. For example, 300 px offered with 100 px reserved caps
        // the width at 200 px. Text measuring 250 px is then set to exactly 200 px, and text
        // measuring 150 px to exactly 150 px.
        val maxTextWidth =
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
            else (MeasureSpec.getSize(widthMeasureSpec) - iconSpace).coerceAtLeast(0)
        // Measures the whole text as one line with the current paint, truncated to whole pixels.
        val realTextSize =
            paint.measureText(text.toString()).toInt()

        val calcWidth =
            if (realTextSize <= maxTextWidth) realTextSize else maxTextWidth

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(calcWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
