/*
 * Event that carries a newly chosen currency together with its display name.
 */
package app.core

data class UpdateSelectedCurrency(
    val currency: CurrencyModel,
    val currencyName: String,
) : AccountsLimitEvent
