/*
 * Android InputFilter that accepts letters, digits, hyphen, apostrophe and space. On a rejected
 * character, longer input is reduced to its accepted characters and single-character input is
 * dropped. Under the InputFilter contract, null keeps the proposed text and "" removes it.
 */
package app.core

import android.text.InputFilter
import android.text.Spanned

internal class LettersOnlyInputFilter : InputFilter {
    val allowedChars: List<Char> =
        listOf(*
            arrayOf('-', '\''),
        )
    val infoSymbols: List<String> = listOf("\u2139")
    val closingBrackets: List<Char> =
        listOf(*
            arrayOf(
                '}',
                ']',
                ')',
            ),
        )
    /**
     * Persists across filter calls on this instance, so an earlier edit affects later ones.
     */
    var lastChar: Char = ' '

    // Letters, digits, allowedChars and spaces; U+2139 is classed as a letter by Unicode, so it is rejected explicitly.
    private fun isAccepted(c: Char) =
        (Character.isLetterOrDigit(c) || allowedChars.contains(c) || c == ' ') && !infoSymbols.contains(c.toString())

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        var i = start
        while (i < end) {
            val charAt = source[i]
            // Spaces do not update lastChar.
            lastChar = if (charAt.toString() != " ") charAt else lastChar
            if (isAccepted(charAt)) {
                i++
                continue
            }
            // A rejected character: keep only the accepted characters of a longer input.
            if (source.length > 1) {
                // Scans the whole source, not only the start..end range.
                return StringBuilder().apply {
                    var index = 0
                    val length = source.length
                    while (index < length) {
                        val candidate = source[index]
                        if (isAccepted(candidate)) {
                            append(candidate)
                        }
                        index++
                    }
                }
            }
            // A single rejected character, for example "]", is dropped, and lastChar keeps ']'.
            return ""
        }

        // Even when every character is accepted, a bracket left in lastChar blocks the edit. For
        // example, after a rejected "]", typing a space returns "", while typing "a" resets
        // lastChar and returns null. A deletion, where start equals end, skips the loop and
        // reaches this check directly.
        return if (closingBrackets.contains(lastChar)) {
            ""
        } else {
            null
        }
    }
}
