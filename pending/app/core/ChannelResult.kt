package app.core

@JvmInline
value class ChannelResult<out T> internal constructor(private val value: Any?) {

    /**
     * Returns the encapsulated value, or `null` if this result is a failure.
     */
    fun getOrNull(): T? =
        when {
            // Any FailedResult, closed or not, maps to null here.
            value is FailedResult -> null
            else -> @Suppress("UNCHECKED_CAST") value as T
        }

    /**
     * Returns the encapsulated value, or throws if this result is a failure:
     * the closing cause for a closed channel, otherwise an error.
     */
    internal fun getOrThrow(): T =
        when (value) {
            // Any value that is not a FailedResult is returned as is, including a null value.
            !is FailedResult -> @Suppress("UNCHECKED_CAST") value as T
            is ClosedResult -> throw value.cause ?: Logger.illegalState("Trying to call 'getOrThrow' on a channel closed without a cause")
            else -> throw Logger.illegalState("Trying to call 'getOrThrow' on a failed result of a non-closed channel")
        }

    override fun toString(): String =
        when (value) {
            is ClosedResult -> value.toString()
            else -> "Value($value)"
        }

    public companion object {
        /**
         * This is one shared failure marker that carries no cause.
         */
        val failed = FailedResult()
    }
}
