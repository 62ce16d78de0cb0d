/*
 * Runs one of two suspending jobs for an ErrorOwner, chosen by mode when invoked. Mode 0 awaits a
 * full remote refresh, which takes its enabled flag from the current config, then a sync. Any
 * other mode combines the state and data interactor flows and suspends while collecting them.
 */
package app.core

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

    class BootstrapCoroutine internal constructor(
        private val owner: ErrorOwner,
        private val mode: Int) {
        suspend operator fun invoke() {
            when (mode) {
                // Refreshes the data, then resets the screen and progress states.
                0 -> {
                    val dataInteractor = owner.dataInteractor
                    dataInteractor.repository.remoteSource.refresh(
                        UpdateScope.ALL,
                        dataInteractor.configRepository.getConfig().settings.enabled,
                        8123
                    )
                    owner.syncInteractor.remoteSource.sync()
                    // These resets run only after both refresh and sync return, so a throw from
                    // either leaves the screen and progress states unchanged.
                    owner.screenState.value = InitialScreenState
                    owner.progressState.value = ProgressState(false)
                }

                // Collects both interactor flows combined.
                else -> {
                    combine(
                        owner.stateInteractor.observe(),
                        owner.dataInteractor.observe(),
                        CombineTransformLambda(owner, null, 4)
                    ).collect()
                }
            }
        }
    }
