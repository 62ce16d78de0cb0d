/*
 * Holds ten flow steps as three-argument suspend blocks, one object type for all, with caseIndex
 * choosing which step runs. combine is the entry point: it builds a new block with the same
 * receiver and index, stores its first argument in collector and its second in pendingValue, then
 * calls invokeSuspend with Unit. invokeSuspend reads those two fields, clears most of them, sets
 * label to 1 and makes one suspending emit, emitAll or process call. If that call suspends, the
 * same object is resumed through invokeSuspend with label 1, which only checks the result. Nine
 * cases feed a FlowCollector; case 5 returns a list instead.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope

import android.util.Log
import kotlin.coroutines.Continuation
import org.galtalin.security.impl.presentation.password.change.input_password.InputPasswordViewModel

/**
 * Suspend block of three arguments shared by several flow transforms.
 * [caseIndex] picks the transform and [receiver] is the object it works on.
 */
class SuspendBlock2(val receiver: Any?, continuation: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(3, continuation), TriFunction<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the step has run, 1 once it has reached its suspending call; any other value makes
     * invokeSuspend call CoroutineErrors.fail and return null.
     */
    var label = 0
    /**
     * Set by combine from the first argument: a FlowCollector in every case but 5, where it
     * carries the FeatureFlags instead.
     */
    var collector: Any? = null
    /**
     * Set by combine from the second argument, with a type that depends on caseIndex, for example
     * a Boolean in case 0, an Array in case 1, a Number in cases 3 and 8 and a Throwable in cases
     * 6 and 9.
     */
    var pendingValue: Any? = null

    /**
     * Same as the primary constructor with receiver and continuation swapped; combine calls both
     * orders, so both must keep existing.
     */
    constructor(continuation: Continuation<Any?>?, receiver: Any?, caseIndex: Int) : this(receiver, continuation, caseIndex)

    // label 0 runs the block; label 1 resumes after its single suspension point.
    public override fun invokeSuspend(result: Any?): Any? {
        // Each branch has the same shape: with label 0 it rethrows a failed start result, does its
        // work and makes one suspending call; with label 1 it only rethrows a failed resume result
        // and returns.
        when (caseIndex) {
            0 -> {
                // Read before the label check, so on resume it is whatever pendingValue holds then
                // (null after the clearing below); it is only used on the label 0 path.
                val enabled = this.pendingValue
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the result is the outcome of emitAll; throwOnFailure raises it if
                    // it holds an exception, otherwise the branch returns Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    // combine always starts the block with Unit, so this only throws when the
                    // block is started some other way with a failed result.
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val flow: kotlinx.coroutines.flow.Flow<Any?>
                    // A non-Boolean value throws ClassCastException here; false switches the
                    // output to a flow of EmptyStatus.INSTANCE instead of the combined states.
                    if (enabled as Boolean) {
                        // The repository's two sources must be a ShortcutHelper and a
                        // ReminderHelper whose schedulers are AlarmScheduler instances, or a cast
                        // fails before anything is emitted.
                        val statusRepository = (receiver as ScreenViewModel2).statusSource.statusRepository()
                        val primaryState = ((statusRepository.primarySource as ShortcutHelper).scheduler as AlarmScheduler).store.primaryState
                        val equivalence = StateEquivalence(7)
                        val keySelector = DistinctFlows.defaultKeySelector
                        // checkArity confirms the StateEquivalence takes two arguments before
                        // distinctBy uses it with the default key selector to drop repeated
                        // primary states.
                        FunctionChecks.checkArity(2, equivalence)
                        val distinct = DistinctFlows.distinctBy(primaryState, keySelector, equivalence)
                        val secondaryState = ((statusRepository.secondarySource as ReminderHelper).scheduler as AlarmScheduler).store.secondaryState
                        val combineBlock = CoroutineCombine(3, null, 0)
                        // The deduplicated primary state and the secondary state go into
                        // CombineFlow with CoroutineCombine, and each combined value is then
                        // passed to StatusHandlers through HandlerFlow.
                        val combined = CombineFlow(distinct, secondaryState, combineBlock, 2)
                        val statusHandler = StatusHandlers(3, null, 5)
                        flow = HandlerFlow(combined, statusHandler, 1)
                    } else {
                        flow = CoroutineAdapter(EmptyStatus.INSTANCE, 4)
                    }
                    // Both fields are cleared before suspending, so the block holds neither the
                    // collector nor the flag while emitAll runs.
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    // emitAll forwards every value of flow to collector; when it returns
                    // COROUTINE_SUSPENDED the block returns that marker and is resumed later with
                    // label 1.
                    if (FlowEmitters.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    // The array is read by fixed position: 0 PoseValidator, 1 LoadStatus, 2 local
                    // items, 3 active filters, 4 expanded, 5 refreshing; fewer than six elements
                    // throws ArrayIndexOutOfBoundsException.
                    val values = this.pendingValue as Array<Any?>
                    val refreshing = values[5] as Boolean
                    val expanded = values[4] as Boolean
                    val activeFilters = values[3] as List<Any?>
                    val localItems = values[2] as List<Any?>
                    val status = values[1] as LoadStatus
                    val poseState = values[0] as PoseValidator
                    val viewModel = receiver as StatisticsViewModel
                    val state = viewModel.poseState
                    val refreshJob = viewModel.refreshJob
                    // Starts the periodic refresh unless one is already running.
                    if (refreshJob == null || !refreshJob.isActive) {
                        // The pending count comes from the view model's current state, not from
                        // the array; only a non-null count above zero starts the ticker, while
                        // null or 0 leaves refreshJob as it is.
                        val pendingCount: Int? = viewModel.countPending((state.value as PoseValidator).pending)
                        if (pendingCount != null && pendingCount > 0) {
                            // Ticks are transformed by RefreshTicks and each handled by
                            // RefreshActions; the launched job is stored in refreshJob so the
                            // check above sees it on the next array of values.
                            val ticker = FlowUtils.tickerFlow(2, Long.MAX_VALUE, 500L)
                            val tickHandler = RefreshTicks(viewModel, null, 1)
                            val ticks = TransformFlow(ticker, tickHandler, 3)
                            val refreshAction = RefreshActions(viewModel, null, 2)
                            viewModel.refreshJob = FlowUtils.launchFlow(HandlerFlow(ticks, refreshAction, 0), viewModel.viewModelScope, RefreshOptions.DEFAULT)
                        }
                    }
                    val items: List<Any?>
                    // With no active filters the list comes from poseState in the array: pending
                    // items first, then every entry mapped and sorted with EntryComparator(13).
                    if (!activeFilters.isEmpty()) {
                        // The allowed key list is wrapped lazily and its value is read on every
                        // filtered pass, though it is only consulted when the ordinal is 3.
                        val allowedKeys = Lazies.of(KeyListProviders(11))
                        // Filtered branches read the view model's current state rather than
                        // poseState from the array, so the two sources can differ within one pass.
                        val current = state.value as PoseValidator
                        val allowed = allowedKeys.value as List<Any?>
                        // The selected filter's ordinal chooses the list: 1 gives pending items
                        // only, 2 APPROVED items, 3 entries whose key is in the allowed list, 4
                        // EXPIRED items, and any other ordinal, for example 0, gives pending items
                        // followed by visible entries sorted with EntryComparator(15).
                        val ordinal = viewModel.filterState.selected.ordinal
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        val pendingItems = viewModel.buildPendingItems(current, localItems)
                                        val visible = viewModel.filterVisible(current.entries)
                                        val mapped = visible.map { EntryMapper.toItem(it as PoseEntry) }
                                        items = pendingItems.plus(mapped.sortedWith(EntryComparator(15)))
                                    } else {
                                        items = viewModel.itemsWithStatus(current, ApprovalStatus.EXPIRED)
                                    }
                                } else {
                                    // Keeps entries whose key appears in allowed, checking the
                                    // whole allowed list for each entry, then narrows them with
                                    // filterVisible.
                                    val matching = ArrayList<Any?>()
                                    for (entry in current.entries) {
                                        if (allowed.contains((entry as PoseEntry).key)) {
                                            matching.add(entry)
                                        }
                                    }
                                    val visible = viewModel.filterVisible(matching)
                                    val mapped = visible.map { EntryMapper.toItem(it as PoseEntry) }
                                    items = mapped.sortedWith(EntryComparator(14))
                                }
                            } else {
                                items = viewModel.itemsWithStatus(current, ApprovalStatus.APPROVED)
                            }
                        } else {
                            items = viewModel.buildPendingItems(current, localItems)
                        }
                    } else {
                        val pendingItems = viewModel.buildPendingItems(poseState, localItems)
                        val mapped = poseState.entries.map { EntryMapper.toItem(it as PoseEntry) }
                        items = pendingItems.plus(mapped.sortedWith(EntryComparator(13)))
                    }
                    val finalItems = items.toList()
                    // hasData looks at the unfiltered poseState, so it can be true while
                    // finalItems is empty after filtering.
                    val hasData = !poseState.pending.isEmpty() || !poseState.entries.isEmpty()
                    // The empty view shows only when the list is empty, loading has finished with
                    // LoadedStatus and no refresh runs; an empty list during LoadingStatus gives
                    // showEmpty false and isLoading true.
                    val showEmpty = finalItems.isEmpty() && status is LoadedStatus && !refreshing
                    val isLoading = status is LoadingStatus
                    val isFailed = status is ErrorStatus
                    val uiState = StatisticsUiState(finalItems, activeFilters, hasData, expanded, showEmpty, isLoading, isFailed, refreshing)
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    // Emits exactly one StatisticsUiState for each array of values this block
                    // receives.
                    if (collector.emit(uiState, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val stream = this.pendingValue as DataStream
                    // Pairs the receiver with the incoming DataStream and emits the pair as one
                    // ScopedResult.
                    val scoped = ScopedResult(receiver as ScopeOwner, stream)
                    label = 1
                    if (collector.emit(scoped, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    // The number is cut to a Long and sent as its decimal text, so 1.9 becomes
                    // "1".
                    val timestamp = (this.pendingValue as Number).toLong()
                    val request = SendRequest(timestamp.toString(), 6)
                    // The request goes through the login view model's config; RequestFlow wraps
                    // the returned handle together with that same request, and emitAll forwards
                    // what it produces.
                    val handle = (receiver as LoginViewModel).config.execute(request)
                    val flow = RequestFlow(11, handle, request)
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    if (FlowEmitters.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    // The state carries both the password and its confirmation; only the password
                    // decides whether verification runs.
                    val pair = this.pendingValue as PasswordsState
                    val password = pair.password
                    val confirm = pair.confirmPassword
                    val view = receiver as PasswordChangePresenter
                    val flow: kotlinx.coroutines.flow.Flow<Any?>
                    // A non-empty password is verified through VerifyPasswordCall; an empty one
                    // skips the call and yields a flow of VerificationResult.UNCHECKED.
                    if (password.length > 0) {
                        val verifier = view.verifier
                        val verifyCall = VerifyPasswordCall(verifier, password, null, 26)
                        val verifyFlow = BlockFlow(verifyCall)
                        val errorHandler = VerifyErrorHandlers(3, null, 1)
                        // Errors of the verify flow go to VerifyErrorHandlers, and the result is
                        // traced under the name "VerifyPasswordUseCase.invoke" before
                        // VerificationFlow wraps it.
                        val traced = FlowTracing.traced(HandlerFlow(verifyFlow, errorHandler, 1), "VerifyPasswordUseCase.invoke", 0, null, null, 62)
                        flow = VerificationFlow(traced, 0)
                    } else {
                        val unchecked = VerificationResult.UNCHECKED
                        flow = CoroutineAdapter(unchecked, 4)
                    }
                    // CombineFlow receives the verification flow and both strings, so the
                    // confirmation text reaches the output even when verification is skipped.
                    val combined = CombineFlow(flow, password, confirm, 1)
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    if (FlowEmitters.emitAll(collector, combined, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // Holds either the resumed result or the value process returned at once; both
                // paths cast it to List at the end.
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // In this case collector carries the FeatureFlags, not a FlowCollector.
                    val flags = this.collector as FeatureFlags
                    val list = this.pendingValue as List<*>
                    // With the flag off the list is returned as it is, with no suspension and no
                    // change of label.
                    if (!flags.enabled) {
                        return list
                    }
                    val processor = receiver as ListProcessor
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    // process may suspend; its value, whether returned now or on resume, is the
                    // list this block returns, and a non-List value throws ClassCastException at
                    // the end.
                    outcome = ListProcessor.process(processor, list, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome as List<*>
            }
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val error = this.pendingValue as Throwable
                    // An ApiException2 ends the flow by throwing a new ApiException2; every other
                    // Throwable is replaced by one emission of the receiver as a fallback value.
                    if (error is ApiException2) {
                        throw ApiException2()
                    }
                    val fallback = receiver as ErrorPlaceholder
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    if (collector.emit(fallback, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // Cast before the label check, so a receiver of another type fails on resume as
                // well as on the first run.
                val controller = receiver as PagingController
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val holder = this.pendingValue as PageRequest
                    // The source's updates pass through PageLambdas, then DataStream combines them
                    // with a PageLoader bound to the controller's pageConfig, a PageMapper over
                    // the same source and PagePolicies.DEFAULT.
                    val updates = holder.source.updates
                    val pageTransform = PageLambdas(2, null, 24)
                    val transformed = TransformFlow(updates, pageTransform, 3)
                    val stream = DataStream(transformed, PageLoader(controller, controller.pageConfig), PageMapper(holder.source, 8), PagePolicies.DEFAULT)
                    label = 1
                    if (collector.emit(stream, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val timestamp = (this.pendingValue as Number).toLong()
                    // Unlike case 3, this request is built from the operation name
                    // "ChangePassword", an empty string and the timestamp text.
                    val request = SendRequest("ChangePassword", "", timestamp.toString())
                    val handle = (receiver as InputPasswordViewModel).config.execute(request)
                    val flow = RequestFlow(25, handle, request)
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    if (FlowEmitters.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val error = this.pendingValue as Throwable
                    // On an upstream failure a new session is created with null input and emitted
                    // as a SessionSnapshot, so collectors still receive a session; the error
                    // message and the new session id are logged at debug level.
                    val session = (receiver as SessionRepository).sessionFactory.create(null)
                    val snapshot = SessionSnapshot(session, null, null)
                    Log.d("FirebaseSessions", "Init session datastore failed with exception message: " + error.message + ". Emit fallback session " + session.sessionId)
                    this.collector = null
                    label = 1
                    if (collector.emit(snapshot, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Default case, reached when caseIndex is 10, as combine's last branch creates it,
                // or any other value not listed above.
                val key = this.pendingValue
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = this.collector as FlowCollector<Any?>
                    val params = key as LoadParams
                    val model = receiver as BaseViewModel
                    val repository = model.repository
                    val accountId = model.settings.accountId
                    // LoadCall gets the view model's repository, the account id from its settings
                    // and the incoming LoadParams; BlockFlow turns the call into the flow
                    // forwarded with emitAll.
                    val loadCall = LoadCall(repository, accountId, params, null)
                    val flow = BlockFlow(loadCall)
                    this.collector = null
                    this.pendingValue = null
                    label = 1
                    if (FlowEmitters.emitAll(collector, flow, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    // Creates a fresh block bound to the given collector and value, then runs it.
    override fun combine(first: Any?, second: Any?, third: Any?): Any? {
        // Each branch casts the receiver to the type its invokeSuspend case expects, so a receiver
        // of another type fails here with ClassCastException before any work runs.
        when (caseIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as ScreenViewModel2, 0)
                block.collector = collector
                block.pendingValue = second
                // Runs straight through to the first suspension; the return is either the branch's
                // own result or COROUTINE_SUSPENDED.
                return block.invokeSuspend(Unit)
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as StatisticsViewModel, 1)
                block.collector = collector
                block.pendingValue = values
                return block.invokeSuspend(Unit)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as ScopeOwner, 2)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as LoginViewModel, 3)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as PasswordChangePresenter, 4)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
            5 -> {
                // The only case whose first argument is not a FlowCollector; it is still stored in
                // collector and read back there as FeatureFlags.
                val flags = first as FeatureFlags
                val list = second as List<*>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(receiver as ListProcessor, continuation, 5)
                block.collector = flags
                block.pendingValue = list
                return block.invokeSuspend(Unit)
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                // The error is cast here, so a non-Throwable second argument fails before the
                // block is built.
                val error = second as Throwable
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(receiver as ErrorPlaceholder, continuation, 6)
                block.collector = collector
                block.pendingValue = error
                return block.invokeSuspend(Unit)
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as PagingController, 7)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
            8 -> {
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as InputPasswordViewModel, 8)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
            9 -> {
                val collector = first as FlowCollector<Any?>
                val error = second as Throwable
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(receiver as SessionRepository, continuation, 9)
                block.collector = collector
                block.pendingValue = error
                return block.invokeSuspend(Unit)
            }
            else -> {
                // This branch always creates index 10, so any caseIndex not listed above runs the
                // load case.
                val collector = first as FlowCollector<Any?>
                val continuation = third as Continuation<Any?>?
                val block = SuspendBlock2(continuation, receiver as BaseViewModel, 10)
                block.collector = collector
                block.pendingValue = second
                return block.invokeSuspend(Unit)
            }
        }
    }
}
