package app.core

/** Throw helpers; [illegalState] with a message returns the exception for the caller to throw. */
object StateErrors {
    @JvmStatic fun illegalState(message: Any?): IllegalStateException = IllegalStateException(message.toString())
    @JvmStatic fun illegalState(): Nothing = throw IllegalStateException()
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun raise(message: Any?): Nothing = fail(message)
}
