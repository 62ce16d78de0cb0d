package app.core

import java.util.AbstractList

/**
 * Value type for the content state. Equality and hash cover exactly refreshing and bonusItems.
 */
class BonusContent(refreshing: Boolean, bonusItems: AbstractList<*>) : BonusesState {

    @JvmField
    val refreshing: Boolean = refreshing

    @JvmField
    val bonusItems: List<*> = bonusItems

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BonusContent) {
            return false
        }
        if (refreshing != other.refreshing) {
            return false
        }
        if (bonusItems != other.bonusItems) {
            return false
        }
        return true
    }

    /**
     * Uses the standard 31 multiplier. For example, refreshing=false with an empty list gives
     * 1237*31 + 1 = 38348.
     */
    override fun hashCode(): Int {
        val result = refreshing.hashCode() * 31
        return bonusItems.hashCode() + result
    }

    override fun toString(): String = "Content(refreshing=$refreshing, bonusItems=$bonusItems)"
}
