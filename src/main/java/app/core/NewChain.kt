package app.core

/**
 * Navigation command holding the screens to show, printed by toString.
 */
public data class NewChain(val screens: List<*>) : NavigationCommand {
    override fun toString(): String = "NewChain(screens=$screens)"
}
