/*
 * Wraps one Command as a DispatchCommandMarker; equality compares the wrapped command.
 */
package app.core

internal data class DispatchCommand(val command: Command) : DispatchCommandMarker
