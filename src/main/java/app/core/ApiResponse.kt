package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The casino server's envelope `{Error, ErrorCode, Success, Value}`; [E] is the type the ErrorCode
 * is read into, usually [ApiError].
 */
@Serializable
class ApiResponse<T, E>(
    @SerialName("Error") val error: String? = null,
    @SerialName("ErrorCode") val errorCode: E? = null,
    @SerialName("Success") val success: Boolean? = null,
    @SerialName("Value") val value: T? = null,
) {
    /** The value of an accepted answer; a refused one throws [ServerException]. */
    @Suppress("UNCHECKED_CAST")
    fun unwrap(): T =
        if (error.isNullOrEmpty() && success == true) value as T
        else throw ServerException(error.orEmpty(), errorCode)
}
