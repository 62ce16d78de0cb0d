/*
 * A menu cell built on BaseCell that reads its subtitle line limit from the cell menu style, then
 * caps the line counts of its right label and middle title once inflation finishes. The title's
 * limit depends on whether a subtitle is present when inflation finishes. Each background tint
 * change queues one badge refresh on a left icon cell after layout.
 */
package org.galtalin.uikit.components.cells

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.doOnLayout
import app.core.BaseCell
import org.galtalin.uikit.components.cells.right.DsCellRightLabel
import app.core.DsAccountSelectionStyleable
import app.core.SubtitleChangeListener
import com.xslots.client.R
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle

/**
 * Ячейка меню ДС.
 */

class DsMenuCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.cellMenuStyle,
) : BaseCell(
    context = context,
    attrs = attrs,
    defStyle = defStyle
) {

    private val loadingPlaceholder by lazy(LazyThreadSafetyMode.NONE) { ImageView(context) }

    val subtitleMaxLines: Int

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            DsAccountSelectionStyleable.MENU_CELL,
            defStyle,
            0
        )

        array.getDimensionPixelOffset(
            R.styleable.DsMenuCell_cellMenuStartOffset,
            DEFAULT_VALUE
        )

        // Falls back to two subtitle lines when the style does not set cellMenuSubtitleMaxLines.
        subtitleMaxLines = array.getInt(
            R.styleable.DsMenuCell_cellMenuSubtitleMaxLines,
            2
        )

        // Recycled only after every attribute has been read; reading from the array after this
        // point is not allowed.
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val cellRightView = getCellRightView()
        val labelMaxLines = 2
        if (cellRightView is DsCellRightLabel) {
            cellRightView.setLabelMaxLines(labelMaxLines)
        }

        val cellMiddleView = getCellMiddleView()
        if (cellMiddleView is DsCellMiddleTitle) {
            val subtitle = cellMiddleView.getSubtitle()
            // Example: a null or empty subtitle gives the title the label's two lines, while a
            // subtitle such as "Balance" limits the title to one line.
            val titleMaxLines = if (subtitle.isNullOrEmpty()) labelMaxLines else 1
            cellMiddleView.setTitleMaxLines(titleMaxLines)
            cellMiddleView.setSubtitleMaxLines(subtitleMaxLines)
            cellMiddleView.setSubtitleTextChangeListener(SubtitleChangeListener(cellMiddleView))
        }
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        super.setBackgroundTintList(tint)

        /*Обновление значка если фон изменился*/
        doOnLayout {
            val left = getCellLeftView()
            // Other left views have no badge here and are left untouched.
            if (left is DsCellLeftIcon) {
                left.badge.refresh()
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
