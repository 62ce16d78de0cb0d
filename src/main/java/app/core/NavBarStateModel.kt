/*
 * Carries a provider name and a games-count subtitle as two plain strings.
 */
package app.core

data class NavBarStateModel(
    val providerName: String,
    val gamesCountSubtitle: String,
)
