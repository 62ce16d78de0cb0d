package app.core

/** The server's error body as [ApiErrorException] reads it: message, numeric code and typed details. */
class ErrorResponse(
    val message: String? = null,
    val code: Int? = null,
    val details: Details? = null,
) {
    class Details(val type: ApiError? = null)
}
