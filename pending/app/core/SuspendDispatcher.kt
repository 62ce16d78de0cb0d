/*
 * Adapts many kinds of handlers to the FlowCollector interface through one class, choosing the
 * handler by an integer kind given at construction. Each emitted value goes to the target, cast to
 * the type that kind expects. Two kinds wrap the value in an action before dispatching it to a
 * view model. Kind 27 forwards the value to a delegate and absorbs an aborted collection.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

import org.galtalin.security.impl.presentation.password.change.input_password.PasswordInputHandler

/**
 * target must have the type its kind expects; a mismatch fails with ClassCastException on the
 * first emit, not at construction.
 */
class SuspendDispatcher(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {

    // Routes each emitted value to the handler selected by kind
    override suspend fun emit(event: Any?) {
        // For example, kind 11 needs a Boolean and dispatches ToggleAction(true) for true; any
        // kind outside 0 to 28 falls through to PasswordInputHandler.
        when (kind) {
            0 -> (target as SuspendResult)(event); 1 -> (target as SuspendResult)(event); 2 -> (target as SuspendCallback)(event); 3 -> (target as StateCollectorC)(event); 4 -> (target as StateCollectorC)(event); 5 -> (target as SuspendCallback)(event); 6 -> (target as SuspendCallback)(event); 7 -> (target as SuspendCallback)(event); 8 -> (target as SuspendCallback)(event); 9 -> (target as AutobetUiUpdater)(event); 10 -> (target as AutobetUiUpdater)(event); 11 -> (target as GameViewModel4).dispatch(ToggleAction(event as Boolean)); 12 -> (target as StateCollectorE)(event); 13 -> (target as StateCollectorE)(event); 14 -> (target as StateCollectorF)(event); 15 -> (target as StateCollectorF)(event); 16 -> (target as SuspendCallback)(event); 17 -> (target as StateCollectorG)(event); 18 -> (target as StateCollectorG)(event); 19 -> (target as GameViewModel6).dispatch(ToggleEvent(event as Boolean)); 20 -> (target as StateCollectorH)(event); 21 -> (target as StateCollectorH)(event); 22 -> (target as StateCollectorH)(event); 23 -> (target as StateCollectorH)(event); 24 -> (target as StateCollectorH)(event); 25 -> (target as CoroutineEventHandler)(event); 26 -> (target as CoroutineEventHandler)(event); 27 -> collectFlow(event as PageEvent); 28 -> (target as kotlinx.coroutines.flow.Flow<Any?>).accept(event as Unit); else -> (target as PasswordInputHandler)(event)
        }
    }

    // An aborted collection is swallowed and treated as completed
    suspend fun collectFlow(event: PageEvent) {
        // Only CollectAbortedException is absorbed; any other exception from the delegate still
        // propagates.
        try {
            (target as PageEventForwarder).delegate.handle(event)
        } catch (ignored: CollectAbortedException) { }
    }
}
