/*
 * Runs one of sixteen suspend routines, chosen by a numeric case id, against a single captured
 * object that each routine casts to the type it needs. The routines update view-model state flows,
 * call repositories and APIs, write preferences, show a dialog or copy text to the clipboard. They
 * share one mutable boolean, `flag`. Four cases overwrite it from the `run` argument before
 * calling their routine, and the rest use the constructor value. Only the region-access routine
 * and `sendEvent` return a value other than `Unit`.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * `captured` is cast to a different type in each branch, so a case id that does not match the
 * captured object's type fails with a ClassCastException. `flag` stays var because cases 4, 7, 12
 * and 14 replace it on each call.
 */
internal class SuspendTask3(private val caseId: Int, private val captured: Any?, private var flag: Boolean) {

    /**
     * For cases 4, 7, 12 and 14, `arg` must be a non-null Boolean or the cast throws. Other cases
     * ignore `arg`. Any id outside 0..14, negatives included, goes to `handleScreenState`.
     */
    suspend fun run(arg: Any?): Any? {
        return when (caseId) {
            0 -> loadPages()
            1 -> fetchAppStrings()
            2 -> setProgressVisible()
            3 -> restartJob()
            4 -> {
                // Assigned before the call because the routine reads `flag` instead of taking a
                // parameter.
                flag = arg as Boolean
                clearUserCredentials()
            }
            5 -> startLoading()
            6 -> sendEvent()
            7 -> {
                flag = arg as Boolean
                reload()
            }
            8 -> fetchWithToken()
            9 -> logEvent()
            10 -> startLoading2()
            11 -> countEligible()
            12 -> {
                flag = arg as Boolean
                finishGame()
            }
            13 -> handleBindClick()
            14 -> {
                flag = arg as Boolean
                restartUpdates()
            }
            else -> handleScreenState()
        }
    }

    /**
     * Marks the history as completing, finishes all entries, logs and reports completion, then
     * shows the result on the main dispatcher before `finishFlow` runs.
     */
    private suspend fun loadPages(): Any? {
        val viewModel = captured as HistoryViewModel
        (viewModel.stateHolder.instance as MutableStateFlow<HistoryState>).update { it.copy(isCompleting = true) }
        val done = (viewModel.repositoryHolder.instance as HistoryRepository).finishAll()
        (viewModel.analytics.client as AnalyticsClient).logEvent("acc_sec_history_fin_all_done")
        viewModel.reporter.sink.report(HistoryCompletedScreen::class.java.simpleName, 3253L, emptyMap())
        // Waits 1.5 s after reporting, so the completing state stays in place for that long before
        // the completion is shown.
        delay(1500L)
        withContext(viewModel.dispatchers.main()) {
            viewModel.showCompletion(done)
        }
        viewModel.finishFlow()
        return Unit
    }

    /**
     * With `flag` false it asks `checkAccess` using version, region and language. With `flag` true
     * it maps a status string instead. Both paths store the same two preference keys and return
     * the pair.
     */
    private suspend fun fetchAppStrings(): Any? {
        val repository = captured as RegionRepository
        val prefs = repository.prefs
        val settings = repository.settings
        if (!flag) {
            val versionCode = settings.versionCode()
            // The cached id takes precedence; with neither a cached nor a stored id, the 0 default
            // makes `region` null.
            val regionId = settings.cachedRegionId
                ?: settings.storage.preferences().getLong("REGION_ID_PREFS_KEY", 0L)
            // Only a positive region id is sent
            val region = regionId.takeIf { it > 0L }
            val language = settings.languageCode()
            val response = (repository.apiHolder.factory.invoke() as RegionApi)
                .checkAccess(99, 2035, 42, versionCode, region, language)
            val body = response.body() as AccessResponse
            // A missing field throws here, before either preference is written.
            val allowCountry = body.allowCountry!!
            val partnerBlock = body.partnerBlock!!
            val result = RegionAccess(allowCountry, partnerBlock)
            prefs.putBoolean("ALLOW_COUNTRY", allowCountry)
            prefs.putBoolean("PARTNER_BLOCK", partnerBlock)
            return result
        }
        val response = (repository.apiHolder.factory.invoke() as RegionApi).fetchStatus()
        val status = (response.body() as RegionStatus).status
        // Example: "block-register" gives allowCountry false and partnerBlock true, "block" gives
        // true and false, and any other status gives both true.
        val allowCountry = status != "block-register"
        val partnerBlock = status != "block"
        val result = RegionAccess(allowCountry, partnerBlock)
        prefs.putBoolean("ALLOW_COUNTRY", allowCountry)
        prefs.putBoolean("PARTNER_BLOCK", partnerBlock)
        return result
    }

    private suspend fun setProgressVisible(): Any? {
        // With `flag` true the intro finishes after 4.5 s, otherwise immediately.
        if (flag) {
            delay(4500L)
        }
        (captured as IntroViewModel).screenState.value = IntroFinished
        return Unit
    }

    private suspend fun restartJob(): Any? {
        val viewModel = captured as GeneratedFilesViewModel
        val enabled = viewModel.config.store.isEnabled()
        val version = viewModel.versionSource.currentVersion()
        val path = viewModel.urlBuilder.buildUrl(version, enabled)
        val state = viewModel.state
        // Every "/genfiles" occurrence gets the base URL prefixed, so "/genfiles/x" with base B
        // becomes "B/genfiles/x". An empty path clears the URL and marks the screen unavailable.
        if (path.length > 0) {
            state.update {
                it.copy(
                    url = path.replace("/genfiles", "${viewModel.hostProvider.baseUrl()}/genfiles"),
                    isUnavailable = false
                )
            }
        } else {
            state.update { it.copy(url = "", isUnavailable = true) }
        }
        return Unit
    }

    private suspend fun clearUserCredentials(): Any? {
        val viewModel = captured as FeedViewModel
        val state = viewModel.feedState
        val active = flag
        viewModel.isActive = active
        if (active) {
            val current = state.value
            // `&&` binds tighter than `||`, so this reads Loading, or Content with no items.
            if (current is FeedLoading || current is FeedContent && current.items.isEmpty()) {
                val items = viewModel.loader.load()
                state.value = FeedContent(items, items.isNotEmpty())
                return Unit
            }
        }
        // Reached when inactive, or when active with non-empty content. Only a Loading state is
        // replaced, with empty content.
        if (state.value is FeedLoading) {
            state.value = FeedContent(emptyList(), false)
        }
        return Unit
    }

    private suspend fun startLoading(): Any? {
        val viewModel = captured as HighlightsViewModel
        val state = viewModel.state
        state.value = HighlightsLoading
        val entities = viewModel.repository.fetch()
        // Keeps at most six entities: ten give six items and four give four. The locale is read
        // once per item inside the lambda.
        val items = entities.take(6).map { toHighlightItem(it, viewModel.localeProvider.current()) }
        state.value = HighlightsContent(items, flag)
        return Unit
    }

    private suspend fun sendEvent(): Any? {
        // Returns whatever the handler's `update` returns for the current flag.
        return (captured as ToggleHolder).handler.update(flag)
    }

    private suspend fun reload(): Any? {
        val viewModel = captured as SyncViewModel
        // A false flag emits `SyncDisabled` and skips syncing.
        if (!flag) {
            viewModel.emit(SyncDisabled)
            return Unit
        }
        viewModel.sync()
        return Unit
    }

    private suspend fun fetchWithToken(): Any? {
        val viewModel = captured as GameSessionViewModel
        val dependencies = (viewModel.component as RegionComponent).dependencies
        val dispatchers = dependencies.dispatchersProvider.get()
        // Throws if the provider yielded null, before any repository is built.
        ProvidedChecks.requireNonNull(dispatchers)
        val repository = RegionRepository(
            dependencies.prefs,
            dependencies.settings,
            RegionApiHolder(dependencies.apiConfig),
            dispatchers
        )
        val check = RegionCheck(repository, 0)
        val checkRepository = check.repository as RegionRepository
        // The blocked check runs on the repository's IO dispatcher. A true result records
        // GAME_UNAVAILABLE as the session end reason.
        val unavailable = withContext(checkRepository.dispatchers.io()) {
            checkRepository.isBlocked()
        }
        if (unavailable) {
            (viewModel.sessionHolder.current as SessionTracker).info.endReason = EndReason.GAME_UNAVAILABLE
        }
        val lock = viewModel.sessionLock()
        // The notice appears only when the game is blocked and the feature is enabled.
        val showUnavailable = unavailable && viewModel.gameConfig.features.showUnavailableNotice
        val endedByUser = flag
        // Fails fast when the dialog factory was never injected
        lock.lockDialogFactory
        val manager = lock.hostRef?.get()?.dialogManager()
        if (manager != null) {
            // The tag lookup keeps a second EndSessionDialog from being shown while one is
            // attached. With no host manager, nothing is shown.
            if (manager.findFragmentByTag("EndSessionDialog") == null) {
                val dialog = EndSessionDialog()
                dialog.showUnavailable = showUnavailable
                dialog.endedByUser = endedByUser
                dialog.show(manager, "EndSessionDialog")
            }
        }
        return Unit
    }

    private suspend fun logEvent(): Any? {
        val viewModel = captured as AccountViewModel
        // Tokens are cleared before `logout.perform` runs, and the SignedOut state is published
        // last.
        viewModel.sessionService.tokenStore.clear()
        viewModel.logout.perform(flag)
        viewModel.analytics.tracker.setUserProperty("up_user_login", "not_signed_in")
        viewModel.state.value = SignedOut
        return Unit
    }

    private suspend fun startLoading2(): Any? {
        val viewModel = captured as ListViewModel
        val holder = viewModel.stateHolder
        (holder.instance as MutableStateFlow<ListScreenState>).update { it.copy(isLoading = true) }
        val items = viewModel.itemsSource.load(flag)
        (holder.instance as MutableStateFlow<ListScreenState>).update { it.copy(isLoading = false, items = items) }
        return Unit
    }

    private suspend fun countEligible(): Any? {
        val viewModel = captured as ReviewViewModel
        // Eligibility is computed at the current clock time even when no prompt follows. The
        // prompt needs at least two sessions and the toggle on: one session sends nothing.
        val eligible = viewModel.eligibility.check(viewModel.timeProvider.clock.millis())
        val sessions = viewModel.sessionCount()
        if (sessions >= 2 && viewModel.featureToggle.isEnabled()) {
            viewModel.sendEffect(ShowRatingPrompt(eligible))
        }
        return Unit
    }

    private suspend fun finishGame(): Any? {
        val viewModel = captured as GameScreenViewModel
        val connected = flag
        // On disconnect, any pending reconnect job is cancelled before the new status is recorded.
        if (!connected) {
            viewModel.reconnectJob?.cancel(null)
        }
        val monitor = viewModel.connectionMonitor
        // The status is stored and written to diagnostics before the monitor callback runs.
        monitor.repository.store.status.connected = connected
        DiagnosticKeys.put(connected, "connectionStatusOk")
        if (connected) {
            monitor.onConnected()
        } else {
            monitor.onDisconnected()
        }
        return Unit
    }

    private suspend fun handleBindClick(): Any? {
        val viewModel = captured as BindingViewModel
        // True refreshes the binding, false resets it with `true`.
        if (flag) {
            viewModel.refreshBinding()
        } else {
            viewModel.resetBinding(true)
        }
        return Unit
    }

    /**
     * Same flow as `clearUserCredentials`, applied to the catalog state and loader.
     */
    private suspend fun restartUpdates(): Any? {
        val viewModel = captured as CatalogViewModel
        val state = viewModel.catalogState
        val active = flag
        viewModel.isActive = active
        if (active) {
            val current = state.value
            if (current is CatalogLoading || current is CatalogContent && current.items.isEmpty()) {
                val items = viewModel.loader.load()
                state.value = CatalogContent(items, items.isNotEmpty())
                return Unit
            }
        }
        if (state.value is CatalogLoading) {
            state.value = CatalogContent(emptyList(), false)
        }
        return Unit
    }

    /**
     * Copies the selected text to the clipboard. With `flag` true it also collapses the selection
     * and hides the handles. A collapsed selection copies nothing.
     */
    private suspend fun handleScreenState(): Any? {
        val manager = captured as SelectionManager
        val cancelSelection = flag
        val selected = if (!isCollapsed(manager.fieldValue.selection)) {
            // The text is read before `onValueChange`, so it holds the selection as it was before
            // collapsing.
            val text = selectedTextOf(manager.fieldValue)
            if (cancelSelection) {
                // Collapse the selection to its end after copying
                val end = rangeMax(manager.fieldValue.selection)
                val newValue = createFieldValue(manager.fieldValue.text, rangeOf(end, end))
                manager.onValueChange.invoke(newValue)
                manager.setHandleVisibility(HandleVisibility.None)
            }
            text
        } else {
            null
        }
        if (selected == null) {
            return Unit
        }
        val clipboard = manager.clipboard
        // With no clipboard the text is dropped, though a collapse has already been applied.
        if (clipboard != null) {
            (clipboard as PlatformClipboard).setEntry(toClipEntry(selected))
        }
        return Unit
    }
}
