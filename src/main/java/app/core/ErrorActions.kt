package app.core

/** Run when a request needs an authorised user (no token). */
fun interface AuthRequiredAction {
    operator fun invoke()
}

/** Run when the user's session has expired. */
fun interface SessionExpiredAction {
    operator fun invoke()
}
