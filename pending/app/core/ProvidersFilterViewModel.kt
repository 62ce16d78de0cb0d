/*
 * Drives a providers filter screen, holding a loading-or-error screen state and a header made of a
 * game-count title, the selected filter name and the filter names. Categories load on the IO
 * dispatcher, and filter updates are collected from a flow on the main dispatcher. Each of these
 * runs as a job that cancelJobs or a re-entry check controls. Checked filter items reduce to ids
 * and category titles, ignoring id "0", and categoryIds decide both the header title text and the
 * analytics link parameters.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.xslots.client.R

class ProvidersFilterViewModel(
    private val partitionId: Long,
    private val resourceManager: CategoryFlowSource,
    private val dispatcherProvider: DispatcherProvider,
    private val filterUseCase: PartitionRepository,
    private val gameSearchUseCase: CategoryRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val configUpdater: ConfigUpdater,
    private val configHolder: ConfigHolder,
    private val commandRouter: AppRouter,
    private val analyticsSender: AnalyticsSender,
    private val eventReporter: EventReporter,
    private val partitionUrlBuilder: PartitionUrlBuilder,
    private val resourceProvider: ResourceProvider,
    private val loginTimeoutProvider: LoginTimeoutProvider,
    private val partitionLoader: PartitionLoader,
    private val partitionFilter: PartitionFilter,
) : BaseViewModel(listOf(partitionFilter)) {
    /**
     * loadJob and filterCountJob are cancelled by cancelJobs; filterJob is checked by loadFilters
     * so that only one collector runs at a time.
     */
    private var loadJob: kotlinx.coroutines.Job? = null
    private var filterJob: kotlinx.coroutines.Job? = null
    private var filterCountJob: kotlinx.coroutines.Job? = null

    /**
     * Starts as the default loading state; showLoadError replaces it with an error state.
     */
    private val screenState: StateHolder<Any?> = StateHolders.create(LoadingScreenState.DEFAULT)
    /**
     * Holds empty titles and no filter names until updateTitles runs.
     */
    private val titleState: StateHolder<FilterHeaderState> = StateHolders.create(FilterHeaderState("", "", emptyList()))

    /**
     * When non-empty, the title shows the collection game count, and every entry becomes a
     * "category" analytics parameter.
     */
    private var categoryIds: List<String> = emptyList()
    private var selectedCategoryIds: List<String> = emptyList()
    private var selectedItemIds: List<String> = emptyList()
    private var selectedCount: Int = 0
    private var filtersUiModel: AggregatorProvidersFiltersUiModel = AggregatorProvidersFiltersUiModel.EMPTY

    // ── Коллекции ─────────────────────────────────────────────────────────────

    private fun filteredCategoryNames(categories: List<FilterCategoryUiModel>): List<String> =
        categories
            .filter { it.type == FilterType.FILTERS }
            .filter { it.items.any { item -> item.isChecked() && item.getId() != "0" } }
            .map { it.title }

    /**
     * Gathers checked ids from FILTERS-type categories in category and then item order, dropping
     * "0". For example, checked items "0", "3" and "7" yield ["3","7"].
     */
    private fun selectedItemIdsOf(categories: List<FilterCategoryUiModel>): List<String> =
        categories
            .filter { it.type == FilterType.FILTERS }
            .flatMap { category ->
                category.items
                    .filter { it.isChecked() }
                    .map { it.getId() }
                    .filter { it != "0" }
            }

    private fun findDefaultFilterItem(
        filters: AggregatorProvidersFiltersUiModel,
        selectedIds: List<String>,
    ): FilterItemUi? {
        // Only the category with id "dopInfo2" is searched; when it is missing, items is empty and
        // the result is null.
        val dopCategory = filters.categories.firstOrNull { it.id == "dopInfo2" }
        val items = dopCategory?.items ?: emptyList<FilterItemUi>()

        // The first dopInfo2 item whose id is selected wins. For example, selected ["5"] with
        // items "0" and "5" returns item "5".
        val byId = items.firstOrNull { it.getId() in selectedIds }
        if (byId != null && selectedIds.isNotEmpty()) return byId

        // A selected id of Long.MAX_VALUE falls back to the item with id "0"
        if ("9223372036854775807" in selectedIds) return items.firstOrNull { it.getId() == "0" }

        return null
    }

    // ── UI обновления ─────────────────────────────────────────────────────────

    private fun updateTitles(
        gamesCount: String,
        selectedFilterName: String,
        filterNames: List<String>,
    ) {
        // With categories present, gamesCount is formatted into the collection string; otherwise
        // the provider string gets the constant 1000 instead.
        val newTitle = if (categoryIds.isNotEmpty()) {
            resourceProvider.getString(R.string.filter_collection_count_slots, gamesCount)
        } else {
            resourceProvider.getString(R.string.provider_loaded_games_count_slots, 1000)
        }

        val newFilterName = if (selectedFilterName.isNotEmpty()) {
            resourceProvider.getString(R.string.filter_collection_name_slots, selectedFilterName)
        } else {
            resourceProvider.getString(R.string.all_games_slots)
        }

        // Retries compareAndSet until no concurrent writer changed the header in between; the new
        // header ignores current, so the last writer wins.
        do {
            val current = titleState.value
        } while (!titleState.compareAndSet(current, FilterHeaderState(newTitle, newFilterName, filterNames)))
    }

    /**
     * Leaves filterJob untouched, so an active filter collector keeps running.
     */
    fun cancelJobs() {
        loadJob?.cancel(null)
        filterCountJob?.cancel(null)
    }

    /**
     * Builds the link from one analytics event. For example, 41 games with categoryIds ["12","x"]
     * give itemId 42 and the parameters partition, 12 and 0.
     */
    fun buildPartitionScreenLink(totalGamesCount: Int): String =
        partitionUrlBuilder.buildLink(
            AnalyticsEvent(
                blockId = partitionId,
                itemId = totalGamesCount + 1,
                eventType = "casino_partition_screen",
                parameters = buildList {
                    add(AnalyticsParam(partitionId, "partition"))
                    // Category ids that do not parse as Long become 0.
                    categoryIds.forEach { categoryId ->
                        add(AnalyticsParam(categoryId.toLongOrNull() ?: 0L, "category"))
                    }
                },
            ),
        )

    /**
     * Runs the load task on the IO dispatcher, and failures go to LoadFailureCallback. The job is
     * stored so that cancelJobs can stop it.
     */
    fun loadCategories() {
        loadJob = JobLaunchers.launchCatching(
            this.viewModelScope,
            LoadFailureCallback(this, 0),
            null,
            dispatcherProvider.io(),
            SuspendTask(this, null, 12),
            10,
        )
    }

    fun loadFilters() {
        // A finished or cancelled job allows a restart; an active one makes repeated calls do
        // nothing.
        if (filterJob?.isActive == true) return

        val gamePageFlow = loginTimeoutProvider.flow()
        // Every emission of the login-timeout flow is mapped through a CollectTask bound to this
        // view model.
        val uiStateFlow = MappedFlow(gamePageFlow, CollectTask(this, null, 22), 3)

        filterJob = JobLaunchers.launchIn(
            uiStateFlow,
            CoroutineScopes.plusContext(this.viewModelScope, dispatcherProvider.main()),
            FilterErrorHandler.HANDLER,
        )
    }

    /**
     * The error state shows the data-retrieval message and a try-again button whose RetryCallback
     * is bound to this view model.
     */
    fun showLoadError() {
        screenState.updateState(
            null,
            ErrorScreenState(
                PartitionRepository.createState(
                    filterUseCase,
                    EmptyStateType.ERROR,
                    R.string.data_retrieval_error,
                    0,
                    R.string.try_again_text,
                    RetryCallback(this, 0),
                    110,
                ),
            ),
        )
    }
}
