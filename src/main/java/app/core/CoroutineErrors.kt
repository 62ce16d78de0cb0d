package app.core

/** Throw helpers: each throws with the message it is given. */
object CoroutineErrors {
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun fail(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun raise(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun error(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun report(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun reportStateError(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun log(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun logError(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun throwError(message: Any?): Nothing = illegalState(message)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun reportArgumentError(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun warn(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun logWarning(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun argumentCountMismatch(expected: Int, actual: Int): Nothing =
        illegalArgument("Expected $expected arguments, got $actual")
}
