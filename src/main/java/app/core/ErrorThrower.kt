package app.core

/**
 * Throws for a missing view (written from its caller, `RegistrationSuccessBinder`; no file holds it), as a
 * generated view binding does: a [NullPointerException] with [message].
 */
object ErrorThrower {
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
