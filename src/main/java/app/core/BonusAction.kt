package app.core

/** What a bonus action on the gifts screen asks of the screen; [Refresh]: read the list again; [ConfirmDelete]: ask before a bonus is refused. */
sealed interface BonusAction {
    data object Refresh : BonusAction
    data object ConfirmDelete : BonusAction
}
