/*
 * Holds an offset, a length and a list of attributes as a value, with equality and hashing over
 * all three. Models with the same range and the same attributes are therefore interchangeable.
 */
package app.core

public class TextModel(
    public val offset: Int,
    public val length: Int,
    public val attrs: List<Any?>,
) : TextPart {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextModel) return false

        if (offset != other.offset) return false
        if (length != other.length) return false
        // List equality compares element by element in order, so the same attributes in a
        // different order make two models unequal.
        if (attrs != other.attrs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + attrs.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("TextModel(offset=")
        sb.append(this.offset)
        sb.append(", length=")
        sb.append(this.length)
        sb.append(", attrs=")
        sb.append(this.attrs)
        sb.append(")")
        return sb.toString()
    }
}
