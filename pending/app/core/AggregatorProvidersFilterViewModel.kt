/*
 * Holds the filter state of a provider and category screen for one partition, and derives checked
 * titles, checked ids and selected providers from filter models. startObserving launches a load
 * job whose block calls observeSelectedProviders, which collects the partition's filter models
 * from partitionStorage into filtersModel. Both steps pass showLoadError as their error handler,
 * and that handler puts an error model into errorState whose button calls startObserving again.
 * trackPartitionScreen turns partitionId, the selected categories and the selected providers into
 * one analytics event.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel
import com.xslots.client.R

class AggregatorProvidersFilterViewModel(
    val partitionId: Long,
    val dispatchers: DispatcherProvider,
    val resourceProvider: ButtonModelFactory,
    val navigator: ItemRepository3,
    val analytics: PartitionUrlBuilder,
    val filterRepository: ProvidersFilterRepository,
    val providerRepository: ConfigUpdater,
    val categoryRepository: CategoryRepository,
    val settingsProvider: CachedConfigLoader,
    val userSession: ResourceProvider,
    val selectionStore: SelectionStore,
    val cacheStore: CasinoGameRepository,
    val providerMapper: AnalyticsTracker2,
    val loadingState: AnalyticsEvents,
    val resultMapper: ErrorHandler3,
    val coroutineContextHolder: GameSharePresenter,
    val eventBus: LoginTimeoutProvider,
    val partitionStorage: CategoryFlowSource,
) : BaseViewModel(listOf(coroutineContextHolder)) {
    /**
     * Set by startObserving; cancelJobs cancels it together with collectJob.
     */
    var loadJob: Job? = null
    var pageJob: Job? = null
    /**
     * Reassigned on every observeSelectedProviders call.
     */
    var collectJob: Job? = null
    /**
     * Read by trackPartitionScreen, where only entries whose id parses as a Long reach the
     * analytics entities.
     */
    var selectedProviderIds: List<ProviderUIModel> =
        emptyList()
    /**
     * Category ids kept as strings; trackPartitionScreen maps each to a Long and uses 0 when it
     * does not parse, so "abc" becomes 0.
     */
    var selectedCategoryIds: List<String> = emptyList()
    var brandIds: List<String> = emptyList()
    var pendingIds: List<String> = emptyList()
    /**
     * Replaced by each model the partition flow emits in observeSelectedProviders, and EMPTY until
     * the first emission, so getSelectedProviders returns an empty list before then.
     */
    var filtersModel: AggregatorProvidersFiltersUiModel =
        AggregatorProvidersFiltersUiModel.EMPTY

    /**
     * Starts idle and becomes ProvidersScreenError when showLoadError runs.
     */
    val errorState = MutableStateFlow<ProvidersState>(ProvidersScreenIdle)

    val uiState =
        MutableStateFlow(FilterStateModel("", "", emptyList()))

    /**
     * Keeps a FILTERS category only if it has a checked item other than id "0": checked ids ["0"]
     * give no title, while ["0", "5"] keep it.
     */
    fun getCheckedFilterTitles(categories: List<FilterCategoryUiModel>): List<String> {
        return categories
            .filter { it.type == FilterCategoryType.FILTERS }
            .filter { category -> category.filtersList.any { it.isChecked() && it.id != "0" } }
            .map { it.title }
    }

    fun getCheckedFilterIds(
        categories: List<FilterCategoryUiModel>,
        type: FilterCategoryType,
    ): List<String> {
        // Concatenates in list order across every category of the requested type, so the same id
        // checked in two categories appears twice; checked items with id "0" are dropped.
        var ids: List<String> = emptyList()
        categories.filter { it.type == type }.forEach { category ->
            ids = ids + category.filtersList
                .filter { it.isChecked() }
                .map { it.id }
                .filter { it != "0" }
        }
        return ids
    }

    /**
     * Only ProviderUIModel items inside PROVIDERS categories count, and other item kinds in those
     * lists are skipped.
     */
    fun getSelectedProviders(): List<ProviderUIModel> {
        return filtersModel.filtersList
            .filter { it.type == FilterCategoryType.PROVIDERS }
            .flatMap { category ->
                category.filtersList.filterIsInstance<ProviderUIModel>().filter { it.selected }
            }
    }

    fun getProvidersTitle(categories: List<FilterCategoryUiModel>): String? {
        // Null when no PROVIDERS category exists; only the first one's title is used.
        return categories.firstOrNull { it.type == FilterCategoryType.PROVIDERS }?.title
    }

    fun cancelJobs() {
        loadJob?.cancel()
        collectJob?.cancel()
    }

    fun trackPartitionScreen(pos: Int): String {
        // Provider entities are tagged BRAND when the loaded config enables showBrands, otherwise
        // PROVIDER.
        val screen = if (settingsProvider.loadConfig().aggregatorSettings.showBrands) {
            AnalyticsScreen.BRAND
        } else {
            AnalyticsScreen.PROVIDER
        }
        // Entities are ordered partition first, then categories, then providers.
        val entities =
            buildList {
                add(AnalyticsParam(partitionId, "partition"))
                selectedCategoryIds.forEach { cat ->
                    add(
                        AnalyticsParam(
                            cat.toLongOrNull() ?: 0L,
                            "category"
                        )
                    )
                }
                // Unlike categories, providers with non-numeric ids are skipped rather than sent
                // as 0.
                selectedProviderIds.forEach { provider ->
                    provider.id.toLongOrNull()?.let { id ->
                        add(AnalyticsParam(id, screen.value))
                    }
                }
            }
        // The event position is one-based: pos 0 is sent as 1.
        return analytics.build(
            AnalyticsEvent(
                partitionId,
                pos + 1,
                "casino_partition_screen",
                entities
            )
        )
    }

    fun observeSelectedProviders() {
        // onEach assigns each emitted model to filtersModel as the flow is collected; collection
        // runs on dispatchers.context() within viewModelScope.
        collectJob = savePreferenceJob(
            flow = partitionStorage.load(
                fullRefresh = false,
                partitionId = partitionId
            ).onEach { filtersModel = it },
            dispatcher = ScopeActiveChecker.contextOf(
                viewModelScope,
                dispatchers.context()
            ),
            onError = { showLoadError() },
        )
    }

    fun showLoadError() {
        // The retry button calls startObserving, so a retry relaunches the whole load and not only
        // the collection.
        resourceProvider.createIconButton(
            emptyIconType = EmptyStateType.ERROR,
            titleRes = R.string.data_retrieval_error,
            btnText = R.string.try_again_text,
            onClick = ::startObserving
        ).also { model ->
            errorState.value = ProvidersScreenError(model)
        }
    }

    fun startObserving() {
        // loadJob is replaced here, not cancelled; cancelJobs is what stops it.
        loadJob = flatLoad(
            scope = viewModelScope,
            dispatcher = dispatchers.context(),
            onError = ::showLoadError,
            block = { observeSelectedProviders() },
        )
    }

    fun findDefaultFilterItem(
        model: AggregatorProvidersFiltersUiModel,
        pendingIds: List<String>,
    ): FilterItemUi? {
        // Only the category with id "dopInfo2" is searched; when it is absent the list is empty
        // and the result is null.
        val filterList =
            model.filtersList.firstOrNull { it.id == "dopInfo2" }?.filtersList ?: emptyList()
        val matchedExisting = filterList.firstOrNull { it.id in pendingIds }
        // A pending id that matches an item takes priority over the fallback: pendingIds ["7",
        // "9223372036854775807"] return item "7" when it exists.
        if (matchedExisting != null && pendingIds.isNotEmpty()) {
            return matchedExisting
        }
        // Long.MAX_VALUE as a pending id falls back to the item with id "0".
        if (pendingIds.contains("9223372036854775807")) {
            return filterList.firstOrNull { it.id == "0" }
        }
        // Null when no pending id matches an item and the fallback id is absent.
        return null
    }
}
