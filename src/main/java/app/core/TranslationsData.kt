package app.core

import kotlinx.serialization.Serializable

/** The app's strings changed since the client's last update, and the version they bring. */
@Serializable
data class TranslationsData(val items: List<AppTranslationResponse>? = null, val version: Long? = null)

/** One string key and its translations. */
@Serializable
data class AppTranslationResponse(val key: String? = null, val translations: List<TranslationValueResponse>? = null)
