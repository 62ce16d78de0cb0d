/*
 * Serializable response carrying security level fields, each nullable with a null default so a
 * missing key decodes as null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class SecurityLevelGetResponse(
    val currentAmout: Int? = null,
    val lastDayChangePass: Int? = null,
    val dayChangePassCount: Int? = null,
    val protectionWeight: Int? = null,
    val protectionType: Int? = null,
    val protectionStage: Int? = null,
    val totalAmout: Int? = null,
    val typeSecurity: SecurityTypeInfo? = null,
    val isAvailablePromo: Boolean? = null,
    val nextAvailableDayPromo: Int? = null,
    val lastDayPromo: Int? = null,
    val title: String? = null
)
