package app.core

/** The jackpot board's load: the board shows only on [Success]. */
sealed interface JackpotLoadState {
    object Loading : JackpotLoadState

    data class Success(val jackpot: JackpotModel) : JackpotLoadState

    data class Error(val error: Throwable) : JackpotLoadState
}
