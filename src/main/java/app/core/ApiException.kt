package app.core

import java.io.IOException

/** A nonzero result code in a game/bonus answer; the message is the server's own text. */
class ApiException(val code: Int, message: String) : IOException(message)
