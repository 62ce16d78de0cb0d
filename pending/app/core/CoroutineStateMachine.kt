/*
 * Top-level suspend helpers that each carry out one step for a view model, loader or storage
 * object. They forward commands and errors to collaborators, load games, providers, balances and
 * account data into state holders, map connection statuses to a reload or an error path, and guard
 * DataStore edits against nesting. Most are CoroutineScope extensions but never use the receiver
 * directly; their work and shared state go through fields of the object passed in.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import com.evvelio.casino.data.model.result.AggregatorProvider
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.handleGameLimitsLoad(
    vm: GameLimitsViewModel,
    command: GameLimitsCommand.Load,
) {
    vm.commandSender.send(command)
}

internal suspend fun CoroutineScope.handleGameLimitsUpdate(
    vm: GameLimitsViewModel,
    action: GameLimitsAction.Update,
) {
    vm.limitsUpdater.update(action)
}

internal suspend fun CoroutineScope.handleGameLimitsCount(vm: GameLimitsViewModel) {
    val count = vm.limitsCountProvider.getCount()
    // The count is wrapped in GameLimitsCountLoaded before it reaches updateState.
    vm.updateState(GameLimitsCountLoaded(count))
}

internal suspend fun CoroutineScope.handleGameLimitsError(vm: GameLimitsViewModel, e: Throwable) {
    vm.errorHandler.handle(e)
}

internal suspend fun CoroutineScope.handleGameLimitsEvent(
    vm: GameLimitsViewModel,
    event: GameLimitsEvent,
) {
    vm.events.emit(event)
}

internal suspend fun CoroutineScope.handleProviderGames(vm: ProviderGamesViewModel, ids: List<Long>) {
    val request = GamesRequest(
        vm.productId,
        ids,
        listOf(vm.categoryId.toString()),
        emptyList(),
        "",
        0,
        true,
        100,
    )
    val pager = GamesPager(
        GamesSourceFactory({ vm.createGamesSource() }, null, 2),
        request,
        PageSettings(100, 1, 100, 2),
    )
    // The paged flow is cached in vm.viewModelScope, not in the calling scope.
    val pagedGames = cacheIn(pager.flow, vm.viewModelScope)
    // Collecting suspends for as long as the source emits, and each page is passed to showGames
    // together with the original ids.
    pagedGames.source.collect { page -> vm.showGames(ids, page) }
}

internal suspend fun CoroutineScope.handleSaveGames(vm: GamesUpdateViewModel, ids: List<Long>) {
    vm.progressState.value = UpdateStarted
    vm.gamesInteractor.repository.saveGames(ids)
    vm.progressState.value = UpdateFinished
}

internal suspend fun handleConnectionStatus(
    vm: CasinoGamesViewModel,
    statuses: Pair<ConnectionStatus, ConnectionStatus>,
) {
    val (first, second) = statuses
    // Lost is checked before Limited, so (Limited, Lost) throws ConnectionLostException;
    // reloadContent runs only when neither status is Lost or Limited.
    runCatching {
        if (first is ConnectionStatus.Lost || second is ConnectionStatus.Lost) {
            throw ConnectionLostException()
        }
        if (first is ConnectionStatus.Limited || second is ConnectionStatus.Limited) {
            throw ConnectionLimitedException()
        }
        vm.reloadContent()
    }.exceptionOrNull()?.let { error ->
        if (error !is ConnectionLostException && error !is ConnectionLimitedException) {
            vm.errorLogger.log(error) { }
        } else {
            vm.showConnectionError()
        }
    }
}

internal suspend fun CoroutineScope.handleLoadGames(vm: GamesMainViewModel) {
    // The LOADING placeholder is set only from DEFAULT, so a reload after a success keeps the
    // current games shown until updateContent replaces them.
    if (vm.stateFlow.value.content.state == LoadState.DEFAULT) {
        vm.stateFlow.update { it.copy(content = GamesContent(emptyList(), LoadState.LOADING)) }
    }
    val projectName = vm.projectNameProvider.get()
    val games = vm.repository.loadGames()
    // Games that need a fresh work status are sent for an update.
    if (games.any { it.forceCheck || !it.isEnabled }) {
        // A game qualifies when forceCheck is set or it is disabled, and its id is collected in
        // load order.
        val gameIds = games.filter { it.forceCheck || !it.isEnabled }.map { it.id }
        // The updater gets viewModelScope, a label string, and onGamesWorkStatusUpdated as the
        // completion callback.
        vm.workStatusUpdater.update(
            vm.viewModelScope,
            gameIds,
            "GamesMainViewModel.updateGamesWorkStatus",
        ) { vm.onGamesWorkStatusUpdated() }
    }
    // Items are built from every loaded game, whether or not it was sent for a status update.
    val items = games.map { it.toGameItem(projectName) }
    // An empty result is shown as an error state, and its retry button calls vm.loadGames.
    if (items.isEmpty()) {
        val emptyStateModel = vm.stateBuilder.buildEmptyContentState(
            EmptyStateType.ERROR,
            0,
            messageResId = R.string.data_retrieval_error,
            buttonResId = R.string.try_again_text,
            onClickAction = { vm.loadGames() },
        )
        vm.updateContent(
            games = emptyList(),
            state = LoadState.EMPTY,
            contentState = ContentState(ContentStatus.CONTENT_EMPTY_ERROR, emptyStateModel),
        )
    } else {
        vm.updateContent(
            games = items,
            state = LoadState.SUCCESS,
            contentState = vm.getDefaultContentState(),
        )
    }
}

internal suspend fun CoroutineScope.handleOpenGame(vm: GamesMainViewModel, banner: BannerModel) {
    vm.bannerHandler.open(banner)
}

internal suspend fun CoroutineScope.handleIncludeRemoveGame(
    vm: GamesViewModel3,
    command: GamesCommand,
) {
    vm.commandSender.send(command)
}

internal suspend fun CoroutineScope.handleGamesError(vm: GamesViewModel3, e: Throwable) {
    vm.handleError.handle(e)
}

internal suspend fun CoroutineScope.loadGamesWorkStatus(
    loader: GamesWorkStatusLoader,
    gameIds: List<Long>,
): List<GameWorkState> {
    // The timestamp is written before the request, so it changes even when the request or mapping
    // fails.
    loader.statusCache.updatedAt = System.currentTimeMillis()
    val language = loader.appSettings.language()
    val response = loader.api.serviceFactory().getWorkStatus(gameIds, 42, 99, language, 2035)
    val states = response.map { item ->
        val id = item.id!!
        val status = item.status!!
        // The status is mapped by ordinal: 0 gives ENABLED, 1 UNDER_MAINTENANCE and 2 DISABLED,
        // and any other ordinal throws.
        val workStatus = when (status.ordinal) {
            0 -> GameWorkStatus.ENABLED
            1 -> GameWorkStatus.UNDER_MAINTENANCE
            2 -> GameWorkStatus.DISABLED
            else -> throw NoWhenBranchMatchedException()
        }
        GameWorkState(id, workStatus)
    }
    // The cache is saved only after every item has mapped.
    loader.statusCache.save(states)
    return states
}

internal suspend fun handleSearch(vm: SearchViewModel2, query: String) {
    vm.onSearchQueryChanged(query)
}

internal suspend fun CoroutineScope.handleSearchError(vm: SearchResultsViewModel, e: Throwable) {
    vm.errorHandler.handle(e)
}

/**
 * Re-emits each value of source into this collector in order and returns when source completes.
 */
internal suspend fun <T> FlowCollector<T>.emitFrom(source: Flow<T>) {
    source.collect { emit(it) }
}

internal suspend fun CoroutineScope.handlePrimaryBalance(vm: SettingsViewModel) {
    // Takes the first balance marked primary; when there is none, the selection and amount stay as
    // they are but refreshState still runs.
    val primary = vm.balancesRepository.getBalances().firstOrNull { it.isPrimary }
    if (primary != null) {
        vm.balanceSelection.flow.emit(BalanceSelected(primary))
        // A missing balanceInfo gives an amount of 0.
        vm.balanceAmount = primary.balanceInfo?.amount ?: 0L
    }
    vm.refreshState()
}

internal suspend fun CoroutineScope.handleSettingsItem(
    vm: SettingsViewModel,
    item: SettingsItem,
    value: Int,
) {
    // Routing depends on item.ordinal, so reordering SettingsItem constants changes which branch
    // runs; e.g. ordinals 1 and 8 both activate a bonus using value as the id.
    when (item.ordinal) {
        0, 5 -> vm.navigationEvents.send(OpenSettingsItem(item, value))
        1, 8 -> {
            val id = value.toLong()
            // Bonus activation runs on the io dispatcher, and failures go to onBonusError.
            vm.viewModelScope.launchSafely(
                onError = { vm.onBonusError(it) },
                context = vm.dispatchers.io(),
                block = { vm.activateBonus(id) },
            )
        }
        2 -> vm.navigator.openScreen(Screens.Info)
        // Gifts load in the default context; onGiftsLoaded runs in onFinally after success or
        // failure.
        3 -> vm.viewModelScope.launchSafely(
            onError = { vm.onGiftsError(it) },
            onFinally = { vm.onGiftsLoaded() },
            block = { vm.loadGifts() },
        )
        4 -> {
            val router = vm.router
            // Adds the bonuses-by-provider screen for value to the chain, then executes every
            // pending command in order.
            val commands = router.commandChain(router)
            commands.add(vm.giftsScreenProvider.getBonusesByProvidersFragmentScreen(value))
            for (command in commands.pending) {
                commands.executor.execute(command.screen, command.args)
            }
        }
        6 -> vm.openGifts(GiftState.ACTIVE, value)
        7 -> vm.openGifts(GiftState.INTERRUPT, value)
        9 -> vm.navigationEvents.send(CloseSettingsItem)
        // refreshState is deferred until the router reports it is ready.
        10 -> vm.router.executeWhenReady { vm.refreshState() }
        else -> throw NoWhenBranchMatchedException()
    }
}

internal suspend fun CoroutineScope.handlePromocode(viewModel: SettingsViewModel, promocode: String) {
    val useCase = viewModel.activatePromocodeUseCase
    val balanceAmount = viewModel.balanceAmount
    val result = useCase.repository.activate(
        promocode,
        balanceAmount,
        useCase.timeProvider.currentTimeMillis(),
    )
    // The event is logged only after activate returns, so a throwing activation logs nothing.
    viewModel.analytics.tracker.logEvent("Promocode_action", "promocode", "activate")
    // first() throws NoSuchElementException when the result carries no messages.
    val message = result.messages.first()
    viewModel.promocodeEvents.post(PromocodeActivated(message))
}

internal suspend fun CoroutineScope.handleUnreadCount(vm: HomeSlotsViewModel) {
    // The count is stored on the view model before the state update reads it back.
    vm.unreadCount = vm.unreadCountProvider.getCount()
    vm.uiState.update { state ->
        val badge = if (vm.settings.source.isEnabled() && vm.unreadCount > 0) vm.unreadCount else null
        state.copy(badgeCount = badge)
    }
}

internal suspend fun CoroutineScope.handleBalanceChange(
    vm: HomeSlotsViewModel,
    balanceInfo: BalanceInfo,
) {
    val localBalance = vm.balanceRepository.currentSource().getBalanceInfo()
    // Nothing happens when the stored amount equals the incoming one.
    if (localBalance.amount != balanceInfo.amount) {
        // Authorized users confirm through a dialog, while unauthorized users get the balance
        // changed directly.
        if (vm.authChecker.isAuthorized()) {
            val message = vm.resourceHelper.getText(R.string.change_balance_confirm_message_slots)
            // For a non-default currency, the account warning is appended after a blank line.
            val fullMessage = if (!balanceInfo.currency.isDefault()) {
                "%s\n\n%s".format(message, vm.resourceHelper.getText(R.string.account_change_warning2))
            } else {
                message
            }
            vm.showDialog(BalanceChangeDialog(message = fullMessage, balanceInfo = balanceInfo))
        } else {
            vm.changeBalance(balanceInfo)
        }
    }
}

internal suspend fun CoroutineScope.handleBanner(vm: HomeSlotsViewModel, banner: BannerModel) {
    vm.bannerHandler.open(banner)
}

internal suspend fun handleHomeConnectionStatus(
    vm: HomeSlotsViewModel,
    statuses: Pair<ConnectionStatus, ConnectionStatus>,
) {
    val (first, second) = statuses
    // The checks match handleConnectionStatus, but here every failure, including the two
    // connection exceptions, goes to onLoadError.
    runCatching {
        if (first is ConnectionStatus.Lost || second is ConnectionStatus.Lost) {
            throw ConnectionLostException()
        }
        if (first is ConnectionStatus.Limited || second is ConnectionStatus.Limited) {
            throw ConnectionLimitedException()
        }
        vm.reloadContent()
    }.exceptionOrNull()?.let { error ->
        vm.onLoadError(error)
    }
}

internal suspend fun CoroutineScope.handleScreenState(holder: ScreenStateHolder, state: ScreenState) {
    holder.state.value = state
}

internal suspend fun CoroutineScope.handleProviders(vm: ProvidersViewModel) {
    // Providers are stored on the view model first, so buildItems receives the same list whose ids
    // were used for the games query.
    vm.providers = vm.providersRepository.getProviders(ProductType.SLOTS_AND_LIVECASINO.id)
    val providerIds = vm.providers.map { provider: AggregatorProvider -> provider.id.toString() }
    // first() takes only the first emission and throws if the flow completes without one.
    val games = vm.gamesRepository.getGames(
        ProductType.SLOTS_AND_LIVECASINO.id,
        listOf("25"),
        providerIds,
        0,
    ).first()
    val models = games.map { game ->
        vm.gamesCache.put(game)
        game.toGameModel()
    }
    val items = vm.buildItems(vm.providers, models)
    vm.state.value = ProvidersState(items)
}

internal suspend fun CoroutineScope.handleAccountInfo(vm: AccountViewModel) {
    val repository = vm.accountUseCase.repository
    // loadAccount runs on the repository's io dispatcher; the pair's second value keys the details
    // lookup and its first goes into the state.
    val account = withContext(repository.dispatchers.io()) { repository.loadAccount() }
    val details = vm.detailsUseCase.repository.getDetails(account.second)
    vm.state.value = AccountState(account.first, details.name)
}

internal suspend fun CoroutineScope.edit(
    storage: JavaDataStorage,
    transform: (MutablePreferences) -> Unit,
): Preferences {
    val editing = storage.editing
    // A nested call throws before the store is touched, because the flag is still set by the outer
    // call.
    if (editing.get() == true) {
        throw IllegalStateException(
            "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
        )
    }
    editing.set(true)
    try {
        return storage.dataStore.edit { transform(it) }
    } finally {
        editing.set(false)
    }
}

/**
 * Returns -1 when the data flow ends without a value or the key is absent.
 */
internal suspend fun CoroutineScope.readLong(
    storage: JavaDataStorage,
    key: Preferences.Key<Long>,
): Long = storage.dataStore.data.firstOrNull()?.get(key) ?: -1L

internal suspend fun ProducerScope<Any?>.observePreference(observer: PreferenceObserver) {
    // The current value is sent first, so collectors get a value before any change arrives;
    // trySend does not suspend.
    trySend(observer.currentValue())
    val listener = PreferenceChangeListener(this, observer)
    observer.preferences.get().registerOnSharedPreferenceChangeListener(listener)
    // awaitClose suspends until the channel is closed or cancelled, and then unregisters the
    // listener.
    awaitClose { observer.preferences.get().unregisterOnSharedPreferenceChangeListener(listener) }
}

internal suspend fun CoroutineScope.handleSession(scope: SessionScope, watcher: SessionWatcher) {
    // watcher.watch runs inside runInSession for the given scope.
    runInSession(scope) { watcher.watch() }
}
