/*
 * Wraps a prize list as a UI model whose equality and hash depend only on that list, so wrappers
 * of equal lists compare equal.
 */
package app.core

class MainInfoPrizesUi(val prizes: List<Prize>) : UiModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainInfoPrizesUi) return false

        if (prizes != other.prizes) return false

        return true
    }

    override fun hashCode(): Int {
        return prizes.hashCode()
    }

    override fun toString(): String {
        return "MainInfoPrizesUi(prizes=" + prizes + ")"
    }

}
