/*
 * A loading placeholder cell that inflates a shimmer layout into itself and binds its icon, title,
 * long title and separator, failing at once if any of them is absent. It then applies its style:
 * background tint, first/last flags and the visibility of each child. The first/last flags are
 * merged into the drawable state as order_first/order_last, so state-list drawables can react to
 * the cell's position. Title and long title exclude each other whenever one is shown.
 */
package org.galtalin.uikit.components.cells

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core.AttributeUtils
import app.core.DsAccountSelectionStyleable
import app.core.SettingsShimmerLayoutBinding
import app.core.ViewFinder
import app.core.ViewUtils
import com.xslots.client.R
import org.galtalin.uikit.components.separator.DsSeparator
import org.galtalin.uikit.components.shimmer.DsShimmerView

/**
 * Ячейка-плашка с загрузкой (шиммерами).
 */

class DsShimmerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.cellShimmersStyle
) : ConstraintLayout(context, attrs, defStyle) {

    private var first = false
    private var last = false
    private val viewBinding: SettingsShimmerLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.settings_shimmer_layout, this)
        // Each lookup is cast to a nullable type, and a null result falls through to missingView,
        // which throws with the resource name.
        viewBinding = SettingsShimmerLayoutBinding(
            root = this,
            icon = ViewFinder.findChildViewById(this, R.id.icon) as DsShimmerView? ?: missingView(R.id.icon),
            longTitle = ViewFinder.findChildViewById(this, R.id.longTitle) as DsShimmerView? ?: missingView(R.id.longTitle),
            separator = ViewFinder.findChildViewById(this, R.id.separator) as DsSeparator? ?: missingView(R.id.separator),
            title = ViewFinder.findChildViewById(this, R.id.title) as DsShimmerView? ?: missingView(R.id.title)
        )

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, DsAccountSelectionStyleable.SHIMMER_CELL, defStyle, 0)
        val background: ColorStateList? = AttributeUtils.getColorStateList(
            R.styleable.DsShimmerCell_cellShimmerBackground,
            context, typedArray
        )

        ViewUtils.setBackgroundTint(this, background)
        first = typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerFirst, first)
        last = typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerLast, last)
        // The order matters: if both title and long title are enabled in the style, the long title
        // is applied last and hides the title. With no attributes, the icon and title show and the
        // long title and separator stay hidden.
        setIconVisible(typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerShowIcon, true))
        setTitleVisible(typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerShowTitle, true))
        setLongTitleVisible(typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerShowLongTitle, false))
        setSeparatorVisible(typedArray.getBoolean(R.styleable.DsShimmerCell_cellShimmerShowSeparator, false))
        typedArray.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved because exactly two states are merged below;
        // mergeDrawableStates needs that room.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        // A false flag contributes the negated attribute id, so an item that requires order_first
        // or order_last will not match.
        val stateToMerge = intArrayOf(
            if (first) R.attr.order_first else -R.attr.order_first,
            if (last) R.attr.order_last else -R.attr.order_last
        )
        return mergeDrawableStates(drawableState, stateToMerge)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        viewBinding.separator.isVisible
    }

    fun setFirst(first: Boolean) {
        this.first = first
        viewBinding.separator.isVisible = !last
        // Re-runs onCreateDrawableState so the new flag reaches the background.
        refreshDrawableState()
    }

    fun setIconVisible(visible: Boolean) {
        viewBinding.icon.isVisible = visible
    }

    fun setLast(last: Boolean) {
        this.last = last
        // The last cell hides its separator, overriding whatever the separator attribute set
        // during init.
        viewBinding.separator.isVisible = !last
        refreshDrawableState()
    }

    fun setLongTitleVisible(visible: Boolean) {
        viewBinding.longTitle.isVisible = visible
        // Hiding the long title leaves the title's visibility as it was.
        if (visible) {
            viewBinding.title.isVisible = false
        }
    }

    fun setSeparatorVisible(visible: Boolean) {
        viewBinding.separator.isVisible = visible
    }

    fun setTitleVisible(visible: Boolean) {
        viewBinding.title.isVisible = visible
        if (visible) {
            viewBinding.longTitle.isVisible = false
        }
    }

    /**
     * Returning Nothing lets this call sit on the right of ?: in the bindings; getResourceName
     * gives the full package:type/entry name.
     */
    private fun missingView(id: Int): Nothing = error("Missing required view with ID: ${resources.getResourceName(id)}")
}
