/*
 * Holds the navigation bar's SportsSection, exposed as a NavigationBarHolder.
 */
package app.core

data class Loading(
    override val navigationBarUiModel: SportsSection
) : NavigationBarHolder
