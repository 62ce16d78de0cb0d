package app.core

/** Records errors that a handler could not deal with. */
class ErrorLogger3 {
    fun log(error: Throwable) {
        CrashReporter.getInstance().record(error)
    }
}
