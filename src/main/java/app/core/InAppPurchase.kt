/*
 * In-app purchase event: its name, amount and Currency.
 */
package app.core

import java.util.Currency

internal data class InAppPurchase(
    val eventName: String,
    val amount: Double,
    val currency: Currency
)
