/*
 * Runs one timed animation pass for a screen flash owner. It first seeds the owner's state, target
 * and flag, then snapshots them into a ValueState that boundedState advances under the timeout. It
 * reports whether the bound callback fired. The owner is cancelled on both normal and cancelled
 * exits.
 */
package app.core

import kotlinx.coroutines.CancellationException

private suspend fun <V : Any, T, A : Continuation2<V, A>> timedAnimationContinuation(
    owner: ScreenFlashManager<V, T, A>,
    initialValue: V,
    animationSpec: A,
    timeoutNanos: Long
): FlashResult<T, A> {
    return try {
        owner.state.state = owner.converter.producer(initialValue)
        owner.target.value = animationSpec.value
        owner.flag.value = true
        val state = owner.state
        val currentState = ValueState(
            initialStep = state.initial,
            currentValue = state.current.value,
            targetValue = state.state.toAnimationState(),
            initialFinished = state.time,
            lastFrameTimeNanos = Long.MIN_VALUE,
            finished = state.finished
        )
        // Set only by boundedState's callback; if the callback is never called, the exit reason is
        // Finished.
        var boundReached = false
        boundedState(
            state = currentState,
            animationSpec = animationSpec,
            timeoutNanos = timeoutNanos,
            callback = { boundReached = true }
        )
        val exitReason = if (boundReached) ExitReason.BoundReached else ExitReason.Finished
        owner.cancel()
        FlashResult(
            data = currentState,
            exitReason = exitReason
        )
    } catch (e: CancellationException) {
        // Cancels the owner before rethrowing, so coroutine cancellation still propagates.
        owner.cancel()
        throw e
    }
}
