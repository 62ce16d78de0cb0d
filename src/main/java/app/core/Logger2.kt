package app.core

/** Throw helpers: each throws with the message it is given. */
object Logger2 {
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun error(message: Any?): Nothing = fail(message)
    @JvmStatic fun illegalState(message: Any?): Nothing = fail(message)
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = fail(message)
    @JvmStatic fun stateError(message: Any?): Nothing = fail(message)
    @JvmStatic fun log(message: Any?): Nothing = fail(message)
    @JvmStatic fun logError(message: Any?): Nothing = fail(message)
    @JvmStatic fun reportError(message: Any?): Nothing = fail(message)
    @JvmStatic fun logUnexpected(message: Any?): Nothing = fail(message)
    @JvmStatic fun report(message: Any?): Nothing = fail(message)
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun argumentError(message: Any?): Nothing = illegalArgument(message)
    @JvmStatic fun failArgument(message: Any?): Nothing = illegalArgument(message)
}
