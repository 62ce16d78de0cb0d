/*
 * Holds either a success value or a FailureResult in one field. toString prints the failure itself
 * or Success(value), and getThrowable returns the failure's a, otherwise null.
 */
package app.core

import java.io.Serializable

class SuccessOrFailure(val value: Any?) : Serializable {

    override fun equals(other: Any?): Boolean = other is SuccessOrFailure && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = when (value) {
        is FailureResult -> value.toString()
        else -> "Success($value)"
    }

    companion object {
        @PublishedApi
        internal fun getThrowable(value: Any?): Throwable? = when (value) {
            is FailureResult -> value.a
            else -> null
        }
    }
}
