package app.core

/** What a bonus action on the gifts screen asks of the screen; [Refresh]: read the list again. */
sealed interface BonusAction {
    data object Refresh : BonusAction
}
