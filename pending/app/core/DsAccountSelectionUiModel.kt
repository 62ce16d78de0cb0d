/*
 * Holds the display data for an account selection item, with an optional top-up button label.
 */
package app.core

data class DsAccountSelectionUiModel(
    val balanceValue: String,
    val currency: String,
    val topUpButtonText: String? = null,
    val accountTitle: String? = null,
    val backgroundColor: ColorPalette? = ThemeProvider.current().colors.backgroundContent,
)
