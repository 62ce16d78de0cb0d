/*
 * Event carrying a rules list; two events are equal when their lists are equal.
 */
package app.core

internal data class ShowRules(val ruleList: List<*>) : RulesEvent
