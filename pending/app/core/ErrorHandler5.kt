/*
 * Turns a failure from an API or game call into at most one user-facing error event sent through
 * the coroutine runner, picking the first matching case in a fixed priority order. Game-ended and
 * not-available errors are dropped without any event while the settings wrapper reports enabled;
 * when it does not, they fall through to the normal mapping.
 */
package app.core

import okhttp3.internal.http2.StreamResetException

class ErrorHandler5(private val handler: CoroutineRunner,private val
                    networkState: SettingsWrapper) {
    suspend fun handleError(throwable: Throwable) {
        val apiError = throwable as? ApiErrorException
        val gameError = throwable as? GameErrorException
        val message: String = apiError?.message ?: ""

        // Only a GameErrorException can set this flag, while notAvailable below can only come from
        // an ApiErrorException, so each cast feeds exactly one of the two checks.
        val gameIsOver: Boolean = gameError != null && gameError.error in listOf(
            ApiError2.GameNotAvailable,
            ApiError2.Error,
            ApiError2.TwentyOneGameNotFound,
            ApiError2.SeaBattleGameNotFound)
        val notAvailable: Boolean = apiError != null && (apiError.error == ApiError2.GameNotAvailable ||
            apiError.error == ApiError.GameNotAvailable)
        if (networkState.isEnabled() && (gameIsOver || notAvailable)) {
            return
        }
        val apiCode = apiError?.error
        val gameCode = gameError?.error
        // The first true branch wins, so an API InsufficientFunds code maps to NoFundsError before
        // any message is considered, while a game InsufficientFunds code is reached only after the
        // message branch.
        when {
            apiCode == ApiError.BadRequest -> {
                handler.send(CommonError)
            }

            apiCode == ApiError.GamePreventWorks || apiCode == ApiError2.GamePreventWorks || gameCode == ApiError2.GamePreventWorks -> {
                handler.send(GameBlockedError)
            }

            apiCode == ApiError.ExceededMaxAmountBets || apiCode == ApiError2.ExceededMaxAmountBets -> {
                handler.send(BetLimitError)
            }

            gameCode == ApiError2.ExceededMaxAmountBets -> {
                handler.send(BetLimitError)
            }

            apiCode == ApiError.InsufficientFunds || apiCode == ApiError2.InsufficientFunds -> {
                handler.send(NoFundsError)
            }

            apiCode == ApiError.InternalServerError || apiCode == ApiError2.InternalServerError || gameCode == ApiError2.InternalServerError -> {
                handler.send(CommonError)
            }

            // message is taken only from an ApiErrorException, so this branch shows the text of
            // any API error whose code matched none of the cases above.
            message.isNotEmpty() -> {
                handler.send(MessageError(message))
            }

            gameCode == ApiError2.InsufficientFunds -> {
                handler.send(NoFundsError)
            }

            // Covers throwables that are not API errors and not stream resets: a game error shows
            // its server text, anything else a generic error. A StreamResetException without an
            // API error lands in else, which also sends CommonError.
            apiError == null && throwable !is StreamResetException -> {
                if (gameError != null) {
                    handler.send(MessageError(gameError.serverMessage))
                } else {
                    handler.send(CommonError)
                }
            }

            else -> {
                handler.send(CommonError)
            }
        }
    }
}
