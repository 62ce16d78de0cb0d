/*
 * Extensions on LiveCasinoViewModel that load live casino category games and partition banners.
 */
package app.core

import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope

suspend fun LiveCasinoViewModel.loadCategoryGames(selection: List<Any>) {
    val items = gamesRepository.fetchItemsWithSelection(PartitionType.LIVE_CASINO.id, selection)
    val games = items.map { item ->
        analyticsTracker.track(item.game)
        item.game
    }
    // An empty result gives EmptyCategories, and otherwise one category state is built from all
    // the games; in both cases categories are reloaded afterwards.
    val newState = if (games.isEmpty()) {
        EmptyCategories
    } else {
        categoriesStateOf(0, 1221, stringProvider.getString(R.string.all_slots), games)
    }
    setCategoryState(newState, LoadStatus.SUCCESS)
    loadCategories()
}

suspend fun LiveCasinoViewModel.loadPartitionBanners(scope: CoroutineScope) {
    // Banners are fetched once and then set again on each emission of the games updates flow, so
    // this call suspends for as long as that flow runs.
    partitionsRepository.partitionBanners(PartitionType.LIVE_CASINO).let { list ->
        gamesRepository.updates().collect { setBanners(scope, list) }
    }
}
