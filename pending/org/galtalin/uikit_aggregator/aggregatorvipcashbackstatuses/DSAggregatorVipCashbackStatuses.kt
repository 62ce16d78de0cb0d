/*
 * Shows VIP cashback statuses as a RecyclerView. Every list submitted through setData starts with
 * the current HeaderItem, followed by the caller's data. setHeaderText replaces that header and
 * resubmits the rows that are already there. setType switches between a two-column grid for
 * COMPACT and a vertical list for other types, replacing the layout manager, spacing decoration
 * and adapter together. The init block sets up the linear defaults and reads the header text from
 * XML attributes.
 */
package org.galtalin.uikit_aggregator.aggregatorvipcashbackstatuses

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.AttributeUtils
import app.core.CashbackHeaderView
import app.core.ContentIconType
import app.core.GameCardCollectionStyleable
import app.core.HeaderItem
import app.core.PlaceholderItem
import app.core.ViewData
import app.core.VipCashbackStatusesAdapter

import com.xslots.client.R

import org.galtalin.uikit.components.header.DsHeader

class DSAggregatorVipCashbackStatuses @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    companion object {
        /**
         * Used as both the default style attribute and the default style resource when attributes
         * are read; 0 means no default style is applied.
         */
        const val defaultValue = 0
    }

    val itemSpacing = resources.getDimensionPixelSize(R.dimen.space_8)

    /**
     * Each row gets only bottom spacing, which keeps itemSpacing between consecutive rows of the
     * vertical list.
     */
    private val linearItemDecoration: ItemDecoration by lazy {
        object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                outRect.bottom = itemSpacing
            }
        }
    }
    /**
     * Each cell gets half the spacing on each side, so two neighbouring cells end up a full
     * itemSpacing apart. With itemSpacing of 8 px, each cell gets 4 px left and right and 8 px
     * below.
     */
    private val gridItemDecoration: ItemDecoration by lazy {
        object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                outRect.set(itemSpacing / 2, 0, itemSpacing / 2, itemSpacing)
            }
        }
    }

    /**
     * The layout managers are created lazily and then reused, so switching type back and forth
     * keeps one instance per mode.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context) }
    private val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 2) }

    var headerItem:HeaderItem = HeaderItem("")


    /**
     * Looks only at child views that are currently attached. It returns null while the header row
     * is not attached.
     */
    fun getHeader(): DsHeader? = children.filterIsInstance<CashbackHeaderView>()
        .firstOrNull()?.getHeaderCashbackStatuses()


    val placeholder = PlaceholderItem()

    private var adapter = VipCashbackStatusesAdapter(ContentIconType.LARGE_ICON)

    fun setData(data: List<ViewData>) {
        // Example: with data [a, b], the differ receives [headerItem, a, b].
        val tmpData = listOf(headerItem) + data
        adapter.differ.submitList(tmpData, null)
    }

    fun setHeaderText(text: String) {
        headerItem = HeaderItem(text)
        // The current list still holds the old header; it is dropped here so that only the
        // data is passed back in and the header appears once.
        val oldData = adapter.differ.currentList.filterIsInstance<ViewData>().filterNot { it is HeaderItem }

        setData(oldData)
    }

    fun setType(type: ContentIconType) {

        // Both decorations are removed whatever the current type is. After this call exactly one
        // spacing decoration is attached. Because the decorations are lazy, the same objects that
        // were added earlier are the ones removed.
        removeItemDecoration(linearItemDecoration)
        removeItemDecoration(gridItemDecoration)

        val (layoutManager, itemDecoration) = if (type == ContentIconType.COMPACT) {
            gridLayoutManager to gridItemDecoration
        } else {
            linearLayoutManager to linearItemDecoration
        }

        setLayoutManager(layoutManager)
        addItemDecoration(itemDecoration)

        // A new adapter is built for the chosen type. Lists passed to setData after this call go
        // to this instance.
        adapter = VipCashbackStatusesAdapter(type)
        setAdapter(adapter)
    }

    /**
     * Runs after the property initializers declared above it, so adapter, headerItem and
     * itemSpacing already exist here.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        setAdapter(adapter)
        addItemDecoration(linearItemDecoration)
        clipToPadding = false

        val typed = context.obtainStyledAttributes(
            attrs,
            GameCardCollectionStyleable.VipCashbackStatuses,
            defaultValue,
            defaultValue
        )

        // Index 0 of the styleable holds the header text, and a missing value gives an empty
        // header. This call submits a list that holds only the header.
        setHeaderText(AttributeUtils.getText(typed, context, 0)?.toString() ?: "")

        typed.recycle()
    }

}
