/*
 * Customizes two LinearLayoutManager hooks: T0 builds an ExpandableSmoothScroller for this manager
 * and starts it through U0, while n0 defers work to an ItemsAddedRunnable, handing it this
 * manager, dx, dy and the RecyclerView.
 */
package org.galtalin.ui_core.viewcomponents.recycler.managers

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ExpandableSmoothScroller
import app.core.ItemsAddedRunnable
import app.core.RecyclerState

class ExpandableLayoutManager : LinearLayoutManager {
    /**
     * The no-argument Handler binds to the looper of the thread that first touches it, which is
     * the first n0 call with nonzero dx.
     */
    private val handler by lazy(::Handler)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun T0(recyclerView: RecyclerView, state: RecyclerState?, position: Int) {
        val linearSmoothScroller = ExpandableSmoothScroller(this, recyclerView.context).let {
            it.screenHeight = position
            it
        }

        U0(linearSmoothScroller)
    }

    // Handles inserted items after a short delay.
    override fun n0(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0) return
        handler.postDelayed(
            ItemsAddedRunnable(this, dx, dy, recyclerView),
            120L
        )
    }
}
