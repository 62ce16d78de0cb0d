package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AggregatorGamesResponse(
    val games: List<Any?>? = null,
    val categoriesList: List<Any?>? = null,
) {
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
