package app.core

/** Throw helpers: each throws with the message it is given. */
object Failures {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun raise(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun raise(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun fail(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(value: Any?, suffix: String, prefix: String): Nothing = illegalState(prefix + value + suffix)
    @JvmStatic fun failWith(value: Any?, suffix: String, prefix: String): Nothing = illegalState(prefix + value + suffix)
    @JvmStatic fun report(message: Any?): Nothing = throw NullPointerException(message.toString())
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalidValue(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun missingValue(message: Any?): Nothing = throw NullPointerException(message?.toString())
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedElement(source: Any?): IllegalArgumentException =
        IllegalArgumentException("Collection has more than one element.")
    @JvmStatic fun asThrowable(value: Any?): Throwable = value as Throwable
}
