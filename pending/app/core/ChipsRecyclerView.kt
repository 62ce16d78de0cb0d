/*
 * Shows chips in a horizontal RecyclerView through a list adapter and implements ChipsView.
 * setChips maps each ChipModel to a ChipItem using the current chip style, stores the result and
 * submits it only when it differs from the adapter's list. setLoading swaps in six skeleton items,
 * and when loading ends it resubmits the stored chips. The style setters only store values, so
 * they apply from the next setChips or setLoading call.
 */
package app.core

import android.content.Context
import android.os.Parcelable
import com.xslots.client.R
import org.galtalin.uikit.components.chips.DsChipsLinearLayoutManager
import org.galtalin.uikit.components.views.OptimizedScrollRecyclerView

class ChipsRecyclerView(context: Context) : OptimizedScrollRecyclerView(context, null), ChipsView {

    /**
     * Becomes true when onRestoreInstanceState receives a non-null state, and false for null.
     */
    private var restoredFromState = false
    private var chipStyle: ChipStyle
    private var skeletonStyle: ChipSkeletonStyle
    private var selectionMode: ChipSelectionMode
    /**
     * Keeps the last mapped chips so that setLoading(false) can bring them back after skeletons
     * replaced them.
     */
    private var chipItems: List<ChipItem>
    /**
     * Holds the horizontal margin; setCustomHorizontalMargin changes it in place instead of adding
     * a new decoration.
     */
    private val itemDecoration: ChipsItemDecoration
    private val chipsAdapter: ChipsAdapter

    init {
        val manager = DsChipsLinearLayoutManager(context)
        chipStyle = ChipStyle.PRIMARY
        skeletonStyle = ChipSkeletonStyle.THEME
        selectionMode = ChipSelectionMode.SINGLE
        chipItems = emptyList()
        itemDecoration = ChipsItemDecoration(resources.getDimensionPixelSize(R.dimen.extra_large_horizontal_margin_dynamic))
        id = R.id.dsChipsHorizontal
        layoutManager = manager
        chipsAdapter = ChipsAdapter(ChipsAdapter.DIFF_CALLBACK).also {
            it.selectionMode = selectionMode
            // A position of -1 means no chip starts selected.
            it.selectedPosition = -1
        }
        adapter = chipsAdapter
        addItemDecoration(itemDecoration)
        // With a null animator, list changes appear without item animations.
        itemAnimator = null
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.onRestoreInstanceState(parcelable)
        restoredFromState = parcelable != null
    }

    override fun setChips(list: List<ChipModel>) {
        // Captured once, so every item built in one call shares the same style.
        val style = chipStyle
        val items = list.map { chip ->
            val start = when (val content = chip.start) {
                is NoStartContent -> NoStartItem
                is StartIcon -> StartIconItem(content.icon, content.tint)
                is StartImage -> throw NullPointerException()
                is StartCounter -> throw NullPointerException()
                is StartText -> throw NullPointerException()
            }
            val end = when (val content = chip.end) {
                is NoEndContent -> NoEndItem
                is EndCounter -> throw NullPointerException()
                is EndIcon -> EndIconItem(content.icon)
                is EndImage -> throw NullPointerException()
            }
            val indicator = when (chip.indicator) {
                is NoIndicator -> NoIndicatorItem
                is DotIndicator -> DotIndicatorItem
                is CountIndicator -> throw NullPointerException()
            }
            ChipItem(chip.text, start, end, indicator, chip.selected, style, ChipAction(27))
        }
        chipItems = items
        // Items are submitted only when they are not equal to the adapter's current list, which
        // avoids a diff pass when nothing changed.
        if (chipsAdapter.currentList != items) {
            chipsAdapter.submitList(items, SubmitCallback(22, this, items))
        }
        // The selection listener is replaced on every setChips call.
        chipsAdapter.selectionListener = ChipsViewCallback(this, 6)
    }

    override fun setCustomHorizontalMargin(margin: Int) {
        itemDecoration.horizontalMargin = margin
        // Makes the RecyclerView query item offsets again so the new margin takes effect.
        invalidateItemDecorations()
    }

    override fun setLoading(loading: Boolean) {
        val listAdapter = chipsAdapter
        if (loading) {
            // chipItems is left untouched here, so the real chips can be restored when loading
            // ends.
            val skeletons = (1..6).map { SkeletonChipItem(skeletonStyle) }
            listAdapter.submitList(skeletons)
            return
        }
        val list = chipItems
        // Right after setLoading(true), the current list holds skeletons, so the stored chips are
        // always resubmitted.
        if (listAdapter.currentList != list) {
            listAdapter.submitList(list, ChipsSubmitCallback(this, list))
        }
    }

    override fun setOnChipClickListener(listener: ((ChipModel, Int) -> Unit)?) {
        chipsAdapter.onChipClick = listener
    }

    override fun setSelectionMode(mode: ChipSelectionMode) {
        chipsAdapter.selectionMode = mode
        // The adapter and the field are both updated, so they stay in agreement.
        selectionMode = mode
    }

    override fun setSkeletonStyle(style: ChipSkeletonStyle) {
        skeletonStyle = style
    }

    override fun setStyle(style: ChipStyle) {
        chipStyle = style
    }
}
