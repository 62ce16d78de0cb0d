package app.core

import kotlinx.serialization.Serializable

/** The user's new interface language. */
@Serializable
data class ChangeLanguageRequest(val lng: String)
