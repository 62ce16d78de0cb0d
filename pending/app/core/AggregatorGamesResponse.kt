/*
 * Serializable response with two nullable lists whose elements are serialized contextually; either
 * list is null when absent from the input.
 */
package app.core

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AggregatorGamesResponse(
    val games: List<@Contextual Any?>? = null,
    val categoriesList: List<@Contextual Any?>? = null,
) {
    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but only one result is
     * kept for every caller.
     */
    companion object {
        /**
         * One lazy serializer slot per list property, in declaration order.
         */
        private val `$cachedSerializer$delegate`: Array<Lazy<Any?>?> =
            arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION, LazyScreenFactory(3)),
                lazy(LazyThreadSafetyMode.PUBLICATION, LazyScreenFactory(4)),
            )
    }
}
