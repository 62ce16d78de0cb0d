/*
 * A LinearLayoutManager built with a null context that overrides three members: V0 always answers
 * false, T0 acts only when given a real position, and t0 runs the parent's t0 while swallowing any
 * Exception it throws.
 */
package org.galtalin.ui_core.viewcomponents.views.date

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.RecyclerState
import app.core.ScrollHelper
import app.core.ViewRecycler

internal class ScrollableSquaredDateViewLayoutManager protected constructor() :
    LinearLayoutManager(null) {
    override fun V0(): Boolean {
        return false
    }

    override fun T0(recyclerView: RecyclerView?, state: RecyclerState?, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            ScrollHelper(null)
            throw NullPointerException()
        }
    }

    override fun t0(recycler: ViewRecycler, state: RecyclerState?) {
        // A failed parent pass keeps whatever it did before throwing, and the caller gets no sign
        // of the failure.
        try {
            super.t0(recycler, state)
        } catch (e: Exception) {
            // Layout failures are ignored.
        }
    }
}
