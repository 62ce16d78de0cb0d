/*
 * Linear layout manager for the daily missions list. It makes scrollToPosition pin the target item
 * to the list start, and it calls back into the RecyclerView when attached and detached.
 */
package org.galtalin.uikit_aggregator.aggregatordailymissionscollection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DsAggregatorDailyMissionsCollectionLayoutManager :
    LinearLayoutManager(null) {

    override fun scrollToPosition(position: Int) {
        // An offset of 0 places the target item flush with the start edge, instead of scrolling
        // only until it becomes visible.
        scrollToPositionWithOffset(position, 0)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        throw NullPointerException()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        view.j(null)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.j0(null)
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)

        for (childIndex in 0..<childCount) {
            getChildAt(childIndex)
        }
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
    }
}
