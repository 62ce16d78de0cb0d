package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider

/** The slots lobby's graph, fed by the root graph (in place of the generated SlotsDependencyOwner graph). */
class SlotsComponent(appComponent: AppComponent) {
    val viewModelFactoryProvider: Provider<SlotsViewModelFactory> = InstanceFactory.create(SlotsViewModelFactory(appComponent))
    val casinoGameFragmentDelegate = CasinoGameFragmentDelegate(appComponent.cicerone.router)
}

/** Makes [SlotsViewModel] with the SLOTS partition's games read from the casino server: one row of all slots (-1, a choice). */
class SlotsViewModelFactory(private val appComponent: AppComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(appComponent) {
        SlotsViewModel(
            dispatchers,
            object : CategoryRepository2 {
                override fun observeGames() = kotlinx.coroutines.flow.flow<ContentModel> { emit(GamesContent(fetchItemsWithSelection(LiveCasinoPartition.SLOTS.id(), emptyList(), emptyList()).map { it.game })) }

                override suspend fun fetchItemsWithSelection(partitionId: Long, selectedIds: List<Any>, categoryIds: List<String>) =
                    partitionGames(partitionId, categoryIds, "slots_${categoryIds.joinToString("_")}")
                        .map { GameSelection(it, selectedIds.contains<Any?>(it.id)) }
            },
            // The lobby's one row is all slots (-1), which no category of the server's list (AggregatorRepository) names: it keeps an empty title.
            TypeCategoryStore { emptyList() },
            listOf(-1),
        ) as T
    }
}
