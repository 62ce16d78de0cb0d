/*
 * Measures a tag within half of the offered width that remains after reserving space. The reserve
 * is an icon space while the icon is visible, and a smaller padding otherwise.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view

import android.content.Context
import android.util.AttributeSet

import com.xslots.client.R

import org.galtalin.uikit.components.tag.DsTag

internal class GameCardHorizontalBackgroundTag @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    defStyleAttr: Int = 0,
) :
    DsTag(context, attr, defStyleAttr) {

    private val paddingSmall = resources.getDimensionPixelSize(R.dimen.size_8)
    private val iconSpace = resources.getDimensionPixelSize(R.dimen.size_36)

    /**
     * Changing this triggers a new measure with the other reserved space.
     */
    var iconVisible = true
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val horizontalSpace = if (iconVisible) iconSpace else paddingSmall

        // Example: an offered 400 px with 40 px reserved gives an AT_MOST limit of 180 px. The tag
        // may measure narrower than that.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) - horizontalSpace) / 2,
                MeasureSpec.AT_MOST
            ),
            heightMeasureSpec
        )
    }
}
