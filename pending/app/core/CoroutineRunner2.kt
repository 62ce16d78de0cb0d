@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Four suspend blocks share this class; caseIndex selects the one that runs.
class CoroutineRunner2 : kotlin.coroutines.jvm.internal.SuspendLambda, TriFunction {

    /**
     * Resume point of the running block: 0 means not started and 1 means resumed after its single
     * suspension. Any other value is rejected as a resume without a prior invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction, so one instance always runs the same block. Values 0 to 2 pick a
     * block and anything else falls to the StateRefresher block.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured object the selected block casts and works on. For case 3 it is filled in after
     * construction from the invoke argument.
     */
    @JvmField
    var receiver: Any? = null

    constructor(receiver: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(3, continuation as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Used only for the StateRefresher block, whose receiver is set afterwards by invoke.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        this.caseIndex = 3
    }

    /**
     * Each case calls throwOnFailure before anything else, so a failed result passed on resume is
     * rethrown rather than treated as a value.
     */
    override fun invokeSuspend(result0: Result<Any?>): Any? {
        val result: Any? = result0.getOrThrow()
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val awaiter = receiver as CoroutineAwait
                        // Set before the suspending call, so that a later resume enters branch 1
                        // and does not restart the await.
                        label = 1
                        if (CoroutineAwait.awaitCompletion(awaiter, this) === COROUTINE_SUSPENDED) {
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
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val component = (receiver as EmptyHolder).component
                        // Set before stop so the label stays consistent with the other cases, even
                        // though this block never returns COROUTINE_SUSPENDED.
                        label = 1
                        component.controller.tracker.stop()
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = (receiver as EventHolder).events
                        val event = ProgressEvent(false)
                        label = 1
                        if (events.emit(event, this) === COROUTINE_SUSPENDED) {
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
            else -> {
                // Unlike the other cases, this block returns the refresh result itself, which may
                // be COROUTINE_SUSPENDED, rather than Unit.
                var value: Any? = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val refresher = receiver as StateRefresher
                        label = 1
                        value = StateRefresher.refresh(refresher, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
        }
    }

    /**
     * Always builds a new instance with label 0 for each call, so concurrent invocations never
     * share state. The continuation arrives as the third argument.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (caseIndex) {
            0 -> CoroutineRunner2(receiver as CoroutineAwait, third as Continuation<Any?>, 0).invokeSuspend(Result.success(Unit))
            1 -> CoroutineRunner2(receiver as EmptyHolder, third as Continuation<Any?>, 1).invokeSuspend(Result.success(Unit))
            2 -> CoroutineRunner2(receiver as EventHolder, third as Continuation<Any?>, 2).invokeSuspend(Result.success(Unit))
            else -> {
                // Cases 0 to 2 reuse this instance's receiver, while case 3 takes its receiver
                // from the first argument.
                val runner = CoroutineRunner2(3, third as Continuation<Any?>)
                runner.receiver = first as StateRefresher
                runner.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
