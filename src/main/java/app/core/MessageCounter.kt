package app.core

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import org.galtalin.uikit.components.counter.CounterStyle
import org.galtalin.uikit.components.counter.DsCounter

/**
 * A count badge over [anchor]'s top end corner. The badge goes into the group [parentProvider]
 * gives, or else into the anchor's parent, when a count is first set.
 */
class MessageCounter(private val anchor: View, private val parentProvider: (() -> ViewGroup?)? = null) {
    private var counter: DsCounter? = null

    fun setMessageCount(count: Int?) {
        val badge = counter ?: createBadge() ?: return
        badge.count = count
    }

    /** Sets the count the attributes give (IconStyleable index 1), if any. */
    fun setup(attrs: AttributeSet?) {
        val array = anchor.context.obtainStyledAttributes(attrs, IconStyleable.ATTRS)
        val count = if (array.hasValue(1)) array.getInt(1, 0) else null
        array.recycle()
        if (count != null) setMessageCount(count)
    }

    private fun createBadge(): DsCounter? {
        val parent = parentProvider?.invoke() ?: anchor.parent as? ViewGroup ?: return null
        val size = anchor.resources.getDimensionPixelSize(com.xslots.client.R.dimen.size_18)
        val badge = DsCounter(anchor.context).apply { setComponentStyle(CounterStyle.TAB_BADGE) }
        parent.addView(badge, ViewGroup.LayoutParams(size, size))
        // Follows the anchor whenever it is laid out again.
        val place = { badge.x = anchor.x + anchor.width - size / 2f; badge.y = anchor.y - size / 4f }
        anchor.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place() }
        place()
        counter = badge
        return badge
    }
}
