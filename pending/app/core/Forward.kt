/*
 * A navigation command that carries a target screen; two Forward commands are equal, and hash
 * alike, exactly when their screens are equal.
 */
package app.core

class Forward(val screen: TitleProvider) : NavigationCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Forward) return false
        if (screen != other.screen) return false
        return true
    }

    override fun hashCode(): Int {
        return screen.hashCode()
    }

    override fun toString(): String {
        return "Forward(screen=$screen)"
    }
}
