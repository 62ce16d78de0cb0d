/*
 * A settings cell that reads title max lines, title min lines and subtitle max lines from its
 * style, each defaulting to one. After inflation, the title max-lines value is applied to both the
 * right label and the middle title, and the other two values go to the middle title. Callers can
 * raise the minimum height but never below the height recorded at construction.
 */
package org.galtalin.uikit.components.cells

import android.content.Context
import android.util.AttributeSet
import app.core.BaseCell
import org.galtalin.uikit.components.cells.right.DsCellRightLabel
import app.core.DsAccountSelectionStyleable
import com.xslots.client.R
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle

/**
 * Класс ячейки настроек.
 */

class DsSettingsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.cellSettingsStyle,
) : BaseCell(
    context = context,
    attrs = attrs,
    defStyle = defStyle
) {

    private var subtitleMaxLines = 1

    private var labelMaxLines = 1

    private var titleMinLines = 1

    /**
     * Captured once while the object is built, after BaseCell's constructor has run, and used only
     * as the floor in setCellHeight.
     */
    private val defaultMinHeight = minHeight

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            DsAccountSelectionStyleable.SETTINGS_CELL,
            defStyle,
            0
        )

        labelMaxLines = array.getInt(
            R.styleable.DsSettingsCell_cellSettingsTitleMaxLines,
            1
        )

        titleMinLines = array.getInt(
            R.styleable.DsSettingsCell_cellSettingsTitleMinLines,
            1
        )

        subtitleMaxLines = array.getInt(
            R.styleable.DsSettingsCell_cellSettingsSubtitleMaxLines,
            1
        )

        // Recycled after the three reads; the fields keep the copied values.
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val cellRightView = getCellRightView()

        // Both the right label and the middle title use this same limit.
        if (cellRightView is DsCellRightLabel) {
            cellRightView.setLabelMaxLines(labelMaxLines)
        }

        val cellMiddleView = getCellMiddleView()
        // Other middle view types get none of the three limits.
        if (cellMiddleView is DsCellMiddleTitle) {
            cellMiddleView.setTitleMaxLinesForce(labelMaxLines)
            cellMiddleView.setTitleMinLinesForce(titleMinLines)
            cellMiddleView.setSubtitleMaxLines(subtitleMaxLines)
        }
    }

    fun setCellHeight(height: Int) {
        // Example: with a default minimum of 56 px, a request for 40 becomes 56 and a request for
        // 80 stays 80.
        setMinHeight(height.coerceAtLeast(defaultMinHeight))
    }
}
