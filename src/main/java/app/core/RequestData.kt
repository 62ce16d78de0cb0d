package app.core

import kotlinx.serialization.Serializable

/** A logged request sent to the log server. */
@Serializable
data class RequestData(val method: String, val url: String, val code: Int? = null)
