/*
 * Holds immutable annotated text with a selection and an optional composition range. Every
 * instance, including copies, goes through the primary constructor, whose init clamps both ranges
 * to the text length. Equality and hashing cover all three fields.
 */
package app.core

class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?
) {
    val selection: TextRange
    val composition: TextRange?

    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) : this(
        AnnotatedString(text),
        selection,
        composition
    )

    init {
        // Both ranges are kept within the bounds of the text
        this.selection = TextRangeUtils.constrain(text.text.length, selection)
        // A null composition stays null and is never clamped.
        this.composition = composition?.let {
            TextRangeUtils.constrain(text.text.length, it)
        }
    }

    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue {
        // Rebuilding through the constructor re-clamps ranges, so copying "hello" with selection
        // 4..5 as text "hi" leaves the selection within 0..2.
        return TextFieldValue(text, selection, composition)
    }

    fun copy(
        text: String,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue {
        return TextFieldValue(AnnotatedString(text), selection, composition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextFieldValue) {
            return false
        }
        // The range comparisons run first, so the text comparison is reached only when both ranges
        // match.
        return this.selection == other.selection && this.composition == other.composition && this.text == other.text
    }

    override fun hashCode(): Int {
        val text = this.text.hashCode() * 31

        val textRange = this.composition
        // Combines the fields with multiplier 31; a null composition contributes 0.
        return (text +
                this.selection.hashCode()) * 31 + (textRange?.let { it.packedValue.hashCode() } ?: 0)
    }

    override fun toString(): String {
        return "TextFieldValue(text='" + this.text + "', selection=" + this.selection +
                ", composition=" + this.composition + ')'
    }
}
