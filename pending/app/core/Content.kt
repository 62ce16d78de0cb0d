/*
 * Holds one immutable content state: currency selection, error flag and message, wallet name,
 * add-wallet flag, optional bottom bar and styling.
 */
package app.core

internal data class Content(
    override val navigationBarUiModel: SportsSection,
    val currencySelectorTitle: String,
    val currencyId: Long,
    val hasError: Boolean,
    val errorMessage: String,
    val walletName: String,
    val showAddWalletButton: Boolean,
    val bottomBarModel: BottomBarModel?,
    val textFieldUiModel: TextFieldBasicUiModel,
    val settingCellStyle: SettingCellStyle
) : ContentModel
