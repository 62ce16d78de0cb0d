/*
 * Routes a two-argument call to one of many screen handlers, picked by the caseIndex fixed at
 * construction, and casts the bound receiver to the type that branch expects. Most branches turn
 * game events or screen actions into paired analytics and reporter calls, and some map category
 * ids to labels before sending them. Other branches drive screens: they render category states
 * into a game collection, start coroutines in a view model's scope, or pick and apply queued
 * navigation commands from a list. Branches whose second argument is a Continuation follow the
 * suspending-call convention, so their result may be COROUTINE_SUSPENDED and must be passed back
 * up unchanged. Several branches call BranchErrors.noBranchMatched and return null when they meet
 * an unexpected subtype. All other paths return Unit or the result of the call they delegate to.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.evvelio.aggregator.impl.slotsgamecardcollection.SlotsGameCardCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.melvorix.slots.navigation.SlotsScreen
import org.galtalin.personal.impl.presentation.edit.ProfileEditFieldUpdater
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer

/**
 * Bound function reference that runs one of many handlers, chosen by [caseIndex].
 */
class EventHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Casts the receiver and both arguments without checks, so a wrong argument type for the
     * chosen caseIndex fails with ClassCastException inside the branch rather than at the call
     * site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each case reads its own receiver type, so a given caseIndex must always be paired with
        // the receiver and argument types that its case casts to.
        return when (caseIndex) {
            // Handles game events for GamesMainViewModel. Shown and favorite events go to both
            // analytics and flags.
            0 -> {
                val event = first as GameEvent
                val gamesMainViewModel = receiver as GamesMainViewModel
                if (event is GameShownEvent) {
                    gamesMainViewModel.analytics.logGameShown(event.partitionId, event.position, event.categoryPosition, event.gameName, event.gameName)
                    gamesMainViewModel.flags.reportGameShown(event.position, event.categoryPosition, event.partitionId, event.gameName)
                } else if (event is GameFavoriteEvent) {
                    gamesMainViewModel.analytics.logGameFavorite(event.partitionId, event.gameId, event.categoryId, event.actionName, event.gameName)
                    gamesMainViewModel.flags.reportGameFavorite(event.partitionId, event.gameId, event.categoryId, event.gameName)
                } else if (event !is GameClickEvent) {
                    BranchErrors.noBranchMatched()
                    return null
                }
                Unit
            }
            // Handles screen actions for the all-games feed. The first argument is the action text
            // and the second a number narrowed to Int.
            1 -> {
                val text = first as String
                // toInt narrows any Number, so a Long 3 becomes 3. A value of 0 is also sent as
                // the separate boolean passed to both calls.
                val intValue = (second as Number).toInt()
                val allGamesViewModel = receiver as AllGamesViewModel
                // The screen name sent to analytics is the class's simple name, so renaming the
                // class changes the logged value.
                val simpleName = AllGamesViewModel::class.java.simpleName
                val feedScreenType = FeedScreenType.GAMES_ALL
                // Both calls get the same text, intValue, zero flag and feed key. They differ only
                // in argument order and the extra screen name.
                allGamesViewModel.analytics.logScreenAction(intValue, intValue == 0, simpleName, text, feedScreenType.getKey())
                allGamesViewModel.analyticsTracker.trackAction(text, intValue, intValue == 0, feedScreenType.getKey())
                Unit
            }
            // Same steps as case 1, but for the home games feed, with the HOME_GAMES key and the
            // tracker field.
            2 -> {
                val text = first as String
                val intValue = (second as Number).toInt()
                val homeGamesViewModel = receiver as HomeGamesViewModel
                val simpleName = HomeGamesViewModel::class.java.simpleName
                val feedScreenType = FeedScreenType.HOME_GAMES
                homeGamesViewModel.analytics.logScreenAction(intValue, intValue == 0, simpleName, text, feedScreenType.getKey())
                homeGamesViewModel.tracker.trackAction(text, intValue, intValue == 0, feedScreenType.getKey())
                Unit
            }
            3 -> {
                // Returns the formatter's result directly instead of Unit, so callers of this case
                // receive a value.
                TextFormatter.format(first as String, second as String)
            }
            // Starts work in the navigator's viewModelScope and returns at once without waiting.
            // The launched block gets the action, the navigator and intValue, and it is cancelled
            // when that scope is.
            4 -> {
                val gameListAction = first as GameListAction
                val intValue = (second as Number).toInt()
                val casinoNavigator = receiver as CasinoNavigator
                CoroutineLauncher.launchCatching(casinoNavigator.viewModelScope, DispatchLambda(casinoNavigator, 1), null, null, CoroutineAwait(gameListAction, casinoNavigator, intValue, null), 14)
                Unit
            }
            5 -> {
                // The first argument is narrowed to Long and the second to Int. Both go into a
                // copy of the current screen params, with the partition type set to BONUS, before
                // navigating to the slots screen.
                val longValue = (first as Number).toLong()
                val intValue = (second as Number).toInt()
                val casinoNavigator = receiver as CasinoNavigator
                casinoNavigator.bonusNavigator.navigateTo(
                    GameCategory.SLOTS,
                    SlotsScreen(),
                    GameScreenParams.copyWith(casinoNavigator.screenParams, intValue, 0, null, PartitionType.BONUS, longValue, 0L, null, 102)
                )
                Unit
            }
            // Handles one step of the search view model's queued navigation commands. The second
            // argument is the continuation, so the reload and openScreen paths may suspend.
            6 -> {
                val list = first as MutableList<Any?>
                val continuation = second as Continuation<Any?>
                val slotsSearchViewModel = receiver as SlotsSearchViewModel
                val reload = NavSignal.RELOAD
                val dismiss = NavSignal.DISMISS
                val finish = NavSignal.FINISH
                val cancel = NavSignal.CANCEL
                // pos walks the entries in front of the handled command whenever earlier entries
                // are purged after it.
                var pos = 0
                // Finds which queued command to handle next.
                var index: Int
                // The do-while(false) lets break@l1 leave the search with index already set. The
                // search picks, in order: the last dismiss, finish, cancel or reload signal; else
                // the last NavOpenCommand; else, within the leading run of config, unsupported and
                // pending commands, the last config or else the last unsupported one; else, with a
                // pending screen and the search feature on, the first result or replace command;
                // else the last of the leading pending commands; else 0. A one-element list skips
                // all of this and uses 0.
                l1@ do {
                    if (list.size != 1) {
                        // Scanning starts at the end so the newest signal wins. For example, in
                        // [Open, Cancel, Open, Dismiss] the Dismiss at 3 is chosen before the
                        // Cancel is reached.
                        index = list.size - 1
                        if (index >= 0) {
                            var openIndex = -1
                            while (true) {
                                val previous = index - 1
                                val command = list[index] as NavCommand
                                if (command == finish || command == dismiss || command == cancel || command == reload) {
                                    break@l1
                                }
                                // The openIndex < 0 check keeps the first open command met while
                                // scanning backward, which is the last one in list order. For
                                // example, [Open, Config, Open] gives 2.
                                if (command is NavOpenCommand && openIndex < 0) {
                                    openIndex = index
                                }
                                // Reaching the front without finding a signal falls back to
                                // openIndex, which stays -1 if the list holds no open command.
                                if (previous < 0) {
                                    index = openIndex
                                    break
                                }
                                index = previous
                            }
                        } else {
                            // An empty list gets -1 here and goes on to the forward scan.
                            index = -1
                        }
                        if (index < 0) {
                            val size = list.size
                            index = -1
                            var unsupportedIndex = -1
                            var current = 0
                            // The forward scan stops at the first command that is not config,
                            // unsupported or pending. For example, [Pending, Config, Result,
                            // Config] stops at 2 with index 1, so the later Config is never seen.
                            while (true) {
                                if (current < size) {
                                    val command = list[current] as NavCommand
                                    if (command is NavConfigCommand) {
                                        index = current
                                        current++
                                        continue
                                    }
                                    if (command is NavUnsupportedCommand) {
                                        unsupportedIndex = current
                                        current++
                                        continue
                                    }
                                    if (command is NavPendingCommand) {
                                        current++
                                        continue
                                    }
                                }
                                // A config command in the run wins over an unsupported one. The
                                // unsupported index is used only when the run has no config.
                                if (index < 0) {
                                    if (unsupportedIndex >= 0) {
                                        index = unsupportedIndex
                                    } else {
                                        // This check covers the whole list, not only the scanned
                                        // run. For example, [Pending, Result] with a pending
                                        // screen and the feature on picks the Result at 1.
                                        if (slotsSearchViewModel.pendingScreen != null && slotsSearchViewModel.searchFeature.isEnabled()) {
                                            val size1 = list.size
                                            index = 0
                                            while (index < size1) {
                                                val command = list[index] as NavCommand
                                                if (command is NavResultCommand || command is NavReplaceCommand) {
                                                    break@l1
                                                }
                                                index++
                                            }
                                        }
                                        // Otherwise the choice is the last of the pending commands
                                        // at the start of the list. For example, [Pending,
                                        // Pending, Result] gives 1.
                                        val size1 = list.size
                                        index = -1
                                        var pendingIndex = 0
                                        while (pendingIndex < size1 && list[pendingIndex] as NavCommand is NavPendingCommand) {
                                            index = pendingIndex
                                            pendingIndex++
                                        }
                                        // With no leading pending command, this leaves the inner
                                        // loop and falls back to index 0 below.
                                        if (index < 0) {
                                            break
                                        }
                                    }
                                }
                                break@l1
                            }
                            index = 0
                        }
                    } else {
                        index = 0
                    }
                } while (false)
                // Whatever the search found, list[index] is read here, so the list must hold at
                // least one command. Signals are matched by equality with the NavSignal constants,
                // while other commands are matched by type.
                val command = list[index] as NavCommand
                // Dismiss only removes its own entry and leaves the rest of the list untouched.
                if (command == dismiss) {
                    list.removeAt(index)
                } else {
                    if (command == reload) {
                        // Reload receives the whole list. If it suspends, COROUTINE_SUSPENDED is
                        // returned so the caller waits for resumption; otherwise Unit is returned
                        // and reload's own result is dropped.
                        val result = slotsSearchViewModel.reload(list, continuation)
                        if (result === COROUTINE_SUSPENDED) {
                            return result
                        }
                        return Unit
                    }
                    // Finish closes the stack controller, if one exists, and clears pendingScreen
                    // before purging the queue.
                    if (command == finish) {
                        slotsSearchViewModel.stackController?.finish()
                        slotsSearchViewModel.pendingScreen = null
                        list.removeAt(index)
                        // Walks the entries before the finish. Cancel, finish, pending and replace
                        // entries are dropped, result entries deliver their result and are then
                        // dropped, and all others stay. Each removal decrements index so the bound
                        // still marks the old finish position. For example, [Result(r), Open,
                        // Finish] delivers r and leaves [Open].
                        while (pos < index) {
                            val item = list[pos] as NavCommand
                            if (item != cancel && item != finish && item !is NavPendingCommand && item !is NavReplaceCommand) {
                                if (item !is NavResultCommand) {
                                    pos++
                                    continue
                                }
                                slotsSearchViewModel.deliverResult(item.result)
                            }
                            list.removeAt(pos)
                            index--
                        }
                    } else if (command == cancel) {
                        // Cancel clears the same state as finish but purges less. Only earlier
                        // cancel and pending entries are removed, so results stay queued
                        // undelivered. For example, [Pending, Result, Cancel] leaves [Result].
                        slotsSearchViewModel.stackController?.cancel()
                        slotsSearchViewModel.pendingScreen = null
                        list.removeAt(index)
                        while (pos < index) {
                            val item = list[pos] as NavCommand
                            if (item != cancel && item !is NavPendingCommand) {
                                pos++
                                continue
                            }
                            list.removeAt(pos)
                            index--
                        }
                    } else {
                        if (command is NavOpenCommand) {
                            // openScreen gets the list and index along with the command, so any
                            // removal of the open entry is left to it. Its suspension is passed up
                            // unchanged.
                            val result = slotsSearchViewModel.openScreen(list, index, command, continuation)
                            if (result === COROUTINE_SUSPENDED) {
                                return result
                            }
                            return Unit
                        }
                        if (command is NavResultCommand) {
                            // Like replaceScreen below, applyResult gets the list and index, and
                            // this branch removes nothing itself.
                            slotsSearchViewModel.applyResult(list, index, command, true)
                        } else if (command is NavReplaceCommand) {
                            slotsSearchViewModel.replaceScreen(list, index, command)
                        } else if (command is NavConfigCommand) {
                            // Title and extraParams come from the command. params becomes
                            // defaultParams alone when the command's params are empty; otherwise
                            // it is built from the command's params followed by defaultParams, so
                            // defaults are put last on any shared key.
                            var merged = slotsSearchViewModel.defaultParams
                            slotsSearchViewModel.title = command.title
                            val params = command.params
                            slotsSearchViewModel.extraParams = params
                            if (!params.isEmpty()) {
                                val builder = ParamsMapBuilder()
                                builder.putAll(params)
                                builder.putAll(merged)
                                merged = builder.build()
                            }
                            slotsSearchViewModel.params = merged
                            list.removeAt(index)
                            // After the config's own removal, every earlier config command is
                            // dropped as well, with index tracking each removal. publishState runs
                            // only after both the removal and the params update.
                            while (pos < index) {
                                if (list[pos] as NavCommand is NavConfigCommand) {
                                    list.removeAt(pos)
                                    index--
                                    continue
                                }
                                pos++
                            }
                            slotsSearchViewModel.publishState()
                        } else {
                            if (command is NavUnsupportedCommand) {
                                // An unsupported command that the forward scan picked ends here
                                // with a NullPointerException.
                                throw NullPointerException()
                            }
                            if (command !is NavPendingCommand) {
                                BranchErrors.noBranchMatched()
                                return null
                            }
                            // A pending command is handed to applyPending with its index, the list
                            // and the flag true.
                            slotsSearchViewModel.applyPending(index, list, true)
                        }
                    }
                }
                Unit
            }
            // Handles game events for the category screen. Shown and favorite events are handled
            // as in case 0, but through eventReporter; clicks are logged too.
            7 -> {
                val event = first as GameEvent
                val categoryGamesViewModel = receiver as CategoryGamesViewModel
                if (event is GameShownEvent) {
                    categoryGamesViewModel.analytics.logGameShown(event.partitionId, event.position, event.categoryPosition, event.gameName, event.gameName)
                    categoryGamesViewModel.eventReporter.reportGameShown(event.position, event.categoryPosition, event.partitionId, event.gameName)
                } else if (event is GameFavoriteEvent) {
                    categoryGamesViewModel.analytics.logGameFavorite(event.partitionId, event.gameId, event.categoryId, event.actionName, event.gameName)
                    categoryGamesViewModel.eventReporter.reportGameFavorite(event.partitionId, event.gameId, event.categoryId, event.gameName)
                } else {
                    if (event !is GameClickEvent) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    val gameName = event.gameName
                    var categoryId = event.categoryId
                    // A categoryId of "-1" is sent as "recommended" and any other id passes
                    // unchanged. The analytics call maps it inline and the reporter call maps it
                    // through the reassigned variable, so both must keep the same mapping.
                    categoryGamesViewModel.analytics.logGameClick(event.partitionId, event.gameId, gameName, gameName, if (categoryId == "-1") "recommended" else categoryId)
                    val partitionId = event.partitionId
                    val gameId = event.gameId
                    if (categoryId == "-1") {
                        categoryId = "recommended"
                    }
                    categoryGamesViewModel.eventReporter.reportGameClick(partitionId, gameId, gameName, categoryId)
                }
                Unit
            }
            // Renders a live category state into the fragment's binding. requireBinding is read
            // separately in each branch.
            8 -> {
                val state = first as LiveCategoryState
                val continuation = second as Continuation<Any?>
                val liveCasinoCategoryFragment = receiver as LiveCasinoCategoryFragment
                if (state is LiveCategoryLoading) {
                    liveCasinoCategoryFragment.requireBinding().gameCollection.showLoading()
                } else {
                    if (state is LiveCategoryContent) {
                        val collection: SlotsGameCardCollection = liveCasinoCategoryFragment.requireBinding().gameCollection
                        val pagingAdapter = collection.pagingAdapter
                        if (pagingAdapter != null) {
                            // submitData runs with the given continuation, and its result,
                            // possibly COROUTINE_SUSPENDED, is returned as is. With no paging
                            // adapter the page is dropped and Unit is returned.
                            return pagingAdapter.submitData(state.page, continuation)
                        }
                        return Unit
                    }
                    if (state !is LiveCategoryError) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    val binding = liveCasinoCategoryFragment.requireBinding()
                    val emptyView: DSLottieEmptyContainer = binding.emptyView
                    // Shows the error's empty config and then sets both visibilities. No other
                    // branch of this case changes either visibility.
                    emptyView.showEmpty(state.emptyConfig, 10000L)
                    binding.gameCollection.visibility = 8
                    emptyView.visibility = 0
                }
                Unit
            }
            // Handles game events for the casino partition. Only clicks are logged, with "-1" sent
            // as "recommended"; favorite and shown events are accepted silently.
            9 -> {
                val event = first as GameEvent
                val casinoPartitionViewModel = receiver as CasinoPartitionViewModel
                if (event is GameClickEvent) {
                    casinoPartitionViewModel.analyticsSender.logGameClick(event.partitionId, event.gameId, event.gameName, event.gameName, if (event.categoryId == "-1") "recommended" else event.categoryId)
                    casinoPartitionViewModel.eventReporter.reportGameClick(event.partitionId, event.gameId, event.gameName, if (event.categoryId == "-1") "recommended" else event.categoryId)
                } else if (event !is GameFavoriteEvent && event !is GameShownEvent) {
                    BranchErrors.noBranchMatched()
                    return null
                }
                Unit
            }
            // Handles screen actions for the home live feed. Here logScreenAction goes through
            // analyticsTracker and trackAction through analytics, the opposite field names from
            // case 1.
            10 -> {
                val text = first as String
                val intValue = (second as Number).toInt()
                val homeLiveViewModel = receiver as HomeLiveViewModel
                val simpleName = HomeLiveViewModel::class.java.simpleName
                val feedScreenType = FeedScreenType.HOME_LIVE
                homeLiveViewModel.analyticsTracker.logScreenAction(intValue, intValue == 0, simpleName, text, feedScreenType.getKey())
                homeLiveViewModel.analytics.trackAction(text, intValue, intValue == 0, feedScreenType.getKey())
                Unit
            }
            // Handles game events like case 7, but clicks also map "954" to "lucky_slot_widget".
            // "-1" is checked first, and any other id is sent unchanged.
            11 -> {
                val event = first as GameEvent
                val liveCasinoViewModel = receiver as LiveCasinoViewModel
                if (event is GameShownEvent) {
                    liveCasinoViewModel.analytics.logGameShown(event.partitionId, event.position, event.categoryPosition, event.gameName, event.gameName)
                    liveCasinoViewModel.eventReporter.reportGameShown(event.position, event.categoryPosition, event.partitionId, event.gameName)
                } else if (event is GameFavoriteEvent) {
                    liveCasinoViewModel.analytics.logGameFavorite(event.partitionId, event.gameId, event.categoryId, event.actionName, event.gameName)
                    liveCasinoViewModel.eventReporter.reportGameFavorite(event.partitionId, event.gameId, event.categoryId, event.gameName)
                } else {
                    if (event !is GameClickEvent) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    val categoryId = event.categoryId
                    liveCasinoViewModel.analytics.logGameClick(event.partitionId, event.gameId, event.gameName, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                    liveCasinoViewModel.eventReporter.reportGameClick(event.partitionId, event.gameId, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                }
                Unit
            }
            12 -> {
                // Delegates to the static handleCommand with the receiver, command and
                // continuation, and returns its result unchanged so that any suspension reaches
                // the caller.
                BonusCommandHandler.handleCommand(receiver as BonusCommandHandler, first as BonusCommand, second as Continuation<Any?>)
            }
            // These cases, and the else branch for any unlisted caseIndex, treat the receiver as a
            // one-argument function. Only the first argument is passed to it, and the second is
            // ignored.
            13, 14, 15, 17, 22, 23, 24 -> {
                (receiver as (Any?) -> Any?).invoke(first)
                Unit
            }
            // Handles bonus game commands. Close and Reset take the final else branch, known types
            // update state or reload, and LoadBonus and LoginChanged may suspend.
            16 -> {
                val command = first as BonusCommand
                val continuation = second as Continuation<Any?>
                val bonusGameViewModel = receiver as BonusGameViewModel
                val userSession = bonusGameViewModel.userSession
                val screenState = bonusGameViewModel.screenState
                val bonusConfig = bonusGameViewModel.bonusConfig
                // CloseCommand is matched by type and ResetCommand by equality. Both skip to the
                // branch that refreshes with false and reloads games unless autoLoad is set.
                if (command !is CloseCommand && command != ResetCommand) {
                    if (command is SelectGameCommand) {
                        val gameType = command.gameType
                        // Retries compareAndSet until no other writer has changed screenState
                        // between the read and the write, so a concurrent update is never
                        // overwritten.
                        while (true) {
                            val value = screenState.value
                            if (screenState.compareAndSet(value, BonusScreenState.copyWith(value as BonusScreenState, false, false, false, gameType, 7))) {
                                break
                            }
                        }
                    } else if (command is ActivateCommand) {
                        // Activate refreshes only while the bonus is inactive, and Deactivate only
                        // while it is active, so a command that matches the current state does
                        // nothing.
                        if (!bonusConfig.isBonusActive) {
                            bonusGameViewModel.refresh(true)
                        }
                    } else if (command is DeactivateCommand) {
                        if (bonusConfig.isBonusActive) {
                            bonusGameViewModel.refresh(true)
                        }
                    } else if (command is ShowHintCommand) {
                        // Show and hide hint use the same retry loop and differ only in the third
                        // boolean passed to copyWith.
                        while (true) {
                            val value = screenState.value
                            if (screenState.compareAndSet(value, BonusScreenState.copyWith(value as BonusScreenState, false, false, true, null, 11))) {
                                break
                            }
                        }
                    } else if (command is HideHintCommand) {
                        while (true) {
                            val value = screenState.value
                            if (screenState.compareAndSet(value, BonusScreenState.copyWith(value as BonusScreenState, false, false, false, null, 11))) {
                                break
                            }
                        }
                    } else if (command is RefreshCommand) {
                        bonusGameViewModel.refresh(true)
                    } else if (command is BalanceChangedCommand) {
                        val balanceProvider = bonusGameViewModel.balanceProvider
                        val bonusFlag = bonusGameViewModel.bonusFlag
                        val demoFlag = bonusGameViewModel.demoFlag
                        // The condition reduces to "demo flag off or bonus active". For example,
                        // with the demo flag on and the bonus inactive, both the refresh and the
                        // state update are skipped.
                        if (!demoFlag.isEnabled() || demoFlag.isEnabled() && bonusConfig.isBonusActive) {
                            bonusGameViewModel.refresh(false)
                            // Each retry recomputes the new state from a fresh read. With
                            // bonusFlag on, isBonusVisible is kept. Otherwise it stays true only
                            // if it was true, the user is logged out or bonusFeature is off, and
                            // the reread bonusFlag or bonus availability allows it.
                            do {
                                val value = screenState.value
                                val state = value as BonusScreenState
                            } while (!screenState.compareAndSet(value,
                                    if (bonusFlag.isEnabled()) BonusScreenState.copyWith(state, state.isBonusVisible, false, false, null, 14)
                                    else BonusScreenState.copyWith(state,
                                        (!userSession.isLoggedIn() || !bonusGameViewModel.bonusFeature.isEnabled()) && (!bonusFlag.isEnabled() || !balanceProvider.getBalance().bonus.isAvailable()) && state.isBonusVisible,
                                        false, false, null, 14)))
                        }
                        // Runs whether or not the refresh above ran. When the balance has no
                        // bonus, this feeds SelectGameCommand(FALLBACK) back through onCommand.
                        if (!balanceProvider.getBalance().hasBonus()) {
                            bonusGameViewModel.onCommand(SelectGameCommand(GameType.FALLBACK))
                        }
                    } else {
                        if (command is LoadBonusCommand) {
                            // Returns loadBonus's result directly, which may be
                            // COROUTINE_SUSPENDED.
                            return bonusGameViewModel.loadBonus(command.enabled, continuation)
                        }
                        if (command is LoginChangedCommand) {
                            val gameModeFlag = bonusGameViewModel.gameModeFlag
                            // Loads only when the game mode flag is off or the user is logged in.
                            // Otherwise LoginChanged does nothing.
                            if (gameModeFlag.isEnabled() && userSession.isLoggedIn() || !gameModeFlag.isEnabled()) {
                                return bonusGameViewModel.loadBonus(false, continuation)
                            }
                        } else if (command is ShowInfoCommand) {
                            val events = bonusGameViewModel.events
                            EventSender.send(command.info, events, null)
                        } else if (command is ShowRulesCommand) {
                            bonusGameViewModel.sendEffect(ShowRulesEffect)
                        } else if (command is OpenGameCommand) {
                            // Games are reloaded before the launch coroutine starts, and the
                            // launch returns at once.
                            bonusGameViewModel.reloadGames()
                            val request = GameLaunchRequest()
                            CoroutineLauncher.launchCatching(bonusGameViewModel.viewModelScope, SwitchLambda(29), null, null, LaunchGameLambda(bonusGameViewModel, request, null, 4), 14)
                        }
                    }
                } else {
                    bonusGameViewModel.refresh(false)
                    if (!bonusGameViewModel.gameConfig.settings.flags.autoLoad) {
                        bonusGameViewModel.reloadGames()
                    }
                }
                // A command type not matched above reaches here with no call made, unlike the
                // event cases, which reject unknown types.
                Unit
            }
            // Handles profile field edits. The new value is trimmed first, so " abc " is saved as
            // "abc".
            18 -> {
                val documentFieldType = first as DocumentFieldType
                val value = second as String
                val profileEditViewModel = receiver as ProfileEditViewModel
                val trimmed = value.trim()
                // Cancels the previous update before launching a new one and stores the new job
                // back in updateJob, so only the latest edit's update keeps running. Failures go
                // to handleError, and the work runs on the io dispatcher.
                JobUtils.cancelJob(profileEditViewModel.updateJob)
                val scope = profileEditViewModel.viewModelScope
                val dispatcher = profileEditViewModel.coroutineDispatchers.io()
                profileEditViewModel.updateJob = CoroutineLauncher.launchCatching(scope,
                    ErrorCallbackReference(1, profileEditViewModel, ProfileEditViewModel::class.java, "handleError",
                        "handleError(Ljava/lang/Throwable;)V", 0, 14), null, dispatcher,
                    ProfileEditFieldUpdater(profileEditViewModel, documentFieldType, trimmed, null), 10)
                Unit
            }
            // Handles city picker input with one job per field key. New text for a field cancels
            // only that field's earlier task, so two keys keep two jobs. A key with no task skips
            // the cancel.
            19 -> {
                val text = first as String
                val registrationFieldKey = second as RegistrationFieldKey
                val cityPickerViewModel = receiver as CityPickerViewModel
                val pendingErrors = cityPickerViewModel.pendingErrors
                val task = pendingErrors[registrationFieldKey]
                task?.cancel(null)
                val scope = cityPickerViewModel.viewModelScope
                val dispatcher = cityPickerViewModel.dispatchers.io()
                pendingErrors[registrationFieldKey] = CoroutineLauncher.launchCatching(scope, ErrorLambda(20), null, dispatcher, FieldUpdateTask(cityPickerViewModel, registrationFieldKey, text, null), 10)
                Unit
            }
            20, 21 -> {
                // Passes the state flow, the transform and the continuation to StateUpdates.update
                // and returns its result unchanged.
                StateUpdates.update(receiver as kotlinx.coroutines.flow.MutableStateFlow<Any?>, first as (Any?) -> Any?, second as Continuation<Any?>)
            }
            // Renders a slots category state. Items take the collection out of paging mode before
            // setItems, and Page puts it into paging mode before submitData; isPaged is checked so
            // the mode changes only when needed.
            25 -> {
                val state = first as SlotsCategoryState
                val continuation = second as Continuation<Any?>
                val slotsCategoryFragment = receiver as SlotsCategoryFragment
                if (state is SlotsCategoryLoading) {
                    slotsCategoryFragment.requireBinding().gameCollection.showLoading()
                } else if (state is SlotsCategoryItems) {
                    val collection: SlotsGameCardCollection = slotsCategoryFragment.requireBinding().gameCollection
                    if (collection.isPaged) {
                        collection.disablePaging()
                    }
                    slotsCategoryFragment.requireBinding().gameCollection.setItems(state.items)
                } else {
                    if (state is SlotsCategoryPage) {
                        val collection: SlotsGameCardCollection = slotsCategoryFragment.requireBinding().gameCollection
                        if (!collection.isPaged) {
                            collection.enablePaging()
                        }
                        val pagedCollection: SlotsGameCardCollection = slotsCategoryFragment.requireBinding().gameCollection
                        val pagingAdapter = pagedCollection.pagingAdapter
                        if (pagingAdapter != null) {
                            // Follows the same rule as the live category case: the result is
                            // returned as is, and with no paging adapter the page is dropped.
                            return pagingAdapter.submitData(state.page, continuation)
                        }
                        return Unit
                    }
                    if (state !is SlotsCategoryError) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    val binding = slotsCategoryFragment.requireBinding()
                    val emptyView: DSLottieEmptyContainer = binding.emptyView
                    emptyView.showEmpty(state.emptyConfig, 10000L)
                    binding.gameCollection.visibility = 8
                    emptyView.visibility = 0
                }
                Unit
            }
            // Handles slots partition events like case 9, but clicks also map "954" to
            // "lucky_slot_widget".
            26 -> {
                val event = first as GameEvent
                val slotsPartitionViewModel = receiver as SlotsPartitionViewModel
                if (event is GameClickEvent) {
                    val categoryId = event.categoryId
                    slotsPartitionViewModel.analytics.logGameClick(event.partitionId, event.gameId, event.gameName, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                    slotsPartitionViewModel.eventReporter.reportGameClick(event.partitionId, event.gameId, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                } else if (event !is GameFavoriteEvent && event !is GameShownEvent) {
                    BranchErrors.noBranchMatched()
                    return null
                }
                Unit
            }
            // Handles screen actions for the home slots feed. logScreenAction goes through
            // analyticsTracker and trackAction through uiItemFactory.
            27 -> {
                val text = first as String
                val intValue = (second as Number).toInt()
                val homeSlotsViewModel = receiver as HomeSlotsViewModel
                val simpleName = HomeSlotsViewModel::class.java.simpleName
                val feedScreenType = FeedScreenType.HOME_SLOTS
                homeSlotsViewModel.analyticsTracker.logScreenAction(intValue, intValue == 0, simpleName, text, feedScreenType.getKey())
                homeSlotsViewModel.uiItemFactory.trackAction(text, intValue, intValue == 0, feedScreenType.getKey())
                Unit
            }
            // Handles all three event types like case 11, but reports through metrics.
            28 -> {
                val event = first as GameEvent
                val slotsViewModel = receiver as SlotsViewModel
                if (event is GameShownEvent) {
                    slotsViewModel.analytics.logGameShown(event.partitionId, event.position, event.categoryPosition, event.gameName, event.gameName)
                    slotsViewModel.metrics.reportGameShown(event.position, event.categoryPosition, event.partitionId, event.gameName)
                } else if (event is GameFavoriteEvent) {
                    slotsViewModel.analytics.logGameFavorite(event.partitionId, event.gameId, event.categoryId, event.actionName, event.gameName)
                    slotsViewModel.metrics.reportGameFavorite(event.partitionId, event.gameId, event.categoryId, event.gameName)
                } else {
                    if (event !is GameClickEvent) {
                        BranchErrors.noBranchMatched()
                        return null
                    }
                    val categoryId = event.categoryId
                    slotsViewModel.analytics.logGameClick(event.partitionId, event.gameId, event.gameName, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                    slotsViewModel.metrics.reportGameClick(event.partitionId, event.gameId, event.gameName,
                        if (categoryId == "-1") "recommended" else if (categoryId == "954") "lucky_slot_widget" else categoryId)
                }
                Unit
            }
            else -> {
                (receiver as (Any?) -> Any?).invoke(first)
                // Returns Unit whatever the function returned, so the caller never sees its
                // result.
                Unit
            }
        }
    }
}
