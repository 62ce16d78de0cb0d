package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A design-kit cell: its children are the kit's left, middle and right cell views (packages
 * cells.left, cells.middle, cells.right), laid out in one row; the middle one takes the free width.
 */
open class BaseCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private fun part(side: String): View? =
        (0 until childCount).map(::getChildAt).firstOrNull { it.javaClass.name.startsWith("$PARTS.$side.") }

    fun getCellLeftView(): View? = part("left")

    fun getCellMiddleView(): View? = part("middle")

    fun getCellRightView(): View? = part("right")

    override fun onFinishInflate() {
        super.onFinishInflate()
        val left = getCellLeftView()
        val middle = getCellMiddleView()
        val right = getCellRightView()
        val row = listOfNotNull(left, middle, right)
        if (row.isEmpty()) return
        // ConstraintSet needs an id on every child.
        for (i in 0 until childCount) getChildAt(i).let { if (it.id == NO_ID) it.id = generateViewId() }
        val set = ConstraintSet().apply { clone(this@BaseCell) }
        row.forEach { set.centerVertically(it.id, ConstraintSet.PARENT_ID) }
        row.forEachIndexed { i, view ->
            val start = if (i == 0) ConstraintSet.PARENT_ID else row[i - 1].id
            set.connect(view.id, ConstraintSet.START, start, if (i == 0) ConstraintSet.START else ConstraintSet.END)
            if (i == row.lastIndex) set.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            else set.connect(view.id, ConstraintSet.END, row[i + 1].id, ConstraintSet.START)
        }
        if (middle != null) {
            set.constrainWidth(middle.id, 0)
            set.setHorizontalBias(middle.id, 0f)
        }
        set.applyTo(this)
    }

    private companion object {
        const val PARTS = "org.galtalin.uikit.components.cells"
    }
}
