/*
 * Drives an auto-scroll that closes the gap between target and the animated value in
 * animationState, one pass per loop iteration. When scrolling is not instant and the gap is at
 * least step, a pass scrolls by one step and animates toward the target. Otherwise it scrolls the
 * whole gap at once. After either branch, awaitNextStep can decide whether another pass runs.
 */
package app.core

import app.core.ecc
import app.core.fei
import app.core.jk0
import app.core.q9m
import app.core.uy6
import app.core.v93
import app.core.xam

/**
 * Moves towards the target value in steps of at most [step], animating each step,
 * and keeps going while another step is requested.
 */
class AutoScrollLoop(
    private val target: FloatRef,
    private val animationState: ObjectWrapper,
    private val scrollState: ObjectWrapper,
    private val step: Float,
    private val scroller: ScrollAnimationSpec,
    private val speed: Float,
    private val producer: Producer
) : suspend (Emitter) -> Unit {

    override suspend fun invoke(scope: Emitter) {
        val keepGoing = BoolRef(0)
        // Setting this to true makes the loop body run at least once; each pass clears it first,
        // so the loop stops unless something during the pass sets it again.
        keepGoing.value = true
        while (keepGoing.value) {
            keepGoing.value = false
            val delta = target.value - (((animationState.value as jk0).b as fei).value as Float)
            val instant = (scrollState.value as AutoScrollState).instant
            if (!instant && !(Math.abs(delta) < step)) {
                // For example, delta -35 with step 10 scrolls by -10, leaving the rest for later
                // passes.
                val stepDelta = Math.signum(delta) * step
                scroller.scrollBy(scope, stepDelta)

                val current = animationState.value as jk0
                val moved = xam.B(current, ((current.b as fei).value as Float) + stepDelta, 0.0f, 30)
                animationState.value = moved

                // The duration comes from the remaining distance divided by speed and is capped at
                // 100.
                var duration = ecc.b(Math.abs(target.value - ((moved.b as fei).value as Float)) / speed)
                if (duration > 100) {
                    duration = 100
                }

                val animation = animationState.value as jk0
                val targetValue = target.value
                val multiFunction = MultiFunction(scroller, scrollState, target, producer, keepGoing, 4)
                val previous = FloatRef()
                previous.value = (animation.b as fei).value as Float
                v93.r(
                    animation,
                    targetValue,
                    q9m.j0(duration, 0, uy6.c, 2),
                    true,
                    ResumableLambda(previous, scroller, scope, multiFunction, 16)
                )
                // The wait shrinks by the animation's duration, so a duration of 100 passes -50.
                if (!keepGoing.value) {
                    keepGoing.value = scroller.awaitNextStep(
                        scrollState,
                        target,
                        producer,
                        animationState,
                        50L - duration
                    )
                }
            } else {
                scroller.scrollBy(scope, delta)
                keepGoing.value = scroller.awaitNextStep(
                    scrollState,
                    target,
                    producer,
                    animationState,
                    50L
                )
            }
        }
    }
}
