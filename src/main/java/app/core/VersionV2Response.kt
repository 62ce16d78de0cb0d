/*
 * Serializable version-check response; any field missing from the payload defaults to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class VersionV2Response(
    val minVersion: String? = null,
    val version: String? = null,
    val updateUrl: String? = null,
    val forceUpdateBuilds: List<Int>? = null,
    val alternatePath: List<String>? = null
)
