/*
 * Pairs an optional label with an optional callback; either may be null.
 */
package app.core

data class AccessibilityAction(
    val label: String?,
    val action: ItemCallback?
)
