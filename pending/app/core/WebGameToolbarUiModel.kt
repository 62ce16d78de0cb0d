/*
 * Groups the status bar color, navigation bar section and balance for a web game toolbar.
 */
package app.core

import androidx.compose.ui.graphics.Color

data class OneXGamesWebGameToolbarUiModel(
    val statusBarColor: Color,
    val navBarModel: NavBarSection,
    val balanceModel: WebGameBalanceUiModel,
)
