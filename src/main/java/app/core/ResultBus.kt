package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** Results that screens hand to the main screen, and the listeners registered for results. */
class ResultBus {
    val registry = ResultRegistry()
    val results = ResultState<Any?>(null)
}

class ResultRegistry {
    val listeners = LinkedHashMap<String, RegisteredListener>()
}

class RegisteredListener(val target: Any)

/** The latest result; [initialValue] clears it. */
class ResultState<T>(val initialValue: T) {
    val state = MutableStateFlow(initialValue)
}

/** Receives results by key. */
interface ResultTarget {
    fun deliver(key: Any, value: Any)
}

class PendingResult(val key: Any, val value: Any)

/** Key of the result that resets a listener. */
object ResetCommand
