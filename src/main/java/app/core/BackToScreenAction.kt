/*
 * An action holding the screen to go back to; it prints as BackTo(screen=...).
 */
package app.core

data class BackToScreenAction(val screen: TitleProvider?) : Marker6 {
    override fun toString(): String = "BackTo(screen=$screen)"
}
