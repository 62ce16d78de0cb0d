package app.core

import kotlinx.serialization.Serializable

/** Tags a request with the key its answer is cached under; not sent to the server. */
@Serializable
data class CacheTag(val key: String)
