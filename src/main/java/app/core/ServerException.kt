package app.core

import java.io.IOException

/** A refusal from the server (its message and error code), or a server failure wrapped as [cause]. */
class ServerException(message: String?, val errorCode: Any? = null, cause: Throwable? = null) : IOException(message, cause) {
    constructor(cause: Throwable) : this(cause.message, null, cause)
}
