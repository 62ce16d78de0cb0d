package app.core

/**
 * Error callbacks that capture nothing, chosen by [id]; each leaves the error as it is (the caller
 * has already printed it and clears its own state).
 */
class ErrorCallbacks(private val id: Int) : (Throwable) -> Unit, (Throwable, String) -> Unit {
    override fun invoke(error: Throwable) = Unit

    override fun invoke(error: Throwable, message: String) = Unit
}
