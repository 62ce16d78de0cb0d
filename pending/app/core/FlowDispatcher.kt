/*
 * Passes each emitted value on to an untyped target chosen by an integer mode. The mode decides
 * how the target is cast and what it receives: an interaction list, an indexed value relay, a
 * screen state holder, a suspend lambda or an EventHandler. A target that does not match its mode
 * fails with ClassCastException on the first emit.
 */
package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

class FlowDispatcher(
    private val target: Any?,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Mode 29 lies outside every other branch, so emitted values reach handler.handle.
     */
    constructor(handler: EventHandler) : this(handler, 29)

    // Publishes the value to the shared events first, then hands it to the sink.
    suspend fun emitIndexed(value: IndexedValue<*>) {
        // The events flow gets the value before the sink channel, so a send that suspends holds
        // back the next value only after it has been published.
        val relay = target as IndexedValueRelay
        relay.events.emit(value)
        relay.sink.send(value)
    }

    // The mode selects how an emitted value is passed on to the target.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The list keeps only interactions still in progress, because each end event removes
            // the start event it refers to. For example, Press p adds p, then Release(p) removes
            // p. Interaction types not matched here leave the list unchanged.
            0 -> {
                val interactions = target as SnapshotStateList<Interaction>
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            1 -> emitIndexed(value as IndexedValue<*>)
            // Mode 6 also falls within 2..28, but this branch matches first because when branches
            // are checked in order. Content and loading states replace the current state, close
            // sends a one-off event, and any other state is ignored.
            6 -> {
                val holder = target as ScreenStateHolder
                when (val state = value as ScreenState) {
                    is ScreenStateContent -> holder.state.value = state
                    is ScreenStateLoading -> holder.state.value = state
                    is ScreenStateClose -> holder.closeEvents.emit(Unit)
                    else -> Unit
                }
            }
            in 2..28 -> (target as suspend (Any?) -> Unit).invoke(value)
            else -> (target as EventHandler).handle(value)
        }
    }
}
