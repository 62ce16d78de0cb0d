package app.core

/** What the messages screen shows. */
sealed interface MessagesUiState {
    object Loading : MessagesUiState
    object Empty : MessagesUiState
    data class Content(val messages: List<PlayerMessage>) : MessagesUiState
    data class Error(val message: String) : MessagesUiState
}
