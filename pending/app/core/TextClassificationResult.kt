/*
 * Holds a text, a selection range in it and the platform TextClassification for that selection,
 * with equality and hashing over all three.
 */
package app.core

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false
        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false
        return true
    }

    /**
     * Combines the three hashes with the usual multiplier of 31 in declaration order, so objects
     * equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }

    override fun toString(): String = "TextClassificationResult(" +
        "text=$text, " +
        "selection=$selection, " +
        "textClassification=$textClassification" +
        ")"
}
