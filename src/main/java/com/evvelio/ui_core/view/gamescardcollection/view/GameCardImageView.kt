/*
 * An image view that keeps a fixed aspect ratio: its measured height is always 60% of the width it
 * is offered.
 */
package com.evvelio.ui_core.view.gamescardcollection.view

import android.content.Context
import android.util.AttributeSet
import org.galtalin.uikit.components.views.LoadableShapeableImageView

internal class GameCardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LoadableShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * The parent's height spec is ignored. For example, a width spec of 300 px gives an exact
     * height of 180 px (300 × 0.6, truncated toward zero).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) * 0.6f).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }
}
