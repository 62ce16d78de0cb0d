/*
 * Measures a tag within the offered width, minus a reserved icon space only while the icon is
 * visible.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view

import android.content.Context
import android.util.AttributeSet

import com.xslots.client.R

import org.galtalin.uikit.components.tag.DsTag

internal class GameCardRoundedTag @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    defStyleAttr: Int = 0,
) :
    DsTag(context, attr, defStyleAttr) {

    private val iconSpace = resources.getDimensionPixelSize(R.dimen.size_44)

    var iconVisible = true
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val space = if (iconVisible) iconSpace else 0

        // Example: an offered 300 px with a 50 px reserve gives an AT_MOST limit of 250 px. With
        // the icon hidden, the limit is the full 300.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec) - space,
                MeasureSpec.AT_MOST
            ),
            heightMeasureSpec
        )
    }

}
