/*
 * Runs one of twenty-one suspendable bodies behind a single Function2 type, covering tournament
 * enrolment from carousel, list, details and banner screens, campaign loading, game opening and
 * launching, an update download, analytics sending, a once-per-second tick stream, focus-metering
 * auto-cancel, notifications, scrolling, selection and press interactions. A caller builds an
 * instance through one of the constructors, which fix kind and store the inputs in the generic
 * slots owner, param, extra and longArg. Calling invoke copies those slots into a fresh instance
 * through create and then runs invokeSuspend, which dispatches on kind. Each body is a
 * label-driven state machine. Before any call that may suspend, it records the next label and any
 * values it needs later in the slots, then returns the suspension marker. On re-entry it continues
 * at the branch that label selects.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.util.Log
import com.xslots.client.R
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

// Several coroutine bodies share this class; `kind` selects the body and `label` holds the resume point.
class TournamentSuspendLambda : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 for a fresh run and is set to the next step's
     * number just before each call that may suspend. A value that the running body never sets
     * sends it to Failures.illegalState.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in both create and invokeSuspend and is fixed at construction. Values 0
     * through 19 each have their own branch. Any other value falls to the tournament-banner body,
     * which create rebuilds as kind 20.
     */
    @JvmField
    val kind: Int

    /**
     * Numeric input of the body, such as an id, a delay length, or the value wrapped into
     * PressInteraction. Kinds 8, 10 and 12 also overwrite it to carry a tick or an id across a
     * suspension.
     */
    @JvmField
    var longArg: Long = 0L

    /**
     * Generic object slot. For most bodies it holds the receiver object. Kinds 5, 6 and 13 use it
     * for the invoke receiver. It also keeps a local alive across a suspension: the release in
     * kind 0, the view model in kinds 4, 11 and 14, the session id in kind 10, the host in kind
     * 12, and the holder or press in kind 16. Bodies set it back to null once that value has been
     * consumed.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second generic slot. It holds call arguments such as the participation context, game source
     * or job, and the receiver for kind 8. In kinds 4, 11 and 14 it also keeps the loaded campaign
     * across the second suspension.
     */
    @JvmField
    var param: Any? = null

    /**
     * Third slot, read-only after construction. It holds what the body needs at its end: the
     * tournament title, version string, emitter, producer, block or target. For kinds 4, 10, 11,
     * 12 and 14 it holds the view model or host itself.
     */
    @JvmField
    val extra: Any?

    constructor(
        longArg: Long,
        focusController: FocusMeteringController,
        callback: MeteringCallback,
        meteringResult: MeteringResult,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 9 layout: the delay in milliseconds goes to longArg, the controller to owner, the
        // callback to param and the pending metering result to extra.
        kind = 9
        this.longArg = longArg
        owner = focusController
        param = callback
        extra = meteringResult
    }

    constructor(
        viewModel: AppUpdateViewModel,
        first: String,
        second: String,
        longArg: Long,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 1 layout. The second string is stored in extra and serves twice: as the second
        // download argument, and as the version handed to the launcher and reporter once the
        // download returns.
        kind = 1
        owner = viewModel
        param = first
        extra = second
        this.longArg = longArg
    }

    constructor(
        tracker: AnalyticsTracker,
        eventName: String,
        longArg: Long,
        attributes: Set<*>,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 7 layout: tracker in owner, event name in param, id in longArg and attribute set in
        // extra.
        kind = 7
        owner = tracker
        param = eventName
        this.longArg = longArg
        extra = attributes
    }

    constructor(producer: TickProducer, continuation: Continuation<*>?) : super(2, continuation) {
        // Kind 8 stores only the producer. The collector arrives later as the invoke receiver, and
        // create places it in param.
        kind = 8
        extra = producer
    }

    constructor(
        holder: SourceHolder,
        key: String,
        longArg: Long,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        // Kind 5 leaves owner empty here. create fills it with the invoke receiver, which the body
        // then uses as the collector.
        kind = 5
        param = holder
        extra = key
        this.longArg = longArg
    }

    constructor(
        viewModel: BaseViewModel,
        longArg: Long,
        continuation: Continuation<*>?,
        kind: Int
    ) : super(2, continuation) {
        // Shared by kinds 4, 11 and 14, which keep the view model in extra and the id in longArg.
        // owner and param stay null until the body spills into them.
        this.kind = kind
        extra = viewModel
        this.longArg = longArg
    }

    constructor(
        owner: Any?,
        longArg: Long,
        param: Any?,
        extra: Any?,
        continuation: Continuation<*>?,
        kind: Int
    ) : super(2, continuation) {
        // General four-slot constructor used by kinds 2, 3, 15, 17, 18, 19 and 20. The caller
        // supplies kind, so a mismatch between kind and slot types only shows up as a failed cast
        // once create or invokeSuspend runs.
        this.kind = kind
        this.owner = owner
        this.longArg = longArg
        this.param = param
        this.extra = extra
    }

    constructor(
        param: Any?,
        longArg: Long,
        extra: Any?,
        continuation: Continuation<*>?,
        kind: Int
    ) : super(2, continuation) {
        // Three-slot constructor used by kinds 0, 6, 13 and 16. owner starts null; for kinds 6 and
        // 13, create sets it from the invoke receiver.
        this.kind = kind
        this.param = param
        this.longArg = longArg
        this.extra = extra
    }

    constructor(
        param: Any?,
        host: ScreenHost,
        continuation: Continuation<*>?,
        kind: Int
    ) : super(2, continuation) {
        // Used by kinds 10 and 12, where the ScreenHost argument is the view model or host kept in
        // extra. longArg starts at 0, and both bodies write their own id into it during the run.
        this.kind = kind
        this.param = param
        extra = host
    }

    /**
     * Builds a fresh instance of the same kind from this one's slots with the given completion, so
     * invoke never advances the template itself. The copy starts at label 0 and spills into its
     * own slots. The value argument is the receiver of the invoke call. Kinds 5, 6 and 13 store it
     * in owner and kind 8 stores it in param; every other kind ignores it. Example:
     * invoke(collector, cont) on a kind-8 template yields a copy whose param is collector and
     * whose extra is the same producer.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val kind = this.kind
        val extra = this.extra
        // Kinds 0 to 19 are matched explicitly. The else branch rebuilds every other kind as kind
        // 20 with the banner view model cast, so an unexpected kind only fails if its slots do not
        // fit those casts.
        when (kind) {
            0 -> return TournamentSuspendLambda(param as AwaitableJob, longArg, extra as InteractionEmitter, completion, 0)
            1 -> return TournamentSuspendLambda(owner as AppUpdateViewModel, param as String, extra as String, longArg, completion)
            2 -> return TournamentSuspendLambda(owner as GameListViewModel, longArg, param as String, extra as String, completion, 2)
            3 -> return TournamentSuspendLambda(owner as GameActionsViewModel, longArg, param as GameSource, extra as GameCardModel, completion, 3)
            4 -> return TournamentSuspendLambda(extra as CampaignDetailsViewModel, longArg, completion, 4)
            // No constructor takes the invoke receiver, so the copy is built first and the
            // receiver is set on it afterwards. The same applies to kinds 6, 8 and 13 below.
            5 -> {
                val lambda = TournamentSuspendLambda(param as SourceHolder, extra as String, longArg, completion)
                lambda.owner = value
                return lambda
            }
            6 -> {
                val lambda = TournamentSuspendLambda(param as TimeUnit, longArg, extra as Function2<*, *, *>, completion, 6)
                lambda.owner = value
                return lambda
            }
            7 -> return TournamentSuspendLambda(owner as AnalyticsTracker, param as String, longArg, extra as Set<*>, completion)
            8 -> {
                val lambda = TournamentSuspendLambda(extra as TickProducer, completion)
                lambda.param = value
                return lambda
            }
            9 -> return TournamentSuspendLambda(longArg, owner as FocusMeteringController, param as MeteringCallback, extra as MeteringResult, completion)
            10 -> return TournamentSuspendLambda(param as GameSource, extra as GamesActionsViewModel, completion, 10)
            11 -> return TournamentSuspendLambda(extra as CampaignBannerViewModel, longArg, completion, 11)
            12 -> return TournamentSuspendLambda(param as NotificationItem, extra as NotificationsHost, completion, 12)
            13 -> {
                val lambda = TournamentSuspendLambda(param as ScrollController, longArg, extra as ScrollTarget, completion, 13)
                lambda.owner = value
                return lambda
            }
            14 -> return TournamentSuspendLambda(extra as CampaignListViewModel, longArg, completion, 14)
            15 -> return TournamentSuspendLambda(owner as SelectionState, longArg, param as SelectionReducer, extra as SelectionAction, completion, 15)
            16 -> return TournamentSuspendLambda(param as androidx.compose.runtime.MutableState<Any?>, longArg, extra as InteractionEmitter?, completion, 16)
            17 -> return TournamentSuspendLambda(owner as TournamentCarouselViewModel, longArg, param as ParticipationContext, extra as String, completion, 17)
            18 -> return TournamentSuspendLambda(owner as TournamentListViewModel, longArg, param as ParticipationContext, extra as String, completion, 18)
            19 -> return TournamentSuspendLambda(owner as TournamentDetailsViewModel, longArg, param as ParticipationContext, extra as String, completion, 19)
            else -> return TournamentSuspendLambda(owner as TournamentBannerViewModel, longArg, param as ParticipationContext, extra as String, completion, 20)
        }
    }

    /**
     * Entry point used as a Function2. p1 is the receiver and p2 must be the completion
     * continuation. It creates a fresh copy and starts it with Unit as the result, so label 0 runs
     * at once. If the body suspends, the suspension marker goes back to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TournamentSuspendLambda).invokeSuspend(Unit)

    /**
     * Kind 18 body, called from invokeSuspend. It asks the list view model's participation use
     * case to enrol tournament longArg with the context in param, suspending at most once at label
     * 1. It then turns the ParticipationResult into navigation, a dialog event or a reload.
     * Router, events and resources are read from the view model on every entry, including the
     * resume.
     */
    private fun participateFromList(result: Any?): Any? {
        val origin = param as ParticipationContext
        val tournamentId = longArg
        val viewModel = owner as TournamentListViewModel
        val router = viewModel.router
        val events = viewModel.events
        val resources = viewModel.resources
        // Any callee that returns this marker has suspended. The body must return it unchanged and
        // will be re-entered later with the callee's answer as result.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val step = label
        val participation: Any?
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState(DEFAULT_LABEL)
                return null
            }
            // The resumed result goes through ResultChecks.throwOnFailure before it is used as a
            // ParticipationResult.
            ResultChecks.throwOnFailure(result)
            participation = result
        } else {
            ResultChecks.throwOnFailure(result)
            val useCase = viewModel.participateUseCase
            // The label is set before calling participate, so a later resume lands in the label-1
            // branch above with participate's answer.
            label = 1
            participation = useCase.participate(tournamentId, origin, this)
            if (participation == suspended) {
                return suspended
            }
        }
        val outcome = participation as ParticipationResult
        val isConfirmRequired = outcome is ParticipationConfirmRequired
        // The tournament title lives in extra and is only used by the confirm-required and
        // redirect branches.
        val tournamentTitle = extra
        // Confirm-required does not enrol here. Instead a ParticipationRetryAction carrying the
        // view model, id, context and title is posted to the router. Each participation body
        // passes its own trailing number: carousel 4, list 5, details 6, banner 7.
        if (isConfirmRequired) {
            val postRouter = viewModel.router
            val id = longArg
            val title = tournamentTitle as String
            postRouter.post(ParticipationRetryAction(viewModel, id, origin, title, 5))
        } else if (outcome is ParticipationRedirect) {
            val list = RouterQueue.commandsOf(router)
            val screen = viewModel.screens.mainScreen()
            val newRoot = NewRootCommand(screen)
            list.add(EventEntry(EventNames, newRoot))
            for (queued in list) {
                router.processCommand(queued.name, queued.command)
            }
            val id = longArg
            val title = tournamentTitle as String
            val list1 = RouterQueue.commandsOf(router)
            val fullInfoScreen = TournamentScreenFactory.fullInfoScreen(viewModel.screens, id, title, TournamentPage.GAMES, false)
            val forward = ScreenCommand(fullInfoScreen)
            list1.add(EventEntry(EventNames, forward))
            for (queued in list1) {
                router.processCommand(queued.name, queued.command)
            }
        } else if (outcome is ParticipationSuccess) {
            // Success emits the success dialog first and then reloads the list with false and this
            // tournament id.
            val title = resources.getString(R.string.app_win_congratulations)
            val message = resources.getString(R.string.tournamnet_enrolled_success)
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.SUCCESS
            events.emit(TournamentListDialogEvent(title, message, button, type))
            viewModel.reload(false, tournamentId)
        } else if (outcome is ParticipationError) {
            // The message is chosen in order. A code in USER_DATA_ERROR_CODES always gets the
            // user-data text, even when the server sent a message. Otherwise an empty server
            // message falls back to unknown_service_error. Otherwise the server message is shown.
            // Example: a code outside the set with message "Limit reached" shows "Limit reached".
            val title = resources.getString(R.string.tournamenet_dialor_title)
            val error = outcome
            val codes = TournamentListViewModel.USER_DATA_ERROR_CODES
            val code = error.code
            var message = error.message
            if (codes.contains(code)) {
                message = resources.getString(R.string.tournaments_user_data_error_slots)
            } else if (message.length <= 0) {
                message = resources.getString(R.string.unknown_service_error)
            }
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.WARNING
            events.emit(TournamentListDialogEvent(title, message, button, type))
        } else if (outcome is ParticipationFailure) {
            // A ParticipationFailure always shows the generic warning text, whatever it carries.
            val title = resources.getString(R.string.tournamenet_dialor_title)
            val message = resources.getString(R.string.unknown_service_error)
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.WARNING
            events.emit(TournamentListDialogEvent(title, message, button, type))
        }
        // A ParticipationResult that matches none of the five checks falls through with no
        // navigation, dialog or reload.
        return Unit
    }

    /**
     * Kind 19 body. It uses the same single-suspension enrolment as the list body, but logs
     * tournament_participate_call before acting on the outcome. Its redirect and success handling
     * go through the details view model's openPage and reload instead of replaying router
     * commands.
     */
    private fun participateFromDetails(result: Any?): Any? {
        val origin = param as ParticipationContext
        val tournamentId = longArg
        val viewModel = owner as TournamentDetailsViewModel
        val events = viewModel.events
        val resources = viewModel.resources
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val step = label
        // Set only when the outcome is a ParticipationError whose code is non-null; only then does
        // error_code reach the analytics parameters.
        var errorCode: Number? = null
        val participation: Any?
        if (step != 0) {
            if (step != 1) {
                Failures.illegalState(DEFAULT_LABEL)
                return null
            }
            ResultChecks.throwOnFailure(result)
            participation = result
        } else {
            ResultChecks.throwOnFailure(result)
            val useCase = viewModel.participateUseCase
            label = 1
            participation = useCase.participate(tournamentId, origin, this)
            if (participation == suspended) {
                return suspended
            }
        }
        val outcome = participation as ParticipationResult
        // Success is encoded as 1 and anything else as 0 for the option parameter, and the same
        // flag later picks the success branch. Example: a ParticipationError with code 1203 logs
        // option 0 and error_code 1203, while a success logs option 1 and no error_code.
        val isSuccess = if (outcome is ParticipationSuccess) 1 else 0
        val isError = outcome is ParticipationError
        val error: ParticipationError?
        if (isError) {
            error = outcome as ParticipationError
        } else {
            error = null
        }
        if (error != null) {
            val code = error.code
            errorCode = code
        }
        val analytics = viewModel.analytics
        // Built fresh for each completion. tournament_id is the Long id, and screen is always
        // inside_tournament for this body.
        val params = mutableMapOf<String, Any>(
            Pair("tournament_id", tournamentId),
            Pair("screen", "inside_tournament"),
            Pair("option", isSuccess)
        )
        if (errorCode != null) {
            // Stored as an Int, whatever Number type the error carries.
            params.put("error_code", errorCode.toInt())
        }
        // Logged before any navigation or dialog, for every outcome, including confirm-required
        // and redirect.
        analytics.tracker.logEvent("tournament_participate_call", params)
        if (outcome is ParticipationConfirmRequired) {
            val router = viewModel.router
            val id = longArg
            val title = extra as String
            router.post(ParticipationRetryAction(viewModel, id, origin, title, 6))
        } else if (outcome is ParticipationRedirect) {
            // Redirect opens the MAIN page through the view model, unlike the other participation
            // bodies, which reset the router stack.
            viewModel.openPage(TournamentPage.MAIN, false)
        } else if (isSuccess != 0) {
            viewModel.reload()
            val title = resources.getString(R.string.app_win_congratulations)
            val message = resources.getString(R.string.tournamnet_enrolled_success)
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.SUCCESS
            events.emit(TournamentDetailsDialogEvent(title, message, button, type))
        } else if (isError) {
            val title = resources.getString(R.string.tournamenet_dialor_title)
            val participationError = outcome as ParticipationError
            val codes = TournamentDetailsViewModel.USER_DATA_ERROR_CODES
            val code = participationError.code
            var message = participationError.message
            if (codes.contains(code)) {
                message = resources.getString(R.string.tournaments_user_data_error_slots)
            } else if (message.length <= 0) {
                message = resources.getString(R.string.unknown_service_error)
            }
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.WARNING
            events.emit(TournamentDetailsDialogEvent(title, message, button, type))
        } else if (outcome is ParticipationFailure) {
            val title = resources.getString(R.string.tournamenet_dialor_title)
            val message = resources.getString(R.string.unknown_service_error)
            val button = resources.getString(R.string.ok_new)
            val type = DialogType.WARNING
            events.emit(TournamentDetailsDialogEvent(title, message, button, type))
        }
        return Unit
    }

    /**
     * Dispatches on kind to the body that kind was built for. Each branch reads label itself, so
     * the same method serves the first run at label 0 and every resume. Kinds 18 and 19 live in
     * their own methods; all others are inline.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            // Kind 0 waits for the job in param, then emits a press built from longArg followed by
            // its release, both to the emitter in extra. Label 1 follows the join, label 2 the
            // press emit and label 3 the release emit.
            0 -> {
                val emitter = extra as InteractionEmitter
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val release: PressRelease
                // Resuming after the press emit: the release was spilled to owner, because locals
                // do not survive a suspension.
                if (step == 2) {
                    release = owner as PressRelease
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Label 3 is the end: the release has already been emitted.
                    if (step == 3) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else if (step == 0) {
                        // The first run also checks its incoming result, which invoke passes as
                        // Unit.
                        ResultChecks.throwOnFailure(result)
                        val job = param as AwaitableJob
                        label = 1
                        if (job.join(this) == suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    // The release wraps the same press object that is emitted first, so the two
                    // emissions refer to one interaction.
                    val press = PressInteraction(longArg)
                    release = PressRelease(press)
                    // Kept in owner so that a label-2 resume emits this same release.
                    owner = release
                    label = 2
                    if (emitter.emit(press, this) == suspended) {
                        return suspended
                    }
                }
                // The spilled release is cleared before the last emit, so a finished instance no
                // longer holds it.
                owner = null
                label = 3
                if (emitter.emit(release, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 1 sets the state to UpdateStarted, suspends once for the download, then
            // launches and reports the version, sends UpdateCompleted and returns the state to
            // UpdateIdle. Because the state is set before the download, observers see
            // UpdateStarted while it runs.
            1 -> {
                val version = extra as String
                val viewModel = owner as AppUpdateViewModel
                val state = viewModel.state
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The provider value must be a SettingsBundle whose store is a SettingsStore.
                    // These casts run before the state is touched.
                    val bundle = viewModel.settingsProvider.value as SettingsBundle
                    val store = bundle.store as SettingsStore
                    // The value read under preferences key UpdateChannelId goes through
                    // Strings.orDefault with slots_id_channel_update as the default, and the
                    // resulting channel id is carried inside UpdateStarted.
                    val channelId = Strings.orDefault(
                        store.preferences().getString("UpdateChannelId", ""),
                        "slots_id_channel_update"
                    )
                    val started = UpdateStarted(channelId)
                    state.value = started
                    val downloader = viewModel.downloader
                    val first = param as String
                    val second = extra as String
                    val id = longArg
                    label = 1
                    // The downloader takes the id, then the continuation, then the two strings.
                    if (downloader.download(id, this, first, second) == suspended) {
                        return suspended
                    }
                }
                // These four steps run only after download has returned, either directly or
                // through the label-1 resume.
                viewModel.updateLauncher.launch(version)
                viewModel.updateReporter.report(version)
                viewModel.events.send(UpdateCompleted)
                state.value = UpdateIdle
                return Unit
            }

            // Kind 2 loads the games list and finds the first GameItem whose id equals longArg. It
            // opens that game with a source built from its bonus and that id, passing the strings
            // from param and extra through unchanged.
            2 -> {
                val gameId = longArg
                val viewModel = owner as GameListViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val games: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    games = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.gamesRepository
                    label = 1
                    games = repository.getGames(this)
                    if (games == suspended) {
                        return suspended
                    }
                }
                // Linear search that stops at the first matching id. An exhausted iterator leaves
                // found null, so an empty list or a missing id opens nothing. Example: ids [3, 7,
                // 7] with longArg 7 pick the first 7. Every element must be a GameItem, or the
                // cast fails.
                val iterator = (games as Iterable<*>).iterator()
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as GameItem).id != gameId)
                val game = found as GameItem?
                if (game != null) {
                    val first = param as String
                    val second = extra as String
                    val bonus = game.bonus
                    viewModel.openGame(GameSource.create(bonus, gameId), first, second)
                }
                return Unit
            }

            // Kind 3 records longArg in the game history, suspending at most once. It then either
            // opens a bonus screen directly or launches a playable game in a separate coroutine.
            3 -> {
                val card = extra as GameCardModel
                val viewModel = owner as GameActionsViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val history = viewModel.gameHistory
                    val id = longArg
                    label = 1
                    if (history.add(id, this) == suspended) {
                        return suspended
                    }
                }
                val source = param as GameSource
                // Bonus games navigate only when GameScreens.bonusScreen returns a screen. Loading
                // is set to false just before the forward command; a null screen skips both steps.
                if (source is BonusGame) {
                    val gameId = source.game.id()
                    val launchParams = GameLaunchParams(GameLaunchSource.BONUS, GameCategory.BONUS.key(), 0, false, null, 24)
                    val analytics = card.analytics
                    val screen = GameScreens.bonusScreen(gameId, launchParams, analytics)
                    if (screen != null) {
                        viewModel.setLoading(LoadingState(false, null))
                        val router = viewModel.router
                        val list = RouterQueue.commandsOf(router)
                        val forward = ScreenCommand(screen)
                        list.add(EventEntry(EventNames, forward))
                        for (queued in list) {
                            router.processCommand(queued.name, queued.command)
                        }
                    }
                } else {
                    // Only BonusGame and PlayableGame are handled. Any other GameSource goes to
                    // WhenFailures.noBranchMatched.
                    if (source !is PlayableGame) {
                        WhenFailures.noBranchMatched()
                        return null
                    }
                    val analytics = card.analytics
                    val scope = viewModel.viewModelScope
                    val dispatcher = viewModel.dispatchers.io()
                    // The launch goes into viewModelScope on the IO dispatcher, with
                    // handleResponseThrowable as the error handler. Nothing here waits for it, so
                    // the body returns Unit right after starting it.
                    ScopeLaunchers.launchCatching(
                        scope,
                        viewModel::handleResponseThrowable,
                        null,
                        dispatcher,
                        LaunchGameLambda(viewModel, source, analytics, null),
                        10
                    )
                }
                return Unit
            }

            // Kind 4 selects campaign longArg and loads it. It then loads the campaign list for
            // the view model's category and checks whether any listed campaign is ACTIVE; the two
            // suspensions are labels 1 and 2. A null campaign ends the body before the list load
            // and before any state change.
            4 -> {
                val campaignId = longArg
                var viewModel = extra as CampaignDetailsViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val page: Any?
                val campaign: Campaign
                // Label 2 resume: the campaign and view model were spilled to param and owner
                // before the list load and are read back here.
                if (step == 2) {
                    campaign = param as Campaign
                    viewModel = owner as CampaignDetailsViewModel
                    ResultChecks.throwOnFailure(result)
                    page = result
                } else {
                    val loaded: Any?
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        // The selection is updated before the load, so it changes even when the
                        // campaign comes back null.
                        viewModel.selectedId.update(campaignId)
                        val repository = viewModel.campaignRepository
                        label = 1
                        loaded = repository.getCampaign(campaignId, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    val found = loaded as Campaign?
                    if (found == null) {
                        return Unit
                    }
                    campaign = found
                    val loader = viewModel.campaignListLoader
                    val categoryId = viewModel.categoryId
                    // Spilled so that the label-2 resume finishes with this campaign and view
                    // model.
                    owner = viewModel
                    param = campaign
                    label = 2
                    page = loader.load(categoryId, true, this)
                    if (page == suspended) {
                        return suspended
                    }
                }
                // A null page or an empty list leaves hasActive false. Example: statuses
                // [COMPLETED, ACTIVE] set it at the second element and stop there.
                val campaignPage = page as CampaignPage?
                var hasActive = false
                if (campaignPage != null) {
                    val campaigns = campaignPage.campaigns
                    if (!campaigns.isEmpty()) {
                        val iterator = campaigns.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as Campaign).status == CampaignStatus.ACTIVE) {
                                hasActive = true
                                break
                            }
                        }
                    }
                }
                // Three outcomes. Not active and not completed shows the campaign status and
                // stores false. Active and not completed stores true without showing the status. A
                // completed campaign never shows the status and stores false.
                val completed = CampaignStatusChecks.isCompleted(campaign.status)
                if (!hasActive && !completed) {
                    viewModel.showStatus(campaign.id, campaign.status, false)
                }
                // Compare-and-set loop: it re-reads the state and retries until no other writer
                // changed it between read and write, so a concurrent update is not overwritten.
                // copyWith receives the campaign and hasActive && !completed; the other arguments
                // are passed as they stand.
                val flow = viewModel.stateHolder.flow as StateHolder
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(
                        value,
                        CampaignDetailsState.copyWith(value as CampaignDetailsState, campaign, false, hasActive && !completed, null, 1009)
                    )
                )
                return Unit
            }

            // Kind 5 fetches a value for longArg and the key in extra from the RemoteSource inside
            // the holder in param. It emits the value to the collector that create stored in
            // owner. Label 1 follows the fetch and label 2 the emit.
            5 -> {
                val collector = owner as ValueCollector
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val fetched: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The holder's source must be a RemoteSource. fetch takes the id, then the
                    // continuation, then the key.
                    val source = (param as SourceHolder).source as RemoteSource
                    val key = extra as String
                    val id = longArg
                    // Written back before the suspension so the label-1 resume finds the collector
                    // in owner.
                    owner = collector
                    label = 1
                    fetched = source.fetch(id, this, key)
                    if (fetched == suspended) {
                        return suspended
                    }
                }
                // Cleared before the emit, so the finished instance no longer references the
                // collector.
                owner = null
                label = 2
                if (collector.emit(fetched, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 6 waits longArg units of the TimeUnit in param, then calls the block in extra
            // with the invoke receiver, kept in owner, as its first argument. Example: SECONDS
            // with longArg 3 delays 3000 ms; MILLISECONDS with 250 delays 250 ms.
            6 -> {
                val scope = owner
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val toMillis = (param as TimeUnit).toMillis(longArg)
                    owner = scope
                    label = 1
                    if (Delays.delay(toMillis, this) == suspended) {
                        return suspended
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val block = extra as Function2<Any?, Any?, Any?>
                owner = null
                label = 2
                // The block receives this instance as its continuation, so if it suspends, its
                // completion resumes this body at label 2.
                if (block.invoke(scope, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 7 sends one pair of event name and TrackedEvent into the tracker's channel,
            // suspending at label 1 if the send must wait. The clock value is treated as
            // milliseconds and converted to microseconds, so a now() of 1,500 becomes 1,500,000.
            7 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = owner as AnalyticsTracker
                    val channel = tracker.eventChannel
                    val eventName = param as String
                    val id = longArg
                    val toMicros = TimeUnit.MILLISECONDS.toMicros(tracker.clock.now())
                    val attributes = extra as Set<*>
                    val event = TrackedEvent(id, toMicros, attributes)
                    val pair = Pair(eventName, event)
                    label = 1
                    if (channel.send(pair, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Kind 8 is an endless tick stream. Starting at tick 0, it asks the producer in extra
            // for a value, emits it to the collector, waits 1000 ms and increments the tick. This
            // repeats until the coroutine context is no longer active, which ends the body with
            // Unit. The tick is kept in longArg across every suspension; labels 1, 2 and 3 mark
            // the producer call, the emit and the delay.
            8 -> {
                val collector = param as ValueCollector
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                var tick: Long
                if (step != 0) {
                    val previous: Long
                    // Resume after the delay at label 3: only the increment is left. Example: tick
                    // 4 saved in longArg continues as tick 5.
                    if (step == 3) {
                        previous = longArg
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Resume after the emit at label 2 still owes the delay before the
                        // increment.
                        if (step == 2) {
                            previous = longArg
                            ResultChecks.throwOnFailure(result)
                        } else if (step == 1) {
                            previous = longArg
                            val pending = owner as ValueCollector
                            ResultChecks.throwOnFailure(result)
                            param = collector
                            owner = null
                            longArg = previous
                            label = 2
                            if (pending.emit(result, this) == suspended) {
                                return suspended
                            }
                        } else {
                            Failures.illegalState(DEFAULT_LABEL)
                            return null
                        }
                        param = collector
                        longArg = previous
                        label = 3
                        if (Delays.delay(1000L, this) == suspended) {
                            return suspended
                        }
                    }
                    tick = previous + 1L
                } else {
                    ResultChecks.throwOnFailure(result)
                    tick = 0L
                }
                while (true) {
                    // Activity is checked once per round, before producing, so cancellation stops
                    // the loop at the start of the next round.
                    if (!CoroutineContexts.isActive(context)) {
                        return Unit
                    }
                    val producer = extra as TickProducer
                    param = collector
                    owner = collector
                    longArg = tick
                    label = 1
                    val produced = producer.invoke(tick, this)
                    if (produced == suspended) {
                        // Each break happens only because a call suspended. The state saved just
                        // before that call lets the resume finish the round.
                        break
                    }
                    param = collector
                    owner = null
                    longArg = tick
                    label = 2
                    if (collector.emit(produced, this) == suspended) {
                        break
                    }
                    param = collector
                    longArg = tick
                    label = 3
                    if (Delays.delay(1000L, this) == suspended) {
                        break
                    }
                    tick += 1L
                }
                // Reached only through a break, so the suspension marker goes back to the caller.
                return suspended
            }

            // Kind 9 waits longArg milliseconds and then cancels a pending focus-metering
            // operation. In order, it fails the result in extra with an OperationCanceledError,
            // clears the session's pending result under its lock, refreshes the session and calls
            // onCancelled on the callback.
            9 -> {
                val delayMillis = longArg
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(delayMillis, this) == suspended) {
                        return suspended
                    }
                }
                // The debug line is built and written only when LogLevels.isDebug allows the CXCP
                // tag.
                if (LogLevels.isDebug("CXCP")) {
                    Log.d("CXCP", "triggerAutoCancel: auto-canceling after " + delayMillis + " ms")
                }
                val controller = owner as FocusMeteringController
                val callback = param as MeteringCallback
                val meteringResult = extra as MeteringResult
                meteringResult.fail(OperationCanceledError("Cancelled by cancelFocusAndMetering()", 0))
                val session = controller.session
                // Only the assignment is inside the lock; refresh and the callback run after it is
                // released.
                synchronized(session.lock) {
                    session.pendingResult = null
                }
                session.refresh()
                callback.onCancelled()
                return Unit
            }

            // Kind 10 starts a cashback game. It tracks and logs the play with the game id and,
            // for playable games, a new session id, then re-registers the tech-works result
            // listener. Next it adds the game to history, its single suspension at label 1.
            // Finally it launches the game with the CASH_BACK source.
            10 -> {
                val game = param as GameSource
                val viewModel = extra as GamesActionsViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val sessionId: String
                val gameId: Long
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    gameId = longArg
                    sessionId = owner as String
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only PlayableGame sources get a random session id. The others have none, so
                    // session_id is left out of both analytics payloads and the launcher receives
                    // null.
                    if (game is PlayableGame) {
                        sessionId = UUID.randomUUID().toString()
                    } else {
                        sessionId = ""
                    }
                    // Analytics use the game id as an Int, while history and the launcher use the
                    // Long from gameIdOf.
                    val id = GameSources.gameIdOf(game).toInt()
                    val cashbackAnalytics = viewModel.cashbackAnalytics
                    val tracker = cashbackAnalytics.tracker
                    val trackParams = buildList {
                        add(GameIdParam(id))
                        if (sessionId.length > 0) {
                            add(SessionIdParam(sessionId))
                        }
                    }
                    // The tracker call receives the event name, a fixed Long and the parameter
                    // list. The logger gets the same id and session under game_id and session_id.
                    tracker.track("games_cashback", 3012L, trackParams)
                    val cashbackEvents = viewModel.cashbackEvents
                    val logger = cashbackEvents.logger
                    val logParams = buildMap {
                        put("game_id", id)
                        if (sessionId.length > 0) {
                            put("session_id", sessionId)
                        }
                    }
                    logger.log("games_cashback_game_play", logParams)
                    val subscription = viewModel.techWorksSubscription
                    // Any earlier listener is cancelled before the new one replaces it, so this
                    // body never leaves the old subscription running.
                    if (subscription != null) {
                        subscription.cancel()
                    }
                    // The listener is registered on resultOwner under a fixed key and hands
                    // results to GamesActionsResultCallback with this view model.
                    viewModel.techWorksSubscription = FragmentResults.listen(
                        viewModel.resultOwner,
                        "GamesActionsFragmentResultModel.TECH_WORKS_GAME_SCREEN_RESULT_KEY",
                        GamesActionsResultCallback(viewModel, 4)
                    )
                    gameId = GameSources.gameIdOf(game)
                    val history = viewModel.gameHistory
                    // Session id and game id are spilled to owner and longArg because the label-1
                    // resume reads them from there. Generating a second UUID would not match the
                    // one already tracked and logged.
                    owner = sessionId
                    longArg = gameId
                    label = 1
                    if (history.add(gameId, this) == suspended) {
                        return suspended
                    }
                }
                val launcher = viewModel.gameLauncher
                val launchSource = GameLaunchSource.CASH_BACK
                // An empty session id becomes null in the launch parameters.
                val session = if (sessionId.length > 0) sessionId else null
                GameLauncher.launch(launcher, gameId, GameLaunchParams(launchSource, "games_cashback", 1, false, session, 8))
                return Unit
            }

            // Kind 11 follows kind 4, with three differences. It selects longArg but loads the
            // repository's active campaign instead of campaign longArg. It loads the list by the
            // campaign type's code with true as the last argument. It writes a
            // CampaignBannerState.
            11 -> {
                var viewModel = extra as CampaignBannerViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val page: Any?
                val campaign: Campaign
                if (step == 2) {
                    campaign = param as Campaign
                    viewModel = owner as CampaignBannerViewModel
                    ResultChecks.throwOnFailure(result)
                    page = result
                } else {
                    val loaded: Any?
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        viewModel.selectedId.update(longArg)
                        val repository = viewModel.campaignRepository
                        label = 1
                        loaded = CampaignRepository.getActiveCampaign(repository, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    val found = loaded as Campaign?
                    if (found == null) {
                        return Unit
                    }
                    campaign = found
                    val campaignType = campaign.type
                    val loader = viewModel.campaignsLoader
                    val code = campaignType.code()
                    owner = viewModel
                    param = campaign
                    label = 2
                    page = loader.load(code, this, true)
                    if (page == suspended) {
                        return suspended
                    }
                }
                val campaignPage = page as CampaignPage?
                var hasActive = false
                if (campaignPage != null) {
                    val campaigns = campaignPage.campaigns
                    if (!campaigns.isEmpty()) {
                        val iterator = campaigns.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as Campaign).status == CampaignStatus.ACTIVE) {
                                hasActive = true
                                break
                            }
                        }
                    }
                }
                val completed = CampaignStatusChecks.isCompleted(campaign.status)
                if (!hasActive && !completed) {
                    viewModel.showStatus(campaign.id, campaign.status, false)
                }
                // Same retrying compare-and-set as kind 4; the stored flag is again hasActive &&
                // !completed.
                val flow = viewModel.stateHolder.flow as StateHolder
                do {
                    val value = flow.value
                } while (!flow.compareAndSet(
                        value,
                        CampaignBannerState.copyWith(value as CampaignBannerState, false, campaign, false, false, hasActive && !completed, null, null, 8131)
                    )
                )
                return Unit
            }

            // Kind 12 marks the notification read, loads its details by id and shows them through
            // the host. Labels 1 and 2 follow the load and the show.
            12 -> {
                var host = extra as NotificationsHost
                val item = param as NotificationItem
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val notificationId: Long
                val loaded: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    notificationId = longArg
                    host = owner as NotificationsHost
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The payload id is converted to Long and used for both marking and loading.
                    // Marking happens first, before any suspension.
                    notificationId = item.payload.id.toLong()
                    (host.markerProvider.get() as NotificationMarker).markRead(notificationId, item.payload.category)
                    val loader = host.loaderProvider.get() as NotificationLoader
                    // Host and id are spilled so the label-1 resume shows the details through the
                    // same host.
                    owner = host
                    longArg = notificationId
                    label = 1
                    loaded = NotificationLoader.load(loader, notificationId, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val details = loaded as NotificationDetails
                owner = null
                longArg = notificationId
                label = 2
                if (host.showNotification(details, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 13 animates a value from 0 to the offset the controller reports for longArg.
            // Each step goes to a ScrollStepLambda built from the target in extra, the controller
            // in param and the receiver that create put in owner. The whole animation is a single
            // suspension.
            13 -> {
                val controller = param as ScrollController
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val receiver = owner as ScrollReceiver
                    // Computed once at label 0 and fixed for the whole animation.
                    val distance = controller.offsetFor(longArg)
                    val target = extra as ScrollTarget
                    val scrollStep = ScrollStepLambda(target, controller, receiver, 6)
                    label = 1
                    if (Animations.animate(0.0f, distance, null, scrollStep, this, 12) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                var viewModel = extra as CampaignListViewModel
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val page: Any?
                val campaign: Campaign
                if (step == 2) {
                    campaign = param as Campaign
                    viewModel = owner as CampaignListViewModel
                    ResultChecks.throwOnFailure(result)
                    page = result
                } else {
                    val loaded: Any?
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else if (step == 0) {
                        ResultChecks.throwOnFailure(result)
                        viewModel.selectedId.update(longArg)
                        val repository = viewModel.campaignRepository
                        label = 1
                        loaded = CampaignRepository.getActiveCampaign(repository, this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } else {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    val found = loaded as Campaign?
                    if (found == null) {
                        return Unit
                    }
                    campaign = found
                    val campaignType = campaign.type
                    val loader = viewModel.campaignsLoader
                    val code = campaignType.code()
                    owner = viewModel
                    param = campaign
                    label = 2
                    page = loader.load(code, this, false)
                    if (page == suspended) {
                        return suspended
                    }
                }
                val campaignPage = page as CampaignPage?
                var hasActive = false
                if (campaignPage != null) {
                    val campaigns = campaignPage.campaigns
                    if (!campaigns.isEmpty()) {
                        val iterator = campaigns.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as Campaign).status == CampaignStatus.ACTIVE) {
                                hasActive = true
                                break
                            }
                        }
                    }
                }
                val completed = CampaignStatusChecks.isCompleted(campaign.status)
                if (!hasActive && !completed) {
                    viewModel.showStatus(campaign.id, campaign.status, false)
                }
                val flow = viewModel.stateHolder.flow as StateHolder
                do {
                    val value = flow.value
                    val current = value as CampaignListState
                } while (!flow.compareAndSet(
                        value,
                        CampaignListState.copyWith(current, false, null, null, campaign, false, hasActive && !completed, 199)
                    )
                )
                return Unit
            }

            // Kind 15 first passes SelectedId(longArg) to the state's onSelected handler, if one
            // is set. It then applies the action in extra through the reducer in param; each call
            // may suspend, at labels 1 and 2.
            15 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = (owner as SelectionState).onSelected
                    // With no handler the body goes straight to the reducer without suspending at
                    // label 1.
                    if (handler != null) {
                        val selected = SelectedId(longArg)
                        label = 1
                        if (handler.invoke(selected, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // The reducer runs whether or not a handler existed.
                val reducer = param as SelectionReducer
                val action = extra as SelectionAction
                label = 2
                if (reducer.apply(action, this) == suspended) {
                    return suspended
                }
                return Unit
            }

            // Kind 16 replaces the press kept in holder. An existing press is cancelled and
            // cleared, then a new PressInteraction for longArg is emitted and stored. With a null
            // emitter nothing is emitted, but the holder is still cleared and updated.
            16 -> {
                val emitter = extra as InteractionEmitter?
                val holder = param as androidx.compose.runtime.MutableState<Any?>
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        // Label 2 resume: the new press was spilled to owner and is stored only
                        // now that its emission has completed.
                        if (step == 2) {
                            val press = owner as PressInteraction
                            ResultChecks.throwOnFailure(result)
                            holder.value = press
                            return Unit
                        }
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    // Label 1 resume: the cancel has been emitted, so the holder spilled to owner
                    // is cleared, as the non-suspending path does below.
                    val pendingHolder = owner as androidx.compose.runtime.MutableState<Any?>
                    ResultChecks.throwOnFailure(result)
                    pendingHolder.value = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = holder.value as PressInteraction?
                    if (current != null) {
                        val cancel = PressCancel(current)
                        if (emitter != null) {
                            owner = holder
                            label = 1
                            if (emitter.emit(cancel, this) == suspended) {
                                return suspended
                            }
                        }
                        // Reached when the cancel emit did not suspend or there is no emitter.
                        holder.value = null
                    }
                }
                val next = PressInteraction(longArg)
                if (emitter != null) {
                    owner = next
                    label = 2
                    if (emitter.emit(next, this) == suspended) {
                        return suspended
                    }
                }
                // The holder is updated only after the new press has been emitted, so the holder
                // never shows a press the emitter has not received.
                holder.value = next
                return Unit
            }

            // Kind 17 is the carousel version of the participation flow in participateFromList. It
            // uses TournamentCarouselDialogEvent for dialogs and 4 as the retry action's trailing
            // number. On success it reloads with longArg, the view model's selection and false.
            17 -> {
                val origin = param as ParticipationContext
                val viewModel = owner as TournamentCarouselViewModel
                val router = viewModel.router
                val events = viewModel.events
                val resources = viewModel.resources
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val participation: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    participation = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val useCase = viewModel.participateUseCase
                    val id = longArg
                    label = 1
                    participation = useCase.participate(id, origin, this)
                    if (participation == suspended) {
                        return suspended
                    }
                }
                val outcome = participation as ParticipationResult
                if (outcome is ParticipationConfirmRequired) {
                    val postRouter = viewModel.router
                    val id = longArg
                    val title = extra as String
                    postRouter.post(ParticipationRetryAction(viewModel, id, origin, title, 4))
                } else if (outcome is ParticipationRedirect) {
                    val list = RouterQueue.commandsOf(router)
                    val screen = viewModel.screens.mainScreen()
                    val newRoot = NewRootCommand(screen)
                    list.add(EventEntry(EventNames, newRoot))
                    for (queued in list) {
                        router.processCommand(queued.name, queued.command)
                    }
                    val id = longArg
                    val title = extra as String
                    val list1 = RouterQueue.commandsOf(router)
                    val fullInfoScreen = TournamentScreenFactory.fullInfoScreen(viewModel.screens, id, title, TournamentPage.GAMES, false)
                    val forward = ScreenCommand(fullInfoScreen)
                    list1.add(EventEntry(EventNames, forward))
                    for (queued in list1) {
                        router.processCommand(queued.name, queued.command)
                    }
                } else if (outcome is ParticipationSuccess) {
                    val title = resources.getString(R.string.app_win_congratulations)
                    val message = resources.getString(R.string.tournamnet_enrolled_success)
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.SUCCESS
                    events.emit(TournamentCarouselDialogEvent(title, message, button, type))
                    viewModel.reload(longArg, viewModel.selection, false)
                } else if (outcome is ParticipationError) {
                    val title = resources.getString(R.string.tournamenet_dialor_title)
                    val error = outcome
                    val codes = TournamentCarouselViewModel.USER_DATA_ERROR_CODES
                    val code = error.code
                    var message = error.message
                    if (codes.contains(code)) {
                        message = resources.getString(R.string.tournaments_user_data_error_slots)
                    } else if (message.length <= 0) {
                        message = resources.getString(R.string.unknown_service_error)
                    }
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.WARNING
                    events.emit(TournamentCarouselDialogEvent(title, message, button, type))
                } else if (outcome is ParticipationFailure) {
                    val title = resources.getString(R.string.tournamenet_dialor_title)
                    val message = resources.getString(R.string.unknown_service_error)
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.WARNING
                    events.emit(TournamentCarouselDialogEvent(title, message, button, type))
                }
                return Unit
            }

            // Kinds 18 and 19 run in their own methods, which follow the same label protocol.
            18 -> return participateFromList(result)

            19 -> return participateFromDetails(result)

            else -> {
                // Banner participation, used for kind 20 and any other unmatched kind. The flow is
                // the same as the list body, with TournamentBannerDialogEvent, 7 as the retry
                // action's trailing number, and reload(false, tournamentId) on success. The
                // context is read from param only when participate is called and again in the
                // confirm branch.
                val tournamentId = longArg
                val viewModel = owner as TournamentBannerViewModel
                val router = viewModel.router
                val events = viewModel.events
                val resources = viewModel.resources
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val step = label
                val participation: Any?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState(DEFAULT_LABEL)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    participation = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val useCase = viewModel.participateUseCase
                    val origin = param as ParticipationContext
                    label = 1
                    participation = useCase.participate(tournamentId, origin, this)
                    if (participation == suspended) {
                        return suspended
                    }
                }
                val outcome = participation as ParticipationResult
                if (outcome is ParticipationConfirmRequired) {
                    val postRouter = viewModel.router
                    val id = longArg
                    val origin = param as ParticipationContext
                    val title = extra as String
                    postRouter.post(ParticipationRetryAction(viewModel, id, origin, title, 7))
                } else if (outcome is ParticipationRedirect) {
                    val list = RouterQueue.commandsOf(router)
                    val screen = viewModel.screens.mainScreen()
                    val newRoot = NewRootCommand(screen)
                    list.add(EventEntry(EventNames, newRoot))
                    for (queued in list) {
                        router.processCommand(queued.name, queued.command)
                    }
                    val id = longArg
                    val title = extra as String
                    val list1 = RouterQueue.commandsOf(router)
                    val fullInfoScreen = TournamentScreenFactory.fullInfoScreen(viewModel.screens, id, title, TournamentPage.GAMES, false)
                    val forward = ScreenCommand(fullInfoScreen)
                    list1.add(EventEntry(EventNames, forward))
                    for (queued in list1) {
                        router.processCommand(queued.name, queued.command)
                    }
                } else if (outcome is ParticipationSuccess) {
                    val title = resources.getString(R.string.app_win_congratulations)
                    val message = resources.getString(R.string.tournamnet_enrolled_success)
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.SUCCESS
                    events.emit(TournamentBannerDialogEvent(title, message, button, type))
                    viewModel.reload(false, tournamentId)
                } else if (outcome is ParticipationError) {
                    val title = resources.getString(R.string.tournamenet_dialor_title)
                    val error = outcome
                    val codes = TournamentBannerViewModel.USER_DATA_ERROR_CODES
                    val code = error.code
                    var message = error.message
                    if (codes.contains(code)) {
                        message = resources.getString(R.string.tournaments_user_data_error_slots)
                    } else if (message.length <= 0) {
                        message = resources.getString(R.string.unknown_service_error)
                    }
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.WARNING
                    events.emit(TournamentBannerDialogEvent(title, message, button, type))
                } else if (outcome is ParticipationFailure) {
                    val title = resources.getString(R.string.tournamenet_dialor_title)
                    val message = resources.getString(R.string.unknown_service_error)
                    val button = resources.getString(R.string.ok_new)
                    val type = DialogType.WARNING
                    events.emit(TournamentBannerDialogEvent(title, message, button, type))
                }
                return Unit
            }
        }
    }

    /**
     * Holds the message every body passes to Failures.illegalState when invokeSuspend runs with a
     * label that body never sets.
     */
    private companion object {
        private const val DEFAULT_LABEL: String = "call to 'resume' before 'invoke' with coroutine"
    }
}
