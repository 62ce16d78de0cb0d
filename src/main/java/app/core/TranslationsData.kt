package app.core

import kotlinx.serialization.Serializable

/** Translated texts by key. */
@Serializable
data class TranslationsData(val items: Map<String, String>? = null, val lastUpdate: Long? = null)
