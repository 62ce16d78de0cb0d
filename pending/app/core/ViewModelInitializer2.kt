/*
 * Lazy initializer for GameEndedFragment, chosen by branch. Branch 0 builds a OneXGamesViewModel.
 * Any other branch launches useCaseDependency on the IO dispatcher, routes failures to
 * handleGameError, and returns Unit cast to T.
 */
package app.core

import kotlin.jvm.functions.Function0

internal class ViewModelInitializer2<T>(
    private val owner: GameEndedFragment,
    private val branch: Int,
) : Function0<T> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (branch) {
        0 -> OneXGamesViewModel(
            FragmentUtils.scope(owner),
            owner.oneXGameEndGameViewModelFactory
        ) as T
        else -> owner.viewModel.run {
            viewModelScopeOf(this).launchCatching(
                this::handleGameError,
                context = dispatchers.io()
            ) {
                useCaseDependency()
            }
            Unit
        } as T
    }
}
