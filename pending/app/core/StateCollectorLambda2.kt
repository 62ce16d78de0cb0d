/*
 * Applies collected screen states, one-shot events and camera requests to the fragments, dialogs,
 * view models and camera controller captured in one StateCollectorLambda2, choosing the body by
 * caseIndex. Most bodies branch on the sealed type of the collected value and toggle visibility,
 * submit adapter items or send follow-up events. The camera bodies read and write CameraController
 * fields under its lock and call into the capture session outside it. Web and social bodies post a
 * fragment result and then call k0(). Each branch's return value is Unit.
 */
package app.core

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.evvelio.wallet.presentation.model.BonusAccountUiModel
import com.xslots.client.R
import kotlinx.coroutines.launch
import org.galtalin.bonus_games.impl.treasure.presentation.views.NineTreasuresView
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView
import org.galtalin.uikit.components.lottie.LottieView

/**
 * Suspend collectors for screen states, events and camera requests, gathered in one class.
 *
 * [caseIndex] selects the body that [invoke] runs. Bodies with two captured values read them
 * from [first] and [second]; bodies with a single captured value read it from [second] and
 * get the collected state or event as the argument of [invoke].
 */
class StateCollectorLambda2(
    /** Selects the body run by [invoke]. */
    val caseIndex: Int,
    /** First captured value, or null when the body captures a single value. */
    val first: Any?,
    /** Second captured value; the only one when the body captures a single value. */
    val second: Any?,
) {

    /**
     * Runs the body selected by [caseIndex]. [value] is the collected state or event, or the
     * coroutine scope for bodies that use both captured values.
     */
    @Suppress("unchecked_cast", "UNCHECKED_CAST")
    suspend operator fun invoke(value: Any?): Any {
        // Every cast is unchecked, so pairing a caseIndex with captured values of other types
        // throws ClassCastException at the cast. Case 13 reads the view model from second and the
        // Winner from first, and cases 18 and 23 take their main input from value. Any index
        // outside 0 to 24, including a negative one, falls to the social branch.
        return when (caseIndex) {
            0 -> onFilterState(second as FilterFragment, value as ContentMarker)
            1 -> onSearchQuery(second as SlotsSearchViewModel, value as String)
            // The trailing Unit gives this branch a result of its own, because the Any return type
            // of invoke needs one.
            2 -> { (first as SlotsViewModel).slotsEvent.send(second as ProgressModelTwo); Unit }
            3 -> onAccountUpdate(second as ConfigState, value as ConfigUpdate)
            4 -> onSelectionChanged(first as Set<*>, second as CameraController)
            5 -> onCameraRequest(first as CameraController, second as CameraRequest)
            6 -> onSnackbarEvent(second as TaskActionDialog, value as SnackbarEvent)
            7 -> onTaskDialogEvent(second as TaskCompletedActionDialog, value as DialogEvent3)
            8 -> onShowEvent(first as Presenter, second as ShowEvent)
            9 -> onSlotsState(second as GamesFragment, value as LoadState)
            10 -> onTournamentItems(second as TournamentPrizeItemFragment, value as ListEvent)
            11 -> onResultsState(second as TournamentResultFragment, value as LoadState)
            12 -> onGamesState(second as TournamentsConditionsFragment, value as LoadState)
            13 -> onGamesEvent(second as GamesViewModel2, first as Winner)
            14 -> onGamesLoading(second as TournamentsGamesFragment, value as LoadState)
            15 -> onLoadingFlag(second as ToggleStateHolder, value as Update)
            16 -> onTreasureState(second as TreasureFragment, value as ShowMessageEvent)
            17 -> onErrorEvent(first as EventFlowHolder, second as ErrorResultException)
            18 -> onConditions(value as ConnectivityCallback, second as List<CompletionSink>)
            19 -> onBalanceClicked(first as WalletViewModel, second as String)
            20 -> onBonusAccountClicked(first as BonusAccountViewModel, second as BonusAccountUiModel)
            21 -> onBonusAccountShown(first as BonusViewModel, second as BonusAccountUiModel)
            22 -> onWebEvent(second as WebCaptchaDialogFragment, value as WebEvent)
            23 -> onUrlEvent(value as UrlEventType, second as WebCaptchaViewModel)
            24 -> onLoaderEvent(second as WebRulesFragment, value as LoaderEvent)
            else -> { onSocialEvent(first as SocialFragment, second as SocialData) }
        }
    }

    /**
     * Dispatches on the filter screen state. IdleState3 is matched by equality, so it is a single
     * instance, while the other four are matched by type.
     */
    private suspend fun onFilterState(fragment: FilterFragment, state: ContentMarker) {
        when (state) {
            IdleState3 -> {
                // INVISIBLE rather than GONE keeps the count line's space in the layout while the
                // progress indicator shows.
                fragment.binding.countText.visibility = View.INVISIBLE
                fragment.binding.progress.visibility = View.VISIBLE
                fragment.binding.gamesView.showLoading()
            }
            is ResultsState -> {
                fragment.binding.progress.visibility = View.GONE
                fragment.binding.gamesView.visibility = View.VISIBLE
                fragment.binding.countText.visibility = View.VISIBLE
                val countText: TextView = fragment.binding.countText
                // The count goes in as a string argument of the format resource, so a count of 12
                // fills the placeholder with "12".
                countText.text =
                    fragment.getString(R.string.filter_collection_count_slots, state.count.toString())
                fragment.binding.emptyView.visibility = View.GONE
                fragment.binding.gamesView.setItems(state.items)
            }
            is MessageState -> {
                // Message and failure states behave the same way: they show the message and leave
                // every view's visibility as it was.
                fragment.showMessage(state.message)
            }
            is FailureState -> {
                fragment.showMessage(state.message)
            }
            is ToastState -> {
                // Hides the list, progress and count before showing the empty view, so only the
                // empty view is left on screen.
                fragment.binding.gamesView.visibility = View.GONE
                fragment.binding.progress.visibility = View.GONE
                fragment.binding.countText.visibility = View.GONE
                fragment.binding.emptyView.show(state.config, 10000L)
                fragment.binding.emptyView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Stores the raw query, then picks the state from its trimmed length. For example, " ab "
     * trims to "ab" (2 characters), which gives the minimum-symbols message, while "abc" gives
     * IdleState3.
     */
    private suspend fun onSearchQuery(viewModel: SlotsSearchViewModel, query: String) {
        // Stored before uiState changes, so anything that reacts to the new state can already read
        // the query.
        viewModel.searchQuery.set(query)
        viewModel.uiState.value =
            if (query.trim().length < 3) {
                MessageState(
                    PartitionRepository.create(
                        viewModel.strings,
                        EmptyStateType.SEARCH,
                        messageResId = R.string.search_enter_min_symbols_slots
                    )
                )
            } else {
                IdleState3
            }
    }

    private suspend fun onAccountUpdate(configState: ConfigState, update: ConfigUpdate) {
        // The config is replaced before notifyChanged, so anything notified reads the new value.
        configState.currentConfig = update.config
        configState.notifyChanged()
    }

    /**
     * Derives a focus mode from the selection and stores it on the controller. An empty selection
     * returns before any controller field is touched.
     */
    private suspend fun onSelectionChanged(selection: Set<*>, cameraController: CameraController) {
        if (selection.isEmpty()) {
            return
        }
        val holder = EventFlowHolder(selection, true)
        // Settings are read only when the holder's capabilities report available, and otherwise
        // count as absent.
        val settings = if (holder.capabilities.isAvailable()) holder.settings else null
        // Missing settings, a missing setting or mode, and a mode of -1 all end as 1. For example,
        // a mode of 2 is kept, while -1 becomes 1.
        val newFocusMode = settings?.afSetting?.mode?.takeIf { it != -1 } ?: 1
        // The compare and the write happen under one lock, so two concurrent calls with the same
        // mode produce at most one change.
        val changed = synchronized(cameraController.lock) {
            if (cameraController.focusMode != newFocusMode) {
                cameraController.focusMode = newFocusMode
                true
            } else {
                false
            }
        }
        if (changed) {
            // Runs outside the lock, and only when the mode actually changed. A repeated equal
            // mode triggers no reapply.
            cameraController.applySettings()
        }
    }

    /**
     * Builds AE, AF and AWB values for the current request and submits them to the session. Errors
     * are reported through notifyError rather than thrown.
     */
    private suspend fun onCameraRequest(cameraController: CameraController, request: CameraRequest) {
        val requestId = request.id

        // A request needs an active session.
        val session = cameraController.session
        if (session == null) {
            cameraController.notifyError(CameraUnavailableException("Camera is not active.", 0))
            return
        }

        // Requests that are no longer the current one are dropped.
        synchronized(cameraController.lock) {
            // A return inside synchronized leaves the whole method and releases the lock. Only the
            // request whose id matches activeRequestId goes on.
            if (requestId != cameraController.activeRequestId) {
                return
            }
        }

        // The five fields are copied in one locked block so they form a consistent snapshot.
        // Everything below works on these copies without holding the lock.
        val currentFlashMode: Int
        val currentFocusMode: Int
        val currentTorchEnabled: Boolean
        val currentAeOverride: Int?
        val currentAfOverride: Int?
        synchronized(cameraController.lock) {
            currentFlashMode = cameraController.flashMode
            currentFocusMode = cameraController.focusMode
            currentTorchEnabled = cameraController.torchEnabled
            currentAeOverride = cameraController.aeModeOverride
            currentAfOverride = cameraController.afModeOverride
        }

        // The AE mode is resolved from the flash mode, the torch flag and the optional override.
        val aeMode = cameraController.resolveAeMode(currentFlashMode, currentTorchEnabled, currentAeOverride)
        // A non-null AF override wins. Otherwise a focus mode of 3 gives 3 and any other focus
        // mode gives 4, so a focus mode of 1 also gives 4.
        val preferredAfMode = currentAfOverride ?: if (currentFocusMode == 1 || currentFocusMode != 3) 4 else 3

        val aeValue = ClujState.getContextForDomain(cameraController.camera.characteristics, aeMode)
        val characteristics = cameraController.camera.characteristics
        // Falls back in a fixed order: the preferred mode if ciphertext() contains it, then 4,
        // then 1, then 0. For example, a preferred 3 that is absent while 4 is present gives 4.
        val afMode = when {
            characteristics.ciphertext().contains(preferredAfMode) -> preferredAfMode
            characteristics.ciphertext().contains(4) -> 4
            characteristics.ciphertext().contains(1) -> 1
            else -> 0
        }
        // The cast throws if the characteristics are not a CharacteristicsReader. That exception
        // is not inside the try below, so it escapes this method.
        val reader = cameraController.camera.characteristics as CharacteristicsReader
        // A missing AWB modes entry counts as an array holding only 0. The value is 1 only when
        // the available modes contain 1, and 0 otherwise.
        val awbMode = if (
            (reader.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: intArrayOf(0)).asList().contains(1) ||
            (reader.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: intArrayOf(0)).asList().contains(1)
        ) 1 else 0

        val params = mapOf(
            CaptureRequest.CONTROL_AE_MODE to aeValue,
            CaptureRequest.CONTROL_AF_MODE to afMode,
            CaptureRequest.CONTROL_AWB_MODE to awbMode
        )

        try {
            // Any Exception raised while submitting the parameters is caught below and passed to
            // notifyError, with no rethrow.
            val deferred = session.withState(params, CaptureMode.DEFAULT, DispatcherSet.standard)
            // The listeners are copied under the lock, so the completion callback works on this
            // snapshot even if the controller's list changes later.
            val onCompleteListeners = synchronized(cameraController.lock) {
                cameraController.listeners.toList()
            }
            // The callbacks run once the returned job completes, after this method has already
            // returned.
            deferred.invokeOnCompletion(CompletionCallbacks(12, onCompleteListeners, cameraController))
        } catch (e: Exception) {
            cameraController.notifyError(e)
        }
    }

    private suspend fun onSnackbarEvent(dialog: TaskActionDialog, event: SnackbarEvent) {
        // NONE does nothing. DISMISS closes the dialog through p0(). A snackbar event shows an
        // INFO snackbar anchored to the dialog's view. A progress event rebinds every task field.
        when (event) {
            SnackbarEvents.NONE -> {}

            SnackbarEvents.DISMISS -> dialog.p0().dismiss()
            is ShowSnackbarEvent -> {
                dialog.snackbarManager.metricsSnapshot(
                    SnackbarModel(
                        message = event.message,
                        settings = SnackbarSettings.INFO,
                    ),
                    parent = dialog,
                    anchorView = dialog.view,
                )
            }

            is ProgressEvent -> with(dialog.binding) {
                val task = event.task
                val percentage = task.progress
                tournamentTitle.text = task.title
                gameSubTitle.text = task.subtitle
                freeGameTitle.text = task.description
                prizeTitle.text = task.prize
                title.text = task.caption
                registerButton.setButtonLabel(task.buttonLabel)
                // The bar gets the progress truncated to an Int while the text shows the raw
                // number. For example, a progress of 42.7 sets the bar to 42 and the text to
                // "42.7%".
                progressBar.setProgress(percentage.toInt())
                progressText.text = "$percentage%"
                // The percentage view is shown only for progress above zero, so 0.0 hides it.
                percentageText.visibility = if (percentage > 0.0) View.VISIBLE else View.GONE
            }
        }
    }

    private suspend fun onTaskDialogEvent(dialog: TaskCompletedActionDialog, event: DialogEvent3) {
        when (event) {
            DefaultProviders.NONE -> {}
            // Close and cancel both dismiss the dialog. NONE leaves it open.
            DefaultProviders.CLOSE, DefaultProviders.CANCEL -> dialog.p0().dismiss()

            is ShowTask -> {
                val title: TextView = dialog.binding.title
                val task = event.task
                // Only the title and the action button are rebound. Other views in the dialog keep
                // their content.
                title.text = task.completedTitle
                dialog.binding.actionButton.bind(task.completedButton)
            }
        }
    }

    private suspend fun onShowEvent(presenter: Presenter, event: ShowEvent) {
        // Each event replaces the previous value, so only the latest event stays readable.
        presenter.showEvent.value = event
    }

    private suspend fun onSlotsState(fragment: GamesFragment, state: LoadState) {
        when (state) {
            is LoadingStateEvent -> fragment.setLoading(true)

            is LoadedState -> {
                fragment.setLoading(false)
                // The cast throws if the loaded data is not a GamesPage.
                val page = state.data as GamesPage
                val items = page.items
                // An empty page shows the error animation and skips submit, so the adapter keeps
                // whatever items it already had.
                if (items.isEmpty()) {
                    fragment.showLottie(
                        fragment.lottieConfigurator.createConfig(
                            config = EmptyStateType.ERROR, textResId = R.string.data_retrieval_error
                        )
                    )
                } else fragment.adapter.submit(items)
                // The bottom padding is applied whether or not the page is empty. A padded page
                // gets space_8 and any other page gets space_48.
                val hasPadding = page.padded
                val recycler: View = fragment.binding.recycler
                val bottomPadding = recycler.resources.getDimensionPixelOffset(
                    if (hasPadding) R.dimen.space_8 else R.dimen.space_48
                )
                recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, bottomPadding)
            }

            is ErrorEvent2 -> {
                fragment.showLottie(
                    fragment.lottieConfigurator.createConfig(
                        config = EmptyStateType.ERROR, textResId = R.string.data_retrieval_error
                    )
                )
            }
        }
    }

    private suspend fun onTournamentItems(fragment: TournamentPrizeItemFragment, event: ListEvent) {
        // Events other than TournamentContent are ignored. The fragment's page type decides
        // whether tournament prizes or stage prizes are submitted.
        if (event is TournamentContent) {
            fragment.adapter.submit(
                when (fragment.pageType) {
                    TournamentPageType.TOURNAMENT -> event.prizes
                    TournamentPageType.STAGE -> event.stagePrize
                }
            )
        }
    }

    private suspend fun onResultsState(fragment: TournamentResultFragment, state: LoadState) {
        when (state) {
            is LoadingStateEvent -> fragment.showEmptyState(true)
            is LoadedState -> {
                fragment.showEmptyState(false)
                val model = state.data as ResultsPage
                fragment.adapter.submit(model.items)
                val recycler: View = fragment.binding.recycler
                val bottomPadding = recycler.resources.getDimensionPixelOffset(
                    if (model.padded) R.dimen.space_8 else R.dimen.space_48
                )
                recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, bottomPadding)
            }

            is ErrorEvent2 -> {
                // On error the list and header are hidden and the animation is configured from the
                // event's config before it is shown.
                val config = state.config
                fragment.showEmptyState(false)
                fragment.binding.recycler.visibility = View.GONE
                fragment.binding.headerView.visibility = View.GONE
                val lottieView: LottieView = fragment.binding.lottieView
                lottieView.configure(config)
                lottieView.visibility = View.VISIBLE
            }
        }
    }

    private suspend fun onGamesState(fragment: TournamentsConditionsFragment, state: LoadState) {
        when (state) {
            is LoadingStateEvent -> fragment.setLoadingState(true)
            is LoadedState -> {
                fragment.setLoadingState(false)
                val model = state.data as ConditionsPage
                fragment.adapter.submit(model.conditions)
                val recycler: View = fragment.binding.recycler
                val bottomPadding = recycler.resources.getDimensionPixelOffset(
                    if (model.buttonVisible) R.dimen.space_8 else R.dimen.space_48
                )
                recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, bottomPadding)
            }

            is ErrorEvent2 -> {
                val config = state.config
                // The error branch hides both the list and the action button, then shows the empty
                // container with the configured animation.
                fragment.setLoadingState(false)
                fragment.binding.recycler.visibility = View.GONE
                fragment.binding.actionButton.visibility = View.GONE
                fragment.binding.emptyContainer.visibility = View.VISIBLE
                val lottieView: LottieView = fragment.binding.lottieView
                lottieView.configure(config)
                lottieView.visibility = View.VISIBLE
            }
        }
    }


    private suspend fun onGamesEvent(viewModel: GamesViewModel2, winner: Winner) {
        with(viewModel) {
            val strings = resourceManager
            // Branches on the ordinal, not on named constants. Ordinals 0, 3, 5 and 6 have
            // actions, and every other ordinal does nothing.
            when (winner.ordinal) {
                0 -> {
                    // Continues only when the tournament state holds LoadedStateTwo with a
                    // non-null session. Otherwise it returns silently and sends nothing.
                    val loading = tournamentState.flow.value as? LoadedStateTwo ?: return
                    val sessionParams = loading.session ?: return
                    val (game, bonus) = sessionParams.game to sessionParams.bonus
                    processGameAccess(game, bonus, launchSource)
                }

                3 -> {
                    // The title, message and button text are resolved through the view model's
                    // resource manager when the event is built.
                    dialogEvents.send(
                        ShowDialogEvent(
                            strings.getString(R.string.tournamenet_dialor_title),
                            strings.getString(R.string.tournamenet_blocked_error),
                            strings.getString(R.string.ok_new),
                            DialogType.WARNING
                        )
                    )
                }

                // Both ordinals select the GAMES tab. The flag is true only when winner is
                // Winner.Game.
                5, 6 -> selectTab(GameType.GAMES, winner == Winner.Game)

                else -> {}
            }
        }
    }

    private suspend fun onGamesLoading(fragment: TournamentsGamesFragment, state: LoadState) {
        when (state) {
            is LoadingStateEvent -> fragment.binding.recycler.startLoading()

            is LoadedState -> {
                // The cast throws if the data is not a GamesListPage.
                val model = state.data as GamesListPage
                fragment.adapter.submit(model.games)
                val hasPadding = model.padded
                val recycler: View = fragment.binding.recycler
                val bottomPadding = recycler.resources.getDimensionPixelOffset(
                    if (hasPadding) R.dimen.space_8 else R.dimen.space_48
                )
                recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, bottomPadding)
                // An empty games list hides the recycler. The animation is hidden in both cases.
                fragment.binding.recycler.visibility =
                    if (model.games.isEmpty()) View.GONE else View.VISIBLE
                fragment.binding.lottieView.visibility = View.GONE
            }

            is ErrorEvent2 -> {
                // The error branch hides the recycler and shows the animation configured from the
                // state's config.
                val config = state.config
                fragment.binding.recycler.visibility = View.GONE
                val lottieView: LottieView = fragment.binding.lottieView
                lottieView.configure(config)
                lottieView.visibility = View.VISIBLE
                fragment.binding.recycler.visibility = View.GONE
            }
        }
    }

    private suspend fun onLoadingFlag(stateHolder: ToggleStateHolder, update: Update) {
        with(stateHolder) {
            val previous = update.previous
            val current = update.current
            // Only a change between previous and current writes the flag. An update with equal
            // values, true to true or false to false, leaves enabled as it was.
            if (!previous && current) {
                enabled.value = true
            } else if (previous && !current) {
                enabled.value = false
            }
        }
    }

    private suspend fun onTreasureState(fragment: TreasureFragment, event: ShowMessageEvent) {
        when (event) {
            is OpenTreasure -> {
                // With a null controller, the safe call skips the reset, but the visibility
                // changes still apply.
                fragment.binding.treasuresView.treasuresController?.reset()
                fragment.binding.placeholder.visibility = View.VISIBLE
                fragment.binding.treasuresView.visibility = View.GONE
            }

            is ShowTreasures -> {
                fragment.binding.treasuresView.treasuresController?.reset()
                fragment.binding.placeholder.visibility = View.GONE
                fragment.binding.treasuresView.visibility = View.VISIBLE
            }

            is OpenTreasure2 -> {
                val treasuresView: NineTreasuresView = fragment.binding.treasuresView
                // The view model's showResult is passed as the callback the controller gets
                // together with the treasure id and win points.
                val onResult = fragment.viewModel::showResult
                treasuresView.treasuresController?.open(
                    event.treasureId,
                    event.winPoints,
                    onResult
                )
            }

            is GameResult2 -> {
                // Shows the treasure already opened without resetting the controller first, unlike
                // the two states above.
                fragment.binding.placeholder.visibility = View.GONE
                fragment.binding.treasuresView.visibility = View.VISIBLE
                fragment.binding.treasuresView.treasuresController?.showOpened(event.treasureId, event.winPoints)
            }
        }
    }

    private suspend fun onErrorEvent(eventFlowHolder: EventFlowHolder, error: ErrorResultException) {
        // Only the wrapped error is passed on, not the exception itself.
        eventFlowHolder.handle(error.error)
    }

    private suspend fun onConditions(cb: ConnectivityCallback, list: List<CompletionSink>) {
        // Starts one coroutine per sink in the callback's scope and returns without waiting for
        // any of them. An empty list starts none.
        for (completionSink in list) {
            cb.launch { ScopedLaunchLambda(16, cb, completionSink).invoke(this) }
        }
    }


    private suspend fun onBalanceClicked(viewModel: WalletViewModel, model: String) {
        // The wallet setting is read once before sending. When enabled, the event wrapping the
        // string is SnackbarEventTwo; otherwise it is SnackbarEventThree.
        val enabled = viewModel.walletSettings.enabled
        with(viewModel.events) {
            if (enabled) {
                send(SnackbarEventTwo(model))
            } else {
                send(SnackbarEventThree(model))
            }
        }
    }

    private suspend fun onBonusAccountClicked(
        viewModel: BonusAccountViewModel,
        uiModel: BonusAccountUiModel
    ) {
        with(viewModel) {
            val info =
                (currentState() as WalletState).bonusAccount ?: return
            val gameCategory =
                if (uiModel is BonusAccountUiModel.Games) GameCategory.GAMES

                else GameCategory.OTHER
            // The order is fixed: log the account id, set the bonus tab, then navigate to the
            // category.
            analytics.bonusLogger().logProgressUpdate(info.id)
            setBonusAccountsTab(info)
            navigator.navigateTo(gameCategory)
        }
    }

    private suspend fun onBonusAccountShown(
        viewModel: BonusViewModel, uiModel: BonusAccountUiModel
    ) {
        with(viewModel) {
            // Reads the account from accountState rather than from currentState(), and navigates
            // through balanceActionsNavigator. Otherwise the steps match the click handler.
            val info = accountState.value.bonusAccount ?: return
            val gameCategory =
                if (uiModel is BonusAccountUiModel.Games) GameCategory.GAMES

                else GameCategory.OTHER
            analytics.bonusLogger()
                .logProgressUpdate(info.id)
            setBonusAccountsTab(info)
            balanceActionsNavigator.navigateTo(gameCategory)
        }
    }

    private suspend fun onWebEvent(fragment: WebCaptchaDialogFragment, event: WebEvent) {
        when (event) {
            is ShowWebPage -> {
                // Posts a result under the request key, holding the captcha type and an empty
                // second value, then calls k0().
                with(fragment.getParams2()) {
                    fragment.t()
                        .setFragmentResult(
                            requestKey,
                            bundleOf(
                                requestKey to WebParams(
                                    captchaType,
                                    ""
                                )
                            )
                        )
                }
                fragment.k0()
            }

            is JsEvent -> {
                // The progress view is hidden even when the web view is null and the script cannot
                // run. No result callback is given for the script.
                fragment.binding.progressView.visibility = View.GONE
                val fixedWebView: FixedWebView = fragment.binding.fixedWebView
                val webView: WebView? = fixedWebView.webView
                webView?.evaluateJavascript(event.script, null)
            }

            is Token2 -> {
                with(fragment.getParams2()) {
                    // The bundle key equals the request key, so whoever listens on requestKey
                    // reads the WebParams back under that same key.
                    fragment.t().setFragmentResult(
                        requestKey,
                        bundleOf(requestKey to WebParams(captchaType, event.token))
                    )
                }
                fragment.k0()
            }
        }
    }

    private suspend fun onUrlEvent(event: UrlEventType, viewModel: WebCaptchaViewModel) {
        // Turns each URL event into a web event with the same payload: a script becomes JsEvent
        // and a token becomes Token2.
        viewModel.events.send(
            when (event) {
                is UrlEventOne -> JsEvent(event.script)
                is UrlEventTwo -> Token2(event.token)
            }
        )
    }

    private suspend fun onLoaderEvent(fragment: WebRulesFragment, event: LoaderEvent) {
        when (event) {
            is LoadUrl -> {
                // Loading a URL hides the animation and shows the rules view. An error does the
                // reverse.
                fragment.binding.rulesView.loadPage(event.url)
                fragment.binding.lottieView.visibility = View.GONE
                fragment.binding.rulesView.visibility = View.VISIBLE
            }

            is ShowError -> {
                fragment.binding.lottieView.configure(event.config)
                fragment.binding.lottieView.visibility = View.VISIBLE
                fragment.binding.rulesView.visibility = View.GONE
            }
        }
    }

    private suspend fun onSocialEvent(fragment: SocialFragment, data: SocialData) {
        // The string SUCCESS_SOCIAL is both the request key and the bundle key. k0() runs after
        // the result is posted.
        fragment.t()
            .setFragmentResult(
                "SUCCESS_SOCIAL",
                bundleOf("SUCCESS_SOCIAL" to data)
            )
        fragment.k0()
    }
}
