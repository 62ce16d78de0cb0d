/*
 * Implements a suspending two-argument lambda by hand, with variant choosing one of four bodies: a
 * frame-waiting loop, two bodies that emit Unit once, and one that emits a RefreshRequest. label
 * records where to resume after a suspension, and receiver holds the first argument, a coroutine
 * scope or a flow collector, across suspensions. invoke goes through create, which builds a fresh
 * instance holding that argument, and then starts its body with Unit as the result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class RefreshCoroutine(arity: Int, completion: Continuation<*>?, val variant: Int) :
    SuspendLambdaBase(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 or 2 after a suspension point; any other value ends in a
     * failure.
     */
    var label = 0
    var receiver: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Waits for frames for as long as the scope stays active.
                val scope: kotlinx.coroutines.CoroutineScope
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        scope = receiver as kotlinx.coroutines.CoroutineScope
                    }

                    1 -> {
                        scope = receiver as kotlinx.coroutines.CoroutineScope
                        ResultUtils.checkResult(result)
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming at label 1 falls back into this loop, so the active check runs again
                // before each frame.
                while (CoroutineAwait.isActive(scope.currentContext())) {
                    val nextStep = DispatchLambda(7)
                    // Stored before awaiting so that a resumed call can recover the scope and take
                    // the label 1 branch.
                    receiver = scope
                    label = 1

                    // If awaitFrame returns without suspending, the loop goes straight on to the
                    // next active check.
                    if (CoroutineUtils.frameClockOf(context).awaitFrame(nextStep, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                // Emits Unit once.
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        val collector = receiver as FlowCollector<Any?>
                        // Cleared before emitting, with label set to 1, so a resume after the emit
                        // just returns Unit.
                        receiver = null
                        label = 1

                        if (collector.emit(Unit, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultUtils.checkResult(result)
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                // Emits Unit once.
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        val collector = receiver as FlowCollector<Any?>
                        receiver = null
                        label = 1

                        if (collector.emit(Unit, this) == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultUtils.checkResult(result)
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                // Emits a refresh request flagged as initial when the trigger is the launch refresh.
                val collector: FlowCollector<Any?>
                val resetFlag: RefreshTrigger?
                when (label) {
                    0 -> {
                        ResultUtils.checkResult(result)
                        collector = receiver as FlowCollector<Any?>
                        resetFlag = null
                    }

                    1 -> {
                        collector = receiver as FlowCollector<Any?>
                        ResultUtils.checkResult(result)
                        // The trigger is read from the resume value only on a resume at label 1;
                        // the first run at label 0 leaves it null.
                        resetFlag = result as RefreshTrigger?
                    }

                    2 -> {
                        ResultUtils.checkResult(result)
                        return Unit
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val token = RefreshSource.DEFAULT
                // The initial flag is true only for LAUNCH_INITIAL_REFRESH, so a null trigger from
                // the first run gives RefreshRequest(false, DEFAULT).
                val request = RefreshRequest(resetFlag == RefreshTrigger.LAUNCH_INITIAL_REFRESH, token)
                receiver = null
                // Label 2 makes a resume after the emit return Unit without emitting again.
                label = 2

                if (collector.emit(request, this) == suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Each call gets its own instance, so label and receiver are never shared between
        // invocations.
        val nextCoroutine = RefreshCoroutine(2, completion, variant)
        nextCoroutine.receiver = value
        return nextCoroutine
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1, p2 as Continuation<*>) as RefreshCoroutine).invokeSuspend(
            Unit
        )
    }
}
