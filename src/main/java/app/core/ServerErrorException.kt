package app.core

import com.xslots.client.R
import java.io.IOException

/** A server failure that is not retried; [msgId] is the text shown for it. */
class ServerErrorException(cause: Throwable, val msgId: Int = R.string.internal_server_error_slots) :
    IOException(cause.message, cause)
