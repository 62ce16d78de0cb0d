package app.core

import kotlinx.serialization.Serializable

/** The ways of identity verification a country offers (FlagProviders.fromCode maps the server's codes). */
@Serializable
enum class VerificationType { OPTIONS, EXTERNAL_LINK, VERIGRAM, BACK_OFFICE, SUM_SUB, SMART_ID, MOBILE_ID, UNKNOWN }
