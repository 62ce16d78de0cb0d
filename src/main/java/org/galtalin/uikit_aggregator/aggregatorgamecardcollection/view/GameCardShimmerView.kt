/*
 * Draws a placeholder block with a rounded, filled background taken from style attributes. Its
 * height is kept at a fixed ratio of its width.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import app.core.AttributeUtils

import com.xslots.client.R

class GameCardShimmerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.shimmerViewStyle,
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Style attributes are read once into a rounded, filled background: the corner radius and
     * the colour.
     */
    init {
        // Values come from the ShimmerView styleable. The theme's shimmerViewStyle is used unless
        // a caller passes another defStyleAttr. A missing radius gives square corners.
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.ShimmerView, defStyleAttr, 0
        )

        val drawable = GradientDrawable()
        drawable.cornerRadius = typedArray.getDimension(R.styleable.ShimmerView_shimmerCornerRadius, 0f)
        drawable.setColor(AttributeUtils.getColor(R.styleable.ShimmerView_shimmerBackgroundColor, context, typedArray))

        background = drawable
        // Recycled only after both attributes have been read.
        typedArray.recycle()
    }

    /**
     * Example: an offered width of 300 px gives an EXACTLY height of 180 px. The width spec is
     * passed on unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        /**
         * value = 0.6f значник просто відсоткового співвідношеня по піршка і висоти
         */

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * 0.6f).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

}
