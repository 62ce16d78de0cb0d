/*
 * Serializable payload of optional message extension targets: an external URL, sections, sport and
 * casino ids, a promo code and an action id. Every field defaults to null, so missing keys decode
 * without error.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageExtensionDataResponse(
    val externalURL: String? = null,
    val mainSection: String? = null,
    val lineLive: Int? = null,
    val target: Long? = null,
    val sportId: Long? = null,
    val champId: Long? = null,
    val gameId: Long? = null,
    val casinoSubcategoryId: Long? = null,
    val casinoTournamentId: Long? = null,
    val casinoProviderId: Long? = null,
    val casinoPartId: Long? = null,
    val casinoBrandId: Long? = null,
    val casinoSection: String? = null,
    val promocode: String? = null,
    val actionId: Long? = null
)
