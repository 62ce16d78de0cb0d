/*
 * Coroutine bodies for a rating view model that emit events into owner.events, written as a state
 * machine whose label records the suspension point. create makes a fresh instance with the same
 * owner and mode for each launch, and invoke starts it at label 0. Mode 0 emits one DismissEvent.
 * Mode 1 emits a RateEvent only when a rating is selected, with its flag taken from the current
 * action.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation

// One class for two coroutine bodies; mode selects which one runs.
class StatusSyncLambda(
    @JvmField val owner: RatingViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * 0 before the first run; the value set before each emit lets a resumed run skip straight to
     * completion.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        val mode = this.mode
        val owner = this.owner
        return when (mode) {
            0 -> StatusSyncLambda(owner, completion, 0)
            else -> StatusSyncLambda(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return when (mode) {
            0 -> (create(scope, continuation) as StatusSyncLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as StatusSyncLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // Rethrows a failure delivered on resume before any mode runs.
        val result: Any? = result0.getOrThrow()
        val mode = this.mode
        val owner = this.owner
        when (mode) {
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = owner.events
                    val event = DismissEvent
                    // Set before emit so that a suspended emit resumes into the completed branch
                    // rather than emitting twice.
                    this.label = 1
                    if (events.emit(event, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val ratingState = owner.ratingState
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The rating is read once from the current state; anything other than
                    // SelectedRating ends the run with nothing emitted.
                    val rating = ratingState.value.rating
                    val selected: SelectedRating? = if (rating is SelectedRating) rating else null
                    if (selected != null) {
                        val value = selected.value
                        val events = owner.events
                        // The action decides whether the selected rating is sent and with which flag.
                        val ordinal = ratingState.value.action.ordinal
                        // Ordinal 0 emits nothing, ordinal 1 emits RateEvent(value, true) under
                        // label 1, ordinal 2 emits RateEvent(value, false) under label 2, and any
                        // other ordinal throws NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val event = RateEvent(value, false)
                                this.label = 2
                                if (events.emit(event, this) == suspended) {
                                    return suspended
                                }
                            } else {
                                val event = RateEvent(value, true)
                                this.label = 1
                                if (events.emit(event, this) == suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                } else if (label == 1) {
                    // Resumed after the true-flag emit; only the failure check remains.
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Label 2 is the false-flag emit; any other nonzero label means the coroutine
                    // was resumed without being started.
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
        }
    }
}
