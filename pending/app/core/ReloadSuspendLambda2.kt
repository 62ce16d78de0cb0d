/*
 * Runs one of two reload steps for a preview variant as a hand-built suspend lambda, with the step
 * picked by mode. Mode 0 marks the variant RELOAD_LATER, waits on the service's reload gate and
 * then sets the state to ReloadPendingState. Any other mode marks RELOAD_NOW and awaits
 * PreviewStatusService.refreshStatus. The label field holds the resume point: 0 before the start
 * and 1 after the single suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ReloadSuspendLambda2(
    val service: PreviewStatusService,
    val variantSerial: String,
    completion: Continuation<*>?,
    val mode: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (mode) {
            // The incoming value is ignored; each invocation gets a fresh instance, so its label
            // starts at 0.
            0 -> ReloadSuspendLambda2(service, variantSerial, completion, 0)
            else -> ReloadSuspendLambda2(service, variantSerial, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (mode) {
            0 -> (create(p1, p2 as Continuation<*>) as ReloadSuspendLambda2).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as ReloadSuspendLambda2).invokeSuspend(Result.success(Unit))
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    // Any label other than 0 or 1 means the machine was resumed without being
                    // started.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    service.statusTracker.markReload(variantSerial, ReloadMode.RELOAD_LATER)
                    val reloadGate = service.reloadGate
                    label = 1
                    // When await suspends, COROUTINE_SUSPENDED is returned and the lambda
                    // re-enters with label 1, going straight to the state update.
                    if (reloadGate.await(this) == suspended) return suspended
                }
                val state = service.state
                state.value = ReloadPendingState
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    service.statusTracker.markReload(variantSerial, ReloadMode.RELOAD_NOW)
                    label = 1
                    if (PreviewStatusService.refreshStatus(service, this) == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
