/*
 * Runs one of six suspend blocks chosen by caseIndex, passing four stored values (target, first,
 * second, enabled) that each constructor fills in its own way. Both balance blocks mutate their
 * view models' state with compare-and-set loops and report the outcome through events or
 * listeners. The catalog block calls the remote search API and returns a pair of game and category
 * lists. The category block runs that search as a nested loader on the IO dispatcher and groups
 * its games by category. The preview block records loading, failure and success states before
 * returning or rethrowing the outcome.
 */
package app.core

/**
 * Coroutine blocks for the balance check, catalog, preview games and category loading,
 * challenge confirmation and balance change; [caseIndex] selects the block.
 */
class RemoteDataLoader private constructor(
    private val caseIndex: Int,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val enabled: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /**
     * The caller chooses the case here; query is stored as first and prefix as second, matching
     * the casts in cases 1 and 3.
     */
    constructor(target: Any?, query: String, prefix: String, enabled: Boolean, caseIndex: Int) :
        this(caseIndex, target, query, prefix, enabled)

    /**
     * Stores accepted in enabled and the listener in second, so case 4 reads them back from those
     * fields.
     */
    constructor(state: PendingChallengeState, accepted: Boolean, listener: ChallengeListener?) :
        this(4, null, state, listener, accepted)

    constructor(viewModel: ChangeBalanceViewModel, approved: Boolean) :
        this(5, null, null, viewModel, approved)

    constructor(viewModel: BalanceCheckViewModel) :
        this(0, null, viewModel, null, false)

    /**
     * withSession lands in enabled; loadGames fetches a session token only when it is true.
     */
    constructor(withSession: Boolean, loader: PreviewGamesLoader) :
        this(2, null, loader, null, withSession)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> checkBalance(first as BalanceCheckViewModel)

            1 -> loadLocale(
                target as CatalogRepository,
                first as String,
                second as String,
                enabled,
            )

            2 -> loadGames(
                first as PreviewGamesLoader,
                enabled,
            )

            3 -> loadBalances(
                target as CategoryLoader,
                first as String,
                second as String,
                enabled,
            )

            4 -> refreshState(
                first as PendingChallengeState,
                enabled,
                second as ChallengeListener?,
            )

            else -> applyBalanceChange(
                second as ChangeBalanceViewModel,
                enabled,
            )
        }
    }

    /**
     * A failed load or a result that is not a Balance both yield null and end with BalanceMissing.
     * Otherwise the balance id is stored first, then the checks run in order. Example:
     * checkEnabled false, no pending action, promptEnabled true, primary balance →
     * PrimaryBalancePrompt; with promptEnabled false it calls proceed.
     */
    private suspend fun checkBalance(viewModel: BalanceCheckViewModel): Any? {
        val balance = runCatching {
            BalanceProvider.load(viewModel.balanceProvider) as Balance
        }.getOrNull()
        if (balance == null) {
            viewModel.sendEvent(BalanceMissing)
            return Unit
        }
        val stateFlow = viewModel.stateStore.flow as StateHolder
        var current: Any?
        do {
            current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, (current as BalanceScreenState).copy(balanceId = balance.id)))
        val primary = balance.kind.isPrimary()
        if ((viewModel.currentState() as BalanceScreenState).config.checkEnabled && primary) {
            viewModel.sendEvent(PrimaryBalanceBlocked)
            return Unit
        }
        // The pending-action check runs only when the balance check is disabled; with it enabled,
        // a non-primary balance goes straight to the prompt step.
        if (!(viewModel.currentState() as BalanceScreenState).config.checkEnabled) {
            if (viewModel.pendingActionChecker.check()) {
                viewModel.sendEvent(PendingActionFound)
                return Unit
            }
        }
        if ((viewModel.currentState() as BalanceScreenState).config.promptEnabled && primary) {
            viewModel.sendEvent(PrimaryBalancePrompt)
        } else {
            viewModel.proceed()
        }
        return Unit
    }

    private suspend fun loadLocale(
        repository: CatalogRepository,
        query: String,
        prefix: String,
        preload: Boolean,
    ): Any? {
        val craft = repository.localeSettings as LocaleSettings
        val remoteGating = repository.apiClients as ApiClients
        val freeSessionIsOn = (repository.testMode as TestModeFlagImpl).isEnabled()
        val countryId = craft.countryId()
        val language = craft.language()
        val platformInfoApi = (remoteGating.apiFactory as ApiProvider).invoke() as CatalogApi
        // A region code that is missing or not numeric, such as "GB", becomes null and no country
        // key is sent.
        val deviceRegion = (remoteGating.regionSource as RegionSource).current()?.countryCode?.toIntOrNull()

        val request = mutableMapOf<String, Any>(
            "whence" to 42,
            "fcountry" to countryId,
            "ref" to 99,
            "lng" to language,
            "gr" to 2035,
            "nameSubstr" to query,
            "gamesCount" to 0
        )
        // The test and country keys are added only when they apply, so the request carries just
        // the fixed keys otherwise.
        if (freeSessionIsOn) request["test"] = true
        if (deviceRegion != null) request["country"] = deviceRegion

        val remote = platformInfoApi.search(request, "application/vnd.xenvelop+json") as ApiResponse
        val response = remote.data() as CatalogResponse
        // Missing lists become empty lists, and missing category fields fall back to 0 or an empty
        // string, so callers never receive null lists.
        return Pair(
            response.games?.map { GameMapper.toGame(it, prefix, preload) } ?: emptyList(),
            response.categories?.map { category ->
                val id = category.id ?: 0L
                val name = category.name ?: ""
                val imageUrl = category.imageUrl ?: ""
                val order = category.order ?: 0L
                Category(id, order, name, imageUrl)
            } ?: emptyList(),
        )
    }

    private suspend fun loadGames(
        params: PreviewGamesLoader,
        preload: Boolean,
    ): Any? {
        val statusStore = params.statusStore
        val loadState = params.loadState
        // The token is read before runCatching, so a failure to read it propagates without
        // touching loadState or the stored status.
        val session = if (preload) params.sessionProvider.token() else null
        val result = runCatching {
            val localeSettings = params.localeSettings
            loadState.flow.value = PreviewLoading
            val language = localeSettings.language()
            val response = (params.apiHolder.factory.invoke() as PreviewApi)
                .loadPreviewGames(session, 42, language, 99, 2035)
            val games = PreviewMapper.toGames((response as PreviewResponse).data() as PreviewPayload)
            // The cache is saved only after mapping succeeds; any failure before it leaves the
            // cache unchanged.
            params.cache.save(games)
            games
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            loadState.flow.value = PreviewFailed(error)
            // Errors that are neither client nor server errors are stored as the generic ERROR
            // status.
            val status: ServiceStatus =
                if (ErrorKinds.isClientError(error)) {
                    ServiceStatus.CLIENT_ERROR
                } else {
                    if (ErrorKinds.isServerError(error)) ServiceStatus.SERVER_ERROR else ServiceStatus.ERROR
                }
            statusStore.storage.putInt(status.code, "PreviewServiceStatusLocalDataSource.ACTIONS_KEY")
        }
        if (result.isSuccess) {
            loadState.flow.value = PreviewLoaded
            statusStore.storage.putInt(2, "PreviewServiceStatusLocalDataSource.ACTIONS_KEY")
        }
        // Failures are rethrown only after the failed state and status are recorded, so observers
        // see the failure before the caller does.
        return result.getOrThrow()
    }

    private suspend fun loadBalances(
        params: CategoryLoader,
        query: String,
        prefix: String,
        preload: Boolean,
    ): Any? {
        val repository = params.repository as CatalogRepository
        // Reuses the case-1 block on the IO dispatcher, whose result is the Pair of games and
        // categories.
        val pair = ContextSwitch.withContext(
            (repository.dispatchers as DispatcherProvider).io(),
            RemoteDataLoader(repository, query, prefix, preload, 1),
        ) as Pair<*, *>

        // Output follows the category order. A game listed under two categories appears in both,
        // and a category with no matching games gets an empty list.
        return (pair.second as Iterable<*>).map { item ->
            val category = item as Category
            val games = (pair.first as Iterable<*>).filter { game ->
                (game as GameItem).categoryIds.contains(category.id)
            }
            CategoryItem(category.id, category.name, games, category.id, category.order)
        }
    }

    private suspend fun refreshState(
        params: PendingChallengeState,
        preload: Boolean,
        calls: ChallengeListener?,
    ): Any? {
        val challengeState = params.value as Challenge?
        if (challengeState != null) {
            val action: ChallengeAction = if (preload) {
                ChallengeAccepted(challengeState)
            } else {
                ChallengeDeclined(challengeState)
            }
            calls?.onAction(action)
            // Clearing the value makes the accept or decline action fire once; it is cleared even
            // when no listener is set.
            params.value = null
        }
        return Unit
    }

    private suspend fun applyBalanceChange(
        params: ChangeBalanceViewModel,
        preload: Boolean,
    ): Any? {
        val updateBalance = params.uiState
        params.analytics.tracker.logEvent("change_bill_approved")
        val result = (updateBalance.value as ChangeBalanceUiState).pendingBalance

        // Without a pending balance nothing is selected or stored and processing stays as it was,
        // but the listener below is still notified.
        if (result != null) {
            val now = params.clock.now()
            params.analytics.trackBalanceChange(result.currency, now)
            params.balanceInteractor.selection().select(result.id)
            params.balanceStore.update(result)
            params.setProcessing(false)
        }

        // The approval flag is forwarded before the state reset, whether or not a balance was
        // applied.
        params.resultListener.onResult(preload)
        var previous: Any?
        do {
            previous = updateBalance.value
            val state = previous as ChangeBalanceUiState
            val newState = state.copy(
                confirmationShown = false,
                pendingBalance = null,
                requestedAt = 0L
            )
        } while (!updateBalance.compareAndSet(previous, newState))
        return Unit
    }
}
