/*
 * A game event carrying the allowed minimum and maximum bet and their currency.
 */
package app.core

data class ChangeLimits(
    val minBet: Double,
    val maxBet: Double,
    val currency: String
) : GameEvent()
