/*
 * Wraps many two-argument callbacks in one function object: the `kind` fixed at construction picks
 * a branch, and that branch casts `target`, `p1` and `p2` to the types it expects. If the kind and
 * target do not match, the casts fail with ClassCastException. The branches fall into a few
 * groups: game-list clicks that log analytics and open a game, error callbacks that send UI events
 * or update error state, chip selection, and Compose content blocks that take a Composer and a
 * changed bitmask. Compose branches keep callbacks across recompositions by caching them in the
 * composer's remembered slots. Every branch returns Unit except the title branch, which returns
 * the title it read.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.galtalin.uikit.components.chips.Chip
import org.galtalin.uikit.components.chips.ChipGroup
import org.galtalin.uikit.components.chips.DsChip
import org.galtalin.uikit.components.chips.DsChipGroup
import org.galtalin.uikit.compose.color.ThemeColors

/**
 * Kind values 0 to 28 select their own branches, and any other value, negatives included, falls
 * through to the AllGamesSearchFragment branch.
 */
class DispatchFunction2(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * What `p1` and `p2` mean depends on the kind: a Throwable and a message for error callbacks,
     * an item and its position for list clicks, and a Composer and changed bitmask for composable
     * branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This sentinel is compared by identity with `rememberedValue()`, so a slot with nothing
        // cached yet still gets its callback built and stored.
        val emptyValue = ComposerSlots.EMPTY
        // This is the base Modifier that the divider and badge branches chain size and padding
        // onto.
        val demoScreenFactory = ModifierRoot.EMPTY

        // Unit stays the return value unless the title branch replaces it.
        var result: Any? = Unit
        when (kind) {
            0 -> with(target as FilteredGamesFragment) {
                p1 as GameModel
                p2 as Int
                val model = viewModel
                val gameId = p1.id
                // The click is registered before the launch, so it is counted even if opening the
                // game fails further down.
                model.clickTracker.registerClick()
                // The list position `p2` goes into the stream event, so the event records which
                // index was tapped within the FILTER partition.
                GameLauncher.openGame(
                    model.gameLauncher,
                    gameId,
                    StreamGameEvent(
                        partitionType = PartitionType.FILTER,
                        productType = ProductType.GAMES_ALL.key,
                        position = p2,
                    ),
                )
            }

            1 -> with(target as PhoneChangeViewModel) {
                p2 as String
                val scope = this.viewModelScope
                // The block carries the entered string `p2` and is launched in viewModelScope on
                // the io dispatcher, so it is cancelled together with the view model; `onError` is
                // passed with it.
                val block = ViewModelSuspendBlock(this, p2, null, 1)
                val onError = ViewModelErrorCallback(this, 2)
                CoroutineLauncher.launchCatching(scope, coroutineDispatchers.io(), onError, block)
            }

            2 -> with(target as MessageScreenViewModel) {
                p1 as Throwable
                p2 as String
                // The Throwable is only checked by the cast, and only the message text reaches the
                // UI.
                uiEvents.send(ShowMessageEvent(p2))
            }

            3 -> with(target as MenuViewModel) {
                p1 as Throwable
                p2 as String
                // The stack trace is printed before the error snackbar is queued.
                p1.printStackTrace()
                uiEvents.send(ShowSnackbarEvent(p2, SnackbarStyle.ERROR))
            }

            4 -> with(target as ChipGroup) {
                p1 as Chip
                p2 as Boolean
                // In single selection mode only the clicked chip may stay selected
                if (selectionOptions.singleSelection) {
                    ChildViewSequence(this).filter {
                        it is Chip
                    }.forEach {
                        it as Chip
                        // With p2 true, tapping chip B leaves only B selected; with p2 false,
                        // every chip is deselected, B included.
                        it.isSelectedInternal = p2 && it == p1
                    }
                }

                // The listener runs in both selection modes and gets the selection as it stands
                // after any reset above.
                onSelectionChangedListener?.invoke(selectedChips)
            }

            5 -> with(target as FilterChipsAdapter) {
                p1 as FilterItem
                p2 as Int
                // The stored filter is read from `adapterItems` at index `p2` rather than taken
                // from `p1`, and it is set before `applyFilterSelectedId()` runs; the external
                // listener then receives `p1`.
                selectedFilter = adapterItems[p2] as FilterItem
                applyFilterSelectedId()
                onChooseFilterClickListener(p1)
            }

            6 -> with(target as ChooseBonusDialog) {
                p1 as Int
                p2 as String
                // The bonus id and name go into the bundle under fixed keys, and the bundle is
                // published under "KEY_CHOOSE_BONUS" for whoever listens for that result.
                val bundle = CommonUtils.bundleOf("KEY_ID_BONUS" to p1, "KEY_NAME_BONUS" to p2)
                resultManager().setResult("KEY_CHOOSE_BONUS", bundle)
                // The dialog closes only after the result has been set.
                dismiss()
            }

            7 -> with(target as ConnectionStateViewModel) {
                p1 as Throwable
                p2 as String
                // The first matching case wins: an UnknownHostException gives NetworkErrorState
                // and ignores `p2`, a ServerException shows `p2`, and any other Throwable gives
                // UnknownErrorState.
                when (p1) {
                    is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                        updateState(errorKey, NetworkErrorState)
                    }

                    is ServerException -> {
                        updateState(errorKey, MessageErrorState(p2))
                    }

                    else -> {
                        updateState(errorKey, UnknownErrorState)
                    }
                }
            }

            8 -> with(target as RemovedSlotCollector) {
                // The value `p2` is tested against three types one after another, so a value that
                // implements more than one gets each treatment.
                p1 as Int

                // Remembered observers are collected into a lazily created set and the observer list
                if (p2 is RememberedValueObserver) {
                    // The set is created the first time a remembered observer arrives and stored
                    // back, so later observers share it.
                    var observers = pendingObservers as ObserverSet?
                    if (observers == null) {
                        observers = ObserverSet()
                        pendingObservers = observers
                    }
                    // The same observer is added both to the set and to `observerList`.
                    observers.add(p2)
                    (observerList as ObserverList).add(p2)
                }

                if (p2 is ReleasableSlot) {
                    recordRelease(p2)
                }

                if (p2 is LifecycleCallbackNode) {
                    // The node is told it was removed right away, while the releasable handling
                    // above is only recorded.
                    p2.onRemoved()
                }
            }

            9 -> with(target as NoticeScreenViewModel) {
                p1 as Throwable
                p2 as String
                // The error is printed and then shown, unlike the message screen branch, which
                // shows it without printing.
                p1.printStackTrace()
                uiEvents.send(ShowErrorEvent(p2))
            }

            10 -> with(target as WebBridgeHandler) {
                p1 as String
                p2 as JSONObject
                // The message name `p1` and JSON payload `p2` are passed to a BridgeMessageBlock,
                // which is launched in the handler's own `coroutineScope` with SilentErrorHandler
                // as its error handler.
                CoroutineLaunchers.launchWithDefaults(
                    coroutineScope,
                    SilentErrorHandler,
                    null,
                    null,
                    BridgeMessageBlock(this, p1, p2, null, 0),
                    14,
                )
            }

            11 -> with(target as GameCardState) {
                p1 as Composer
                p2 as Int
                // The changed mask `p2` is not forwarded; a fresh flag value from
                // `ChangedFlags.update(1)` is passed instead.
                GameCardContent.render(this, p1, ChangedFlags.update(1))
            }

            12 -> with(target as ReportingViewModel) {
                p1 as Throwable
                p2 as String
                uiEvents.send(ShowNoticeEvent(p2, NoticeType.ERROR))
                errorLogger.log(p1)
            }

            13 -> with(target as TitleHolder) {
                p1 as Composer
                p2 as Int
                // The title is read inside its own group, and it becomes the only non-Unit return
                // value of this dispatcher.
                p1.startGroup(666084174)
                val text = title
                p1.endGroup(false)
                result = text
            }

            14 -> with(target as DsChipGroup) {
                p1 as DsChip
                p2 as Boolean
                // In single selection mode only the clicked chip may stay selected
                if (selectionOptions.singleSelection) {
                    ChildViewSequence(this).filter {
                        it is DsChip
                    }.forEach {
                        it as DsChip
                        it.isSelectedInternal = p2 && it == p1
                    }
                }

                onSelectionChangedListener?.invoke(selectedChips)
            }

            15 -> with(target as DividerItemState) {
                p1 as Composer
                p2 as Int
                // The composer receives bit 0 of `p2` and whether its low two bits differ from 2;
                // for example, p2 = 2 gives (0, false). When it declines, the branch skips to the
                // group end instead of emitting.
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // Both branches open and close a group, so the slot layout stays balanced
                    // whether or not the divider is shown.
                    if (showDivider) {
                        p1.startGroup(1059289769)
                        val modifier = SizeModifiers.fillMaxWidth(demoScreenFactory, 1.0f)
                        p1.startGroup(-658559112)
                        // The separator colour comes from the theme colours provided through
                        // composition locals, so it follows theme changes.
                        val separatorColor = (p1.consume(ThemeLocals.colors) as ThemeColors).separator60
                        p1.endGroup(false)
                        // This draws a full-width horizontal divider, 1.0 thick, in the separator
                        // colour.
                        Dividers.horizontalDivider(modifier, 1.0f, separatorColor, p1, 6, 0)
                        p1.endGroup(false)
                    } else {
                        p1.startGroup(1059547317)
                        p1.endGroup(false)
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }

            16 -> with(target as StatusBadgeState) {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // This badge gets 6.0 of end padding only and passes its own placement, active
                    // and highlighted flags through.
                    StatusBadges.statusBadge(
                        Paddings.padding(demoScreenFactory, Paddings.paddingValues(0.0f, 0.0f, 6.0f, 0.0f, 11)),
                        badge,
                        placement,
                        isActive,
                        isHighlighted,
                        p1,
                        0,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            17 -> with(target as CompactBadgeState) {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // This variant uses 8.0 start and 4.0 end padding, fixes the placement to
                    // DEFAULT and the active flag to false, and passes only highlighting from
                    // state.
                    StatusBadges.statusBadge(
                        Paddings.padding(demoScreenFactory, Paddings.paddingValues(8.0f, 0.0f, 4.0f, 0.0f, 10)),
                        badge,
                        BadgePlacement.DEFAULT,
                        false,
                        isHighlighted,
                        p1,
                        384,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            18 -> with(target as BannerState) {
                p1 as Composer
                p2 as Int
                // As in the game card branch, `p2` is replaced by a fresh `ChangedFlags.update(1)`
                // value.
                BannerContent.render(this, p1, ChangedFlags.update(1))
            }

            19 -> with(target as EndSessionFragment) {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // The view model state is collected on each run of this block, so the screen
                    // recomposes when it changes.
                    val uiState = viewModel.collectState(p1)
                    val model = viewModel

                    val fragmentChanged = p1.changedInstance(this)
                    var sideEffectHandler = p1.rememberedValue()
                    // The side-effect reference is rebuilt only when the fragment instance changes
                    // or the slot is still empty; otherwise the cached one is reused.
                    if (fragmentChanged || sideEffectHandler === emptyValue) {
                        val reference = SideEffectReference(
                            1,
                            this,
                            EndSessionFragment::class.java,
                            "handleSideEffect",
                            "handleSideEffect(Lcom/evvelio/lock/impl/presentation/model/EndSessionSideEffect;)V",
                            0,
                            10,
                        )
                        p1.updateRememberedValue(reference)
                        sideEffectHandler = reference
                    }
                    val onSideEffect = (sideEffectHandler as NamedFunction) as Function1<*, *>

                    val lifecycleOwner = p1.consume(LifecycleLocals.owner) as LifecycleScopeOwner
                    val latestHandler = androidx.compose.runtime.d.k(onSideEffect, p1)
                    // The collector is rebuilt when the view model, lifecycle owner or
                    // `latestHandler` changes; `changedInt(3)` compares a constant, so it reports
                    // a change only when the value previously stored in that slot differs from 3.
                    val collectorChanged = p1.changedInstance(model) or p1.changedInstance(lifecycleOwner) or
                        p1.changedInt(3) or p1.changed(latestHandler)
                    var collector = p1.rememberedValue()
                    if (collectorChanged || collector === emptyValue) {
                        val block = SideEffectCollector(model, lifecycleOwner, latestHandler, null, 1)
                        p1.updateRememberedValue(block)
                        collector = block
                    }
                    // The launched effect is keyed on `lifecycleOwner` and runs the cached
                    // collector.
                    Effects.launched(p1, lifecycleOwner, collector as Function2<*, *, *>)

                    val confirmChanged = p1.changedInstance(this)
                    var onConfirm = p1.rememberedValue()
                    if (confirmChanged || onConfirm === emptyValue) {
                        // The confirm and dismiss actions differ only in their integer argument (1
                        // or 2), and each is rebuilt only when the fragment instance changes.
                        onConfirm = EndSessionAction(this, 1)
                        p1.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Function0<*>

                    val dismissChanged = p1.changedInstance(this)
                    var onDismiss = p1.rememberedValue()
                    if (dismissChanged || onDismiss === emptyValue) {
                        onDismiss = EndSessionAction(this, 2)
                        p1.updateRememberedValue(onDismiss)
                    }
                    // The screen gets the collected state and the two cached actions.
                    EndSessionScreen.content(uiState, confirmAction, onDismiss as Function0<*>, p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }
            }

            20 -> with(target as ObservableState) {
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // This branch keys on `changed(this)`, which compares by equality, while the
                    // end-session branch uses `changedInstance`.
                    val stateChanged = p1.changed(this)
                    var onClick = p1.rememberedValue()
                    if (stateChanged || onClick === emptyValue) {
                        onClick = StateAction(this, 4)
                        p1.updateRememberedValue(onClick)
                    }
                    // An icon button is drawn with the cached click action and the shared icon
                    // content.
                    IconButtons.iconButton(
                        onClick as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        CommonUtils.iconContent,
                        p1,
                        1572864,
                        62,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            21 -> with(target as PagerItemsState) {
                p1 as PageItem
                // The item and position are passed unchanged to the stored page-click callback.
                p2 as Int
                (onPageClick as Function2<Any?, Any?, Any?>).invoke(p1, p2)
            }

            22 -> with(target as CategoryTabsFragment) {
                p1 as CategoryItem
                p2 as Int
                val model = viewModel
                val categoryId = p1.id
                val scope = model.viewModelScope
                val dispatcher = model.coroutineDispatchers.main()
                // The block carries the category id and runs in viewModelScope on the main
                // dispatcher, with CategoryErrorHandler attached.
                CoroutineLaunchers.launchWithDefaults(
                    scope,
                    CategoryErrorHandler(model, 1),
                    null,
                    dispatcher,
                    ViewModelSuspendBlock(model, categoryId, null, 28),
                    10,
                )
            }

            23 -> with(target as RetryViewModel) {
                // The arguments are not read here; any call sets `errorVisible` to true.
                errorVisible.update(true)
            }

            24 -> with(target as RefreshingObserver) {
                p1 as LifecycleScopeOwner
                p2 as LifecycleEventType
                // Every lifecycle event that reaches this branch triggers a refresh, whatever its
                // type.
                refresh()
            }

            25 -> with(target as GameCategoriesFragment) {
                p1 as Int
                p2 as String
                // The lazily created model is resolved here, on the first click, if it has not
                // been resolved yet.
                val model = screenModelLazy.value as GameCategoriesModel
                // The category name `p2` is logged as the third analytics argument, and the id
                // `p1` is used only for navigation.
                model.analytics.tracker.logEvent("Games", "Games", p2)
                val router = model.router
                val session = NavigationSessions.sessionFor(router, router)
                session.navigateTo(model.screensProvider.getCategoryGamesResultFragmentScreen(p1, p2))
                // Deliver the results that are waiting for the new screen
                for (pending in session.pendingResults as CopyOnWriteArrayList<PendingResult>) {
                    // Each waiting result is delivered by key right after navigation, through the
                    // session's result handler.
                    session.resultHandler.deliver(pending.key, pending.data)
                }
            }

            26 -> with(target as FavouriteGamesFragment) {
                p1 as GameModel
                p2 as Int
                val model = viewModel
                val gameId = p1.id
                // The earlier listener job is cancelled before a new one is stored, so repeated
                // clicks do not leave several tech-works listeners active.
                model.techWorksResultJob?.cancel()
                model.techWorksResultJob = FragmentResults.listen(
                    model.resultBus,
                    "GamesActionsFragmentResultModel.TECH_WORKS_GAME_SCREEN_RESULT_KEY",
                    TechWorksResultHandler(model, 1),
                )
                GameLauncher.openGame(
                    model.gameLauncher,
                    gameId,
                    StreamGameEvent(
                        partitionType = PartitionType.FAVOURITES,
                        productType = ProductType.FAVOURITES.key,
                        position = p2,
                    ),
                )
            }

            27 -> with(target as GamesSettingsFragment) {
                p1 as Boolean
                p2 as Boolean
                viewModel.updateFilters(p1, p2)
            }

            28 -> with(target as SearchGamesFragment) {
                p1 as GameModel
                p2 as Int
                val gameId = p1.id
                val model = viewModel
                val screenState = model.screenState
                val state = screenState.value as SearchScreenState
                // Analytics are sent only for the results state. The position is the game's index
                // in `originList`, or 0 if it is missing; for example, a game missing from a
                // 5-item list is labelled from (0, 5).
                if (state is SearchResultsState) {
                    val originList = state.originList
                    val query = state.query
                    val index = originList.indexOfFirst { (it as GameModel).id == gameId }
                    val position = if (index < 0) 0 else index
                    val positionLabel = SnackbarStyles.defaultStyle.positionLabel(position, originList.size).text
                    model.analyticsLogger.logGameOpened(
                        originList.size,
                        p1.id,
                        SearchGamesViewModel::class.java.simpleName,
                        query,
                        positionLabel,
                    )
                    model.gameOpenTracker.trackGameOpened(originList.size, p1.id, query, positionLabel)
                }
                // The click is registered whatever the screen state is.
                model.clickTracker.registerClick()
                // The state is read again here, and `openedId` is true only for a non-empty query;
                // an empty or absent query gives false.
                val currentQuery = (screenState.value as? SearchResultsState)?.query ?: ""
                GameLauncher.openGame(
                    model.gameLauncher,
                    gameId,
                    StreamGameEvent(
                        partitionType = PartitionType.SEARCH,
                        productType = ProductType.HOME_GAMES.key,
                        position = p2,
                        openedId = currentQuery.isNotEmpty(),
                    ),
                )
            }

            else -> with(target as AllGamesSearchFragment) {
                p1 as GameModel
                p2 as Int
                val gameId = p1.id
                val model = viewModel
                val state = model.screenState.value as AllGamesSearchState
                if (state is AllGamesResultsState) {
                    val originList = state.originList
                    val query = state.query
                    val index = originList.indexOfFirst { (it as GameModel).id == gameId }
                    // Same fallback as the search screen: an id that is not found counts as
                    // position 0.
                    val position = if (index >= 0) index else 0
                    val positionLabel = SnackbarStyles.defaultStyle.positionLabel(position, originList.size).text
                    model.analyticsLogger.logGameOpened(
                        originList.size,
                        p1.id,
                        AllGamesSearchViewModel::class.java.simpleName,
                        query,
                        positionLabel,
                    )
                    model.gameOpenTracker.trackGameOpened(originList.size, p1.id, query, positionLabel)
                }
                model.clickTracker.registerClick()
                // Unlike the search screen branch, `openedId` is fixed to true here, and the
                // product type is GAMES_ALL.
                GameLauncher.openGame(
                    model.gameLauncher,
                    gameId,
                    StreamGameEvent(
                        partitionType = PartitionType.SEARCH,
                        productType = ProductType.GAMES_ALL.key,
                        position = p2,
                        openedId = true,
                    ),
                )
            }
        }
        // Only the title branch has replaced the Unit default by this point.
        return result
    }
}
