/*
 * Runs one of many suspend bodies, chosen by an integer case, against the objects stored in the
 * two constructor arguments and sometimes the invocation argument. Each body casts those objects
 * to the view model, interactor or helper it drives. Most bodies read state, call a repository or
 * loader, then push results back through state flows, channels, router commands or events. Some
 * cases run further tasks on an IO dispatcher through withContext, including other cases of this
 * class: case 11 runs case 7 and case 25 runs case 24. A case paired with arguments of the wrong
 * types fails at its first cast with ClassCastException.
 */
package app.core

import android.os.Build
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend bodies selected by [caseIndex]. [input] is the argument the body is invoked with
 * (a coroutine scope, a list or a target, depending on the case).
 */
class SuspendLambdaTask(private val caseIndex: Int, private val firstArg: Any?, private val secondArg: Any?) {

    /**
     * Stores the single object in secondArg and leaves firstArg null, so it fits only cases that
     * read secondArg alone, as case 25 does when it builds SuspendLambdaTask(viewModel, 24).
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(caseIndex, null, secondArg)

    /**
     * Most cases return Unit. Cases 7 and 22 return what their last call returns, and case 19
     * returns the collect result. Case 20 never returns normally, and case 21 returns null when a
     * FramePolicy element is present. Any index not listed, including a negative one, falls to the
     * else branch, which expects a HistoryViewModel and a Throwable.
     */
    suspend operator fun invoke(input: Any?): Any? = when (caseIndex) {
        // Cases 0 and 1 only forward the item or update to StopTask, discarding its result.
        0 -> {
            (firstArg as StopTask).run(secondArg as PendingItem)
            Unit
        }
        1 -> {
            (firstArg as StopTask).runUpdate(secondArg as PendingUpdate)
            Unit
        }
        2 -> {
            val viewModel = firstArg as MenuViewModel
            // When the checker rejects the section named by secondArg, the case does nothing at
            // all.
            if (viewModel.testSectionChecker.isAvailable(secondArg as String)) {
                val router = viewModel.router
                // The screen command is appended to the list that pendingCommands returns, so the
                // router processes it after any entries the list already holds, in list order.
                val commands = pendingCommands(router)
                val screen = viewModel.testSectionScreenFactory.getTestSectionScreen()
                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }
            Unit
        }
        3 -> {
            val viewModel = firstArg as ConfirmViewModel
            // Formats the entered string against the reference in the current ConfirmState; the
            // cast fails if the view model is in another state.
            val code = viewModel.formatter.format(
                secondArg as String,
                (viewModel.currentState() as ConfirmState).reference
            )
            // The result action is sent before the back command is routed, so navigation happens
            // only after the code has been handed on.
            viewModel.sendAction(CodeResultAction(code))
            val router = viewModel.router
            val commands = pendingCommands(router)
            commands.add(EventEntry(EventNames, BackCommand))
            for (command in commands) {
                router.processCommand(command.name, command.command)
            }
            Unit
        }
        4 -> {
            val viewModel = firstArg as InputViewModel
            // Uses the same formatting as case 3 but reads state.value directly and does not
            // navigate afterwards.
            val text = viewModel.formatter.format(
                secondArg as String,
                (viewModel.state.value as InputState).reference
            )
            viewModel.onAction(InputAction(text, false))
            Unit
        }
        5 -> {
            val viewModel = secondArg as AccountFieldsViewModel
            val fieldsState = viewModel.fields
            val repository = viewModel.getFieldsUseCase.repository
            @Suppress("UNCHECKED_CAST")
            val accountFields = withContext(repository.dispatchers.io()) {
                FieldsTask(repository, 16).invoke(this)
            } as List<AccountField>
            val header = listOf(FieldsHeader)
            val items = accountFields.map { field ->
                val type = field.type
                // Maps by the ordinal of the field type, not by constant name. For example, a
                // field whose type has ordinal 4 becomes SelectField(0, false, type, "", value,
                // isRequired). Reordering the enum changes the mapping, and any ordinal above 8
                // throws NoWhenBranchMatchedException.
                when (type.ordinal) {
                    0, 1, 2, 7 -> TextField(type, "", field.value, field.isRequired, "")
                    3, 6 -> SelectField(0, true, type, "", field.value, field.isRequired)
                    4, 5 -> SelectField(0, false, type, "", field.value, field.isRequired)
                    8 -> PhoneField(type, field.value, "", "", "", "", "", "")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Replaces the whole list, with the header always first, so an empty load leaves only
            // the header.
            fieldsState.value = header + items
            Unit
        }
        6 -> {
            val viewModel = secondArg as AccountFieldsViewModel
            val regex = viewModel.cleanupRegex
            val fieldsState = viewModel.fields
            // Only the first PhoneField in the list is considered for saving.
            val phoneField = (fieldsState.value as Iterable<*>).filterIsInstance<PhoneField>().firstOrNull()
            val number = phoneField?.number
            // Saves only when the number is non-empty. It concatenates the code with the formatted
            // number, then strips regex matches.
            if (!number.isNullOrEmpty() && phoneField != null) {
                val phone = regex.replace(phoneField.code + formatNumber(number), "")
                viewModel.phoneSaver.repository.save(phone)
            }
            val values = ArrayList<FieldValue>()
            @Suppress("UNCHECKED_CAST")
            for (field in fieldsState.value as Iterable<FieldItem>) {
                val value = when (field) {
                    is TextField -> {
                        val type = field.type
                        val text = field.text
                        // An empty email passes. A non-matching email throws InvalidEmailException
                        // before restore is called, while the phone saved above stays saved.
                        if (type == FieldType.EMAIL && text.length != 0 && !viewModel.emailPattern.matcher(text).matches()) {
                            throw InvalidEmailException()
                        }
                        FieldValue(type, text)
                    }
                    is SelectField -> {
                        val type = field.type
                        // Date fields send their date string. Other select fields send their
                        // selected id, where 0 means nothing chosen and becomes an empty string;
                        // for example, id 5 becomes "5".
                        val text = if (type == FieldType.DATE) {
                            field.date
                        } else {
                            val selected = field.selectedId
                            if (selected != 0) selected.toString() else ""
                        }
                        FieldValue(type, text)
                    }
                    is PhoneField -> FieldValue(field.type, regex.replace(field.code + field.number, ""))
                    else -> null
                }
                if (value != null) {
                    values.add(value)
                }
            }
            val tokenData = viewModel.params.tokenRestoreData
            // If restore throws, the cached fields key is not removed and the router is not told.
            val result = viewModel.restoreUseCase.repository.restore(values, tokenData.token, tokenData.guid)
            (viewModel.fieldsCache.dataSource.local as PrefsDataSource).prefs.remove("ACCOUNT_FIELDS_KEY")
            viewModel.router.perform(RouterAction(6, viewModel, result))
            Unit
        }
        7 -> {
            val interactor = firstArg as GameInteractor
            val repository = interactor.repository
            // A missing current balance throws BalanceNotFoundException before any config is
            // requested.
            val balance = interactor.balanceProvider.current() ?: throw BalanceNotFoundException(2, false)
            // The loaded config is the value this case returns, which case 11 relies on.
            repository.loadConfig(secondArg as List<*>, balance.id, interactor.sessionProvider.current())
        }
        8 -> {
            (firstArg as GameViewModel).actions.send(secondArg as GameAction)
            Unit
        }
        9 -> {
            (firstArg as GameViewModel).errorHandler.handle(secondArg as Throwable)
            Unit
        }
        10 -> {
            (secondArg as GameViewModel).applyItems(input as List<*>)
            Unit
        }
        11 -> {
            val viewModel = secondArg as GameViewModel
            // Clears loading and resets the start and bet states before the config is fetched.
            viewModel.uiState.update { it.copy(isLoading = false) }
            viewModel.setStartState(StartState(false))
            viewModel.setBetState(BetState(false))
            // first() suspends until the cache's items flow emits at least once.
            val items = viewModel.interactor.repository.cache.items.first()
            val interactor = viewModel.interactor
            // Runs case 7 on the IO dispatcher with the interactor and items. The result is cast
            // to GameConfig and stored before the multiplier is drawn.
            val config = withContext(interactor.dispatchers.io()) {
                SuspendLambdaTask(7, interactor, items).invoke(this)
            } as GameConfig
            interactor.repository.cache.config = config
            // Draws the multiplier with randomFloat over the range 20 to 160 and stores it in the
            // cache for ResultValues below.
            val multiplier = randomFloat(IntRange(20, 160), Random)
            viewModel.interactor.repository.cache.multiplier = multiplier
            viewModel.actions.send(StartAction)
            // ResultShown is set first. ResultValues then reads the coefficient from the config
            // and the multiplier stored just above.
            viewModel.setResultState(ResultShown(true))
            val cache = viewModel.interactor.repository.cache
            viewModel.setResultState(ResultValues(cache.config.coefficient.value(), cache.multiplier, true))
            Unit
        }
        12 -> {
            (firstArg as GameViewModel).dialogEvents.emit(secondArg as DialogEvent)
            Unit
        }
        13 -> {
            (firstArg as GameViewModel).screenEvents.emit(secondArg as ScreenEvent)
            Unit
        }
        14 -> {
            (firstArg as GameViewModel).resultEvents.emit(secondArg as ResultEvent)
            Unit
        }
        15 -> {
            (firstArg as GameViewModel).buttonEvents.emit(secondArg as ButtonEvent)
            Unit
        }
        16 -> {
            val viewModel = secondArg as TicketViewModel
            // Loads the ticket whose id is in the current TicketState; a null result only sends
            // LoadFailedAction.
            val ticket = viewModel.loadTicket.load((viewModel.currentState() as TicketState).info.id)
            if (ticket != null) {
                // State, messages and status are applied before scrollToEnd, so the scroll runs
                // after the new messages are set.
                viewModel.updateState(TicketStateUpdate(ticket, 12))
                viewModel.setMessages(ticket.messages)
                viewModel.applyStatus(ticket.status)
                viewModel.scrollToEnd()
            } else {
                viewModel.sendAction(LoadFailedAction)
            }
            Unit
        }
        17 -> {
            val viewModel = firstArg as TicketViewModel
            // refresh runs only after send returns; if send throws, no refresh happens.
            viewModel.sendMessage.repository.send(
                (viewModel.currentState() as TicketState).chatId,
                secondArg as String
            )
            viewModel.refresh()
            Unit
        }
        18 -> {
            val viewModel = secondArg as AggregatorGameViewModel
            val params = viewModel.params
            val balanceId = params.balanceId
            // A balance id of zero or below is DEMO without loading anything. Otherwise the loaded
            // balance decides: a bonus type gives BONUS, anything else MAIN. For example, id -1
            // gives DEMO.
            viewModel.balanceType = if (balanceId <= 0L) {
                BalanceType.DEMO
            } else if (viewModel.balanceLoader.load(balanceId).type.isBonus()) {
                BalanceType.BONUS
            } else {
                BalanceType.MAIN
            }
            // Open events use the balance type's key(), while the start events below use its
            // code().
            val balanceKey = viewModel.balanceType.key()
            // openedAt is recorded before any logging or tracking.
            viewModel.openedAt = System.currentTimeMillis()
            viewModel.logger.logOpen("AggregatorGameFragment", params.gameId, params.provider.key(), balanceKey)
            viewModel.tracker.trackOpen(params.provider.key(), params.gameId, balanceKey)
            val source = params.source
            viewModel.logger.logStart(
                "AggregatorGameFragment",
                params.category,
                viewModel.balanceType.code(),
                params.gameId,
                params.provider.key(),
                source,
                params.subcategory
            )
            viewModel.tracker.trackStart(
                params.category,
                viewModel.balanceType.code(),
                params.gameId,
                params.provider.key(),
                source,
                params.subcategory
            )
            Unit
        }
        19 -> {
            // Waits for a frame before asking for scroll requests. A null request flow ends the
            // case with Unit and nothing is collected.
            withFrameMillis(FrameAction(28))
            val requests = (firstArg as ListScrollHelper).scrollRequests() ?: return Unit
            // Suspends for as long as the request flow keeps emitting.
            requests.collect(ScrollCollector(secondArg as ListState, 26))
        }
        20 -> {
            val target = input as BindingTarget
            val binding = secondArg as LifecycleBinding
            // Suspends until cancelled. It attaches the owner and records a Registration once; on
            // cancellation, CancelAction runs with the target and binding.
            suspendCancellableCoroutine<Nothing> { continuation ->
                val registry = binding.registry
                val owner = registry.owner
                owner.attach()
                registry.current.set(Registration(registry, owner))
                continuation.invokeOnCancellation(CancelAction(1, target, binding))
            }
        }
        21 -> {
            val scope = input as CoroutineScope
            // Repeats once per frame while the input scope is active.
            while (scope.isActive) {
                // Checked on every pass before waiting for a frame; when present, the policy is
                // reported and the loop ends with null.
                if (coroutineContext[FramePolicy] != null) {
                    reportFramePolicy()
                    return null
                }
                withFrameNanos(FrameCallbacks.idle)
                val view = secondArg as PopupView
                val location = view.location
                // A detached view skips this frame without measuring.
                if (!view.isAttachedToWindow) {
                    continue
                }
                // The shared location array still holds the last anchor position.
                // getLocationOnScreen overwrites it in place, so old and new are compared. For
                // example, (10, 200) becoming (10, 240) triggers updatePosition, while an
                // unchanged position does not.
                val x = location[0]
                val y = location[1]
                view.anchorView.getLocationOnScreen(location)
                if (x == location[0] && y == location[1]) {
                    continue
                }
                view.updatePosition()
            }
            Unit
        }
        22 -> {
            val viewModel = secondArg as MainViewModel
            val loader = viewModel.menuLoader
            val count = viewModel.countProvider.get()
            // Passes the provider's count with both flags false and returns the loader's result.
            loader.load(false, false, count)
        }
        23 -> {
            (firstArg as MainViewModel).errorLogger.log(secondArg as Throwable)
            Unit
        }
        24 -> {
            val viewModel = secondArg as MainViewModel
            val repository = viewModel.referenceRepository
            // The fetch is forced when the cache settings store reports expiry.
            val forced = viewModel.cacheSettings.store.isExpired()
            val result = repository.fetch(forced)
            // Only FetchSuccess is saved; any other result ends the case silently.
            if (result is FetchSuccess) {
                val saver = viewModel.referenceSaver
                val models = result.items.map { entity ->
                    ReferenceModel(
                        entity.id, entity.name, entity.code, entity.prefix, entity.mask, entity.pattern,
                        entity.icon, entity.group, entity.region, entity.currency, entity.language,
                        entity.order, entity.status, entity.extra
                    )
                }
                val dao = saver.dao
                // Saves the mapped models on the dao's IO dispatcher through SaveTask case 4.
                withContext(dao.dispatchers.io()) {
                    SaveTask(4, dao, models).invoke(this)
                }
            }
            Unit
        }
        25 -> {
            val viewModel = secondArg as MainViewModel
            val dispatchers = viewModel.dispatchers
            val scope = input as CoroutineScope
            // Runs the three tasks concurrently in the input scope. If any throws, awaitAll
            // rethrows and the rest of this case is skipped.
            awaitAll(
                scope.async { MainTask(viewModel, 7).invoke(this) },
                scope.async { MainTask(viewModel, 8).invoke(this) },
                scope.async { SuspendLambdaTask(viewModel, 24).invoke(this) }
            )
            // Sync runs only when the flag is set, and only after all three tasks above finish.
            if (viewModel.featureFlags.get().syncOnStart) {
                viewModel.syncUseCase.run()
            }
            // Launches four jobs, each with its own error handler, with sync on IO and the rest on
            // main. They are stored on the view model, then joined in order, so the steps below
            // wait for all four.
            viewModel.refreshJob = viewModel.viewModelScope.launchCatching(
                onError = RefreshErrorHandler,
                context = dispatchers.main()
            ) { MainTask(viewModel, 2).invoke(this) }
            viewModel.updateJob = viewModel.viewModelScope.launchCatching(
                onError = ErrorAction(viewModel, 2),
                context = dispatchers.main()
            ) { MainTask(viewModel, 11).invoke(this) }
            viewModel.syncJob = viewModel.viewModelScope.launchCatching(
                onError = ErrorAction(viewModel, 1),
                context = dispatchers.io()
            ) { MainTask(viewModel, 0).invoke(this) }
            viewModel.pollJob = viewModel.viewModelScope.launchCatching(
                onError = PollErrorHandler,
                context = dispatchers.main()
            ) { MainTask(viewModel, 16).invoke(this) }
            viewModel.refreshJob?.join()
            viewModel.updateJob?.join()
            viewModel.syncJob?.join()
            viewModel.pollJob?.join()
            val pushSettings = viewModel.pushSettingsProvider.get()
            val context = viewModel.appContext.context
            // On API 33 and later, checks the notification runtime permission, where 0 means
            // granted; on older versions, checks whether notifications are enabled. The result is
            // stored under PUSH_TRACKING.
            val enabled = if (Build.VERSION.SDK_INT >= 33) {
                context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
            ((pushSettings.source as SettingsDataSource).store as PreferencesStore).prefs.putBoolean("PUSH_TRACKING", enabled)
            viewModel.pushService.client().updateToken("")
            // These last three launches are neither stored nor joined, so the case returns without
            // waiting for them.
            viewModel.viewModelScope.launchCatching(
                onError = ErrorAction(viewModel, 3),
                context = dispatchers.main()
            ) { MainTask(viewModel, 1).invoke(this) }
            viewModel.viewModelScope.launchCatching(
                onError = StartErrorHandler,
                context = dispatchers.main()
            ) { MainTask(viewModel, 15).invoke(this) }
            viewModel.viewModelScope.launchCatching(
                onError = LaunchErrorHandler,
                context = dispatchers.main()
            ) { MainTask(viewModel, 5).invoke(this) }
            Unit
        }
        26 -> {
            val viewModel = secondArg as LinksViewModel
            val state = viewModel.state
            // Prefers the first item's alias and falls back to its id when the alias is empty. An
            // empty item list makes first() throw NoSuchElementException.
            var id = (state.value as LinksState).items.first().info.alias
            if (id.length == 0) {
                id = (state.value as LinksState).items.first().info.id
            }
            val token = viewModel.tokenProvider.getToken(false)
            // Builds the URL from the token and id, then adds the current locale, and publishes it
            // by replacing the events value.
            val url = withLanguage(joinParams(token, id), viewModel.localeProvider.current())
            viewModel.events.value = OpenUrlEvent(url)
            Unit
        }
        27 -> {
            (firstArg as HistoryViewModel).actions.send(secondArg as HistoryAction)
            Unit
        }
        28 -> {
            loadHistory(secondArg as HistoryViewModel)
            Unit
        }
        else -> {
            (firstArg as HistoryViewModel).errorHandler.handle(secondArg as Throwable)
            Unit
        }
    }

    /**
     * Shows loading, loads with the current filter, then updates the summary total before sending
     * the items and applying the full result. Each cast fails if the request holds other loader,
     * params or result types.
     */
    private suspend fun loadHistory(viewModel: HistoryViewModel) {
        viewModel.showLoading()
        val request = viewModel.request
        val result = (request.loader as HistoryLoader).load((request.params as HistoryParams).filter.get()) as HistoryResult
        viewModel.summary.update(result.total)
        viewModel.actions.send(ListLoadedAction(result.items))
        viewModel.applyResult(result)
    }
}
