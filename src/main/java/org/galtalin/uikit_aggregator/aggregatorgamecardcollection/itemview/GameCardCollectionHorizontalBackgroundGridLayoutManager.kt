/*
 * Lays out items in a horizontal grid with up to three spans, using fewer spans when there are
 * fewer items. It measures the RecyclerView only from exact size specs.
 */
package org.galtalin.uikit_aggregator.aggregatorgamecardcollection.itemview

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GameCardCollectionHorizontalBackgroundGridLayoutManager(context: Context) :
    GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false) {

    val maxSpanCount = 3

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {

        // Never use more spans than there are items
        val spanCount = if (itemCount == 0) {
            maxSpanCount
        } else minOf(maxSpanCount, itemCount)

        // Example: 2 items give 2 spans, 5 items give 3, and an empty list keeps 3. setSpanCount
        // requests a new layout, so this measure pass stops here and the next pass runs with the
        // new count.
        if (this.spanCount != spanCount) {
            setSpanCount(spanCount)
            return
        }

        // Example: a width spec of EXACTLY 500 px measures 500, while AT_MOST 500 px measures 0.
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)

        val width = View.MeasureSpec.getSize(widthSpec)
        val height = View.MeasureSpec.getSize(heightSpec)

        // Only exact sizes are taken over, anything else measures as 0
        setMeasuredDimension(
            if (widthMode == View.MeasureSpec.EXACTLY)
                width
            else
                0,
            if (heightMode == View.MeasureSpec.EXACTLY)
                height
            else
                0
        )

    }
}
