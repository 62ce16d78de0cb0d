/*
 * Bet button keyed by bet type, where betSum may be null.
 */
package app.core

data class HighlightButton(val betType: BetType, val betSum: Double?) : BaseBetButton()
