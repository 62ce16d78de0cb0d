package app.core

import com.evvelio.aggregator.impl.core.data.models.AggregatorGameCategoryData

/**
 * The casino partitions' categories on the casino server, in the app's language (no file held it; written from
 * `DeepLinkRouter.openCategory`, which names the category screen it opens by them).
 */
class AggregatorRepository(private val api: () -> GamesApi, private val language: () -> String) {
    /** The categories of the partition [type], in the server's order. */
    suspend fun getCategories(type: LiveCasinoPartition): List<AggregatorGameCategoryData> =
        api().getCategories(
            mapOf("partId" to type.id(), "lng" to language(), "whence" to 42, "ref" to 99, "gr" to 2035),
            CacheTag("categories_${type.id()}")
        ).unwrap()
}
