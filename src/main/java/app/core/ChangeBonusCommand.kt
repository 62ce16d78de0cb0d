/*
 * Event that carries a BetData bonus, with value equality.
 */
package app.core

data class ChangeBonusCommand(val bonus: BetData): AbstractEventBase()
