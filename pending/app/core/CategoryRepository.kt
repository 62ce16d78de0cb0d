/*
 * Builds request parameter maps and queries the source's event API for categories and providers.
 * fetchCategories flattens every returned model's category list into one flat list of unselected
 * AggregatorTypeCategoryResult items. fetchCategoriesResult pairs the raw provider response with
 * the value of resultMapper.provide(). Both send the same fixed ref, gr and whence values along
 * with partId and the country id.
 */
package app.core

import com.evvelio.casino.data.model.result.AggregatorTypeCategoryResult

internal class CategoryRepository(
    private val source: SessionCoordinator,
    private val localeProvider: LocaleProvider,
    private val resultMapper: SessionIdProvider
) {

    suspend fun fetchCategories(
        partId: Int,
        test: Boolean
    ): List<AggregatorTypeCategoryResult> {
        // The country comes from the injected localeProvider, but the language comes from
        // source.localeProvider.
        val params = mutableMapOf<String, Any>(
            "fcountry" to localeProvider.countryId(),
            "partId" to partId,
            "lng" to source.localeProvider.locale(),
            "ref" to 99,
            "gr" to 2035,
            "whence" to 42
        )
        // The "test" key is only present when test is true, never sent as false.
        if (test) params["test"] = true

        // A null value ends the call with an empty list rather than an error.
        val models = source.onEvent().getCategories(params).value
            ?: return emptyList()

        return buildList {
            // Order is kept: models first, then each model's categories; a null list adds nothing,
            // a null name becomes "" and a null id becomes 0.
            models.forEach { productsCategory ->
                val productCategories = productsCategory.categories.orEmpty().map { category ->
                    AggregatorTypeCategoryResult(
                        category.name.orEmpty(),
                        category.id ?: 0,
                        false
                    )
                }
                addAll(productCategories)
            }
        }
    }

    suspend fun fetchCategoriesResult(
        partId: Int,
        test: Boolean
    ): AggregatorProvidersResult {
        // Unlike fetchCategories, "test" is always sent, as true or false, and no "lng" key is
        // sent.
        val params = buildMap<String, Any> {
            put("whence", 42)
            put("partId", partId)
            put("fcountry", localeProvider.countryId())
            put("ref", 99)
            put("gr", 2035)
            put("test", test)
        }
        val providerResponse = source.onEvent().getProviders(params)
        val partnerId = resultMapper.provide()
        return AggregatorProvidersResult(
            partnerId,
            providerResponse
        )
    }

}
