package app.core

/**
 * Asks the account screen to confirm deleting an account with [message] (HTML); the confirm button
 * answers under `DELETE_CONFIRM_DIALOG_KEY`. Written from the screen's handler: no file holds it.
 */
data class ConfirmDialogEvent(val message: String) : DialogEvent2
