/*
 * Holds a balance as a Double together with its currency string.
 */
package app.core

data class BalanceInPartnerModel(
    val balance: Double,
    val currency: String,
)
