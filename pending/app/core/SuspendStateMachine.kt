/*
 * Runs many different suspend lambdas through one class. Each constructor stores a stateId and the
 * captured values in subject, flag and payload. create copies those captures into a new instance
 * bound to a new completion, and invoke starts that copy. invokeSuspend then uses stateId to pick
 * a body and label to pick the point where that body last stopped. Before each suspending call, a
 * body saves what it needs afterwards into the fields and returns COROUTINE_SUSPENDED if the
 * callee does. On resume, invokeSuspend runs again with the callee's result and continues from the
 * saved label.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import androidx.lifecycle.viewModelScope

import android.util.Log
import com.xslots.client.R
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Body shared by several suspend lambdas: stateId picks the body, label the point to resume at.
class SuspendStateMachine : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body. It is 0 on the first run and is set just before each
     * suspending call to the branch that handles that call's result. Any value a body never sets
     * reaches that body's else branch.
     */
    var label = 0
    /**
     * Fixed for the life of an instance and copied unchanged by create, so every resumption runs
     * the same body.
     */
    val stateId: Int
    /**
     * Holds either a captured object or a value saved across a suspension, such as the event
     * channel in state 0 or the Session in state 9. In states 6 and 11, create fills it from the
     * lambda's first argument instead of a captured value.
     */
    var subject: Any? = null
    /**
     * A captured boolean that chooses a branch in most bodies. In states 8 and 10, create
     * overwrites it with the lambda's first argument. States 9 and 10 reuse it to carry a local
     * boolean across suspension.
     */
    var flag: Boolean = false
    /**
     * Second captured object, fixed at construction; bodies only read it.
     */
    val payload: Any?

    constructor(
        viewModel: TournamentViewModel,
        entry: TournamentEntry,
        flag: Boolean,
        continuation: Continuation<Any?>?
    ) : super(2, continuation as Continuation<Any?>?) {
        // Always builds state 12. create rebuilds such instances through its else branch, which
        // casts subject and payload back to these two types.
        stateId = 12
        subject = viewModel
        payload = entry
        this.flag = flag
    }

    /**
     * State 1 only; create's branch 1 calls this constructor again with subject cast back to
     * GameRepository3 and payload cast back to String.
     */
    constructor(
        repository: GameRepository3,
        flag: Boolean,
        query: String,
        continuation: Continuation<Any?>?
    ) : super(2, continuation as Continuation<Any?>?) {
        stateId = 1
        subject = repository
        this.flag = flag
        payload = query
    }

    /**
     * Used for states 8, 9 and 10. subject stays null and flag stays false unless create sets flag
     * from the lambda argument.
     */
    constructor(viewModel: BaseViewModel, continuation: Continuation<Any?>?, stateId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.stateId = stateId
        payload = viewModel
    }

    /**
     * Same fields as the flag-first constructor but with a different parameter order; create uses
     * this one for states 3 and 4.
     */
    constructor(
        subject: Any?,
        continuation: Continuation<Any?>?,
        flag: Boolean,
        payload: Any?,
        stateId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.stateId = stateId
        this.subject = subject
        this.flag = flag
        this.payload = payload
    }

    /**
     * Used for states 0 and 6. For state 6, create sets subject afterwards.
     */
    constructor(payload: Any?, flag: Boolean, continuation: Continuation<Any?>?, stateId: Int) : super(2, continuation as Continuation<Any?>?) {
        this.stateId = stateId
        this.payload = payload
        this.flag = flag
    }

    /**
     * Always builds state 11. The flow collector is not known yet and is put into subject by
     * create.
     */
    constructor(flag: Boolean, model: PlayerScreenModel, continuation: Continuation<Any?>?) : super(2, continuation as Continuation<Any?>?) {
        stateId = 11
        this.flag = flag
        payload = model
    }

    /**
     * Generic form that create uses for states 2, 5 and 7, copying all three captured fields.
     */
    constructor(
        flag: Boolean,
        subject: Any?,
        payload: Any?,
        continuation: Continuation<Any?>?,
        stateId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.stateId = stateId
        this.flag = flag
        this.subject = subject
        this.payload = payload
    }

    /**
     * Copies this instance's captures into a new instance with the given completion, so each
     * invoke gets its own label and fields. For states 6, 8, 10 and 11, value is the lambda's
     * first argument and is stored in subject or flag. For the other states it is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The SuspendLambda contract passes a Continuation<*>; every constructor here takes
        // Continuation<Any?>.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        when (stateId) {
            0 -> return SuspendStateMachine(payload, flag, completion, 0)
            1 -> return SuspendStateMachine(subject as GameRepository3, flag, payload as String, completion)
            2 -> return SuspendStateMachine(flag, subject, payload, completion, 2)
            3 -> return SuspendStateMachine(subject, completion, flag, payload, 3)
            4 -> return SuspendStateMachine(subject, completion, flag, payload, 4)
            5 -> return SuspendStateMachine(flag, subject, payload, completion, 5)
            // The argument is stored as subject; state 6 later reads it as the CoroutineScope for
            // its async load.
            6 -> {
                val next = SuspendStateMachine(payload, flag, completion, 6)
                next.subject = value
                return next
            }
            7 -> return SuspendStateMachine(flag, subject, payload, completion, 7)
            // For state 8, the argument must be a Boolean. It becomes the enabled check at the
            // start of the body, so a non-Boolean argument fails this cast.
            8 -> {
                val next = SuspendStateMachine(payload as BaseViewModel, completion, 8)
                next.flag = value as Boolean
                return next
            }
            9 -> return SuspendStateMachine(payload as BaseViewModel, completion, 9)
            // Same as state 8: state 10 reads this Boolean as the online flag.
            10 -> {
                val next = SuspendStateMachine(payload as BaseViewModel, completion, 10)
                next.flag = value as Boolean
                return next
            }
            // Stores the argument as subject; state 11 treats it as the FlowCollector that
            // receives debounced updates.
            11 -> {
                val next = SuspendStateMachine(flag, payload as PlayerScreenModel, completion)
                next.subject = value
                return next
            }
            else -> return SuspendStateMachine(
                subject as TournamentViewModel,
                payload as TournamentEntry,
                flag,
                completion
            )
        }
    }

    /**
     * Each call builds a fresh copy through create and starts it with Result.success(Unit). As a
     * result, label 0 runs and this template instance is never advanced itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<Any?>) as SuspendStateMachine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // getOrThrow rethrows a failed resumption before any body runs. On success, the unwrapped
        // value is what each label branch reads as the result of the call it suspended on.
        val result: Any? = result0.getOrThrow()
        when (stateId) {

            // Sends NoGameItem when flag is false. Otherwise it runs the StartViewModel's load job
            // and sends GameItem with the loaded data.
            0 -> {
                val channel: EventChannel
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val vm = payload as StartViewModel
                        channel = vm.eventChannel
                        // When flag is false, nothing is loaded and the single NoGameItem event
                        // ends the body.
                        if (!flag) {
                            channel.send(NoGameItem)
                            return Unit
                        }
                        val loadJob = vm.loadJob
                        // The channel is kept in subject so that branch 1 can send on the same
                        // channel after the load resumes.
                        subject = channel
                        label = 1
                        loaded = loadJob.invoke(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        channel = subject as EventChannel
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both paths arrive here. From label 0 the load finished without suspending; from
                // label 1, result is the resumed value. Either way it must be a LoadResult or this
                // cast fails.
                channel.send(GameItem((loaded as LoadResult).data))
                return Unit
            }

            // Passes a Load built from the repository, flag and query to repo.cache and finishes
            // with Unit. Whatever the cache call returns is not used.
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repo = subject as GameRepository3
                        val query = payload as String
                        label = 1
                        if (repo.cache.invoke(Load(repo, flag, query, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // flag chooses the primary action or the secondary action, which receives payload as a
            // String code. Both paths end by setting IdleState and then calling the matching
            // finished callback.
            2 -> {
                val vm = subject as ToggleViewModel
                val idle = IdleState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (flag) {
                            val action = vm.primaryAction
                            // Label 1 makes a resumed run continue into the primary path's
                            // finishing steps; label 2 does the same for the secondary path.
                            label = 1
                            if (action.run(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The state is set to idle before the finished callback runs, so the
                            // callback already sees IdleState.
                            vm.updateState(idle)
                            vm.onPrimaryFinished()
                        } else {
                            val action = vm.secondaryAction
                            val code = payload as String
                            label = 2
                            if (action.run(code, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            vm.updateState(idle)
                            vm.onSecondaryFinished()
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        vm.updateState(idle)
                        vm.onPrimaryFinished()
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        vm.updateState(idle)
                        vm.onSecondaryFinished()
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                // Label 2 means the unlock call has resumed. Only the final "done" log remains, so
                // the task wait and the unlock are skipped.
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    when (label) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // Every log line in this body is written only when
                            // LogGate.isEnabled("CXCP") returns true.
                            if (LogGate.isEnabled("CXCP")) {
                                Log.d(
                                    "CXCP",
                                    "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal"
                                )
                            }
                            // subject holds the task list whose completion is awaited before any
                            // unlocking.
                            val tasks = subject as List<*>
                            label = 1
                            if (TaskAwaiter.awaitAll(tasks, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        else -> {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (LogGate.isEnabled("CXCP")) {
                        Log.d(
                            "CXCP",
                            "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done"
                        )
                    }
                    // With flag false, the body ends right after the wait and does not unlock.
                    if (!flag) {
                        return Unit
                    }
                    if (LogGate.isEnabled("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A")
                    }
                    val control = payload as ThreeAControl
                    label = 2
                    // The control is taken from payload and the fixed 1000000000L argument is
                    // passed on unchanged; label 2 routes the resumption straight to the final
                    // log.
                    if (ThreeAControl.unlock(control, 1000000000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (LogGate.isEnabled("CXCP")) {
                    Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A done")
                }
                return Unit
            }

            // Submits the payload set with flag to the SessionController's processor and returns
            // the awaited value as the lambda's result.
            4 -> {
                val awaited: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val processor = SessionController.processorOf(subject as SessionController)
                        val pending = processor.submit(payload as LinkedHashSet<*>, flag)
                        label = 1
                        // There is no COROUTINE_SUSPENDED check here: the await result is returned
                        // as is, so a suspension marker goes straight back to the caller.
                        awaited = (pending as PendingRequest).await(this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        awaited = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        awaited = null
                    }
                }
                return awaited
            }

            // flag true expands the panel; flag false collapses it. The visibility flag is set on
            // different sides of the call.
            5 -> {
                val panel = subject as PanelState
                val visibility = payload as VisibilityState
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (flag) {
                            // Visibility becomes true before expanding, so the content is visible
                            // while expand runs.
                            visibility.value = true
                            label = 1
                            if (panel.expand(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            label = 2
                            if (panel.collapse(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // When collapsing, visibility becomes false only after collapse
                            // finishes. For example, if collapse suspends, the body resumes at
                            // label 2 and only then clears visibility.
                            visibility.value = false
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        visibility.value = false
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Returns the item list for the ItemsLoader in payload. The scope is taken from
            // subject, which create sets from the lambda's first argument.
            6 -> {
                val loader = payload as ItemsLoader
                val gate = loader.readyGate
                val scope = subject as CoroutineScope?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // If the gate is not open, an async LoadItemsTask is started, a completion
                        // handler is attached, and the task's list is returned. If the gate is
                        // open, the body awaits the gate and then reads the cache.
                        if (!gate.isOpen()) {
                            val task = Coroutines.startAsync(scope, null, LoadItemsTask(flag, loader, null), 3)
                            task.invokeOnCompletion(LoaderCompletionHandler(loader, 1))
                            // The scope is cleared before suspending because no resumed branch
                            // uses it.
                            subject = null
                            label = 2
                            val items = task.await(this)
                            if (items !== COROUTINE_SUSPENDED) {
                                // A task that completes without suspending returns its list here
                                // directly; label 2 returns the same value after a resumption.
                                return items as List<*>?
                            }
                            return COROUTINE_SUSPENDED
                        }
                        subject = null
                        label = 1
                        if (gate.await(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result as List<*>?
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after the gate wait. A null cache value is replaced by EmptyItems.VALUE,
                // so this path never returns null.
                return loader.itemCache.get() ?: EmptyItems.VALUE
            }

            // flag true removes the game from favorites; flag false adds it. Only adding logs an
            // analytics event.
            7 -> {
                val game = payload as GameInfo
                val vm = subject as GameDetailsViewModel
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (flag) {
                            val removeFavorite = vm.removeFavorite
                            val id = game.id
                            label = 1
                            if (removeFavorite.execute(id, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val addFavorite = vm.addFavorite
                            val id = game.id
                            label = 2
                            if (addFavorite.execute(id, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // The event is logged only after addFavorite finishes, whether or not
                            // it suspended (label 2 repeats this for the resumed case).
                            vm.analytics.tracker.logEvent("Favorite", "Favorite_Mark", "Games_Mark")
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        vm.analytics.tracker.logEvent("Favorite", "Favorite_Mark", "Games_Mark")
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // Shows PrimaryPrompt and then, if followUpPolicy allows, FollowUpPrompt, one after
            // the other through promptHost.
            8 -> {
                val vm = payload as PromptViewModel
                val host = vm.promptHost
                val enabled = flag
                val shown: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Nothing is shown when the Boolean from create is true or a dialog is
                        // already pending.
                        if (enabled || vm.pendingDialog != null) {
                            return Unit
                        }
                        flag = enabled
                        label = 1
                        shown = host.show(PrimaryPrompt, this)
                        if (shown === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The value returned by the first show is kept as shown and saved in
                        // subject before the second show. No later branch reads it back.
                        shown = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The follow-up prompt is shown only after the primary prompt's show call has
                // returned.
                if (vm.followUpPolicy.isEnabled()) {
                    subject = shown
                    flag = enabled
                    label = 2
                    if (host.show(FollowUpPrompt, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            // Checks access, fetches a token, builds the client, creates a session, connects, and
            // then observes the session. These steps run in this order, each one possibly
            // suspending.
            9 -> {
                val vm = payload as StreamViewModel
                // The label captured on entry decides which of the later blocks run. Each block is
                // guarded by resumedAt <= n, so a resumption skips the steps that already
                // finished.
                val resumedAt = label
                var hasAccess = false
                var pending: Any?
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val checker = vm.accessCheckerProvider.get()
                        val accountId = vm.currentState().account.id
                        label = 1
                        val deviceId = checker.deviceIdSource.get()
                        pending = checker.accessApi.check(accountId, this, deviceId)
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        pending = result
                    }
                    // At labels 2 and 3, hasAccess is restored from flag, where it was saved
                    // before suspending. For example, resuming at 2 means result is the token
                    // String, the access block is skipped, and the token block runs next.
                    2, 3 -> {
                        hasAccess = flag
                        ResultChecks.throwOnFailure(result)
                        pending = result
                    }
                    4 -> {
                        // Label 4 means connect has resumed. The Session saved in subject is
                        // observed and the body ends.
                        val session = subject as Session
                        ResultChecks.throwOnFailure(result)
                        vm.observeSession(session)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt <= 1) {
                    hasAccess = pending as Boolean
                    val stateFlow = vm.store.stateFlow
                    // Retries compareAndSet until the copy with the new AccessInfo replaces
                    // exactly the value it was made from. This way a concurrent state change is
                    // not overwritten.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(
                            value,
                            value.copy(access = AccessInfo(hasAccess, false, false, 0.0, false))
                        )
                    )
                    val tokenProvider = vm.tokenProviderSource.get()
                    flag = hasAccess
                    label = 2
                    // The access result moves into flag so it survives this suspension; label 2
                    // reads it back.
                    pending = TokenProvider.fetchToken(tokenProvider, null, true, this, 5)
                    if (pending === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 2) {
                    // Removes every case-sensitive occurrence of "Bearer " from the token. For
                    // example, "Bearer abc" becomes "abc", which is wrapped as a BearerCredential.
                    val token = (pending as String).replace("Bearer ", "", false)
                    val credential = BearerCredential(token)
                    val clientConfig = vm.clientConfigProvider.get()
                    // The client is set before createSession runs, so the session is created with
                    // the new authorization.
                    vm.setClient(credential.authorize(clientConfig))
                    flag = hasAccess
                    label = 3
                    pending = vm.createSession(this)
                    if (pending === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val session = pending as Session
                // The session is saved in subject because label 4 needs it after connect resumes.
                subject = session
                flag = hasAccess
                label = 4
                if (vm.connect(session, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                vm.observeSession(session)
                return Unit
            }

            // Handles a network change, with online taken from the Boolean set by create. It may
            // reconnect or start a state-9 job, and it always ends by writing isNetworkAvailable =
            // online once control reaches the end.
            10 -> {
                val vm = payload as StreamViewModel
                val store = vm.store
                val online = flag
                // These locals are reset on every entry; the label branches below restore only the
                // ones the remaining steps need.
                var connectTarget: StreamViewModel? = null
                var created: Any? = null
                var reconnected = false
                var resetMode = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (!online) {
                            // When offline, an active access sends NetworkLostEvent with the
                            // previous isNetworkAvailable value, because the new value is written
                            // only at the end.
                            if (vm.currentState().access.isActive) {
                                vm.sendEvent(NetworkLostEvent(vm.currentState().isNetworkAvailable))
                            }
                        } else {
                            val ordinal = vm.currentState().reconnectMode.ordinal
                            // For reconnectMode ordinals 1 and 2, UiCommand(24) is sent, a new
                            // session is created, and it is connected in the block below.
                            if (ordinal == 1 || ordinal == 2) {
                                vm.sendCommand(UiCommand(24))
                                subject = vm
                                flag = online
                                label = 1
                                created = vm.createSession(this)
                                if (created === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                connectTarget = vm
                            } else {
                                if (ordinal == 3) {
                                    val job = vm.connectJob
                                    // For ordinal 3, a new job is launched only when there is no
                                    // connectJob or it is no longer active, so repeated calls do
                                    // not start duplicate connects.
                                    if (job == null || !job.isActive) {
                                        val scope = vm.viewModelScope
                                        val dispatcher = vm.dispatchers.io()
                                        vm.connectJob = Launcher.launchSafely(
                                            scope,
                                            vm::handleError,
                                            null,
                                            dispatcher,
                                            SuspendStateMachine(vm, null, 9),
                                            10
                                        )
                                    }
                                }
                                // Every online case other than ordinals 1 and 2, including ordinal
                                // 3, resets reconnectMode to None without reconnecting here.
                                resetMode = true
                            }
                        }
                    }
                    1 -> {
                        // Label 1 restores the view model from subject and takes the created
                        // session from result, so the connect block below runs next.
                        connectTarget = subject as StreamViewModel
                        ResultChecks.throwOnFailure(result)
                        created = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // Label 2 means connect has already finished, so the body goes straight to
                        // onReconnected.
                        reconnected = true
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (connectTarget != null) {
                    // subject is cleared before connect because the label 2 branch needs nothing
                    // saved.
                    subject = null
                    flag = online
                    label = 2
                    if (connectTarget.connect(created as Session, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    reconnected = true
                }
                if (reconnected) {
                    // onReconnected runs only after a successful connect, and the reconnect mode
                    // is then reset like the other online paths.
                    vm.onReconnected()
                    resetMode = true
                }
                if (resetMode) {
                    val stateFlow = store.stateFlow
                    // Both state updates use the same compareAndSet retry loop, so concurrent
                    // changes to other fields are kept.
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, value.copy(reconnectMode = ReconnectMode.None)))
                }
                val stateFlow = store.stateFlow
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isNetworkAvailable = online)))
                return Unit
            }

            // When flag is true, forwards debounced player state updates to the collector set by
            // create; otherwise it returns without collecting.
            11 -> {
                val collector = subject
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (flag) {
                            val controller = (payload as PlayerScreenModel).controller
                            // Updates are debounced with 100L before wrapping, so only settled
                            // player states reach the ControllerAction.
                            val updates = FlowOps.debounce(controller.player.state.updates, 100L)
                            val wrapped = FlowAdapter(updates, 9)
                            val action = ControllerAction(controller, null, 15)
                            subject = null
                            label = 1
                            // An AbortedFlowCollector is not collected into; its stored cause is
                            // thrown instead.
                            if (collector is AbortedFlowCollector) {
                                throw collector.cause
                            }
                            // Collection suspends for as long as the flow runs. Label 1 only
                            // checks the final result.
                            if (wrapped.collect(ForwardingCollector(collector, action, 1), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                // Reads the first authorization value, then takes exactly one of four actions for
                // the TournamentEntry: request login, open results, show a warning, or launch a
                // join.
                val vm = subject as TournamentViewModel
                val authorized: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val authFlow = vm.authState.isAuthorized()
                        label = 1
                        // Only the first value of the authorization flow is used; later changes do
                        // not affect this run.
                        authorized = FlowOps.first(authFlow, this)
                        if (authorized === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        authorized = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val isAuthorized = authorized as Boolean
                val entry = payload as TournamentEntry
                val finished = entry.status is FinishedStatus
                // Authorization is checked first, so an unauthorized user gets the LoginRequired
                // dialog even for a finished tournament.
                if (!isAuthorized) {
                    val stateFlow = vm.store.stateFlow
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, TournamentUiState.withDialog(value, LoginRequired)))
                } else if (finished) {
                    val navigator = vm.navigator
                    val batch = NavigationUtils.begin(navigator, navigator)
                    // Opens the tournament on the RESULTS tab using the screen id, the entry id
                    // and the entry's game id.
                    batch.add(Routes.tournament(vm.screenId, entry.id, entry.game.id, TournamentTab.RESULTS, false))
                    @Suppress("UNCHECKED_CAST")
                    for (pending in batch.pending as CopyOnWriteArrayList<PendingNavigation>) {
                        batch.navigator.navigate(pending.route, pending.options)
                    }
                } else if (flag) {
                    val strings = vm.strings
                    vm.sendEvent(
                        AlertDialogState(
                            strings.get(R.string.tournamenet_dialor_title),
                            strings.get(R.string.tournamenet_blocked_error),
                            strings.get(R.string.ok_new),
                            AlertType.WARNING
                        )
                    )
                } else {
                    val scope = vm.viewModelScope
                    val dispatcher = vm.dispatchers.io()
                    // Otherwise the join runs as a separate JoinTournamentTask on the IO
                    // dispatcher in viewModelScope, with vm::onError as the error handler. This
                    // body returns without waiting for it.
                    Launcher.launchSafely(
                        scope,
                        vm::onError,
                        null,
                        dispatcher,
                        JoinTournamentTask(vm, entry, null, 21),
                        10
                    )
                }
                return Unit
            }
        }
    }
}
