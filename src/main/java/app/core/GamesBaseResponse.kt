/*
 * Serializable server envelope. unwrap returns the value only when success is true and the error
 * text is null or empty. Otherwise it throws ServerException with the error text, or empty, and
 * the error code, or ApiError2.Error. A successful response with a null value throws
 * NullPointerException.
 */
package app.core

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("org.galtalin.onexuser.domain.entity.onexgame.GamesBaseResponse")
class GamesBaseResponse<T>(
    @SerialName("Error")
    val error: String? = null,

    @SerialName("ErrorCode")
    val errorCode: ApiError2? = null,

    @SerialName("Success")
    val success: Boolean? = null,

    @SerialName("Value")
    val value: T? = null
) {
    fun unwrap(): T = when {
        error.isNullOrEmpty() && success == true -> value!!
        else -> throw ServerException(
            error.orEmpty(),
            errorCode ?: ApiError2.Error,
        )
    }
}
