/*
 * Suspending SlotsViewModel helpers that load the balance, banners and game sections, then push
 * them into bannerState or uiState with atomic update calls. Each one reads from a provider or
 * repository and maps the result to a section model and a load state.
 */
package app.core

import kotlinx.coroutines.flow.update

suspend fun SlotsViewModel.loadBannerBalance() {
    val balance = navigator.balanceProvider().getBalance()
    bannerState.update { it.copy(balance = balance) }
}

suspend fun SlotsViewModel.syncSessionBalance() {
    val balance = navigator.balanceProvider().getBalance()
    navigator.activeBalance().setActiveBalance(balance.id)
}

/**
 * Unlike loadBannerBalance, the banner gets the balance fetched with FetchPriority.NOW for the
 * provider's balance id, not the provider's own value.
 */
suspend fun SlotsViewModel.loadBannerWithTs() {
    val balance = navigator.balanceProvider().getBalance()
    val ts = navigator.balanceUpdater().repository.fetchBalance(balance.id, FetchPriority.NOW)
    bannerState.update { it.copy(balance = ts) }
}

suspend fun SlotsViewModel.loadBannersFromSource() {
    val banner = slotsRepository.getBanners().firstOrNull()
    // Only the first banner is shown. An empty list falls back to the empty section with ERROR and
    // skips BannersLoadedAction.
    if (banner != null) {
        setBannerState(banner, LoadState.SUCCESS)
        handleAction(BannersLoadedAction)
    } else {
        setBannerState(SectionModels.EMPTY, LoadState.ERROR)
    }
}

suspend fun SlotsViewModel.loadLuckySlots() {
    val games = lobby.getLuckyGames()
    val model: SectionUiModel = if (games.isEmpty()) {
        SectionModels.EMPTY
    } else {
        games.forEach { gameGridController.register(it) }
        // random position within the loaded games
        val luckyIndex = games.indices.random()
        LuckySlotUiModel(
            buildLuckySlotsModel(games, luckyIndex, stateMapper),
        )
    }

    val state = when {
        games.isEmpty() -> LoadState.EMPTY
        else -> LoadState.SUCCESS
    }

    uiState.update { currentState ->
        currentState.copy(luckySlotsModelState = LuckySlotsModelState(model, state))
    }
}

suspend fun SlotsViewModel.loadRecommendedSlots() {
    val games = promoRepository.getRecommendedGames()
    games.forEach { gameGridController.register(it) }
    val model: SectionUiModel = if (games.isEmpty()) {
        SectionModels.EMPTY
    } else {
        val title = stateMapper.getString(com.xslots.client.R.string.recommended_games_slots)
        multipleSelectionGamesModel(
            id = -1,
            gamesId = 8114,
            title = title,
            games = games,
        )
    }

    // The state is SUCCESS even for an empty list, whereas loadLuckySlots reports EMPTY.
    uiState.update {
        it.copy(recommendedGameState = RecommendedGameState(model, LoadState.SUCCESS))
    }
}
