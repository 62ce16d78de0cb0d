/*
 * Serializable page of lucky wheel bonuses; every field is nullable with a null default, so keys
 * missing from the input decode as null.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LuckyWheelBonusesResponse(
    val bonuses: List<@Contextual Any?>? = null,
    val numberOfBonuses: Int? = null,
    val pageNumber: Int? = null,
    val numberOfBonusesPerPage: Int? = null,
) {
    companion object {
        /**
         * Only the first slot, for the contextual bonuses list, holds a lazily built serializer;
         * the other properties need no cached one.
         */
        private val `$cachedSerializer$delegate`: Array<Lazy<Any?>?> =
            arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION, DeferredValueFactory(23)),
                null,
                null,
                null,
            )
    }
}
