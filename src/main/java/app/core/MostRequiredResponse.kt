package app.core

import kotlinx.serialization.Serializable

/** Fields the project requires before the user can go on. */
@Serializable
data class MostRequiredResponse(val fields: List<String>? = null)
