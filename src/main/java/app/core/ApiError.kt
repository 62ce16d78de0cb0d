package app.core

import kotlinx.serialization.Serializable

/**
 * The server's error codes, read from ErrorCode by [ErrorsCodeSerializer] (by code or alias); the
 * HTTP-status errors carry their status as an alias.
 */
@Serializable(with = ErrorsCodeSerializer::class)
enum class ApiError(val code: String, val aliases: List<String> = emptyList()) {
    Error("Error"),
    UnknownError("UnknownError"),
    BadRequest("BadRequest", listOf("400")),
    NotFound("NotFound", listOf("404")),
    TooManyRequests("TooManyRequests", listOf("429")),
    InternalServerError("InternalServerError", listOf("500")),
    TokenExpiredError("TokenExpiredError"),
    InsufficientFunds("InsufficientFunds"),
    ExceededMaxAmountBets("ExceededMaxAmountBets"),
    GameNotAvailable("GameNotAvailable"),
    GamePreventWorks("GamePreventWorks"),
    FailedCheckSmsCode("FailedCheckSmsCode"),
    PersonalDataRequired("PersonalDataRequired"),
    NeedToConfirmEula("NeedToConfirmEula"),
    NeedBindPhoneBetError("NeedBindPhoneBetError"),
    IdentificationNotPassed2("IdentificationNotPassed2"),
    /** A sign-in from a new place waits for its confirmation code (the code is a choice). */
    NewPlace("NewPlace");

    companion object {
        val all: List<ApiError> get() = entries
        val allValues: List<ApiError> get() = entries
    }
}
