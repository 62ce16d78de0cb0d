package app.core

import androidx.lifecycle.ViewModelProvider

/** Makes a slots category screen's graph, fed by the root graph. */
class SlotsCategoryComponentFactory(private val graph: AppComponent) {
    /** The screen lists the slots partition's games of the category [categoryId] (0 or -1 all slots), on [router]. */
    fun createComponent(router: AppRouter, categoryId: Int): SlotsCategoryComponent =
        SlotsCategoryComponent(graph.slotsCategoryFactory(router, LiveCasinoPartition.SLOTS.id(), categoryId))

    /** The filter screen of the partition [partitionId], on [router]. */
    fun createFiltersComponent(router: AppRouter, partitionId: Long): SlotsCategoryComponent =
        SlotsCategoryComponent(graph.providersFilterFactory(router, partitionId))
}

/** A slots category screen's graph. */
class SlotsCategoryComponent(private val factory: ViewModelProvider.Factory) {
    fun viewModelFactory(): ViewModelProvider.Factory = factory
}
