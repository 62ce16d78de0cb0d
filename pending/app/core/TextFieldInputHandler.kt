/*
 * Callback for a DsTextField that, depending on mode, either toggles the clear button from an
 * emptiness flag or cleans the edited text while keeping the cursor in place.
 */
package app.core

import android.text.Editable
import org.galtalin.uikit.components.text_field.DsTextField

class TextFieldInputHandler(
    private val field: DsTextField,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(raw: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean, and any other type fails the cast.
                val isEmpty = raw as Boolean
                val clearButton = field.middleView ?: return
                clearButton.setActive(!isEmpty)
            }
            else -> {
                val editable = raw as Editable
                val wlist = TextInputRules.allowedChars

                val cursor = field.selectionStart
                val offset = if (cursor < 0) 0 else cursor
                val constrainedOffset = if (offset > editable.length) editable.length else offset

                // Each side of the clamped cursor is filtered separately, so the cursor can be
                // restored at the cleaned left part's length. Example: if # is not in
                // allowedChars, "a#b" with the cursor at 2 becomes "ab" with the cursor at 1.
                val leftPart = editable.subSequence(0, constrainedOffset).toString()
                    .filter { it.isLetterOrDigit() || it in wlist }
                val leftSpaces = leftPart.replace(" +".toRegex(), " ")

                val tailStart = if (constrainedOffset < 0) 0 else constrainedOffset
                val rightPart = editable.subSequence(tailStart, editable.length).toString()
                    .filter { it.isLetterOrDigit() || it in wlist }
                val rightSpaces = rightPart.replace(" +".toRegex(), " ")

                // Where a collapsed run of spaces on each side meets at the cursor, only one space
                // is kept.
                val trimmedRight = if (leftSpaces.endsWith(" ") && rightSpaces.startsWith(" ")) {
                    rightSpaces.substring(1)
                } else {
                    rightSpaces
                }

                val merged = leftSpaces + trimmedRight
                // The text is replaced only when cleaning changed it.
                if (editable.toString() != merged) {
                    field.setText(merged)
                    field.setSelection(leftSpaces.length)
                }
            }
        }
    }
}
