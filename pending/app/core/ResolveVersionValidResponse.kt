/*
 * Version-check response with minimum and current versions, an update link and two lists.
 */
package app.core

data class ResolveVersionValidResponse(
    val minVersion: TrackingId,
    val version: TrackingId,
    val updateURL: String,
    val forceUpdateBuilds: List<Any>,
    val alternatePath: List<Any>
)
