/*
 * A serializable game response. Every field is nullable and defaults to null, so
 * kotlinx.serialization treats each field as optional, and a key missing from the input decodes to
 * null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ResidentGameResponse constructor(
        val accountId: Long? = null,
        val bonus: BonusInfo? = null,
        val bonusId: Long? = null,
        val betSum: Double? = null,
        val state: ResponseState? = null,
        val step: Int? = null,
        val fireEnabled: Boolean? = null,
        val gameId: String? = null,
        val increaseBetAvailable: Boolean? = null,
        val newBalance: Double? = null,
        val subjects: List<ResidentGameSubject>? = null,
        val status: ResponseStatus? = null,
        val winSum: Double? = null,
        val userId: Long? = null
)
