/*
 * Jackpot payload whose fields all default to null, so kotlinx.serialization decodes JSON that
 * lacks any of these keys.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class JackpotResponse(
    @JvmField val timeBeforeHourJackpot: Long? = null,
    @JvmField val timeBeforeDayJackpot: Long? = null,
    @JvmField val timeBeforeWeekJackpot: Long? = null,
    @JvmField val timeBeforeMonthJackpot: Long? = null,
    @JvmField val jackpotSum: JackpotSum? = null,
    @JvmField val currencyId: Long? = null,
) {
    companion object
}
