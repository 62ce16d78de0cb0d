/*
 * Bet-value action carrying a fast-bet button's bet type, amount and currency symbol.
 */
package app.core

data class SetFastBetButtonValue(
    val betType: BetType,
    val value: Double,
    val currencySymbol: String
) : BetValueAction()
