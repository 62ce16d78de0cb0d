package app.core

import androidx.lifecycle.viewModelScope

/**
 * Depending on `index`, either creates the view model factory for the end game screen
 * or launches the end game action in the view model and returns `Unit`.
 */
internal class OneXGameEndProvider(private val fragment: GameEndFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // Index 0 yields the view model; every other index runs the end action and yields
            // Unit.
            0 -> {
                return OneXGamesViewModel(
                    findRouter(fragment),
                    fragment.oneXGameEndGameViewModelFactory
                )
            }

            else -> {
                val viewModel = fragment.viewModel
                // Errors from the end action go to handleGameError instead of crashing the scope,
                // and the action runs on the io dispatcher.
                viewModel.viewModelScope.launchCatching(
                    viewModel::handleGameError,
                    null,
                    viewModel.coroutineDispatchers.io()
                ) {
                    viewModel.onEndGameAction()
                }
                return Unit
            }
        }
    }
}
