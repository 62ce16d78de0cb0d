/*
 * Cancel handler that, when cancelled, disposes every handle in its array in order and ignores the
 * cause.
 */
package app.core

internal class DisposeHandlersOnCancel(private val handles: Array<HandleEntry>) : CancelHandler {

    fun disposeAll() {
        val entries = handles
        val count = entries.size

        for (index in 0 until count) {
            val entry = entries[index]
            // If one dispose throws, the loop stops and the handles after it stay undisposed.
            entry.handle.dispose()
        }

    }

    override fun onCancellation(cause: Throwable?) {
        disposeAll()
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[${handles}]"
    }

}
