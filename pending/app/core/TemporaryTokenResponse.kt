package app.core

/**
 * Both fields are nullable with defaults. Callers must handle missing values.
 */
@SerializableModel
data class TemporaryTokenResponse(
    val guid: String? = null,
    val token: String? = null,
)
