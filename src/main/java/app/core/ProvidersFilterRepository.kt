package app.core

import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.evvelio.aggregator.impl.category.presentation.models.FilterUiModel

/**
 * A partition's filters (its providers and other filter groups) and the games of a category that
 * pass the chosen filters, read on the casino server in the app's language.
 */
class ProvidersFilterRepository(
    private val contentApi: ContentAggregatorApi,
    private val gamesApi: GamesApi,
    private val language: () -> String,
) {
    /** The filters as the category screen had them when it opened the filter screen of a partition, which starts from them. */
    val openedFilters = mutableMapOf<Long, AggregatorProvidersFiltersUiModel>()

    /** The filter groups of [partitionId]; group filter type 1 lists providers, every other type is a plain filter. */
    suspend fun getFilters(partitionId: Long): AggregatorProvidersFiltersUiModel {
        val params = mutableMapOf<String, Any>("whence" to 42, "ref" to 99, "lng" to language(), "gr" to 2035)
        if (partitionId != PartIdState.NOT_SET.id()) params["partId"] = partitionId
        val groups = contentApi.fetchFilterGroups(params).unwrap().groups.orEmpty().filterNotNull()
        val categories = groups.map { group ->
            FilterCategoryUiModel(
                id = group.id.orEmpty(),
                categoryName = group.name.orEmpty(),
                type = if (group.filterType == 1) FilterCategoryType.PROVIDERS else FilterCategoryType.FILTERS,
                filtersList = group.filters.orEmpty().filterNotNull().map { FilterUiModel(it.id.orEmpty(), it.name.orEmpty(), false, it.imageMobDark) },
            )
        }
        return AggregatorProvidersFiltersUiModel(partitionId, categories, emptyList())
    }

    /**
     * The games of [partitionId] in the categories [categoriesIds] made by the providers [productIds];
     * an empty list sets no limit. Ids are sent comma-joined, only when there are any.
     */
    suspend fun getGames(partitionId: Long, categoriesIds: List<String>, productIds: List<String>): List<GameItemResponse> {
        val params = mutableMapOf<String, Any>("whence" to 42, "ref" to 99, "lng" to language(), "gr" to 2035)
        if (partitionId != PartIdState.NOT_SET.id()) params["partId"] = partitionId
        if (categoriesIds.isNotEmpty()) params["categoriesId"] = categoriesIds.joinToString(",")
        if (productIds.isNotEmpty()) params["productIds"] = productIds.joinToString(",")
        return gamesApi.getGames(params, CacheTag("category_${partitionId}_${categoriesIds}_$productIds")).unwrap().games.orEmpty()
    }
}

/** This model with [item] of the filter category [filterCategoryId] checked or unchecked. */
fun AggregatorProvidersFiltersUiModel.toggled(filterCategoryId: String, item: FilterItemUi): AggregatorProvidersFiltersUiModel =
    copy(filtersList = filtersList.map { category ->
        if (category.id != filterCategoryId) category
        else category.copy(filtersList = category.filtersList.map { if (it == item) item.withChecked(!item.isChecked) else it })
    })
