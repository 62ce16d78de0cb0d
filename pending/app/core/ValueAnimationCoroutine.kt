package app.core

/**
 * [invoke] animates from the current offset to the position of the target anchor,
 * dragging the [AnchoredDragScope] along with the animated value.
 */
class ValueAnimationCoroutine(
    private val owner: AnchoredStateOwner,
    private val duration: Float,
    private val interpolator: AnimationSpec
) {
    suspend fun invoke(
        scope: AnchoredDragScope,
        valueSource: DraggableAnchors,
        animationSpec: AnchorValue
    ) {
        val endState = valueSource
            .positionOf(animationSpec)
        // When the target anchor has no position, nothing is animated and the offset stays as it
        // is.
        if (!endState.isNaN()) {
            var startValue = owner.draggableState.offsetState.floatValue.run {
                // A NaN offset, before any layout, is treated as zero so the animation has a
                // start.
                if (isNaN())
                    0f
                else this
            }
            animate(startValue, endState, duration, interpolator) { value, velocity ->
                scope.dragTo(value, velocity)
                startValue = value
            }
        }
    }
}
