/*
 * Finds text spans around an offset using a BreakIterator, impl, which must be assigned before
 * setSource. setSource stores the text and hands it to the iterator, and preceding and following
 * then return makeSpan pairs. Mode 0 returns raw iterator spans. Any other mode returns a span
 * only when it starts at a word start and ends at a word end, where a word char is a letter or
 * digit.
 */
package app.core

import java.text.BreakIterator

class WordSpanSegmenter(private val mode: Int) :
    SpanSegmenter(1) {

    lateinit var impl: BreakIterator

    fun setSource(source: String) {
        when (mode) {
            0 -> {
                text = source
                impl.setText(source)
            }
            else -> {
                text = source
                impl.setText(source)
            }
        }
    }

    /**
     * True when a word char sits just before offset and offset is at the end or before a non-word
     * char: in "ab c", offset 2 gives true and offset 1 gives false.
     */
    fun isWordEnd(offset: Int): Boolean {
        return (offset > 0 &&
                isWordChar(offset - 1) && (offset == text.length || !isWordChar(offset)))
    }

    /**
     * Out-of-range offsets count as non-word instead of throwing.
     */
    fun isWordChar(offset: Int): Boolean {
        return !(offset < 0 || offset >= text.length) &&
                Character.isLetterOrDigit(text.codePointAt(offset))
    }

    override fun preceding(offset: Int): IntArray? {
        when (mode) {
            0 -> {
                val srcLength: Int = text.length
                // Empty text or a non-positive offset gives null, and offsets past the end are
                // clamped to the length.
                if (srcLength <= 0 || offset <= 0) {
                    return null
                }
                var off = offset
                if (off > srcLength) {
                    off = srcLength
                }
                // Walks back to the nearest boundary. For "hello world" with word breaks, offset
                // 11 is a boundary and preceding(11) is 6, giving (6, 11).
                do {
                    if (impl.isBoundary(off)) {
                        val p1 = impl.preceding(off)
                        return if (p1 == BreakIterator.DONE) {
                            null
                        } else {
                            makeSpan(p1, off)
                        }
                    }
                    off = impl.preceding(off)
                } while (off != BreakIterator.DONE)
            }

            else -> {
                val srcLength: Int = text.length
                var ret: IntArray? = null
                if (srcLength <= 0 || offset <= 0) {
                    return null
                }
                var off = offset
                if (off > srcLength) {
                    off = srcLength
                }
                do {
                    // Stops at the first offset preceded by a word char. For offset 6 in "hello
                    // world", char 5 is a space, so off moves to 5 and p1 = 0, giving (0, 5).
                    if (off <= 0 ||
                        isWordChar(off - 1) ||
                        isWordEnd(off)
                    ) {
                        val p1 = impl.preceding(off)
                        if (p1 == BreakIterator.DONE) {
                            return ret
                        }
                        // The span is kept only if p1 begins a word; otherwise the method still
                        // returns here, with null.
                        if (isWordChar(p1) && (p1 == 0 || !isWordChar(p1 - 1))) {
                            ret = makeSpan(p1, off)
                        }
                        return ret
                    }
                    off = impl.preceding(off)
                } while (off != BreakIterator.DONE)
            }
        }

        return null
    }

    override fun following(offset: Int): IntArray? {
        when (mode) {
            0 -> {
                val srcLength: Int = text.length
                var ret: IntArray? = null
                // Empty text or an offset at or past the end gives null, and negative offsets
                // start at 0.
                if (srcLength <= 0 || offset >= srcLength) {
                    return ret
                }
                var off = if (offset < 0) 0 else offset
                do {
                    if (impl.isBoundary(off)) {
                        val p1 = impl.following(off)
                        if (p1 != BreakIterator.DONE) {
                            return makeSpan(off, p1)
                        }
                        break
                    }
                    off = impl.following(off)
                } while (off != BreakIterator.DONE)
            }

            else -> {
                val srcLength: Int = text.length
                var ret: IntArray? = null
                if (srcLength <= 0 || offset >= srcLength) {
                    return ret
                }
                var off = if (offset < 0) 0 else offset
                do {
                    // Passes whenever the char at off is a letter or digit. For "hello world" from
                    // offset 5, off steps to 6, p1 = 11 is a word end, and the result is (6, 11).
                    if (isWordChar(off) ||
                        (
                                isWordChar(off) &&
                                        (off == 0 || !isWordChar(off - 1))
                                )
                    ) {
                        val p1 = impl.following(off)
                        if (p1 == BreakIterator.DONE) {
                            return ret
                        }
                        if (isWordEnd(p1)) {
                            ret = makeSpan(off, p1)
                        }
                        return ret
                    }
                    off = impl.following(off)
                } while (off != BreakIterator.DONE)
            }
        }

        return null
    }

    /**
     * Mutable shared slots that this code never assigns.
     */
    companion object {
        var INSTANCE_WORD: WordSpanSegmenter? = null
        var INSTANCE_GRAPHEME: WordSpanSegmenter? = null
    }
}
