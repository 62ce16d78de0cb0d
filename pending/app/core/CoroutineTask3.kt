/*
 * Runs eleven different suspendable jobs behind one two-argument function object, picking the job
 * by caseIndex and its target object by input. A call to invoke goes through create to build a
 * fresh copy bound to the given continuation, then starts that copy's invokeSuspend at state 0.
 * Each branch advances state before any suspending call and returns COROUTINE_SUSPENDED when the
 * callee suspends; the callee later resumes the same object, which re-enters invokeSuspend with
 * the stored state and the delivered result. The jobs publish error or loaded UI states, load
 * payments, images and settings, sign in, close a camera session, run a task batch and release a
 * shared resource after a delay.
 */
package app.core

import app.core.zwi
import android.util.Log
import com.xslots.client.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.update

class CoroutineTask3 : zwi, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the chosen branch: 0 means not started, 1 and 2 mark which suspending
     * call is pending, and any other value reaches the branch that calls Logger2.fail and returns
     * null instead of Unit.
     */
    @JvmField
    var state: Int = 0
    /**
     * Selects the branch of invokeSuspend; values 0 to 9 each have their own branch and every
     * other value falls to the final branch, which casts input to DefaultConstructorMarker4.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Target object of the job, cast in every branch to the type that branch expects, so caseIndex
     * and the input's type must match or the cast throws ClassCastException.
     */
    @JvmField
    val input: Any?

    constructor(completion: Continuation<Any?>?, session: CameraUseCaseSession) : super(2, completion) {
        this.caseIndex = 6
        this.input = session
    }

    constructor(input: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.input = input
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val result: Continuation<Any?> = when (caseIndex) {
            0 -> CoroutineTask3(this.input as DataErrorViewModel, continuation, 0)
            1 -> CoroutineTask3(this.input as OptionsMenuPresenter, continuation, 1)
            2 -> CoroutineTask3(this.input as CustomLogEvent, continuation, 2)
            3 -> CoroutineTask3(this.input as Enum16, continuation, 3)
            4 -> CoroutineTask3(this.input as AppModule3, continuation, 4)
            5 -> CoroutineTask3(this.input as DefaultConstructorMarker3, continuation, 5)
            // Case 6 goes through the session constructor, which sets caseIndex to 6 by itself.
            6 -> CoroutineTask3(continuation, this.input as CameraUseCaseSession)
            7 -> CoroutineTask3(this.input as List<*>, continuation, 7)
            8 -> CoroutineTask3(this.input as ImageItemsViewModel, continuation, 8)
            9 -> CoroutineTask3(this.input as DefaultConstructorMarker2, continuation, 9)
            else -> CoroutineTask3(this.input as DefaultConstructorMarker4, continuation, 10)
        }
        return result as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs a fresh copy rather than this object, passing Unit as the first resumed value.
        return (create(p1, p2 as Continuation<*>) as CoroutineTask3).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val k = input as DataErrorViewModel
                        val uiState = k.uiState
                        val value = EmptyStateState(
                            ShowLottie.build(k.resourceProvider, EmptyStateType.ERROR, R.string.data_retrieval_error, null, 28)
                        )
                        // This branch never suspends, so the job finishes within this one call;
                        // state 1 is only reached if something resumes it again, which then just
                        // checks the result.
                        state = 1
                        uiState.value = value
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Same flow as case 0, but the error is wrapped in ErrorState5 and published on the
            // options menu presenter's state.
            1 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val k = input as OptionsMenuPresenter
                        val uiState = k.uiState
                        val error = ErrorState5(
                            ShowLottie.build(k.resourceProvider, EmptyStateType.ERROR, R.string.data_retrieval_error, null, 28)
                        )
                        state = 1
                        uiState.value = error
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val k = input as CustomLogEvent
                val uiState = k.uiState
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Converts milliseconds to whole seconds; the range bounds passed to the
                        // repository below use this same unit.
                        val now = System.currentTimeMillis() / 1000L
                        // The loading state is published before the fetch, so observers see it
                        // while the request is pending.
                        uiState.value = PaymentsLoading
                        val user = k.userRepository.current().user
                        // Range ordinal 0 fetches a fixed window ending now, 1 fetches the latest
                        // page, and any other ordinal ends the job here without fetching.
                        val ordinal = k.preferences.current.history.range.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                return Unit
                            }
                            state = 1
                            // A missing user falls back to id 0 in both repository calls.
                            response = k.transactionsRepository.loadLatest(user?.id ?: 0L, now, this)
                        } else {
                            // State 2 marks the range call as pending; for example now =
                            // 1700000000 requests the span from 1698790400 to 1700000000.
                            state = 2
                            // 1209600 seconds = the last 14 days
                            response = k.transactionsRepository.loadRange(user?.id ?: 0L, now - 1209600L, now, this)
                        }
                        // If the repository returned at once, its value is used directly below;
                        // otherwise the repository resumes this object later at state 1 or 2.
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    // Both pending calls yield a TransactionsPage, so one branch handles either
                    // resume.
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only items whose payment status is PAID are kept; an item with no payment has a
                // null status, which never equals PAID, so it is dropped.
                val paid = (response as TransactionsPage).items.filter { it.payment?.status == PaymentStatus.PAID }
                val sorted = paid.sortedWith(ItemComparator(11))
                uiState.value = PaymentsLoaded(sorted, k.selectedPeriod())
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Runs Enum16.refresh and ends with Unit, either right away or after
                        // resuming at state 1.
                        val k = input as Enum16
                        state = 1
                        if (k.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                val k = input as AppModule3
                val uiState = k.uiState
                val suspended = COROUTINE_SUSPENDED
                // The labelled block lets a resume at state 2, which follows the sync, skip the
                // request and storage steps and fall straight through to posting the completion
                // event.
                run saved@{
                    val response: Any?
                    when (state) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // The form is flagged as loading before the request; the code sent is
                            // read from the same state flow.
                            uiState.update { it.copy(isLoading = true) }
                            val service = k.accountService
                            val code = uiState.value.code
                            state = 1
                            val client = service.client
                            // The request runs on the client's IO dispatcher through RequestBlock,
                            // and its result is treated as an AuthResult.
                            response = ContextSwitch.withContext(client.dispatchers.io(), RequestBlock(client, code, null, 8), this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@saved
                        }
                        else -> {
                            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val authResult = response as AuthResult
                    // Session and token are saved before the sync starts; state 2 then marks the
                    // sync as the pending call.
                    k.sessionStore.save(authResult)
                    k.tokenStore.save(authResult.token)
                    val syncService = k.syncService
                    state = 2
                    if (syncService.sync(this) === suspended) {
                        return suspended
                    }
                }
                // Reached either right after a sync that did not suspend or on resume at state 2.
                k.events.post(FormEvent(FormCompleted))
                return Unit
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = (input as DefaultConstructorMarker3).loader
                        state = 1
                        if (loader.load(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val session = input as CameraUseCaseSession
                        // The check keeps the debug message from being built unless debug output
                        // is enabled for the CXCP tag.
                        if (CameraLog.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Closing $session")
                        }
                        val threads = session.threads
                        // The executor is closed only when markClosed reports true, so a repeated
                        // close does not close it a second time.
                        if (threads.closeFlag.markClosed()) {
                            threads.executor().close()
                        }
                        val manager = session.surfaceManager
                        // Under the manager's lock, a stop that is already running has its signal
                        // reused, so a second close waits on the same stop; otherwise the setup
                        // job is cancelled, tracking is reset, active surfaces are cleared, and a
                        // new signal is installed before tryFinishStopping is called.
                        val stopSignal = synchronized(manager.lock) {
                            val current = manager.stopSignal
                            if (current != null) {
                                if (CameraLog.isWarnEnabled()) {
                                    Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                                }
                                current
                            } else {
                                manager.setupJob?.cancel(null)
                                manager.sessionTracker.reset()
                                manager.activeSurfaces = null
                                val created = StopSignal()
                                manager.stopSignal = created
                                manager.tryFinishStopping()
                                created
                            }
                        }
                        state = 1
                        // Waits for the stop signal to complete; a resume at state 1 only checks
                        // the result.
                        if (stopSignal.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Each pending task's source is wrapped and gathered into a TaskBatch,
                        // which BatchRunner.runAll then runs with this object as its continuation.
                        val tasks = input as List<PendingTask>
                        val wrapped = tasks.map { TaskAdapters.wrap(it.source()) }
                        val batch = TaskBatch(ArrayList(wrapped), false, Contexts.empty())
                        state = 1
                        // Returns whatever runAll returns, which is either its final result or
                        // COROUTINE_SUSPENDED; on resume, state 1 hands the delivered result back
                        // unchanged.
                        return BatchRunner.runAll(batch, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> {
                val k = input as ImageItemsViewModel
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = k.repository
                        state = 1
                        response = repository.loadAll(this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val items = (response as Iterable<RemoteImage>).map {
                    val imageUrl = it.imageUrl
                    // glyph or missing images are shown as placeholders
                    ImageItem(
                        it.id, it.title, it.subtitle, imageUrl,
                        imageUrl.contains("/glyph/") || imageUrl.isEmpty(), it.category, it.sortOrder
                    )
                }
                val uiState = k.uiState
                // An empty result shows the view model's empty message instead of an empty list.
                if (items.isEmpty()) {
                    uiState.value = ImagesEmpty(k.emptyMessage)
                } else {
                    uiState.value = ImagesLoaded(items)
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        // Waits 1000 ms before trying to release; the check below runs both when
                        // the delay returns at once and when it resumes at state 1.
                        if (Delays.delay(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val k = input as DefaultConstructorMarker2
                // Release goes ahead only if nothing has released it yet and refCount is back to
                // 0; for example, refCount 2 leaves everything unchanged. Because released is set
                // inside the lock, only one task can get past this check.
                synchronized(k.lock) {
                    if (k.released || k.refCount != 0) {
                        return Unit
                    }
                    k.releaseJob = null
                    k.released = true
                }
                // onRelease is called outside the lock, after the flags have been updated.
                k.onRelease.invoke()
                return Unit
            }
            else -> {
                // Every caseIndex outside 0 to 9 lands here: it fetches a settings snapshot from
                // the data store and publishes its values as SettingsLoaded.
                val k = input as DefaultConstructorMarker4
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = k.settingsRepository
                        state = 1
                        response = repository.dataStore.fetch(this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    else -> {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val snapshot = response as SettingsSnapshot
                val uiState = k.uiState
                uiState.value = SettingsLoaded(snapshot.values)
                return Unit
            }
        }
    }
}
