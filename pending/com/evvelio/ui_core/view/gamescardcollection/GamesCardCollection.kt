/*
 * A RecyclerView that shows game cards either as a single horizontal row or as a vertical grid.
 * The orientation is read once from a styled attribute during construction. The init block hands
 * the attributes to configure, which builds the GamesCardAdapter and pads the list along its
 * scrolling axis. It then picks the layout manager and adds spacing. Listeners and the diff flag
 * are stored on the view and also passed to the adapter. Callers fill the list through showShimmer
 * for placeholders or setItems for real cards.
 */
package com.evvelio.ui_core.view.gamescardcollection

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CardItem
import app.core.GameItem
import app.core.GamesCardAdapter
import app.core.ItemChangeAnimator
import app.core.Orientation
import app.core.ShimmerPlaceholder
import app.core.SpacingItemDecoration
import app.core.ViewAttrs
import com.xslots.client.R
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView

class GamesCardCollection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OptimizedScrollRecyclerView(context, attrs, defStyleAttr) {

    private var itemDecoration: SpacingItemDecoration? = null
    private var ignoreDiffUtil = false

    private var orientation = Orientation.HORIZONTAL

    /**
     * These values are captured from the XML padding before init runs, so configure adds the
     * margin to the original padding and not to an already padded value.
     */
    val paddingStartBase = paddingStart
    val paddingEndBase = paddingEnd
    val paddingTopBase = paddingTop
    val paddingBottomBase = paddingBottom

    private var horizontalMarginStart = 0
    private var horizontalMarginEnd = 0

    private var onItemClickListener: (GameItem.(Int) -> Unit)? = null
    private var onActionIconClickListener: (GameItem.() -> Unit)? = null

    init {
        val attribute = context.obtainStyledAttributes(
            attrs, ViewAttrs.GamesCardCollection, defStyleAttr, 0
        )
        attribute.configure(context)
        attribute.recycle()
    }

    private fun TypedArray.configure(context: Context) {
        // Attribute index 0 holds the orientation: 1 selects vertical, and any other value or a
        // missing attribute selects horizontal.
        orientation = if (getInt(0, 0) == 1) Orientation.VERTICAL else Orientation.HORIZONTAL

        // The setter acts only on a changed value, so a false attribute leaves the field and the
        // RecyclerView's default item animator untouched. The adapter does not exist yet, so the
        // next lines copy the flag onto it.
        setIgnoreDiffUtil(getBoolean(1, false))

        val adapter = GamesCardAdapter(orientation)
        adapter.ignoreDiffUtil = ignoreDiffUtil
        setAdapter(adapter)

        onItemClickListener?.let(::setOnItemClickListener)
        onActionIconClickListener?.let(::setOnActionIconClickListener)

        horizontalMarginStart = context.resources.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)
        horizontalMarginEnd = context.resources.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)

        // The margin is added only on the scrolling axis: start and end for a row, top and bottom
        // for a grid. For example, a start padding of 4px and a margin of 16px give 20px.
        when (orientation) {
            Orientation.HORIZONTAL -> setPaddingRelative(
                paddingStartBase + horizontalMarginStart,
                paddingTop,
                paddingEndBase + horizontalMarginEnd,
                paddingBottom
            )

            Orientation.VERTICAL -> setPaddingRelative(
                paddingStart,
                paddingTopBase + horizontalMarginStart,
                paddingEnd,
                paddingBottomBase + horizontalMarginEnd
            )
        }

        // Lets the cards scroll into the padded area instead of being clipped at its edge.
        clipToPadding = false

        layoutManager = if (orientation == Orientation.HORIZONTAL) {
            LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false
            )
        } else {
            GridLayoutManager(
                getContext(), getSpanCount(), GridLayoutManager.VERTICAL, false
            )
        }

        initItemDecoration()
    }

    /**
     * A horizontal row always uses one span, while a grid reads its span count from resources.
     */
    private fun getSpanCount(): Int {
        return if (orientation == Orientation.HORIZONTAL) 1
        else context.resources.getInteger(R.integer.gameCardCollectionSpanCount)
    }

    private fun initItemDecoration() {
        val spacing = resources.getDimensionPixelOffset(R.dimen.space_8)
        // Any earlier decoration is removed first, so repeated calls do not stack spacing.
        itemDecoration?.let(::removeItemDecoration)
        itemDecoration = SpacingItemDecoration(
            horizontalSpacing = resources.getDimensionPixelOffset(R.dimen.space_8),
            verticalSpacing = spacing,
            startMargin = 0,
            shouldApply = { true },
        ).also(::addItemDecoration)
    }

    val recyclerAdapter: GamesCardAdapter?
        get() = adapter as? GamesCardAdapter

    /**
     * Acts only when the flag changes. Ignoring diffs removes the item animator, and otherwise an
     * ItemChangeAnimator is installed.
     */
    fun setIgnoreDiffUtil(ignore: Boolean) {
        if (ignoreDiffUtil != ignore) {
            ignoreDiffUtil = ignore
            recyclerAdapter?.ignoreDiffUtil = ignoreDiffUtil
            itemAnimator = if (ignoreDiffUtil) null else ItemChangeAnimator()
        }
    }

    /**
     * The listener is kept on the view and is also set on the adapter when one is attached.
     */
    fun setOnActionIconClickListener(f: GameItem.() -> Unit) {
        (adapter as? GamesCardAdapter)?.onActionIconClickListener = f
        onActionIconClickListener = f
    }

    fun setOnItemClickListener(f: GameItem.(Int) -> Unit) {
        (adapter as? GamesCardAdapter)?.onItemClickListener = f
        onItemClickListener = f
    }

    /**
     * Sends the adapter shimmerCount placeholder items.
     */
    fun showShimmer() {
        recyclerAdapter?.accept(
            buildList { repeat(shimmerCount) { add(ShimmerPlaceholder) } }
        )
    }

    /**
     * A null list is sent to the adapter as an empty list.
     */
    fun setItems(items: List<CardItem>?) {
        recyclerAdapter?.accept(items.orEmpty())
    }

    /**
     * A row gets six placeholders, and a grid gets four rows' worth, so a span count of 3 gives
     * 12.
     */
    private val shimmerCount: Int
        get() = if (orientation == Orientation.HORIZONTAL) 6
        else getSpanCount() * 4

    companion object {
        const val DEFAULT_SPAN_COUNT = 0
    }
}
