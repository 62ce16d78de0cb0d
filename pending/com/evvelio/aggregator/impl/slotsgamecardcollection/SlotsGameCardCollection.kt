/*
 * Shows a scrolling set of game cards, either as a horizontal row or as a vertical grid, with the
 * choice made from XML attributes when the view is built. Construction reads those attributes and
 * installs one of two adapter setups: a single GameCardsAdapter that holds the whole list, or a
 * ShimmerPagingConcatAdapter that places a ShimmerAdapter before a PagingAdapter. It then sets
 * padding, the layout manager and spacing decoration. Click listeners are stored on the view and
 * handed to each new adapter, so callers may set them before or after switching modes. Placeholder
 * cards come either as items in the simple list or from the shimmer adapter's loading state.
 */
package com.evvelio.aggregator.impl.slotsgamecardcollection

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CardItem
import app.core.GameCardsAdapter
import app.core.ItemChangeAnimator
import app.core.ListItem
import app.core.LoadingState
import app.core.Orientation
import app.core.PagingAdapter
import app.core.ShimmerAdapter
import app.core.ShimmerItem
import app.core.ShimmerPagingConcatAdapter
import app.core.SpacingItemDecoration
import app.core.TaskLambda
import com.xslots.client.R
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView

class SlotsGameCardCollection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : OptimizedScrollRecyclerView(context, attrs, defStyleAttr) {
    private var shimmerAdapter: ShimmerAdapter? = null
    var pagingAdapter: PagingAdapter? = null
        private set
    /**
     * Padding from XML, captured before applyStyledAttributes changes it; the horizontal layout
     * adds the margins on top of these base values.
     */
    private val paddingStartBase: Int = paddingStart
    private val paddingEndBase: Int = paddingEnd
    private val paddingTopBase: Int = paddingTop
    private val paddingBottomBase: Int = paddingBottom

    private var orientation = Orientation.HORIZONTAL

    private var startMargin = 0
    private var endMargin = 0

    private var isSimpleMode: Boolean = false

    /**
     * Kept so the listener survives an adapter swap: initSimpleAdapter, setupPagingAdapter and
     * setupPagedAdapter pass it again to the new adapter.
     */
    private var itemClickListener: ((CardItem, Int) -> Unit)? = null
    private var actionIconClickListener: ((CardItem, Int) -> Unit)? = null
    private var isPaged: Boolean = false
        set(value) {
            if (field == value) return

            field = value
        }

    private var itemDecoration: SpacingItemDecoration? = null

    /**
     * When true, the adapters are told to skip diffing (hasPending on the simple adapter,
     * adapterConfig on the paging one) and item animations are turned off; false restores an
     * ItemChangeAnimator. Setting the current value again does nothing.
     */
    var ignoreDiffUtil = false
        set(value) {
            if (field == value) return

            field = value

            recyclerAdapter?.hasPending = value
            pagingAdapter?.adapterConfig?.ignoreDiffUtil = value

            setItemAnimator(if (value) null else ItemChangeAnimator())
        }

    /**
     * Null while the paged setup is installed, because the adapter is then the concat adapter.
     */
    val recyclerAdapter: GameCardsAdapter?
        get() = adapter as? GameCardsAdapter

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.gameCardCollection, defStyleAttr, 0)
        styledAttributes.applyStyledAttributes(context)
        styledAttributes.recycle()
    }

    /**
     * Number of placeholder cards: six in a row, or four rows of the grid, e.g. a span count of 2
     * gives 8.
     */
    private fun getShimmerCount(): Int {
        return when (orientation) {
            Orientation.HORIZONTAL -> 6
            Orientation.VERTICAL -> getSpanCount() * 4
        }
    }

    /**
     * Grid columns come from a resource in the vertical layout; a horizontal row always has one
     * span.
     */
    private fun getSpanCount(): Int {
        return when (orientation) {
            Orientation.HORIZONTAL -> 1
            Orientation.VERTICAL -> {
                context.resources.getInteger(R.integer.gameCardCollectionSpanCount)
            }
        }
    }

    // Only the simple adapter holds the whole list at once.
    private fun isLastPage(): Boolean = !isPaged

    /**
     * Runs once from init. The adapter is created before ignoreDiffUtil is set so that the setter
     * has an adapter to update.
     */
    private fun TypedArray.applyStyledAttributes(context: Context) {
        val orientation = when (getInt(R.styleable.gameCardCollection_android_orientation, DEFAULT_VALUE)){
            LinearLayout.VERTICAL -> Orientation.VERTICAL
            else -> Orientation.HORIZONTAL
        }
        this@SlotsGameCardCollection.orientation = orientation

        // During construction pagingAdapter is still null, so the paged setup is used only when
        // the attribute is explicitly true.
        if (getBoolean (
            R.styleable.gameCardCollection_slots_paged,
            pagingAdapter != null
        )) {
            setupPagedAdapter()
        } else initSimpleAdapter()
        // The field starts false, so a false attribute triggers nothing; only true reaches the
        // adapter and removes the animator.
        ignoreDiffUtil = getBoolean (
            R.styleable.gameCardCollection_slots_ignore_diffUtil,
            false
        )

        startMargin = context.resources.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)
        endMargin = context.resources.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)

        // Horizontal: base start/end padding plus the margin, so the first and last cards are
        // inset while clipToPadding=false lets cards scroll through the padding. Vertical: top and
        // bottom go back to their base values.
        when (orientation) {
            Orientation.HORIZONTAL -> this@SlotsGameCardCollection.setPaddingRelative(
                paddingStartBase + startMargin,
                paddingTop,
                paddingEndBase + endMargin,
                paddingBottom,
            )
            Orientation.VERTICAL    -> this@SlotsGameCardCollection.setPaddingRelative(
                paddingStart,
                paddingTopBase,
                paddingEnd,
                paddingBottomBase,
            )
        }
        clipToPadding = false
        layoutManager = if (orientation == Orientation.HORIZONTAL) {
            LinearLayoutManager(this@SlotsGameCardCollection.context, RecyclerView.HORIZONTAL, false)
        } else {
            GridLayoutManager(this@SlotsGameCardCollection.context, getSpanCount(), RecyclerView.VERTICAL, false)
        }

        val horizontalSpaceItems = this@SlotsGameCardCollection.resources.getDimensionPixelOffset(R.dimen.space_8)
        val verticalSpaceItems = if (orientation == Orientation.VERTICAL) {
            this@SlotsGameCardCollection.resources.getDimensionPixelOffset(R.dimen.medium_horizontal_margin_dynamic)
        } else {
            0
        }
        // The previous decoration is removed first so decorations don't stack. isLastPage is
        // passed as a function reference, so the decoration reads the current isPaged each time it
        // is asked.
        itemDecoration?.let(::removeItemDecoration)
        itemDecoration = SpacingItemDecoration(
            horizontalSpacing = this@SlotsGameCardCollection.resources.getDimensionPixelOffset(R.dimen.space_8),
            verticalSpacing =  horizontalSpaceItems,
            verticalEdgeSpacing = verticalSpaceItems,
            isLastPage = ::isLastPage
        ).also(::addItemDecoration)

    }

    /**
     * Switches to the single-list adapter and drops the paging pair. Listeners are applied again
     * after the new adapter is assigned, so they attach to it.
     */
    fun initSimpleAdapter() {
        isSimpleMode = true
        shimmerAdapter = null
        pagingAdapter = null
        this.adapter = GameCardsAdapter(orientation)
        isPaged = false
        itemClickListener?.let(::setOnItemClickListener)
        actionIconClickListener?.let(::setOnActionIconClickListener)
    }

    /**
     * Only the simple adapter takes items; in paged mode recyclerAdapter is null and the call does
     * nothing. A null list is submitted as empty.
     */
    fun setItems(list: List<ListItem>?) {
        recyclerAdapter?.submitItems(list.orEmpty())
    }

    fun setOnActionIconClickListener(f: (CardItem, Int) -> Unit) {
        // Uses the paging adapter when the simple adapter is absent; the listener is stored for
        // later adapters either way.
        val gameCardsAdapter = if (adapter is GameCardsAdapter) {
            (adapter as GameCardsAdapter)
        } else {
            null
        }
        if (gameCardsAdapter != null) {
            gameCardsAdapter.actionClickListener = f
        } else {
            pagingAdapter?.actionIconClickListener = f
        }
        actionIconClickListener = f
    }

    fun setOnItemClickListener(f: (CardItem, Int) -> Unit) {
        val gameCardsAdapter = if (adapter is GameCardsAdapter) {
            (adapter as GameCardsAdapter)
        } else {
            null
        }
        if (gameCardsAdapter != null) {
            gameCardsAdapter.clickListener = f
        } else {
            pagingAdapter?.itemClickListener = f
        }
        itemClickListener = f
    }

    /**
     * Builds the same shimmer-plus-paging pair as setupPagedAdapter, except that it leaves isPaged
     * unchanged and drives the shimmer from state.showContent instead of state.show.
     */
    fun setupPagingAdapter() {
        val pagingAdapter = PagingAdapter(orientation, TaskLambda(1))
        val shimmerAdapter = ShimmerAdapter(orientation, getShimmerCount())

        pagingAdapter.addLoadStateListener { state ->
            shimmerAdapter.setState(state.showContent)
        }
        this.shimmerAdapter = shimmerAdapter
        this.pagingAdapter = pagingAdapter
        setAdapter(ShimmerPagingConcatAdapter(shimmerAdapter, pagingAdapter))

        itemClickListener?.let(::setOnItemClickListener)
        actionIconClickListener?.let(::setOnActionIconClickListener)
    }

    /**
     * Shimmer rows come first in the concat adapter, so with 6 shimmer items position 8 maps to
     * paging item 2. A position inside the shimmer block or past the end gives null, and so does a
     * peek that throws.
     */
    fun getItemAt(position: Int): ListItem? {
        val adapter = pagingAdapter
        val shimmerItemCount = shimmerAdapter?.itemCount ?: 0
        return when {
            adapter != null -> {
                val itemPosition = position - shimmerItemCount
                if (itemPosition in 0 until adapter.itemCount) {
                    runCatching { adapter.peek(itemPosition) }.getOrNull()
                } else null
            }
            else -> recyclerAdapter?.getItemOrNull(position)
        }
    }

    fun setupPagedAdapter() {
        val pagingAdapter = PagingAdapter(orientation, TaskLambda(1))
        val shimmerAdapter = ShimmerAdapter(orientation, getShimmerCount())

        pagingAdapter.addLoadStateListener { state ->
            shimmerAdapter.setState(state.show)
        }
        this.shimmerAdapter = shimmerAdapter
        this.pagingAdapter = pagingAdapter
        // Marks paged mode, so isLastPage returns false for the spacing decoration.
        this.isPaged = true
        setAdapter(ShimmerPagingConcatAdapter(shimmerAdapter, pagingAdapter))

        itemClickListener?.let(::setOnItemClickListener)
        actionIconClickListener?.let(::setOnActionIconClickListener)
    }

    /**
     * In simple mode the ShimmerItem placeholders replace the current list; in paged mode the
     * shimmer adapter is switched to Loading instead.
     */
    fun showShimmer() {
        val shimmerList = buildList {
            repeat(getShimmerCount()) {
                add(ShimmerItem)
            }
        }
        when {
            recyclerAdapter != null -> recyclerAdapter?.submitItems(shimmerList)
            else -> shimmerAdapter?.setState(LoadingState.Loading)
        }
    }

    companion object {
        /**
         * Fallback for the orientation attribute; any value other than LinearLayout.VERTICAL gives
         * a horizontal layout.
         */
        const val DEFAULT_VALUE = 0
    }
}
