/*
 * Holds an immutable snapshot of the add-wallet form's loading flag, currency choice and
 * wallet-name setting.
 */
package app.core

public data class AddWalletStateModelOld(
    val isLoading: Boolean,
    val currencyName: String,
    val selectedCurrency: CurrencyModel,
    val canAutoSetWalletName: Boolean
)
