package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import com.github.terrakok.cicerone.ResultListenerHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.melvorix.slots.navigation.ProvidersFiltersScreen

/**
 * A slots category's screen: the games of the category [categoryId] of the partition [partitionId]
 * (0, the screen's default, and -1 are "all slots", every category) and the partition's filters; checking a filter asks again for
 * the games that pass the checked ones.
 */
class SlotsCategoryViewModel(
    private val partitionId: Long,
    private val categoryId: Int,
    private val repository: ProvidersFilterRepository,
    private val router: AppRouter,
    private val dispatchers: DispatcherProvider,
    private val favorites: FavoritesRepository,
) : ViewModel() {
    class GamesState(val games: List<GameItemResponse>)

    /** The games of the last load; none before one has ended. */
    val gamesState = MutableStateFlow<GamesState?>(null)

    /** The partition's filters with their check state; the placeholder row until they load. */
    val filtersState = MutableStateFlow(AggregatorProvidersFiltersUiModel.SHIMMER)

    /** True after a load failed. */
    val loadFailed = MutableStateFlow(false)

    init {
        load { filtersState.value = repository.getFilters(partitionId) }
    }

    /** Opens the partition's filter screen; the filters applied there come back here and the games are asked for again. */
    fun onFiltersClicked() {
        repository.openedFilters[partitionId] = filtersState.value
        resultListener?.dispose()
        resultListener = router.setResultListener(ProvidersViewModel.RESULT_KEY) { result ->
            filtersState.value = result as AggregatorProvidersFiltersUiModel
            load {}
        }
        router.navigateTo(ProvidersFiltersScreen(partitionId))
    }

    private var resultListener: ResultListenerHandler? = null

    override fun onCleared() {
        resultListener?.dispose()
    }

    fun onBackClicked() = router.exit()

    /** A game's favourite mark (the first commit's action icon): the game is added to the player's favourites. */
    fun onActionIconClicked(game: GameItemResponse) {
        viewModelScope.launchSafe({ CrashReporter.getInstance().record(it) }, null, dispatchers.io()) { favorites.addFavorite(game.id ?: 0L) }
    }

    /**
     * Ids checked in every category of [type], in category order; "0" (the "all" item) is no
     * selection and is left out.
     */
    fun getCheckedFilterIds(categories: List<FilterCategoryUiModel>, type: FilterCategoryType): List<String> =
        categories.filter { it.type == type }
            .flatMap { category -> category.filtersList.filterIsInstance<FilterItemUi>().filter { it.isChecked }.map { it.id } }
            .filter { it != "0" }

    private var loadJob: Job? = null

    private fun load(before: suspend () -> Unit) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io()) {
            try {
                before()
                val filters = filtersState.value.filtersList
                val categories = listOfNotNull(categoryId.takeIf { it > 0 }?.toString()) +
                    getCheckedFilterIds(filters, FilterCategoryType.FILTERS)
                gamesState.value = GamesState(repository.getGames(partitionId, categories, getCheckedFilterIds(filters, FilterCategoryType.PROVIDERS)))
                loadFailed.value = false
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                loadFailed.value = true
            }
        }
    }
}

/** Makes a slots category screen's view model on [router] from the root graph. */
fun AppComponent.slotsCategoryFactory(router: AppRouter, partitionId: Long, categoryId: Int): ViewModelProvider.Factory = viewModelFactory {
    initializer { SlotsCategoryViewModel(partitionId, categoryId, providersFilterRepository, router, dispatchers, favoritesRepository) }
}
