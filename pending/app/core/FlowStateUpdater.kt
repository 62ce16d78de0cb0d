package app.core

// The variant is accepted for every caller but does not change the behaviour.
class FlowStateUpdater(private val viewModel: StateHolder, @Suppress("UNUSED_PARAMETER") variant: Int) {
    /**
     * Loads first, then clears the error code on the state read after loading.
     */
    suspend fun refreshState() {
        viewModel.loader.load()
        // Copies the current state so that only errorCode is reset to 0.
        viewModel.updateState(viewModel.stateHolder.state.value.copy(errorCode = 0))
    }
}
