/*
 * Forwards start and stop events to optional three-argument callbacks and runs input through the
 * interactor's mutex. The callbacks run in the controller's scope, undispatched, and only while it
 * is attached. interactor is lateinit and must be assigned before handleInput is called.
 */
package app.core

import kotlinx.coroutines.CoroutineStart

class InputStateController(
    predicate: (Any?) -> Boolean,
    enabled: Boolean,
    errorHandler: ErrorHandler8,
    orientation: Orientation2,
) : GameViewModel7(predicate, enabled, errorHandler, orientation) {

    lateinit var viewState: Orientation2
    lateinit var interactor: CustomTabsLauncher
    var leftEdgeState: TriFunction<Any?, Any?, Any?>? = null
    var rightEdgeState: TriFunction<Any?, Any?, Any?>? = null
    var isHolding = false


    override fun startImmediately(): Boolean = isHolding

    override fun onStarted(value: Long) {
        // Skips when detached or when the left callback equals the Dimensions.DEFAULT_LOW
        // sentinel. A null callback still launches a coroutine but invokes nothing.
        if (!isAttached || leftEdgeState == Dimensions.DEFAULT_LOW) return

        // UNDISPATCHED runs the block on the caller's thread until its first suspension.
        CoroutineLauncher.launch(
            scope = getScope(),
            context = null,
            start = CoroutineStart.UNDISPATCHED
        ) {
            leftEdgeState?.invoke(this, value)
        }
    }

    override fun onStopped(value: LoadingState) {
        if (!isAttached || rightEdgeState == Dimensions.DEFAULT_HIGH) return

        CoroutineLauncher.launch(
            scope = getScope(),
            context = null,
            start = CoroutineStart.UNDISPATCHED
        ) {
            rightEdgeState?.invoke(this, value)
        }
    }


    override suspend fun handleInput(source: FlowCollectLambda) {
        val state = interactor
        // Runs the input under the state's mutex with user-input priority.
        (state.mutex as InputMutex).mutate(InputSource.UserInput) {
            source.invoke(this@InputStateController)
        }
    }

}
