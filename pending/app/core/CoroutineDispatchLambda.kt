/*
 * Runs thirty unrelated suspend bodies from one resumable class: each instance is fixed to a stage
 * number at construction, and invokeSuspend dispatches on that stage to a body written as a
 * label-driven state machine. A caller uses an instance as a two-argument suspend function; invoke
 * asks create for a fresh instance with the same stage and inputs plus the call's first parameter,
 * then runs its first step with a successful Unit result. Before each suspending call a body
 * stores what it needs later in savedState and the next step in resumeLabel, and returns
 * COROUTINE_SUSPENDED if the callee suspended. On resumption invokeSuspend is entered again and
 * the label selects where the body continues. Stages 25 to 27 delegate to private helpers, and
 * stages 25 and 27 both start stage 26 on an IO dispatcher to do the network call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import androidx.lifecycle.viewModelScope

import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.evvelio.casino.data.model.result.AggregatorProvider
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several screens; [stage] selects which body runs,
 * [resumeLabel] is the resume point inside that body.
 */
class CoroutineDispatchLambda(
    @JvmField var savedState: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val stage: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point inside the current stage's body. Zero means the body has not started; before
     * each suspending call a body sets it to the step that must run when the continuation resumes.
     * Any value a body does not expect ends in the illegal-state failure and a null return.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Leaves savedState null. Stages whose body reads only argument use this form, and so do the
     * stages whose create copies the invoke parameter into savedState afterwards (0, 6, 8, 15, 23,
     * 28 and the fallback).
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, stage: Int) :
        this(null, argument, completion, stage)

    /**
     * Body of stage 25. It cancels the pending callback held in the support-callback state, shows
     * the server message or a default one, waits three seconds and then fires closeEvent. Label 0
     * starts the work and runs stage 26 on the repository's IO dispatcher. Label 1 resumes with
     * the CancelResult from that call, and label 2 resumes after the pause. The view model is read
     * from argument on the first entry and from savedState on each resume.
     */
    private fun cancelSupportCallback(result: Result<Any?>): Any? {
        var viewModel = argument as SupportCallbackViewModel
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        // Label 2 means the three-second pause is over, so only the close event remains to be
        // sent.
        if (label == 2) {
            viewModel = savedState as SupportCallbackViewModel
            result.getOrThrow()
        } else {
            val cancelled: Any?
            if (label != 0) {
                // A label other than 0, 1 or 2 is a state this body never sets, so the resume
                // fails here.
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                viewModel = savedState as SupportCallbackViewModel
                cancelled = result.getOrThrow()
            } else {
                // getOrThrow rethrows a failure delivered to the first step, so an error or
                // cancellation stops the body before it reads any state.
                result.getOrThrow()
                // With no callback in the current state there is nothing to cancel. The body then
                // returns Unit at once, without hiding progress, showing a message or firing
                // closeEvent.
                val request = (viewModel.state.value as SupportCallbackState).callback ?: return Unit
                val useCase = viewModel.callbackUseCase
                // Stored before the call so that, if withContext suspends, the label 1 branch can
                // take the view model back from savedState.
                savedState = viewModel
                resumeLabel = 1
                val repository = useCase.repository as CallbackRepository
                // Runs a fresh stage-26 instance on the repository's IO dispatcher. The
                // constructor order puts the request in savedState and the repository in argument,
                // which is the layout requestCancellation reads.
                cancelled = Dispatching.withContext(
                    repository.dispatchers.io(),
                    CoroutineDispatchLambda(request, repository, null, 26),
                    this
                )
                if (cancelled === suspended) {
                    return suspended
                }
            }
            // The direct path and the label 1 resume both arrive here holding the cancel result.
            val response = cancelled as CancelResult
            viewModel.progress.hide()
            val message = response.message
            // A zero-length server message falls back to the localized successful-cancel string. A
            // non-empty message is shown exactly as received.
            val text = if (message.length == 0)
                viewModel.resources.getString(com.xslots.client.R.string.support_callback_successful_canceled_message) else message
            val messages = viewModel.messages
            val event = SupportMessage(text)
            // The message is assigned before the pause, so it is visible for the three seconds
            // before the close event.
            messages.value = event
            // Three seconds, passed to the delay helper as a Duration.
            val pause = Durations.toDuration(3L, TimeScale.SECONDS)
            // Stored again because the label 2 branch reads the view model back from savedState
            // once the delay resumes.
            savedState = viewModel
            resumeLabel = 2
            if (Delays.delayFor(pause, this) === suspended) {
                return suspended
            }
        }
        // Reached on the direct path when the delay does not suspend, or through label 2 after it
        // does. In both cases the close event is set last.
        val closeEvent = viewModel.closeEvent
        closeEvent.value = true
        return Unit
    }

    /**
     * Body of stage 26, which runs on an IO dispatcher. It sends a cancel request for the callback
     * and maps the API response body to a CancelResult. A request code that is non-null and
     * non-empty selects the cancel-by-code endpoint, resuming with label 2. Otherwise the request
     * id is sent to cancel-by-id, resuming with label 1. Each variant reads the session token when
     * the request is sent, not when the lambda was built.
     */
    private fun requestCancellation(result: Result<Any?>): Any? {
        val repository = argument as CallbackRepository
        val request = savedState as CallbackRequest
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        val response: Any?
        if (label == 0) {
            result.getOrThrow()
            val code = request.code
            // A code that is null or has zero length falls through to the id endpoint; any code of
            // one or more characters uses the code endpoint.
            if (code != null && code.length != 0) {
                val service = repository.service
                val token = repository.session.token()
                val requestCode = request.code
                val body = CodeBody(requestCode)
                val payload = CodeCancelRequest(body)
                // Label 2 marks the code variant, so the resume knows which endpoint's response it
                // is receiving, even though both responses are mapped the same way.
                resumeLabel = 2
                val codeResponse = ((service.provider as ServiceProvider).invoke() as CallbackApi)
                    .cancelByCode(token, payload, this)
                if (codeResponse === suspended) {
                    return suspended
                }
                // Returned directly when the code call finishes without suspending; the id path
                // below is skipped.
                return Mappers.toCancelResult((codeResponse as ApiResponse).body() as CancelResponse)
            }
            val service = repository.service
            val token = repository.session.token()
            val id = request.id
            val body = IdBody(id)
            val payload = IdCancelRequest(body)
            // Label 1 marks the id variant.
            resumeLabel = 1
            response = ((service.provider as ServiceProvider).invoke() as CallbackApi)
                .cancelById(token, payload, this)
            if (response === suspended) {
                return suspended
            }
        } else {
            // Labels other than 1 and 2 on a resume fail here; label 2 returns the mapped code
            // response at once.
            if (label != 1) {
                if (label != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Label 2 resume: the result is the code endpoint's response.
                val codeResponse = result.getOrThrow()
                return Mappers.toCancelResult((codeResponse as ApiResponse).body() as CancelResponse)
            }
            // Label 1 resume: the result is the id endpoint's response, mapped below in the same
            // way as the direct id path.
            response = result.getOrThrow()
        }
        return Mappers.toCancelResult((response as ApiResponse).body() as CancelResponse)
    }

    /**
     * Body of stage 27. It follows the same cancel, message, three-second pause and close sequence
     * as stage 25, but for the support screen's view model. It reads the callback through
     * currentState and reports the text through showMessage instead of assigning a message field.
     * The labels mean the same: 1 after the stage-26 call, 2 after the pause.
     */
    private fun cancelScreenCallback(result: Result<Any?>): Any? {
        var viewModel = argument as SupportScreenViewModel
        val suspended = COROUTINE_SUSPENDED
        val label = resumeLabel
        if (label == 2) {
            viewModel = savedState as SupportScreenViewModel
            result.getOrThrow()
        } else {
            val cancelled: Any?
            if (label != 0) {
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                viewModel = savedState as SupportScreenViewModel
                cancelled = result.getOrThrow()
            } else {
                result.getOrThrow()
                // Returns Unit when no callback is pending, skipping the request, the message and
                // the close event.
                val request = (viewModel.currentState() as SupportScreenState).callback ?: return Unit
                val useCase = viewModel.callbackUseCase
                // Kept in savedState for the label 1 resume after the stage-26 call.
                savedState = viewModel
                resumeLabel = 1
                val repository = useCase.repository as CallbackRepository
                // Delegates the network work to stage 26 in the same way as stage 25.
                cancelled = Dispatching.withContext(
                    repository.dispatchers.io(),
                    CoroutineDispatchLambda(request, repository, null, 26),
                    this
                )
                if (cancelled === suspended) {
                    return suspended
                }
            }
            val response = cancelled as CancelResult
            viewModel.progress.hide()
            val message = response.message
            // As in stage 25, an empty server message is replaced by the localized
            // successful-cancel string.
            val text = if (message.length == 0)
                viewModel.resources.getString(com.xslots.client.R.string.support_callback_successful_canceled_message) else message
            viewModel.showMessage(SupportScreenMessage(text))
            val pause = Durations.toDuration(3L, TimeScale.SECONDS)
            // Stored again for the label 2 resume after the three-second pause.
            savedState = viewModel
            resumeLabel = 2
            if (Delays.delayFor(pause, this) === suspended) {
                return suspended
            }
        }
        // Fired last in both the direct and the resumed path.
        val closeEvent = viewModel.closeEvent
        closeEvent.value = true
        return Unit
    }

    /**
     * Builds the instance that actually runs. It keeps the same stage and casts argument to the
     * type that stage's body expects. Stages built with the three-argument constructor carry this
     * instance's savedState over as their second input, so their inputs are fixed when the
     * original lambda was built. Stages 0, 6, 8, 15, 23, 28 and the fallback instead place the
     * invoke parameter into the new instance's savedState. A wrongly typed argument fails here
     * with a ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val stage = this.stage
        val argument = this.argument
        val continuation = completion as Continuation<Any?>
        val created: CoroutineDispatchLambda = when (stage) {
            0 -> {
                val lambda = CoroutineDispatchLambda(argument as GameViewModel?, continuation, 0)
                // Stage 0's body reads the event from savedState, so the GameEvent passed to
                // invoke is placed there.
                lambda.savedState = value
                lambda
            }
            1 -> CoroutineDispatchLambda(argument as AccountViewModel?, continuation, 1)
            // Three-argument form: the AccountViewModel from savedState and the submitted code
            // from argument both carry over unchanged, and the invoke parameter is dropped.
            2 -> CoroutineDispatchLambda(savedState as AccountViewModel?, argument as String?, continuation, 2)
            3 -> CoroutineDispatchLambda(argument as MainViewModel?, continuation, 3)
            4 -> CoroutineDispatchLambda(savedState as MainViewModel?, argument as ActivationRequest?, continuation, 4)
            5 -> CoroutineDispatchLambda(savedState as MainViewModel?, argument as DeactivationRequest?, continuation, 5)
            6 -> {
                // Stage 6 needs the CoroutineScope from invoke in savedState so it can cancel that
                // scope later.
                val lambda = CoroutineDispatchLambda(argument as HistoryViewModel?, continuation, 6)
                lambda.savedState = value
                lambda
            }
            // Stage 7 drops the value passed to invoke and keeps only the repository and the
            // query.
            7 -> CoroutineDispatchLambda(savedState as DeviceRepository?, argument as DeviceQuery?, continuation, 7)
            8 -> {
                // Stage 8 needs the ChannelProducer from invoke in savedState, where its body
                // registers and waits on it.
                val lambda = CoroutineDispatchLambda(argument as ConditionController?, continuation, 8)
                lambda.savedState = value
                lambda
            }
            9 -> CoroutineDispatchLambda(savedState as HoverState?, argument as TipState?, continuation, 9)
            10 -> CoroutineDispatchLambda(savedState as String?, argument as PhoneViewModel?, continuation, 10)
            11 -> CoroutineDispatchLambda(argument as PhoneViewModel?, continuation, 11)
            12 -> CoroutineDispatchLambda(argument as FavoriteGamesViewModel?, continuation, 12)
            13 -> CoroutineDispatchLambda(savedState as FavoriteGamesViewModel?, argument as ArrayList<*>?, continuation, 13)
            14 -> CoroutineDispatchLambda(savedState as ProvidersViewModel?, argument as AggregatorProvider?, continuation, 14)
            15 -> {
                // Stage 15 launches its async children in the scope given to invoke, so that scope
                // goes into savedState.
                val lambda = CoroutineDispatchLambda(argument as ProvidersViewModel?, continuation, 15)
                lambda.savedState = value
                lambda
            }
            16 -> CoroutineDispatchLambda(argument as ProvidersViewModel?, continuation, 16)
            17 -> CoroutineDispatchLambda(savedState as CategoriesViewModel?, argument as CategoryEvent?, continuation, 17)
            18 -> CoroutineDispatchLambda(savedState as GamesViewModel?, argument as GamesEvent?, continuation, 18)
            19 -> CoroutineDispatchLambda(savedState as GamesViewModel?, argument as ArrayList<*>?, continuation, 19)
            20 -> CoroutineDispatchLambda(savedState as ItemsFlow?, argument as ItemsTarget?, continuation, 20)
            21 -> CoroutineDispatchLambda(savedState as EventsFlow?, argument as EventsCollector?, continuation, 21)
            22 -> CoroutineDispatchLambda(savedState as EventHub?, argument as SnapshotStateList<*>?, continuation, 22)
            23 -> {
                // Stage 23 sends its output to the ValueCollector given to invoke, which goes into
                // savedState.
                val lambda = CoroutineDispatchLambda(argument as FlowState?, continuation, 23)
                lambda.savedState = value
                lambda
            }
            24 -> CoroutineDispatchLambda(savedState as ValueFlow?, argument as FlowState?, continuation, 24)
            // Stages 25 and 27 need only the view model; stage 26 below carries the request and
            // repository that stages 25 and 27 built.
            25 -> CoroutineDispatchLambda(argument as SupportCallbackViewModel?, continuation, 25)
            26 -> CoroutineDispatchLambda(savedState as CallbackRequest?, argument as CallbackRepository?, continuation, 26)
            27 -> CoroutineDispatchLambda(argument as SupportScreenViewModel?, continuation, 27)
            28 -> {
                val lambda = CoroutineDispatchLambda(argument as ComponentBundle?, continuation, 28)
                lambda.savedState = value
                lambda
            }
            else -> {
                // Every stage number above 28 ends up here and is rebuilt as stage 29, which
                // invokeSuspend handles in its fallback branch together with any other unmatched
                // number.
                val lambda = CoroutineDispatchLambda(argument as CameraMonitor?, continuation, 29)
                lambda.savedState = value
                lambda
            }
        }
        return created as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is called as a suspend function. It casts the first parameter to
     * the type the stage expects, builds a fresh instance through create and runs its first step
     * at once with Result.success(Unit). The return is either the body's result or
     * COROUTINE_SUSPENDED. Most stages receive a CoroutineScope. Stage 0 receives a GameEvent,
     * stage 7 a number, stage 23 a ValueCollector, and stages 8, 28 and the fallback a
     * ChannelProducer.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        when (stage) {
            0 -> return (create(p1 as GameEvent?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            3 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            4 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            5 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            6 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            7 -> {
                // Unboxed to Int before being passed on; stage 7's create does not keep it.
                val intValue = (p1 as Number).toInt()
                val continuation = p2
                return (create(intValue, continuation) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            }
            8 -> return (create(p1 as ChannelProducer?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            9 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            10 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            11 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            12 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            13 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            14 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            15 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            16 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            17 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            18 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            19 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            20 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            21 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            22 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            23 -> return (create(p1 as ValueCollector?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            24 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            25 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            26 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            27 -> return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            28 -> return (create(p1 as ChannelProducer?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as ChannelProducer?, p2) as CoroutineDispatchLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called with Result.success(Unit) for the first step and with the callee's outcome on each
     * resume. It dispatches on stage, and inside each body the label decides whether to start or
     * continue.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val stage = this.stage
        when (stage) {
            0 -> {
                // Stage 0 handles one GameEvent and returns; only FinishEvent can suspend. Event
                // types not matched below, and a null event, fall through to return Unit.
                val idle = IdleScreenState
                val viewModel = argument as GameViewModel
                val screenState = viewModel.screenState
                val activeState = viewModel.activeState
                val dispatchers = viewModel.dispatchers
                val connectivity = viewModel.connectivity
                val event = savedState as GameEvent?
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (event is StartGameEvent) {
                        // A game starts only when no session is active and the network is
                        // connected. Otherwise the event is dropped without turning on progress.
                        if (!viewModel.session.isActive() && connectivity.isConnected()) {
                            viewModel.progress.update(true)
                            // The launch runs in viewModelScope on the IO dispatcher. Errors are
                            // routed to handleGameError through the reference object built inline.
                            Launchers.launchCatching(
                                viewModel.viewModelScope,
                                ErrorHandlerReference(
                                    1, viewModel, GameViewModel::class.java, "handleGameError",
                                    "handleGameError(Ljava/lang/Throwable;)V", 0, 8
                                ),
                                null,
                                dispatchers.io(),
                                GameLaunchLambda(viewModel, null, 1),
                                10
                            )
                        }
                    } else if (event is StartAppleFortuneEvent) {
                        // The second start-event type checks only connectivity, not the session.
                        // It does not turn on progress before launching, and errors go to its own
                        // handler.
                        if (connectivity.isConnected()) {
                            val scope = viewModel.viewModelScope
                            val dispatcher = dispatchers.io()
                            Launchers.launchCatching(
                                scope,
                                ErrorHandlerReference(
                                    1, viewModel, GameViewModel::class.java, "handleAppleFortuneError",
                                    "handleAppleFortuneError(Ljava/lang/Throwable;)V", 0, 9
                                ),
                                null,
                                dispatcher,
                                AppleFortuneLaunchLambda(viewModel, null, 1),
                                10
                            )
                        }
                    } else if (event is DeactivateEvent) {
                        // Deactivate and activate only flip activeState; nothing else changes.
                        activeState.value = false
                    } else if (event is ActivateEvent) {
                        activeState.value = true
                    } else if (event is RefreshEvent) {
                        viewModel.refresh()
                    } else if (event is ResetModeEvent) {
                        // Resetting the mode restores the default game mode and also returns the
                        // screen to idle.
                        val modeState = viewModel.modeState
                        modeState.value = GameMode.DEFAULT
                        screenState.value = idle
                    } else if (event is ResetRoundEvent) {
                        // The round cache is replaced by a zeroed RoundState with an UNDEFINED
                        // outcome and empty money and bonus values. After that the screen goes
                        // idle and a reset action built from the current settings is sent.
                        val cache = (viewModel.roundSource.delegate as RoundDataSource).cache
                        val empty = Money.EMPTY
                        cache.state = RoundState(
                            0L, 0, 0.0, 0.0, RoundOutcome.UNDEFINED, 0.0,
                            empty, empty, empty, BonusInfo.EMPTY, empty
                        )
                        screenState.value = idle
                        viewModel.sendAction(ResetAction(viewModel.settings.get()))
                    } else if (event is FinishEvent) {
                        // Cleared because nothing from this body is needed after finish returns.
                        savedState = null
                        resumeLabel = 1
                        // The label 1 resume only rethrows a failure from finish; success ends the
                        // body with Unit.
                        if (GameViewModel.finish(viewModel, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Stage 1 loads account data on the repository's IO dispatcher and writes it into the
            // UI state. If the state is already ready with data and no error, it is first replaced
            // through copyOf before the load starts. Label 1 resumes with the loaded data.
            1 -> {
                var viewModel = argument as AccountViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = savedState as AccountViewModel
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if ((viewModel.currentState() as AccountUiState).isReady()) {
                        val state = viewModel.currentState() as AccountUiState
                        if (state.hasData && state.error == null) {
                            val stateFlow = viewModel.uiState.flow as ObservableState
                            var value: Any?
                            do {
                                value = stateFlow.value
                            } while (!stateFlow.compareAndSet(
                                    value,
                                    AccountUiState.copyOf(value as AccountUiState, null, null, false, null, true, 15)
                                )
                            )
                        }
                    }
                    val loadUseCase = viewModel.loadUseCase
                    // Stored for the label 1 resume, which reads the view model back from
                    // savedState.
                    savedState = viewModel
                    resumeLabel = 1
                    val repository = loadUseCase.repository as ComponentBundle
                    loaded = Dispatching.withContext(
                        (repository.dispatchers as DispatcherProvider).io(),
                        BundleFetchLambda(repository, null, 7),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The primary and secondary parts of the loaded data are copied into the state
                // with the same retry-until-set loop.
                val data = loaded as AccountData
                val stateFlow = viewModel.uiState.flow as ObservableState
                while (true) {
                    val value = stateFlow.value
                    val state = value as AccountUiState
                    if (stateFlow.compareAndSet(
                            value,
                            AccountUiState.copyOf(state, data.primary, data.secondary, false, null, false, 4)
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            // Stage 2 updates the UI state through copyOf, submits the code in argument, then runs
            // RefreshLambda on the main dispatcher and calls refresh. Label 1 follows the submit
            // call and label 2 the main-dispatcher block; both end in refresh.
            2 -> {
                val viewModel = savedState as AccountViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.getOrThrow()
                            viewModel.refresh()
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1: the submit response itself is discarded, and only a failure
                    // matters, which is rethrown here.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stateFlow = viewModel.uiState.flow as ObservableState
                    var value: Any?
                    do {
                        value = stateFlow.value
                    } while (!stateFlow.compareAndSet(
                            value,
                            AccountUiState.copyOf(value as AccountUiState, null, null, false, null, true, 15)
                        )
                    )
                    val submitUseCase = viewModel.submitUseCase
                    val code = argument as String
                    resumeLabel = 1
                    val repository = submitUseCase.repository as SubmitRepository
                    val api = repository.api
                    // The token and language are read when the request is sent.
                    val token = repository.tokenSource.get()
                    val language = repository.languageSource.get()
                    // The submit result is not examined; the body moves on to the main-dispatcher
                    // step whether the call suspended or not.
                    if (api.submit(token, CodeRequest(code), language, 1, this) === suspended) {
                        return suspended
                    }
                }
                val dispatcher = viewModel.dispatchers.main()
                val block = RefreshLambda(viewModel, null, 7)
                resumeLabel = 2
                if (Dispatching.withContext(dispatcher, block, this) === suspended) {
                    return suspended
                }
                // Reached when the main-dispatcher block completes without suspending; the label 2
                // resume calls refresh in the same way.
                viewModel.refresh()
                return Unit
            }
            // Stage 3 loads user info and records in the main UI state whether this user passes
            // the access lists. Example: with excludeMode on and excludedIds {7}, user 7 gets
            // false and user 8 gets true. With excludeMode off and includedIds {7}, only user 7
            // gets true.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                val holder: MainStateHolder
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = savedState as MainStateHolder
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = argument as MainViewModel
                    holder = viewModel.holder
                    val userInfoUseCase = viewModel.userInfoUseCase
                    // The state holder, not the view model, is what the label 1 resume needs, so
                    // the holder is stored.
                    savedState = holder
                    resumeLabel = 1
                    loaded = userInfoUseCase.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val id = (loaded as UserInfo).id
                val access = holder.config.access
                val excluded = access.excludedIds
                val included = access.includedIds
                val stateFlow = holder.state
                var value: Any?
                do {
                    // The state update uses the same retry-until-set loop, so the computed flag
                    // lands on the latest state.
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        value,
                        MainUiState.copyOf(
                            value as MainUiState, false,
                            if (holder.settings.excludeMode) !excluded.contains(id) else included.contains(id),
                            false, null, null, null, false, 0, false, null, null, 65519
                        )
                    )
                )
                return Unit
            }
            // Stage 4 turns on loading, sends an activation request through ActionLambda on the
            // repository's IO dispatcher, and passes the response together with the original
            // request to handleResponse. Label 1 follows the request and label 2 follows
            // handleResponse.
            4 -> {
                val request = argument as ActivationRequest?
                val viewModel = savedState as MainViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Loading is switched on before the request is sent.
                    viewModel.holder.setLoading(true)
                    val actionUseCase = viewModel.actionUseCase
                    resumeLabel = 1
                    val repository = actionUseCase.repository as ActionRepository
                    loaded = Dispatching.withContext(
                        (repository.dispatchers as DispatcherProvider).io(),
                        ActionLambda(repository, request, null, 7),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val response = loaded as ActionResponse
                // The label 2 resume only rethrows a failure from handleResponse.
                resumeLabel = 2
                if (MainViewModel.handleResponse(viewModel, response, request, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Stage 5 is stage 4 with a DeactivationRequest. Both go through the same ActionLambda
            // and the same handleResponse, with the same labels.
            5 -> {
                val request = argument as DeactivationRequest?
                val viewModel = savedState as MainViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    viewModel.holder.setLoading(true)
                    val actionUseCase = viewModel.actionUseCase
                    resumeLabel = 1
                    val repository = actionUseCase.repository as ActionRepository
                    loaded = Dispatching.withContext(
                        (repository.dispatchers as DispatcherProvider).io(),
                        ActionLambda(repository, request, null, 7),
                        this
                    )
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val response = loaded as ActionResponse
                resumeLabel = 2
                if (MainViewModel.handleResponse(viewModel, response, request, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Stage 6 loads one history page for the current user, posts it to items, clears
            // loading, dispatches HistoryLoaded and clears refreshing. When the page has no items
            // it also cancels the scope passed to invoke.
            6 -> {
                val viewModel = argument as HistoryViewModel
                val refreshing = viewModel.refreshing
                val scope = savedState as kotlinx.coroutines.CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val historyUseCase = viewModel.historyUseCase
                    // The user id is turned into its string form for the repository call.
                    val userId = viewModel.session.user.id().toString()
                    // The scope is stored so it can still be cancelled after the label 1 resume.
                    savedState = scope
                    resumeLabel = 1
                    loaded = (historyUseCase.repository as HistoryRepository).load(userId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val page = loaded as HistoryPage
                viewModel.items.post(page)
                val loading = viewModel.loading
                loading.value = false
                viewModel.dispatch(HistoryLoaded)
                // refreshing is cleared with compareAndSet only when it is currently true, and is
                // left untouched otherwise.
                if (refreshing.value as Boolean) {
                    do {
                        val current = refreshing.value
                    } while (!refreshing.compareAndSet(current, false))
                }
                // An empty page cancels the coroutine scope that invoke received.
                if (page.items.isEmpty()) {
                    ScopeOps.cancel(scope, null)
                }
                return Unit
            }
            // Stage 7 loads devices with the current key, drops entries whose role is UNKNOWN,
            // and, if a PRIMARY entry exists, copies its enabled and supported flags into the
            // device settings. It returns the filtered list as the lambda's result.
            7 -> {
                val repository = savedState as DeviceRepository
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val key = (repository.keySource as KeySource).get()
                    val query = argument as DeviceQuery?
                    resumeLabel = 1
                    loaded = DeviceRepository.loadDevices(repository, key, query, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val iterable = loaded as Iterable<*>
                // Example: roles [UNKNOWN, PRIMARY, PRIMARY] filter to the last two entries, and
                // the first PRIMARY of those is the one applied to the settings.
                val list = ArrayList<Any?>()
                for (item in iterable) {
                    if ((item as DeviceEntry).role != DeviceRole.UNKNOWN) {
                        list.add(item)
                    }
                }
                var found: Any? = null
                for (item in list) {
                    if ((item as DeviceEntry).role == DeviceRole.PRIMARY) {
                        found = item
                        break
                    }
                }
                val entry = found as DeviceEntry?
                if (entry != null) {
                    val store = repository.settingsStore as DeviceSettingsStore
                    val isEnabled = entry.isEnabled
                    val isSupported = entry.isSupported
                    store.update(DeviceSettings.copyOf(store.current.get(), isEnabled, isSupported, 0.0, 9))
                }
                return list
            }
            // Stage 8 adds a listener to the controller's tracker, offers the current condition
            // into the producer, then suspends until the producer closes. The CloseAction built
            // with the controller and the listener is what awaitClose receives.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = savedState as ChannelProducer
                    val controller = argument as ConditionController
                    val listener = ConditionListener(controller, producer)
                    val tracker = controller.tracker
                    // The tracker lock makes adding the listener, starting tracking for the first
                    // listener and reading the state one step that other registrations cannot
                    // interleave with.
                    synchronized(tracker.lock) {
                        // A listener already in the set is not added again, and in that case no
                        // state is offered.
                        if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                            // Only the first listener reads the initial state and starts tracking;
                            // later listeners reuse currentState.
                            if ((tracker.listeners as LinkedHashSet<*>).size == 1) {
                                tracker.currentState = tracker.readState()
                                Logs.get().debug(
                                    TrackerLog.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                tracker.startTracking()
                            }
                            // A constrained state becomes ConditionNotMet carrying the
                            // controller's reason; any other state becomes ConditionMet.
                            val state = if (controller.isConstrained(tracker.currentState))
                                ConditionNotMet(controller.reason()) else ConditionMet
                            producer.offer(state)
                        }
                    }
                    val owner = argument as ConditionController
                    val close = CloseAction(18, owner, listener)
                    resumeLabel = 1
                    // Suspends until the producer closes; the label 1 resume only rethrows a
                    // failure.
                    if (ProducerOps.awaitClose(producer, close, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 9 shows the tip while the hover is active, then dismisses it if it is still
            // visible after the hover has ended.
            9 -> {
                val hoverState = savedState as HoverState
                val tipState = argument as TipState
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (hoverState.isActive()) {
                        // The show call is given PreventUserInput priority.
                        val priority = InputPriority.PreventUserInput
                        resumeLabel = 1
                        if (tipState.show(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // This check also runs when the hover was inactive from the start, so a tip left
                // visible from earlier is dismissed.
                if (tipState.isVisible() && !hoverState.isActive()) {
                    tipState.dismiss()
                }
                return Unit
            }
            // Stage 10 waits 500 ms, then checks the phone number and stores it in the UI state
            // and in the saved-state store under SAVED_PHONE_NUMBER. Validity means at least four
            // characters after trimming: " 123 " trims to three characters and is invalid, while
            // "1234" is valid.
            10 -> {
                val viewModel = argument as PhoneViewModel
                val phone = savedState as String
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    resumeLabel = 1
                    // If the coroutine is cancelled during the 500 ms wait, the resume rethrows
                    // and nothing is written.
                    if (Delays.delayMillis(500L, this) === suspended) {
                        return suspended
                    }
                }
                val isValid = phone.trim().toString().length >= 4
                val stateFlow = viewModel.uiState
                val number = savedState as String?
                var value: Any?
                do {
                    value = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        value,
                        PhoneUiState.copyOf(value as PhoneUiState, null, number, false, isValid, null, 245)
                    )
                )
                viewModel.stateStore.put(phone, "SAVED_PHONE_NUMBER")
                return Unit
            }
            // Stage 11 resolves the country. It first updates the phone UI state through copyOf.
            // It then takes the country code from SAVED_SELECTED_COUNTY_CODE or, if that is
            // absent, from the geo lookup, and finally loads the country details and applies them.
            // Label 1 follows the geo lookup and label 2 the details load.
            11 -> {
                val viewModel = argument as PhoneViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val target: PhoneViewModel
                val countryId: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Label 2 resume: the country details arrived, so they are mapped with
                            // the current locale and applied, just like the direct path at the end
                            // of the body.
                            val details = result.getOrThrow()
                            val country = Mappers.toCountryUi(details as CountryDetails, true, viewModel.localeSource.get())
                            viewModel.country = country
                            viewModel.applyCountry(country)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = savedState as PhoneViewModel
                    val loaded = result.getOrThrow()
                    // The geo country id is text and is parsed as a decimal Int; text that is not
                    // a number throws NumberFormatException.
                    countryId = Integer.parseInt((loaded as GeoInfo).countryId)
                } else {
                    result.getOrThrow()
                    val stateFlow = viewModel.uiState
                    var value: Any?
                    do {
                        value = stateFlow.value
                    } while (!stateFlow.compareAndSet(
                            value,
                            PhoneUiState.copyOf(value as PhoneUiState, null, null, true, false, null, 251)
                        )
                    )
                    // A saved code skips the geo lookup entirely.
                    val saved = viewModel.stateStore.get("SAVED_SELECTED_COUNTY_CODE") as Int?
                    if (saved != null) {
                        countryId = saved
                        target = viewModel
                    } else {
                        val geoUseCase = viewModel.geoUseCase
                        savedState = viewModel
                        resumeLabel = 1
                        val loaded = geoUseCase.load(true, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        target = viewModel
                        countryId = Integer.parseInt((loaded as GeoInfo).countryId)
                    }
                }
                // The chosen code is stored on target and then read back through
                // viewModel.countryCode; target is always the same view model as viewModel.
                target.countryCode = countryId
                val countryUseCase = viewModel.countryUseCase
                val countryCode = viewModel.countryCode
                // Cleared because after the last suspension only the view model is needed, and it
                // is still available through argument.
                savedState = null
                resumeLabel = 2
                val details = countryUseCase.load(countryCode, this)
                if (details === suspended) {
                    return suspended
                }
                val country = Mappers.toCountryUi(details as CountryDetails, true, viewModel.localeSource.get())
                viewModel.country = country
                viewModel.applyCountry(country)
                return Unit
            }
            // Stage 12 shows loading, loads favorites, then shows either an empty state or cards
            // for the visible games. If any game is hidden or needs an update, it starts a
            // repeating poll of stage 13 over those ids, unless a poll is already active.
            12 -> {
                var viewModel = argument as FavoriteGamesViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    viewModel = savedState as FavoriteGamesViewModel
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val loading = FavoritesLoading
                    val stateFlow = viewModel.uiState
                    stateFlow.value = loading
                    val favoritesUseCase = viewModel.favoritesUseCase
                    // Stored for the label 1 resume.
                    savedState = viewModel
                    resumeLabel = 1
                    loaded = favoritesUseCase.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                val stateFlow = viewModel.uiState
                val visible = ArrayList<Any?>()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if ((item as FavoriteGame).isVisible) {
                        visible.add(item)
                    }
                }
                // With no visible games the nothing-found empty state is shown and no poll starts,
                // even if hidden games exist.
                if (visible.isEmpty()) {
                    val empty = FavoritesEmpty(
                        EmptyStates.create(
                            viewModel.emptyContext, EmptyStateType.GAMES,
                            com.xslots.client.R.string.nothing_found, null, 28
                        )
                    )
                    stateFlow.value = empty
                } else {
                    val cards = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(visible, 10))
                    for (item in visible) {
                        val game = item as FavoriteGame
                        val imageUrls = viewModel.imageUrls
                        val baseUrl = imageUrls.baseUrl.get()
                        // Each card gets the base URL with the static preview path appended; the
                        // base URL is read again for every game.
                        val previewUrl = baseUrl + "/static/img/android/games/game_preview/"
                        cards.add(GameCardModel(game.id, game.name, game.logo, game.provider, previewUrl, game.needsUpdate))
                    }
                    val content = FavoritesContent(cards)
                    stateFlow.value = content
                    if (!list.isEmpty()) {
                        // The outer loop only looks for the first game that is hidden or needs an
                        // update. Once one is found it builds the full pending list and then
                        // breaks in every branch, so the block runs at most once. Example: games A
                        // (visible, current), B (hidden) and C (needs update) give ids [B, C].
                        for (item in list) {
                            val game = item as FavoriteGame
                            if (!game.needsUpdate && game.isVisible) {
                                continue
                            }
                            // Games that are hidden or outdated are refreshed periodically.
                            val pending = ArrayList<Any?>()
                            val pendingIterator = list.iterator()
                            while (pendingIterator.hasNext()) {
                                val candidate = pendingIterator.next()
                                val pendingGame = candidate as FavoriteGame
                                if (!pendingGame.needsUpdate && pendingGame.isVisible) {
                                    continue
                                }
                                pending.add(candidate)
                            }
                            val ids = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(pending, 10))
                            for (pendingItem in pending) {
                                ids.add((pendingItem as FavoriteGame).id)
                            }
                            val pollJob = viewModel.pollJob
                            // An active poll is left running, so repeated loads do not stack
                            // pollers.
                            if (pollJob != null && pollJob.isActive) {
                                break
                            }
                            // The poll repeats every pollInterval milliseconds on the worker
                            // dispatcher. It runs stage 13 with this view model in savedState and
                            // the ids in argument, and reports errors through
                            // FavoritesErrorLambda.
                            viewModel.pollJob = Launchers.launchRepeating(
                                viewModel.viewModelScope,
                                viewModel.pollInterval.get(),
                                TimeUnit.MILLISECONDS,
                                viewModel.workerDispatcher.get(),
                                FavoritesErrorLambda(viewModel, 1),
                                CoroutineDispatchLambda(viewModel, ids, null, 13),
                                32
                            )
                            break
                        }
                    }
                }
                return Unit
            }
            // Stage 13 updates the given games, cancels updateJob, saves the returned list into
            // the cache and reloads the view model.
            13 -> {
                val viewModel = savedState as FavoriteGamesViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updateUseCase = viewModel.updateUseCase
                    val ids = argument as ArrayList<*>?
                    resumeLabel = 1
                    // The update use case receives the id list that stage 12 collected.
                    loaded = updateUseCase.update(ids, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                JobOps.cancelJob(viewModel.updateJob)
                val cache = viewModel.cache
                // The cache is written before reload, so the reload can see the updated games.
                cache.storage.save(list)
                viewModel.reload()
                return Unit
            }
            // Stage 14 loads one provider's games for the partition and returns a ProviderSection
            // holding the provider, the total count and cards for at most the first 16 games.
            // Example: 40 games give size 40 and 16 cards; 5 games give size 5 and 5 cards.
            14 -> {
                val provider = argument as AggregatorProvider
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = savedState as ProvidersViewModel
                    val providerGamesUseCase = viewModel.providerGamesUseCase
                    val partitionId = viewModel.partitionId
                    // The provider id is converted to Int for the use case.
                    val providerId = provider.id.toInt()
                    resumeLabel = 1
                    loaded = providerGamesUseCase.load(partitionId, providerId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                val size = list.size
                val firstGames = list.take(16)
                val cards = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(firstGames, 10))
                for (item in firstGames) {
                    cards.add(GameMappers.toGameCard(item as GameInfo, null, null, 7))
                }
                return ProviderSection(provider, size, cards)
            }
            // Stage 15 starts one async stage-14 child for each provider in the scope received
            // from invoke, then waits for all of them and returns what awaitAll yields.
            15 -> {
                val scope = savedState as kotlinx.coroutines.CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val viewModel = argument as ProvidersViewModel
                    val providers: Iterable<*> = viewModel.providers
                    val deferreds = ArrayList<Any?>(IterableSizes.collectionSizeOrDefault(providers, 10))
                    for (item in providers) {
                        val provider = item as AggregatorProvider
                        deferreds.add(
                            Dispatching.async(scope, null, CoroutineDispatchLambda(viewModel, provider, null, 14), 3)
                        )
                    }
                    // Nothing in savedState is needed after awaitAll, so it is cleared before
                    // suspending.
                    savedState = null
                    resumeLabel = 1
                    var awaited = DeferredOps.awaitAll(deferreds, this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                    outcome = awaited
                }
                return outcome
            }
            // Stage 16 shows loading, loads the provider list for the partition, stores it on the
            // view model, builds every section through stage 15 inside coroutineScope, and shows
            // them sorted by SectionComparator. Label 1 follows the provider load and label 2
            // follows the section build.
            16 -> {
                val viewModel = argument as ProvidersViewModel
                val stateFlow = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                val sections: Any?
                if (label == 2) {
                    sections = result.getOrThrow()
                } else {
                    val loaded: Any?
                    val target: ProvidersViewModel
                    if (label != 0) {
                        if (label != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        target = savedState as ProvidersViewModel
                        loaded = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val loading = ProvidersLoading
                        stateFlow.value = loading
                        val providersUseCase = viewModel.providersUseCase
                        val partitionId = viewModel.partitionId
                        savedState = viewModel
                        resumeLabel = 1
                        loaded = providersUseCase.load(partitionId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        target = viewModel
                    }
                    // Stage 15 reads providers from the view model, so this assignment must happen
                    // before stage 15 starts.
                    target.providers = loaded as List<AggregatorProvider>
                    val block = CoroutineDispatchLambda(viewModel, null, 15)
                    savedState = null
                    resumeLabel = 2
                    sections = ScopeOps.coroutineScope(block, this)
                    if (sections === suspended) {
                        return suspended
                    }
                }
                // The sections are shown in the comparator's order, not in provider order.
                val sorted = (sections as Iterable<Any?>).sortedWith(SectionComparator(23))
                val content = ProvidersContent(sorted)
                stateFlow.value = content
                return Unit
            }
            // Stage 17 sets selection to the category event from argument, using the view model
            // held in savedState, and returns Unit.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val selection = (savedState as CategoriesViewModel).selection
                    val event = argument as CategoryEvent?
                    resumeLabel = 1
                    selection.value = event
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 18 sets events to the games event from argument, using the view model held in
            // savedState, and returns Unit.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val events = (savedState as GamesViewModel).events
                    val event = argument as GamesEvent?
                    resumeLabel = 1
                    events.value = event
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 19 updates the given games, then cancels updateJob and reloads the games with
            // all three flags false. The update result is not used.
            19 -> {
                val viewModel = savedState as GamesViewModel
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val updateUseCase = viewModel.updateUseCase
                    val ids = argument as ArrayList<*>?
                    resumeLabel = 1
                    if (updateUseCase.update(ids, this) === suspended) {
                        return suspended
                    }
                }
                JobOps.cancelJob(viewModel.updateJob)
                viewModel.loadGames(false, false, false)
                return Unit
            }
            // Stage 20 collects the items flow and passes each value to the target through a
            // ForwardingCollector.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = savedState as ItemsFlow?
                    val collector = ForwardingCollector(argument as ItemsTarget?, 4)
                    resumeLabel = 1
                    if (FlowOps.collectInto(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 21 collects the events flow straight into the given collector.
            21 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = savedState as EventsFlow?
                    val collector = argument as EventsCollector?
                    resumeLabel = 1
                    if (FlowOps.collectInto(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 22 collects the hub's stream into the snapshot list through a StateForwarder.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        result.getOrThrow()
                        outcome = Unit
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val stream = (savedState as EventHub).stream
                    val forwarder = StateForwarder(argument as SnapshotStateList<*>?, 0)
                    resumeLabel = 1
                    stream.collect(forwarder, this)
                    outcome = suspended
                }
                return outcome
            }
            // Stage 23 applies a FlowOperator with a SuspendStep to the flow state's source and
            // sends the results to a PairCollector that holds the collector and an index holder
            // starting at Int.MIN_VALUE.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = savedState as ValueCollector?
                    val index = IntHolder(0)
                    index.value = Int.MIN_VALUE
                    val source = (argument as FlowState).source as StateSource
                    val step = SuspendStep(2, null, 11)
                    val flow = FlowOperator(source, step, 2)
                    val sink = PairCollector(index, collector)
                    resumeLabel = 1
                    if (flow.collect(sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stage 24 collects the value flow and passes each value into the given flow state
            // through a StateForwarder paired with an index holder.
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = savedState as ValueFlow
                    val forwarder = StateForwarder(argument as FlowState?, 1)
                    resumeLabel = 1
                    val index = IntHolder(0)
                    val collected = flow.collect(PairCollector(forwarder, index), this)
                    if ((if (collected !== suspended) Unit else collected) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Stages 25 to 27 run in their own helpers, which keep resumeLabel and savedState on
            // this same instance.
            25 -> return cancelSupportCallback(result)
            26 -> return requestCancellation(result)
            27 -> return cancelScreenCallback(result)
            // Stage 28 registers a camera availability callback that feeds the producer, then
            // suspends until the producer closes. The CloseAction built with the manager and the
            // callback is what awaitClose receives.
            28 -> {
                val bundle = argument as ComponentBundle
                val executors = bundle.executors as CameraExecutors
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = savedState as ChannelProducer
                    val callback = AvailabilityCallback(producer)
                    // The CameraManager comes from the bundle's provider each time this body
                    // starts.
                    val manager = (bundle.provider as javax.inject.Provider<*>).get() as CameraManager
                    // API 28 and later register with an Executor. Older versions use the Handler
                    // overload, the only one CameraManager offers before API 28.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // The lazily created executor is first used on this path only.
                        CameraApi28.registerAvailabilityCallback(manager, executors.lazyExecutor.value as Executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, executors.handler())
                    }
                    val close = CloseAction(23, manager, callback)
                    resumeLabel = 1
                    if (ProducerOps.awaitClose(producer, close, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Fallback body, stage 29: it does the same as stage 28 for a CameraMonitor. It
                // uses a CameraStateCallback holding both the producer and the monitor, together
                // with the monitor's own manager and executor, and gives awaitClose a CloseAction
                // built with the monitor and the callback.
                val monitor = argument as CameraMonitor
                val executors = monitor.executors
                val suspended = COROUTINE_SUSPENDED
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = savedState as ChannelProducer
                    val callback = CameraStateCallback(producer, monitor)
                    val sdkInt = Build.VERSION.SDK_INT
                    val manager = monitor.manager
                    // The same API 28 split as stage 28: an Executor on newer versions, a Handler
                    // before that.
                    if (sdkInt >= 28) {
                        CameraApi28.registerAvailabilityCallback(manager, executors.executor, callback)
                    } else {
                        manager.registerAvailabilityCallback(callback, executors.handler())
                    }
                    val close = CloseAction(24, monitor, callback)
                    resumeLabel = 1
                    if (ProducerOps.awaitClose(producer, close, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
