package app.core

/** Merged throw helpers of the same shape as [Logger2]: each throws with the message it is given. */
object Logger {
    @JvmStatic fun error(message: Any?): Nothing = Logger2.error(message)
    @JvmStatic fun illegalState(message: Any?): Nothing = Logger2.illegalState(message)
    @JvmStatic fun report(message: Any?): Nothing = Logger2.report(message)
}
