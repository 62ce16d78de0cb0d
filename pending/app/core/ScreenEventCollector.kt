/*
 * Turns flow emissions into screen actions. One collector maps each load trigger to a session
 * launch on the fragment's games view model. The other copies a state pair into two holders on its
 * state view model.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ScreenEventCollector(
    private val parent: GamesFavoriteFragment2,
) : FlowCollector<LoadTrigger> {
    override suspend fun emit(value: LoadTrigger) {
        val connectionController = parent.gamesViewModel
        // Initial launches with the shared default action, and Retry with a newly built force
        // action. Any other trigger throws.
        when (value) {
            LoadTrigger.Initial -> {
                connectionController.value.launchSession(
                    action = LoadDataDefault,
                )
            }

            LoadTrigger.Retry -> {
                connectionController.value.launchSession(
                    action = RetryLoadDataForce(),
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

class SelectionStateCollector(
    private val parent: GamesFavoriteFragment2,
) : FlowCollector<StatePair> {
    override suspend fun emit(value: StatePair) {
        parent.stateViewModel.firstState.value = value.first
        parent.stateViewModel.secondState.value = value.second
    }
}
