package app.core

/**
 * The server's answer to a sign-in from a place (device) the user has not signed in from: the sign-in
 * waits for a code the server sent, confirmed under [guid]; [message] is the server's text about it.
 * (Written from `LoginErrorHandler`, which reads it from a failed sign-in; no file holds it.)
 */
class NewPlaceRequest(val guid: String, override val message: String) : Exception(message)
