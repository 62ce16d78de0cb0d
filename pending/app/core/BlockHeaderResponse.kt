/*
 * Serializable response model for a block header in which every field is nullable and defaults to
 * null, so any key absent from the payload decodes as null instead of failing.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BlockHeaderResponse(
    val counter: CounterResponse? = null,
    val currencyId: Int? = null,
    val description: String? = null,
    val endDt: Long? = null,
    val mediaValue: String? = null,
    val prizeTitle: String? = null,
    val prizePool: String? = null,
    val startDt: Long? = null,
    val title: String? = null,
    val buttons: ButtonsResponse? = null
) {
    companion object
}
