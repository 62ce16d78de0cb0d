/*
 * A FrameLayout that stacks a DsHeader above a horizontal card RecyclerView, with a DsShimmerView
 * added last, and measures and lays them out by hand. setModel drives it. A loading state, or
 * content whose first item is an EmptyCardModel, fills the adapter with three EmptyCardModel
 * placeholders and calls shimmer(). Content starting with a SubItem submits the real items and
 * calls unShimmer(). restoreState hands one Parcelable to both layout managers.
 */
package org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.CardsCollectionContent
import app.core.CardsCollectionLoading
import app.core.CardsCollectionState
import app.core.EmptyCardModel
import app.core.EmptyHeaderModel
import app.core.InfinitySnapHelper
import app.core.ModelData
import app.core.SpacingItemDecoration
import app.core.SubItem
import app.core.ThemeAttrs
import app.core.TournamentCardsAdapter
import app.core.shimmer
import app.core.unShimmer
import com.xslots.client.R
import org.galtalin.uikit.components.header.DsHeader
import org.galtalin.uikit.components.shimmer.DsShimmerView
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView
import org.galtalin.uikit.utils.recycerview.CenterViewLayoutManager
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.adapter.InfinityCarouselLayoutManager

class DSAggregatorTournamentCardsCollection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * The adapter starts with a no-op itemCallback, and the content branch of setModel assigns
     * another no-op lambda.
     */
    private val adapter = TournamentCardsAdapter(TournamentCardsAdapter.DIFF_CALLBACK).apply {

        itemCallback = { _, _ -> }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these lazy values must first be read on a single
     * thread, normally the main thread.
     */
    private val itemDecorator by lazy(LazyThreadSafetyMode.NONE) {
        SpacingItemDecoration(itemDecorationSpacing = resources.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic))
    }

    private val layoutManager by lazy(LazyThreadSafetyMode.NONE) {
        CenterViewLayoutManager(context, mutableListOf(EmptyCardModel::class.java))
    }

    /**
     * Created only when first read; in this class only restoreState reads it.
     */
    private val infinityCarouselLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        InfinityCarouselLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            true,
            R.dimen.size_320
        )
    }

    private val infinitySnapHelper by lazy(LazyThreadSafetyMode.NONE) {
        InfinitySnapHelper()
    }

    private val header = DsHeader(context).apply {
        isVisible = false
    }

    /**
     * clipToPadding = false lets cards scroll through the side padding instead of being cut off at
     * it, and itemAnimator = null turns off item change animations.
     */
    private val recyclerView = OptimizedScrollRecyclerView(context).apply {
        id = R.id.aggregatorTournamentRecycler
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
        itemAnimator = null
        layoutDirection = LAYOUT_DIRECTION_LOCALE
        layoutManager = this@DSAggregatorTournamentCardsCollection.layoutManager
        adapter = this@DSAggregatorTournamentCardsCollection.adapter
        val itemHorizontalPadding: Int = resources?.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)?:0
        setPadding(itemHorizontalPadding, 0, itemHorizontalPadding, 0)
    }

    private val shimmerView = DsShimmerView(context).apply {
        val drawable = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.radius_16)
            color = ColorStateList.valueOf(ThemeAttrs.resolveColor(R.attr.uikitSecondary20, context))
        }
        background = drawable
        val horizontalPadding: Int = resources?.getDimensionPixelSize(R.dimen.medium_horizontal_margin_dynamic)?:0
        setPadding(
            horizontalPadding,
            0,
            horizontalPadding,
            0,
        )
    }

    /**
     * FrameLayout draws later children on top, so the shimmer view, added last, draws over the
     * header and the list.
     */
    init {
        setBackgroundColor(ThemeAttrs.resolveColor(R.attr.uikitStaticTransparent, context))
        addView(header)
        addView(recyclerView)
        addView(shimmerView)
    }

    /**
     * Always returns false, so getMeasureHeightContent always reports the recycler's measured
     * height, never the shimmer's.
     */
    fun isContentEmpty(): Boolean {
        return false
    }

    fun showPlaceholders() {
        header.setModel(EmptyHeaderModel)
        isContentEmpty()
        recyclerView.isVisible = true
        // Always submits exactly three placeholders, however many cards the content later holds.
        adapter.submitItems(MutableList(3) { EmptyCardModel() }.toMutableList())
        shimmer()
    }

    fun setupRecycler() {
        recyclerView.run {
            // The itemDecorationCount check keeps repeated setModel calls from passing
            // itemDecorator to i more than once.
            if (itemDecorationCount == 0) i(itemDecorator)
            layoutManager = this@DSAggregatorTournamentCardsCollection.layoutManager
            infinitySnapHelper.attachTo(null)
        }
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    private fun getMeasureHeightHeader(): Int {
        return header.measuredHeight
    }

    private fun getMeasureHeightContent(): Int {
        return if (isContentEmpty()) {
            return shimmerView.measuredHeight
        } else {
            recyclerView.measuredHeight
        }
    }

    /**
     * Adds nothing for the recycler or the layout managers; restoreState instead takes its
     * Parcelable from the caller.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val state = super.onSaveInstanceState()
        return state
    }

    fun restoreState(state: Parcelable?) {
        layoutManager.w0(state)
        infinityCarouselLayoutManager.w0(state)
    }

    /**
     * Puts the header at the top at full width and places the recycler directly below it, as tall
     * as getMeasureHeightContent.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val widhtMeasuredSpec = measuredWidth
        header.layout(0, 0, widhtMeasuredSpec, header.measuredHeight)
        val topContentDistance = getMeasureHeightHeader()
        recyclerView.layout(
            0,
            topContentDistance,
            getMeasuredWidth(),
            topContentDistance + getMeasureHeightContent(),
        )
        // Zero bounds give the shimmer view no area on screen, which matches the 0 by 0 EXACTLY
        // size it gets in onMeasure.
        shimmerView.layout(0, 0, 0, 0)
    }

    /**
     * heightMeasureSpec is ignored. The header and the recycler are measured with the parent's
     * width spec and an UNSPECIFIED height, so each reports its natural height, and the total
     * height is their sum. For example, a 56 px header over a 200 px list gives 256 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        header.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        recyclerView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        shimmerView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.EXACTLY
            )
        )
        val w = widthSize
        val h1 = getMeasureHeightHeader()
        val h2 = getMeasureHeightContent()
        val height = h1 + h2

        setMeasuredDimension(w, height)

    }

    /**
     * The header becomes visible for every state, before the branch on the state type runs.
     */
    fun setModel(data: CardsCollectionState) {
        header.isVisible = true
        when (data) {
            is CardsCollectionLoading -> {
                setupRecycler()
                showPlaceholders()
            }

            is CardsCollectionContent -> {
                setupRecycler()

                setHeader(model = data.header)

                val items = data.items

                adapter.itemCallback = { id , title ->

                }

                // Only the first item picks the branch. An empty list (null) or a first item of
                // another type submits nothing, calls neither shimmer nor unShimmer, and leaves
                // the adapter's previous items in place.
                when (items.firstOrNull()) {
                    is EmptyCardModel -> {
                        showPlaceholders()
                    }

                    is SubItem -> {
                        adapter.submitItems(items)
                        recyclerView.isVisible = true
                        isContentEmpty()
                        unShimmer()
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(listener: (Long, String) -> Unit) {
        adapter.onItemClick = listener
    }

    fun setButtonClickListener(listener: View.OnClickListener?) {
        header.setButtonClickListener(listener)
    }

    fun setHeader(model: ModelData) {
        header.setModel(model)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
