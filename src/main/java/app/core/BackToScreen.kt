/*
 * Navigation command that goes back to a screen; a null screen hashes to zero.
 */
package app.core

import com.github.terrakok.cicerone.Screen

internal data class BackToScreen(val screen: Screen?) : NavigationCommand {
    override fun hashCode(): Int = screen?.hashCode() ?: 0

    override fun toString(): String = "BackTo(screen=$screen)"
}
