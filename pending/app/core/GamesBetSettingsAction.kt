/*
 * Runs one of four fixed actions on a games bet settings fragment, chosen by the index given at
 * construction. Index 0 builds and returns a view model from the fragment's rules store and
 * factory. Index 1 sends the first bet type to the fragment's view model and index 2 the second;
 * every other index sends the third, and these three return Unit.
 */
package app.core

import kotlin.jvm.functions.Function0

internal class GamesBetSettingsAction(private val owner: GamesBetSettingsFragment, private val index: Int) : Function0<Any> {
    public override operator fun invoke(): Any {
        when (index) {
            0 -> {
                val rulesStore = RulesStoreFactory.from(owner)
                val viewModelFactory = owner.gamesBetSettingsViewModelFactory
                return OneXGamesViewModel(rulesStore, viewModelFactory)
            }
            1 -> {
                val viewModel = owner.viewModel
                viewModel.onAction(BetTypeAction(BetType.FIRST))
                return Unit
            }
            2 -> {
                val viewModel = owner.viewModel
                viewModel.onAction(BetTypeAction(BetType.SECOND))
                return Unit
            }
            else -> {
                val viewModel = owner.viewModel
                viewModel.onAction(BetTypeAction(BetType.THIRD))
                return Unit
            }
        }
    }
}
