/*
 * SuspendTask5 is a suspend function object whose invoke picks one branch by caseId, casts
 * caseData to the object that branch needs, and uses controlFlags as an id, a balance or game key,
 * or a wait in milliseconds. Branches run to completion inside invoke and share no state except
 * what the cast caseData holds, so each instance performs one fixed job every time it is called.
 * The call argument is read only by case 8, and case 8 alone returns a value other than Unit, the
 * currency symbol. Some branches push work onto an IO dispatcher through withContext, while others
 * suspend through delay or the awaited calls on caseData.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.melvorix.slots.navigation.LiveCasinoScreen
import org.melvorix.slots.navigation.SlotsScreen

/**
 * Runs one of several small suspend tasks, chosen by [caseId], against [caseData].
 * [controlFlags] holds the id or timeout the selected task works with.
 */
class SuspendTask5 private constructor(
    private val caseId: Int,
    private val caseData: Any?,
    private val controlFlags: Long
) : suspend (Any?) -> Any? {

    /**
     * The secondary constructors only reorder the same three values into the private one, so
     * callers can pass them in whatever order their call site uses.
     */
    constructor(controlFlags: Long, caseData: Any?, caseId: Int) : this(caseId, caseData, controlFlags)

    constructor(caseData: Any?, controlFlags: Long, caseId: Int) : this(caseId, caseData, controlFlags)

    /**
     * controlFlags is fixed to 0 here, so any branch reached through this constructor uses 0 as
     * its id or delay.
     */
    constructor(caseData: Any?, caseId: Int) : this(caseId, caseData, 0L)

    override suspend fun invoke(argument: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = caseData as AccountViewModel2
                val balance = viewModel.balanceInteractor.repository.getBalance(controlFlags)
                val changeSource = viewModel.currentState().changeSource
                // When changeSource is set, the title is rebuilt from the resource template and
                // the balance's currency name; otherwise the state's existing title is kept.
                val title = if (viewModel.currentState().changeSource) {
                    viewModel.resourceManager.getString(
                        com.xslots.client.R.string.account_default_title_name,
                        balance.currencyName
                    )
                } else {
                    viewModel.currentState().title
                }
                // The limit is strict: a 30-character title is stored, while a 31-character one
                // only sends AccountTitleTooLong and leaves the state untouched.
                if (title.length > 30) {
                    viewModel.sendEvent(AccountTitleTooLong)
                } else {
                    // The fifth positional value is true only for a non-blank title on a
                    // non-primary balance, so a title of "  " always yields false.
                    viewModel.stateHolder.state.update { state ->
                        AccountScreenState.copyWith(
                            state,
                            false,
                            changeSource,
                            title,
                            title.trim().isNotEmpty() && !balance.isPrimary,
                            false,
                            state.description,
                            35
                        )
                    }
                }
                Unit
            }
            1 -> {
                val viewModel = caseData as CountySelectionViewModel
                // toInt() keeps the low 32 bits, so a controlFlags value outside the Int range
                // reaches getCountry as a different number.
                val country = viewModel.countryInteractor.getCountry(controlFlags.toInt())
                viewModel.savedState.put(country.id, "SAVED_SELECTED_COUNTY_CODE")
                val countryId = country.id
                viewModel.savedState.put(countryId, "SAVED_SELECTED_COUNTY_CODE")
                viewModel.selectedCountry = CountryMapper.toUiModel(country, true, viewModel.settingsProvider.current())
                // Only SuccessRegistrationCreator items are rebuilt from the selected country;
                // every other item passes through unchanged.
                viewModel.items.update { items ->
                    items.map { item ->
                        if (item is SuccessRegistrationCreator) {
                            val selected = viewModel.selectedCountry
                            // The button label stays empty unless the selected country has
                            // showButton set.
                            val buttonLabel = if (selected.showButton) selected.wtboButtonLabel else ""
                            val countryName = selected.info.name
                            // A non-empty code such as "44" becomes "+44"; an empty code stays
                            // empty instead of a bare "+".
                            val phoneCode = if (viewModel.selectedCountry.phoneCode.length > 0) {
                                "+" + viewModel.selectedCountry.phoneCode
                            } else {
                                ""
                            }
                            val displayName = viewModel.selectedCountry.info.name
                            SuccessRegistrationCreator.copyWith(item, "", displayName, buttonLabel, countryName, phoneCode, 7)
                        } else {
                            item
                        }
                    }
                }
                Unit
            }
            2 -> {
                (caseData as SessionRepository).sessionStore.store(controlFlags)
                Unit
            }
            3 -> {
                val viewModel = caseData as ScreenViewModel2
                // When tracking is not needed the branch returns before reading times, logging or
                // touching the session counter.
                if (!viewModel.launchChecker.shouldTrack()) {
                    return Unit
                }
                val launchRepository = viewModel.launchTimeReader.repository
                // Each read suspends on the repository's IO dispatcher, and its result must be a
                // Number or the cast throws.
                val launchTime = (withContext(
                    launchRepository.dispatchers.io(),
                    LaunchTimeTask(launchRepository, null, 0)
                ) as Number).toLong()
                val startRepository = viewModel.startTimeReader.repository
                val startTime = (withContext(
                    startRepository.dispatchers.io(),
                    LaunchTimeTask(startRepository, null, 1)
                ) as Number).toLong()
                // For example, a launch time of 1500 and a start time of 1200 log a duration of
                // 300; the cleanup task runs only after both reads and the log.
                val duration = launchTime - startTime
                viewModel.analytics.tracker.log("launch_screen", 3060L, EventParams.of(LaunchDurationParam(duration)))
                val cleanupRepository = viewModel.launchTimeCleaner.repository
                withContext(cleanupRepository.dispatchers.io(), LaunchTimeTask(cleanupRepository, null, 3))
                val preferences = (viewModel.sessionCounter.dataSource.storage as PreferencesStorage).preferences
                // The counter defaults to 0 when absent, so the first tracked launch stores 1.
                preferences.putLong(
                    "CURRENT_APP_SESSION_NUMBER",
                    preferences.sharedPreferences().getLong("CURRENT_APP_SESSION_NUMBER", 0L) + 1L
                )
                Unit
            }
            4 -> {
                (caseData as FlashController).alertHandler.handle(controlFlags)
                Unit
            }
            5 -> {
                // The wait comes first, and the state is checked again under the lock, so a close
                // that happened during the delay stops the restart.
                delay(controlFlags)
                val connection = caseData as ChannelConnection
                synchronized(connection.lock) {
                    if (!connection.isClosed() &&
                        connection.state != ConnectionState.CLOSING &&
                        connection.state != ConnectionState.CLOSED
                    ) {
                        Log.d("CXCP", "Restarting $connection...")
                        // Closing the old session, resetting and starting all happen while the
                        // lock is held, so no other holder of that lock sees a half-restarted
                        // connection.
                        connection.session.close()
                        ChannelConnection.resetState(connection)
                        connection.start()
                    }
                }
                Unit
            }
            6 -> {
                if (CameraLog.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "applyScreenFlash: Waiting for ScreenFlashListener to be completed")
                }
                // controlFlags is the wait limit in milliseconds; the result only chooses which
                // message is logged, and the branch returns Unit either way.
                val completed = CompletionAwaiter.awaitWithin(caseData as FlashCompletion, controlFlags)
                if (completed) {
                    if (CameraLog.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "applyScreenFlash: ScreenFlashListener completed")
                    }
                } else if (CameraLog.isWarnEnabled()) {
                    Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after $controlFlags ms")
                }
                Unit
            }
            7 -> {
                val viewModel = caseData as SettingsViewModel
                val profile = viewModel.profile
                // Loading is published before the fetch, so if getItems throws the exception
                // propagates and the profile keeps showing Loading.
                profile.value = ProfileLoading
                val items = viewModel.itemsRepository.getItems(controlFlags)
                profile.value = ProfileContent(items.map { ItemUiModel(it, viewModel.formatter) }, viewModel.selectedId)
                Unit
            }
            8 -> {
                // This branch takes its balance id from the call argument rather than
                // controlFlags, and a non-Number argument fails the cast.
                val balanceId = (argument as Number).toLong()
                (caseData as BonusRepository).balanceInteractor.repository.getBalance(balanceId).currencySymbol
            }
            9 -> {
                val navigator = caseData as CasinoNavigator
                val game = navigator.gameInteractor.getGame(controlFlags)
                // A missing game, null category ids or ids without the live casino id all fall
                // through to the slots screen.
                if (game != null) {
                    val categoryIds = game.categoryIds
                    if (categoryIds != null && categoryIds.contains(CasinoCategory.LIVE_CASINO.id)) {
                        navigator.screenNavigator.navigate(
                            GameCategory.LIVE_CASINO,
                            LiveCasinoScreen(),
                            CasinoGameRepository.liveCasinoScreen(
                                navigator.screenProvider, controlFlags, 0, null, GameBonusType.BONUS, 6
                            )
                        )
                        // Returning here keeps the slots navigation below from also running.
                        return Unit
                    }
                }
                navigator.screenNavigator.navigate(
                    GameCategory.SLOTS,
                    SlotsScreen(),
                    CasinoGameRepository.slotsScreen(
                        navigator.screenProvider, controlFlags, 0, null, GameBonusType.BONUS, 0L, 0L, null, 118
                    )
                )
                Unit
            }
            10 -> {
                val viewModel = caseData as HomeSlotsViewModel
                viewModel.balanceRepository.select(controlFlags)
                // A null task gives a null status, so only a COMPLETED status sends
                // TaskCompletedCommand and every other case sends TaskPendingCommand.
                val task: TaskParams? = TaskInteractor.loadTask(viewModel.taskInteractor)
                val status = task?.status
                val command = if (status == TaskStatus.COMPLETED) TaskCompletedCommand else TaskPendingCommand
                viewModel.commands.send(command)
                Unit
            }
            11 -> {
                val viewModel = caseData as GameViewModel2
                // The account is applied to the view model before it is published, so listeners of
                // accountUpdates receive it after that call has returned.
                val account: AccountInfo = AccountSource.load(viewModel.userManager.accountSource(), controlFlags)
                viewModel.applyAccount(account)
                viewModel.accountUpdates.publish(account)
                Unit
            }
            12 -> {
                val viewModel = caseData as DeeplinkViewModel
                if (viewModel.gameChecker.isAvailable(controlFlags)) {
                    viewModel.proceed()
                } else {
                    viewModel.commands.send(GameUnavailableCommand)
                }
                Unit
            }
            13 -> {
                // controlFlags is wrapped as the wallet input and sent to the main report target.
                Reporter.send(caseData as Reporter, WalletInput2(controlFlags), ReportTargets.MAIN, 12)
                Unit
            }
            else -> {
                // Any caseId outside 0 to 13 lands here and waits controlFlags in total, for
                // example 100 as 92 then 8 ms; a value below 8 makes the first delay non-positive,
                // which returns at once, and then the stored continuation, if any, is resumed with
                // a WaitTimeoutException.
                delay(controlFlags - 8L)
                delay(8L)
                (caseData as TimeoutSignal).continuation?.resumeWith(
                    Result.failure(WaitTimeoutException(controlFlags))
                )
                Unit
            }
        }
    }
}
