package app.core

/** What the call-back history screen shows. */
sealed interface CallbackHistoryUiState {
    data object Loading : CallbackHistoryUiState

    data class History(val data: Data) : CallbackHistoryUiState {
        data class Data(val items: List<CallbackHistoryItem>?)
    }

    /** The server's text when the history could not be loaded. */
    data class Error(val errorMessage: String) : CallbackHistoryUiState

    data object Empty : CallbackHistoryUiState
}
