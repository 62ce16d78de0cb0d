/*
 * Coroutine bodies for a progress view model, run as a resumable state machine whose label field
 * records where a run suspended. create copies the owner and mode into a fresh instance for each
 * launch, and invoke runs that copy from label 0. Mode 0 animates the progress state in or out.
 * Mode 1 moves the progress toward the timer's share of the maximum, and mode 2 runs the owner's
 * show or hide animation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import kotlin.coroutines.Continuation

// One class for three coroutine bodies; mode selects which one runs.
class ProgressUpdateLambda(
    @JvmField val owner: ProgressViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * 0 means not started; 1 or 2 means a suspending call was made, and the next resume only
     * finishes.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val completion = completion as Continuation<Any?>
        val mode = this.mode
        val owner = this.owner
        return when (mode) {
            0 -> ProgressUpdateLambda(owner, completion, 0)
            1 -> ProgressUpdateLambda(owner, completion, 1)
            else -> ProgressUpdateLambda(owner, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = p2 as Continuation<Any?>
        return when (mode) {
            // Each call creates a new instance, so one lambda object can be launched more than
            // once without sharing label state.
            0 -> (create(scope, continuation) as ProgressUpdateLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as ProgressUpdateLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ProgressUpdateLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // A failure passed to resume is rethrown here before any branch runs.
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
                    val state = owner.progressState
                    // Animate fully in when shown, fully out otherwise.
                    val target = if (owner.isShown) 1.0f else 0.0f
                    // label is set before animateTo so that, if the call suspends, the resume
                    // lands in the finished branch instead of restarting the animation.
                    this.label = 1
                    // Returning the suspended marker pauses the coroutine; any other value means
                    // the animation completed without suspending, and Unit is returned.
                    if (state.animatable.animateTo(target, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Only sync with the timer while no animation is running.
                    if (!owner.progressState.animatable.isRunning()) {
                        // Reached only while no animation runs; otherwise the run ends at once and
                        // leaves the value as it is.
                        val state = owner.progressState
                        val target = owner.timer.currentValue() / owner.maxValue()
                        this.label = 1
                        if (state.animatable.animateTo(target, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // isShown is read once at the start: a hidden owner gets the hide animation
                    // and a shown owner gets the show animation.
                    if (!owner.isShown) {
                        this.label = 1
                        if (owner.animateHide(this) == suspended) {
                            return suspended
                        }
                    } else {
                        // The distinct labels 1 and 2 mark which animation suspended; resuming
                        // from either simply returns Unit.
                        this.label = 2
                        if (owner.animateShow(this) == suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return Unit
            }
        }
    }
}
