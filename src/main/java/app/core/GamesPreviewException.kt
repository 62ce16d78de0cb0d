package app.core

import java.io.IOException

/** A request refused by the server (401 comes as [BlankMessageException]); callers retry on it. */
open class GamesPreviewException(message: String) : IOException(message)
