/*
 * Error state that carries the Throwable behind a critical failure.
 */
package app.core

data class CriticalError(val error: Throwable) : ErrorState
