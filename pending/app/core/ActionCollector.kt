/*
 * Runs one of three suspend actions chosen by kind: 0 sends a reload event, 1 runs the bet round
 * interactor, and any other value awaits a handle, saves its id as active and reports it.
 */
package app.core

class ActionCollector(
    private val kind: Int,
    private val owner: ErrorSink,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                owner.runner.send(ReloadEvent)
            }
            1 -> {
                owner.betRoundInteractor.execute()
            }
            else -> {
                val store = owner.sessionStore
                val handle = store.requestHandle()
                val result = RequestHandle.await(handle)
                store.settings().setActiveId(result.id)
                owner.sink.report(owner.errorKey, true, result.id)
            }
        }
    }
}
