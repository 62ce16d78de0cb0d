/*
 * Amount hint event with the balance and its currency, a converted currency and the minimum
 * transfer amount.
 */
package app.core

data class Loaded(
    val balance: Double,
    val balanceCurrency: String,
    val convertedCurrency: String,
    val minTransferAmount: Double
) : AmountHintEvent
