package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The filter screen of the partition [partitionId]: its providers and other filters to check, in the server's order or
 * sorted by name; apply hands the checked filters back to the screen that opened it ([RESULT_KEY] on [router]).
 */
class ProvidersViewModel(
    private val partitionId: Long,
    private val providersRepository: ProvidersFilterRepository,
    val router: AppRouter,
    val dispatchers: DispatcherProvider,
) : ViewModel() {
    sealed interface LoadStateGetProviders {
        object Loading : LoadStateGetProviders
        class Loaded(val categories: List<FilterCategoryUiModel>) : LoadStateGetProviders
        object Error : LoadStateGetProviders
    }

    private var filters = AggregatorProvidersFiltersUiModel.EMPTY
    private var sortOrder = SortOrder.NONE

    val loadState = MutableStateFlow<LoadStateGetProviders>(LoadStateGetProviders.Loading)

    /** How many items are checked. */
    val updateButtonState = MutableStateFlow(0)

    /** Asks the screen for the sort dialog, with the order now in use. */
    val sortDialogEvents = MutableSharedFlow<SortOrder>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch(dispatchers.io()) {
            try {
                // The category screen's placeholder (its filters still loading, or failed) is no filters: they are read.
                filters = providersRepository.openedFilters[partitionId]?.takeIf { it.filtersList.any { category -> category.type != FilterCategoryType.SHIMMERS } }
                    ?: providersRepository.getFilters(partitionId)
                publish()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                loadState.value = LoadStateGetProviders.Error
            }
        }
    }

    fun changeCheckState(filterCategoryId: String, item: FilterItemUi) {
        filters = filters.toggled(filterCategoryId, item)
        publish()
    }

    fun onSortClicked() {
        sortDialogEvents.tryEmit(sortOrder)
    }

    /** Orders each category's items by [order]. */
    fun sort(order: SortOrder) {
        sortOrder = order
        publish()
    }

    fun onApplyClicked() {
        router.sendResult(RESULT_KEY, filters)
        router.exit()
    }

    fun onBackClicked() = router.exit()

    private fun publish() {
        val categories = filters.filtersList.filter { it.type != FilterCategoryType.SHIMMERS }
        val byName = compareBy<Any> { (it as? FilterItemUi)?.name?.lowercase() }
        loadState.value = LoadStateGetProviders.Loaded(categories.map { category ->
            when (sortOrder) {
                SortOrder.NONE -> category
                SortOrder.ALPHABETICALLY -> category.copy(filtersList = category.filtersList.sortedWith(byName))
                SortOrder.ALPHABETICALLY_REVERSE -> category.copy(filtersList = category.filtersList.sortedWith(byName.reversed()))
            }
        })
        updateButtonState.value = categories.sumOf { category -> category.filtersList.count { (it as? FilterItemUi)?.isChecked == true } }
    }

    companion object {
        /** The key under which the applied filters go back to the opening screen. */
        const val RESULT_KEY = "PROVIDERS_FILTERS_RESULT"
    }
}

/** Makes a partition's filter screen's view model on [router] from the root graph. */
fun AppComponent.providersFilterFactory(router: AppRouter, partitionId: Long): ViewModelProvider.Factory = viewModelFactory {
    initializer { ProvidersViewModel(partitionId, providersFilterRepository, router, dispatchers) }
}
