package app.core

/** Stops of the shimmer mask gradient: opaque edges, a translucent band in the middle. */
object GradientPositions {
    @JvmField
    val positions = floatArrayOf(0f, 0.4f, 0.6f, 1f)
}
