package app.core

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.xslots.client.R

/**
 * A badge over [anchor]'s corner: the badge goes into the group [parentProvider] gives, at the
 * anchor's edges named by [gravity], pushed outwards by the offsets, and follows the anchor's layout.
 */
class BadgeHelper<T : BadgeView>(private val anchor: View, private val parentProvider: () -> ViewGroup?) {

    var gravity: Int = Gravity.TOP or Gravity.END
    var horizontalOffset: Int = 0
    var verticalOffset: Int = 0

    var view: T? = null
        private set

    private var tint: ColorStateList? = null

    init {
        anchor.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> refresh() }
    }

    /** Shows the badge type the attributes name (IconStyleable index 0), if any. */
    fun setup(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = anchor.context.obtainStyledAttributes(attrs, IconStyleable.ATTRS, defStyleAttr, 0)
        val type = array.getInt(0, -1)
        array.recycle()
        if (type >= 0) show(BadgeType.entries[type])
    }

    /** Shows a badge of [type] in place of the current one; null removes it. */
    @Suppress("UNCHECKED_CAST")
    fun show(type: BadgeType?) {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        if (type == null) return
        val parent = parentProvider() ?: return
        val size = anchor.resources.getDimensionPixelSize(
            if (type == BadgeType.WIDGET_BADGE_CUSTOM) R.dimen.size_16 else R.dimen.size_8,
        )
        val badge = BadgeView(anchor.context, type) as T
        badge.backgroundTintList = tint
        parent.addView(badge, ViewGroup.LayoutParams(size, size))
        view = badge
        refresh()
    }

    fun setBackgroundTint(color: Int) {
        tint = ColorStateList.valueOf(color)
        view?.backgroundTintList = tint
    }

    /** Puts the badge at the anchor's current place. */
    fun refresh() {
        val badge = view ?: return
        val size = badge.layoutParams.width
        val absolute = Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection)
        badge.x = when (absolute and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> anchor.x - horizontalOffset
            Gravity.RIGHT -> anchor.x + anchor.width - size + horizontalOffset
            else -> anchor.x + (anchor.width - size) / 2f
        }
        badge.y = when (absolute and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.TOP -> anchor.y - verticalOffset
            Gravity.BOTTOM -> anchor.y + anchor.height - size + verticalOffset
            else -> anchor.y + (anchor.height - size) / 2f
        }
    }
}
