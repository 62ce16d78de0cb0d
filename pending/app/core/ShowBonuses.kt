/*
 * Bonuses event holding an untyped list and a nested-scroll Y position.
 */
package app.core

data class ShowBonuses(val list: List<Any>, val nestedScrollYPosition: Int) : BonusesEvent
