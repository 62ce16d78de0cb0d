/*
 * Defines an API-execution exception whose equality and hash code depend only on the error code
 * and the extra bundle. Its string form lists every field but masks any access token in extra.
 */
package app.core

import android.os.Bundle

/**
 * Исключение, выбрасываемое при неудачном исполнении API запроса.
 *
 * @param code код ошибки
 * @param method метод, в котором произошла ошибка
 * @param extra доп. информация
 */
open class VKApiExecutionException(
    val code: Int,
    val method: String,
    message: String,
    val extra: Bundle? = Bundle.EMPTY,
    val executeErrors: List<*>? = null
) : VKApiException(message) {

    /**
     * Method, message and executeErrors are ignored, so failures from different methods with equal
     * code and extra compare equal.
     */
    final override fun equals(other: Any?) = when (other) {
        is VKApiExecutionException -> code == other.code && extra == other.extra
        else -> false
    }

    final override fun hashCode(): Int = 31 * code + (extra?.hashCode() ?: 0)
    final override fun toString() = buildString {
        append("VKApiExecutionException{")
        append("code=").append(code).append(", ")
        // If extra holds the access_token key, a copy with that value replaced by "hidden" is
        // printed and the original bundle stays unchanged; otherwise extra is printed as is,
        // including null.
        append("extra=").append(extra?.takeIf { it.containsKey(RESPONSE_KEY_ACCESS_TOKEN) }?.let { bundle ->
            Bundle(bundle).apply { putString(RESPONSE_KEY_ACCESS_TOKEN, "hidden") }
        } ?: extra).append(", ")
        append("method=").append(method).append(", ")
        append("executeErrors=").append(executeErrors?.joinToString(prefix = "[", postfix = "]")).append(", ")
        append("super=").append(super.toString())
        append("}")
    }

    companion object {
        const val DEFAULT_CODE = 0
        private const val RESPONSE_KEY_ACCESS_TOKEN = "access_token"
    }

}
