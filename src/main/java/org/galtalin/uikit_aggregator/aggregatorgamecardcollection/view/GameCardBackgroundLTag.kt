/*
 * Measures a tag at an exact width equal to its text width plus a padding, but never more than
 * half the width offered by the parent.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view

import android.content.Context
import android.util.AttributeSet

import com.xslots.client.R

import org.galtalin.uikit.components.tag.DsTag

internal class GameCardBackgroundLTag @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    defStyleAttr: Int = 0,
) :
    DsTag(context, attr, defStyleAttr) {

    private val textPadding = resources.getDimensionPixelSize(R.dimen.size_8)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an offered 400 px gives a cap of 200. Text of 120 px plus a 16 px padding
        // measures 136, while text of 250 px is held at 200.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)/2
        val measuredTextWidth = paint.measureText(text.toString()).toInt() + textPadding
        val textWidth = if (measuredTextWidth > maxWidth) maxWidth else measuredTextWidth

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }
}
