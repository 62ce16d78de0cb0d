/*
 * Compose modifier element that creates ObservableStateHolder nodes carrying a callback, and
 * compares elements by whether they hold the same callback instance.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackElement(
    private val callback: (Any?) -> Unit
): ModifierNodeElement<ObservableStateHolder>() {

    override fun create() = ObservableStateHolder().also { it.onStateChanged = callback }

    override fun hashCode() = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // The same lambda instance keeps the element equal, so Compose skips update; a new lambda
        // makes update swap the node's callback.
        return callback === other.callback
    }

    override fun update(node: ObservableStateHolder) {
        node.onStateChanged = callback
    }
}
