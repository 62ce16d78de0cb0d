/*
 * Screen event carrying the throwable that caused an insufficient error.
 */
package app.core

data class ShowInsufficientError(
    val throwable: Throwable
) : ScreenEvent()
