/*
 * Wraps one label string with value-based equality and copying.
 */
package app.core

data class PrizeLabel(val value: String)
