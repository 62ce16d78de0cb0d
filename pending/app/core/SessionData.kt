/*
 * Serializable session snapshot; background time and process data map default to null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SessionData(
        val sessionDetails: SessionDetails,
        val backgroundTime: Timestamp? = null,
        val processDataMap: Map<*, *>? = null
)
