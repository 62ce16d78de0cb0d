/*
 * Pairs a list of conditions of any type with button visibility.
 */
package app.core

data class ConditionContainerUiModel(val conditions: List<*>, val buttonVisible: Boolean)
