/*
 * Loads bonus items for a BonusesViewModel and writes the results back through the owner's mutable
 * fields and post methods. A call fetches bonuses for the owner's current filter. If that returns
 * nothing under a narrower filter, it resets the filter to ALL and hands off to updateBonuses
 * instead. Otherwise it shows the fetched items, or the default provider's items when the fetch
 * was empty, and launches a background load before posting the bonuses view. When any shown item
 * is under maintenance or enabled, one periodic games refresh is kept on the owner's refreshJob.
 */
package app.core

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit

class ItemsLoader(private val forced: Boolean, private val silent: Boolean, private val owner: BonusesViewModel, private val reload: Boolean) {

    suspend operator fun invoke() {
        // Forced or silent calls skip the loading indicator.
        if (!forced && !silent) {
            owner.postUiState(ShowLoading)
        }
        val items = owner.fetchBonuses(owner.filter, reload)
        // Under ALL an empty result falls through to the default items below instead of retrying.
        if (items.isEmpty() && owner.filter != BonusType.ALL) {
            owner.filter = BonusType.ALL
            owner.responseJob.cancelJob()
            owner.updateBonuses(false, silent, false)
            return
        }
        val defaultItems = owner.defaultBonusesProvider.getBonuses()
        val updatedItems = when {
            items.isNotEmpty() -> {
                owner.postLoadingState(false)
                items.map {
                    BonusGameNameModel.toModel(it)
                }
            }
            else -> {
                owner.postLoadingState(true)
                defaultItems
            }
        }

        // The flag stays true until the launched load ends; onFinally clears it whether the load
        // succeeds or fails.
        owner.isLoading = true
        owner.viewModelScope.launchCatching(
            onError = owner::handleResponseThrowable,
            onFinally = { owner.isLoading = false },
            context = owner.dispatchers.io(),
            block = { owner.loadBonuses(forced, silent, defaultItems) }
        )
        // This is posted right after launching, without waiting for loadBonuses to finish.
        owner.postUiState(ShowBonuses(owner.bonusActions, updatedItems))
        owner.postErrorState(false)
        if (updatedItems.isEmpty()) return
        for (item in updatedItems) {
            // && binds tighter than ||, so this reads as (crafting game and under maintenance) or
            // (bonus status and enabled).
            if (item is GameForCraftingBonusesModel && item.underMaintenance || item is BonusStatusModel && item.enable) {
                val mapper = owner.bonusMapper
                val job = owner.refreshJob
                // A refresh job that is still active is reused, so repeated calls don't start
                // parallel timers.
                if (job == null || !job.isActive) {
                    owner.refreshJob = owner.viewModelScope.launchPeriodic(
                        period = owner.refreshDelayProvider.getDelayMillis(),
                        unit = TimeUnit.MILLISECONDS,
                        context = owner.dispatchers.default(),
                        onError = { owner.handleResponseThrowable(it) },
                        block = {
                            val games = owner.gamesRepository.getGames()
                            val mappedGames = mapper.mapGames(games)
                            owner.updateGames(mappedGames)
                        }
                    )
                }
                // The first matching item is enough, so the loop stops here.
                return
            }
        }
    }
}
