/*
 * Treats each laid-out line of layoutResult as the unit for next and previous navigation.
 * resolveBoundary picks either a line's start or its end minus one, depending on paragraph
 * direction. Both range methods turn an offset into a line index and pass that line's two
 * boundaries to getRange. layoutResult is lateinit and must be set before any method runs.
 */
package app.core

class LayoutWordIterator (i: Int) : BaseTracker(i) {

    lateinit var layoutResult: SpinConfig


    /**
     * If dir differs from the direction at the line start, the result is the line start; otherwise
     * it is the line end minus one. For an Ltr paragraph, RTL gives the start and LTR gives end-1,
     * so the range built below covers the line start up to its end.
     */
    fun resolveBoundary(line: Int, dir: LineDirection): Int {
        return when (dir != layoutResult.getParagraphDirection(layoutResult.getLineStart(line))) {
            true -> layoutResult.getLineStart(line)
            else -> layoutResult.multiParagraph.getLineEnd(line, false) - 1
        }
    }

    override fun getRangeOfNextWord(offset: Int): IntArray? {
        if (currentText().isNotEmpty() && offset < currentText().length) {
            val char = when (offset < 0) {
                true -> layoutResult.multiParagraph.getLineForOffset(0)
                else -> {
                    val char = layoutResult.multiParagraph.getLineForOffset(offset)
                    if (resolveBoundary(char, DIRECTION_RTL) != offset)
                        char + 1
                    else
                        char
                }
            }

            if (char < layoutResult.multiParagraph.lineCount) {
                return getRange(
                    resolveBoundary(char, DIRECTION_RTL),
                    resolveBoundary(char, DIRECTION_LTR) + 1
                )
            }
        }

        return null
    }

    override fun getRangeOfPreviousWord(offset: Int): IntArray? {
        if (currentText().isNotEmpty() && 0 < offset) {
            val char = when (offset > currentText().length) {
                true -> layoutResult.multiParagraph.getLineForOffset(currentText().length)
                else -> {
                    val char = layoutResult.multiParagraph.getLineForOffset(offset)
                    if (resolveBoundary(char, DIRECTION_LTR) + 1 != offset)
                        char - 1
                    else
                        char
                }
            }

            if (char >= 0) {
                return getRange(
                    resolveBoundary(char, DIRECTION_RTL),
                    resolveBoundary(char, DIRECTION_LTR) + 1
                )
            }
        }

        return null
    }

    companion object {
        @JvmField
        var instance: LayoutWordIterator? = null
        @JvmField
        val DIRECTION_RTL : LineDirection = LineDirection.Rtl
        @JvmField
        val DIRECTION_LTR : LineDirection = LineDirection.Ltr
    }
}
