/*
 * Pairs an amount with its currency, both kept as the strings given.
 */
package app.core

data class AccountInfoAmountCurrencyModel(
    val amount: String,
    val currency: String,
)
