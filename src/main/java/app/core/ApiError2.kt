package app.core

import kotlinx.serialization.Serializable

/** The games service's error codes (ErrorCode of [GamesBaseResponse]); an unknown one reads as null. */
@Serializable
enum class ApiError2 {
    Error,
    GameError,
    GameEndWithError,
    GameNotAvailable,
    GamePreventWorks,
    ExceededMaxAmountBets,
    InsufficientFunds,
    InternalServerError,
    NotCorrectBetSum,
    SeaBattleGameNotFound,
    TwentyOneGameNotFound,
    SmthWentWrong,
}
