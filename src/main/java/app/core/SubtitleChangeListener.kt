package app.core

import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle

/** A menu cell's title takes two lines while [cell] has no subtitle, one line beside a subtitle. */
class SubtitleChangeListener(private val cell: DsCellMiddleTitle) : (CharSequence?) -> Unit {
    override fun invoke(subtitle: CharSequence?) {
        cell.setTitleMaxLines(if (subtitle.isNullOrEmpty()) 2 else 1)
    }
}
