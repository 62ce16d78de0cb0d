/*
 * Serializable data class holding a single phone string as request payload.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RestoreByPhoneRequest(val phone: String)
