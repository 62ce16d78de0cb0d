/*
 * Holds up to four optional theme colors with value equality: two palettes are equal when all four
 * slots match pairwise, with null equal only to null.
 */
package app.core

class ColorPalette(
    val first: ThemeColor?,
    val second: ThemeColor?,
    val third: ThemeColor?,
    val fourth: ThemeColor?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColorPalette) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        if (third != other.third) {
            return false
        }
        if (fourth != other.fourth) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null slot hashes as 0, and the 31-multiplier fold uses the same four slots as equals,
        // so equal palettes always get equal hash codes.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
