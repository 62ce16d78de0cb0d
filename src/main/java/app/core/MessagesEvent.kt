package app.core

/** One-off events of the messages screen. */
sealed interface MessagesEvent {
    /** Ask the player to confirm deleting all messages (answer under DELETE_MESSAGES_DIALOG_KEY). */
    object ShowDeleteDialog : MessagesEvent
    data class ShowError(val message: String) : MessagesEvent
}
