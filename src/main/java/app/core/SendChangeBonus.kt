/*
 * Data holder carrying the BetData bonus for a bonus change.
 */
package app.core

data class SendChangeBonus(
    val bonus: BetData
)
