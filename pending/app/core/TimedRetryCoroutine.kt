package app.core

/**
 * Animates from 0 to seconds, scrolling by each step's delta and adding what scrollBy returns to
 * f.element.
 */
suspend fun Source.timedRetry(seconds: Float, state: RetryHandler, f: FloatRef) {
    animateValue(0.0f, seconds, animationSpec = state) { currentTime: Float, _: Float ->
        f.element += scrollBy(currentTime - f.element)
    }
}
