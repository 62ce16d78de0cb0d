/*
 * Immutable screen state: bonus button visibility, toolbar and back-button blocking, and bonus
 * data.
 */
package app.core

data class ViewState(
    val showBonusButton: Boolean,
    val toolbarBlocked: Boolean,
    val backButtonBlocked: Boolean,
    val bonus: BetData
)
