/*
 * Error painter state that pairs an optional painter with its error result.
 */
package app.core

data class ErrorState9(
    override val painter: PainterSource?,
    val result: ErrorResult3,
) : PainterState {
    override fun toString(): String = "Error(painter=$painter, result=$result)"
}
