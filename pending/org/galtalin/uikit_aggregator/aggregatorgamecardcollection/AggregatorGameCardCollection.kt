package org.galtalin.uikit_aggregator.aggregatorgamecardcollection

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ActionDispatcher
import app.core.CardClickEvent
import app.core.CardOrientation
import app.core.CardStyle
import app.core.ChannelSink
import app.core.ContentAdapter
import app.core.ErrorReporter
import app.core.GameCardCollectionStyleable
import app.core.GameCardItem
import app.core.ItemAdapter
import app.core.ItemChangeAnimator
import app.core.LoadingState2
import app.core.PagingOptions
import app.core.PlaceholderNv
import app.core.ShimmerPagingConcatAdapter
import app.core.SpacingItemDecoration
import com.xslots.client.R
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.itemview.GameCardCollectionHorizontalBackgroundGridLayoutManager

class AggregatorGameCardCollection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.aggregatorGameCardCollectionStyle
) : OptimizedScrollRecyclerView(context, attrs, defStyle) {
    private val styleApplier: (TypedArray) -> Unit = { a -> applyStyleAttributes(this, a) }
    private var orientation: CardOrientation = CardOrientation.HORIZONTAL
    private var itemClickListener: ((CardClickEvent) -> Unit)? = null
    private var actionCardClickListener: ((Any) -> Unit)? = null
    private var actionIconClickListener: ((CardClickEvent) -> Unit)? = null
    private var ignoreDiffUtil: Boolean = false
    private var pagingAdapter: ItemAdapter? = null
    private var usesPlainAdapter: Boolean = false
    private var shimmerAdapter: ChannelSink? = null
    private var extraStartPadding: Int = 0
    private var extraEndPadding: Int = 0
    /**
     * Captured once at construction, before style attributes add extra padding, so re-applying a
     * style adds the extras to the base padding rather than stacking them.
     */
    private val initialPaddingStart = getPaddingStart()
    private val initialPaddingEnd = getPaddingEnd()
    private val initialPaddingTop = getPaddingTop()
    private val initialPaddingBottom = getPaddingBottom()
    private var itemDecoration: SpacingItemDecoration? = null
    private var currentStyle: Int? = null

    /**
     * Retrieves the number of shimmer placeholder items to display.
     *
     * The calculation is based on the combination of the current card style and orientation.
     *
     * @return The number of shimmer items to display.
     *
     * Specific logic:
     * - For BACKGROUND_L style with HORIZONTAL orientation: returns 6.
     * - For BACKGROUND_S style with HORIZONTAL orientation: returns 6.
     * - For GRADIENT style with HORIZONTAL orientation: returns 4.
     * - For TRANSPARENCY style with HORIZONTAL orientation: returns 6.
     * - For HORIZONTAL_BACKGROUND style with HORIZONTAL orientation: returns 9.
     * - For VERTICAL orientation:
     *   - BACKGROUND_L: spanCount * 4.
     *   - BACKGROUND_S: spanCount * 4.
     *   - GRADIENT: spanCount * 6.
     *   - TRANSPARENCY: spanCount * 4.
     *   - Other styles: spanCount * 8.
     *
     * Helper properties/methods:
     * - `orientation`: The current layout orientation (HORIZONTAL or VERTICAL).
     * - `cardStyle`: The current applied card style.
     * - `spanCount`: The computed number of columns for the grid based on style and resources.
     */
    private val shimmerCount: Int
        get() {
            // Horizontal rows show a fixed number of placeholders per style; vertical grids scale
            // with the column count, e.g. GRADIENT with 3 columns gives 18 placeholders.
            val isHorizontal = orientation == CardOrientation.HORIZONTAL
            return when {
                cardStyle == CardStyle.BACKGROUND_L && isHorizontal -> 6
                cardStyle == CardStyle.BACKGROUND_S && isHorizontal -> 6
                cardStyle == CardStyle.GRADIENT && isHorizontal -> 4
                cardStyle == CardStyle.TRANSPARENCY && isHorizontal -> 6
                cardStyle == CardStyle.HORIZONTAL_BACKGROUND && isHorizontal -> 9
                cardStyle == CardStyle.BACKGROUND_L -> 4 * spanCount
                cardStyle == CardStyle.BACKGROUND_S -> 4 * spanCount
                cardStyle == CardStyle.GRADIENT -> 6 * spanCount
                cardStyle == CardStyle.TRANSPARENCY -> 4 * spanCount
                else -> 8 * spanCount
            }
        }

    /**
     * Declared after shimmerCount and spanCount, but those getters read it only when called, so
     * the declaration order does not matter.
     */
    private var cardStyle: CardStyle = CardStyle.BACKGROUND_L

    /**
     * The number of columns in the grid layout.
     *
     * This property calculates and returns the span count based on the current card style
     * and orientation. The value is determined from resources. For HORIZONTAL orientation,
     * it always returns 1. For VERTICAL orientation, it varies according to the card style
     * and may be defined in the values resources.
     *
     * @return The number of columns for the grid item spacing. Returns 0 if the card style is invalid.
     *
     * Logic:
     * - If the orientation is [CardOrientation.HORIZONTAL], returns 1.
     * - If the orientation is VERTICAL:
     *   - For [CardStyle.BACKGROUND_L], reads `aggregatorGameCardCollectionBackgroundLSpanCount` from integers.
     *   - For [CardStyle.BACKGROUND_S], reads `aggregatorGameCardCollectionBackgroundSSpanCount`.
     *   - For [CardStyle.GRADIENT], reads `aggregatorGameCardCollectionGradientSpanCount`.
     *   - For [CardStyle.TRANSPARENCY], reads `aggregatorGameCardCollectionTransparencySpanCount`.
     *   - For [CardStyle.HORIZONTAL_BACKGROUND], reads `aggregatorGameCardCollectionHorizontalBackgroundSpanCount`.
     *   - For other styles, reports an error and returns 0.
     *
     * Related properties:
     * - [cardStyle]: The card style that determines the span count for vertical orientations.
     * - [orientation]: The layout orientation that affects span count.
     *
     * @see cardStyle
     * @see orientation
     */
    private val spanCount: Int
        get() {
            // A horizontal row always counts as a single column, whatever the style.
            if (orientation == CardOrientation.HORIZONTAL) return 1
            val resources = getContext().resources
            when (cardStyle) {
                CardStyle.BACKGROUND_L -> return resources.getInteger(R.integer.aggregatorGameCardCollectionBackgroundLSpanCount)

                CardStyle.BACKGROUND_S -> return resources.getInteger(R.integer.aggregatorGameCardCollectionBackgroundSSpanCount)

                CardStyle.GRADIENT -> return resources.getInteger(R.integer.aggregatorGameCardCollectionGradientSpanCount)

                CardStyle.TRANSPARENCY -> return resources.getInteger(R.integer.aggregatorGameCardCollectionTransparencySpanCount)

                CardStyle.HORIZONTAL_BACKGROUND -> return resources.getInteger(R.integer.aggregatorGameCardCollectionHorizontalBackgroundSpanCount)

                else -> {
                    ErrorReporter.report()
                    // Zero columns makes shimmerCount zero, so no placeholders are shown for an
                    // unknown style.
                    return 0
                }
            }
        }

    init {
        val a = context.obtainStyledAttributes(
            attrs, GameCardCollectionStyleable.ATTRS, defStyle, 0
        )
        // This runs after all property initializers above, so the initial padding values are
        // already captured when the extras are applied.
        styleApplier.invoke(a)
        a.recycle()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private fun applyStyleAttributes(
            view: AggregatorGameCardCollection, a: TypedArray
        ) {
            // Index 1 holds the card style and index 0 the orientation; unknown values fall back
            // to BACKGROUND_L and HORIZONTAL.
            view.cardStyle = when (a.getInt(1, DEFAULT_VALUE)) {
                1 -> CardStyle.BACKGROUND_S
                2 -> CardStyle.GRADIENT
                3 -> CardStyle.TRANSPARENCY
                4 -> CardStyle.HORIZONTAL_BACKGROUND
                else -> CardStyle.BACKGROUND_L
            }
            view.orientation = when (a.getInt(0, DEFAULT_VALUE)) {
                1 -> CardOrientation.VERTICAL
                else -> CardOrientation.HORIZONTAL
            }
            // Applied before the adapters are created; the adapters created below receive the
            // stored flag directly.
            view.setIgnoreDiffUtil(a.getBoolean(2, false))
            // When the attribute is absent, paging stays on if a paging adapter already exists, so
            // re-styling does not silently drop paging.
            val use = a.getBoolean(3, view.pagingAdapter != null)
            if (use) {
                val pagingAdapter = ItemAdapter(
                    view.cardStyle, view.orientation, PagingOptions(0)
                )
                val shimmerAdapter = ChannelSink(
                    view.cardStyle, view.orientation, view.shimmerCount
                )
                pagingAdapter.addLoadStateListener(
                    ActionDispatcher(
                        shimmerAdapter,
                        view,
                        pagingAdapter,
                        0
                    )
                )
                view.shimmerAdapter = shimmerAdapter
                view.pagingAdapter = pagingAdapter
                pagingAdapter.callbacks.ignoreDiffUtil = view.ignoreDiffUtil

                view.setAdapter(ShimmerPagingConcatAdapter(shimmerAdapter, pagingAdapter))
                // Listeners stored from earlier calls are re-bound to the newly created adapters,
                // so callers need not set them again after a restyle.
                view.itemClickListener?.let { view.setOnItemClickListener(it) }
                view.actionCardClickListener?.let { view.setOnActionCardClickListener(it) }
                view.actionIconClickListener?.let { view.setOnActionIconClickListener(it) }
            } else {
                val recyclerAdapter = ContentAdapter(
                    view.cardStyle,
                    view.orientation,
                )
                // This flag is set only on this path and is never cleared, even if a later style
                // turns paging on.
                view.usesPlainAdapter = true
                recyclerAdapter.pendingUpdate = view.ignoreDiffUtil
                view.pagingAdapter = null
                view.shimmerAdapter = null

                view.setAdapter(recyclerAdapter)
                view.actionCardClickListener?.let { view.setOnActionCardClickListener(it) }
                view.itemClickListener?.let { view.setOnItemClickListener(it) }
                view.actionIconClickListener?.let { view.setOnActionIconClickListener(it) }
            }
            // Attribute 5 is the leading extra and 4 the trailing extra; for a vertical list they
            // are applied to top and bottom instead of start and end.
            view.extraStartPadding =
                a.getDimensionPixelSize(5, 0)
            view.extraEndPadding =
                a.getDimensionPixelSize(4, 0)
            when (view.orientation) {
                CardOrientation.HORIZONTAL -> view.setPaddingRelative(
                    view.initialPaddingStart + view.extraStartPadding,
                    view.paddingTop,
                    view.initialPaddingEnd + view.extraEndPadding,
                    view.paddingBottom,
                )

                CardOrientation.VERTICAL -> view.setPaddingRelative(
                    view.paddingStart,
                    view.initialPaddingTop + view.extraStartPadding,
                    view.paddingEnd,
                    view.initialPaddingBottom + view.extraEndPadding,
                )

                else -> {
                    ErrorReporter.report()
                    // Returning here skips the layout manager and decoration setup, so the view
                    // keeps whatever layout it had before.
                    return
                }
            }
            // Padding stays scrollable space instead of clipping items, so the first and last
            // cards can scroll under the edge inset.
            view.clipToPadding = false
            val isHorizontalBackground = view.cardStyle == CardStyle.HORIZONTAL_BACKGROUND
            val isHorizontal = view.orientation == CardOrientation.HORIZONTAL
            view.layoutManager = when {
                // For HORIZONTAL_BACKGROUND in a vertical list, a span count of 2 gives a
                // two-column grid and 1 gives a plain list; other counts fall through to the
                // generic grid.
                isHorizontalBackground && !isHorizontal && view.spanCount == 2 -> {
                    GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false)
                }

                isHorizontalBackground && !isHorizontal && view.spanCount == 1 -> {
                    LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
                }

                isHorizontalBackground && isHorizontal -> {
                    GameCardCollectionHorizontalBackgroundGridLayoutManager(view.context)
                }

                isHorizontal -> LinearLayoutManager(
                    view.context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                else -> GridLayoutManager(
                    view.context, view.spanCount, RecyclerView.VERTICAL, false
                )
            }
            // выполнять последним, так как используют другие атрибуты
            val spaceVerBySize = if (view.cardStyle == CardStyle.TRANSPARENCY && !isHorizontal) {
                // Vertical TRANSPARENCY grids use the wider 16 spacing between rows; every other
                // layout uses 8.
                view.resources.getDimensionPixelOffset(R.dimen.space_16)
            } else view.resources.getDimensionPixelOffset(R.dimen.space_8)
            val spaceHorBySize = when {
                // A single-column vertical HORIZONTAL_BACKGROUND list has no horizontal
                // neighbours, so its horizontal gap is 0.
                isHorizontalBackground && !isHorizontal && view.spanCount == 1 -> 0
                isHorizontalBackground -> view.resources.getDimensionPixelOffset(R.dimen.space_16)
                else -> view.resources.getDimensionPixelOffset(R.dimen.space_8)
            }
            // The previous decoration is removed first so that repeated style application does not
            // pile up spacings.
            view.itemDecoration?.let { view.removeItemDecoration(it) }
            view.itemDecoration = SpacingItemDecoration(
                spaceVerBySize,
                spaceHorBySize,
                0,
                view::isLastPage,
            ).also { view.addItemDecoration(it) }
        }
    }

    /** Whether the paging adapter has reached its last page. */
    private fun isLastPage(): Boolean = pagingAdapter?.isLastPage() == true

    /**
     * The currently active paging adapter.
     *
     * @return The current [ItemAdapter] instance, or null if paging is not used.
     *
     * @see ItemAdapter
     */
    fun getPagingAdapter(): ItemAdapter? = pagingAdapter

    /**
     * The recycler adapter used for displaying non-paged items in the view.
     *
     * @return The current [ContentAdapter] instance, or null if the adapter is of a different type.
     *
     * @see ContentAdapter
     */
    fun getRecyclerAdapter(): ContentAdapter? {
        return adapter as? ContentAdapter
    }


    /**
     * Enables or disables ignoring [androidx.recyclerview.widget.DiffUtil] when the data changes.
     *
     * The flag is passed to the current adapters; while it is set, no item animator is used.
     *
     * @param use `true` to ignore [androidx.recyclerview.widget.DiffUtil], `false` to use it
     */
    fun setIgnoreDiffUtil(use: Boolean) {
        // Repeated calls with the same value are skipped, which also avoids replacing the item
        // animator needlessly.
        if (ignoreDiffUtil == use) return
        ignoreDiffUtil = use
        val recyclerAdapter = getRecyclerAdapter()
        recyclerAdapter?.pendingUpdate = use
        getPagingAdapter()?.let { pg -> pg.callbacks.ignoreDiffUtil = use }
        // A null animator means list changes apply without animation while diffing is ignored.
        setItemAnimator(if (use) null else ItemChangeAnimator())
    }


    /**
     * Sets the collection of card items to display.
     *
     * @param items A new list of [GameCardItem] items.
     *              If `null`, the list will be reset to an empty state.
     */
    fun setItems(items: List<GameCardItem>?) {
        // This has an effect only with the non-paged adapter; in paging mode the items are dropped
        // silently.
        getRecyclerAdapter()?.setItems(items ?: emptyList())
    }


    /**
     * Sets the listener for secondary click events on cards (e.g., cashback button clicks).
     *
     * This listener is triggered when the user taps on an action card element such as "Cashback"
     * or similar secondary actions.
     *
     * @param listener A lambda that receives the click event.
     */
    fun setOnActionCardClickListener(listener: (Any) -> Unit) {
        when (val a = adapter) {
            is ContentAdapter -> a.onItemLongClick = listener
            else -> pagingAdapter?.let { it.onSecondClick = listener }
        }
        // Stored so that it can be re-bound when a later style replaces the adapter.
        actionCardClickListener = listener
    }

    /**
     * Sets the listener for tertiary click events on cards (e.g., favorites button clicks).
     *
     * This listener is triggered when the user taps on an action icon element such as favorites button.
     *
     * @param listener A lambda that receives the click event.
     */
    fun setOnActionIconClickListener(listener: (CardClickEvent) -> Unit) {
        when (val a = adapter) {
            is ContentAdapter -> a.onActionIconClick = listener
            else -> pagingAdapter?.let { it.onThirdClick = listener }
        }
        actionIconClickListener = listener
    }

    /**
     * Sets the listener for primary item click events.
     *
     * This listener is triggered when the user taps on the main card area.
     *
     * @param listener A lambda that receives the click event.
     */
    fun setOnItemClickListener(listener: (CardClickEvent) -> Unit) {
        when (val a = adapter) {
            is ContentAdapter -> a.onItemClick = listener
            else -> pagingAdapter?.let { it.onFirstClick = listener }
        }
        itemClickListener = listener
    }




    fun setStyle(styleRes: Int) {
        // Zero or the style already applied is ignored, so repeated calls do not rebuild the
        // adapters.
        if (styleRes == 0 || currentStyle?.let { it == styleRes } == true) return
        val a = context.obtainStyledAttributes(
            styleRes, GameCardCollectionStyleable.ATTRS
        )
        styleApplier.invoke(a)
        a.recycle()
        currentStyle = styleRes
    }

    fun showShimmer() {
        // The placeholder count follows the current style and orientation, e.g. 9 for a horizontal
        // HORIZONTAL_BACKGROUND row.
        val length = shimmerCount

        val list = buildList {
            repeat(length) {
                add(PlaceholderNv())
            }
        }

        // Если recyclerAdapter доступен (non-paging), просто подставляем элементы
        getRecyclerAdapter()?.setItems(list)
            ?: shimmerAdapter?.setLoadState(LoadingState2.LOADING)
    }


}
