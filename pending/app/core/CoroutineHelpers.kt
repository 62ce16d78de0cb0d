/*
 * Holds coroutine and UI helpers: a suspending call that runs a consume step through the given
 * Producer and wraps the converted value, shared reducer instances, and a factory that returns a
 * Presenter2 as a Modifier.
 */
package app.core

import androidx.compose.ui.Modifier

object CoroutineHelpers {
    /**
     * The lambda writes received through a captured var, so if perform does not run it before
     * returning, convert gets 0f.
     */
    suspend fun awaitDuration(flow: Producer, duration: Long): EventData2 {
        var received = 0f
        flow.perform(InputSource.Default) {
            received = flow.consume(duration)
        }
        val value = flow.convert(received)
        return EventData2(value)
    }
    val loadingReducer = DelayFunction(12)
    val eventReducer = EventReducer()
    val stateReducer = FixedWeightElement()
    val effectReducer = EffectReducer(1)

    fun createPresenter(
        interactor: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
        orientation: Orientation2,
        modifyClassName: Boolean,
        addSendPrimary: Boolean,
        errorHandler: ErrorHandler8,
    ): Modifier = Presenter2(
        interactor = interactor,
        orientation = orientation,
        modifyClassName = modifyClassName,
        addSendPrimary = addSendPrimary,
        errorHandler = errorHandler
    )
}
