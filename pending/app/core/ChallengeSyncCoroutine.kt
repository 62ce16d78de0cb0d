/*
 * Runs as a suspend function on a coroutine scope. First, if the view model's current challenge is
 * neither active nor finished, it asks the challenge interactor to activate it, and logs an
 * analytics event only when activation succeeds. Then it navigates according to the product tab.
 * Activation is awaited before any navigation starts, and navigation happens even when there is no
 * challenge or activation is skipped.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChallengeSyncCoroutine(val viewModel: AchievementsViewModel, val typeId: Int, val category: ProductTab, val fromTime: Long, val toTime: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope): Unit {
        val navigator = viewModel.navigator
        val state = viewModel.currentState().challenge
        if (state != null) {
            val activationStatus = state.status
            // Challenges that are already active or finished skip activation entirely but still
            // reach the navigation step below.
            if (activationStatus != TaskParams.ACTIVE && !Numbers.isFinished(activationStatus)) {
                // Maps the tab ordinal to the analytics label. An ordinal above 2 throws here,
                // before activation is attempted.
                val v = when (category.ordinal) {
                    0 -> "deposit-based"
                    1 -> "gaming"
                    2 -> "history"
                    else -> throw NoWhenBranchMatchedException()
                }
                if (viewModel.challengeInteractor.activate(activationStatus, state.id).success) {
                    viewModel.analytics.trackActivation(viewModel.screenInfo.screenName(), receiver.javaClass.simpleName, v)
                }
            }
        }
        // Is true only when the action resolved for typeId is MAKE_DEPOSITS. The flag is passed to
        // the deposit screen.
        val makeDeposit = ComponentFactory5.actionOf(typeId) == ChallengeAction.MAKE_DEPOSITS
        when (category.ordinal) {
            0 -> navigator.depositScreens.openDeposit(viewModel.router, makeDeposit)
            1 -> {
                (viewModel.stateStore.stateFlow as MutableStateFlow<ChallengesScreenState>).update { it.copy(isLoading = false) }
                viewModel.sendAction(GamesOpenedAction)
                navigator.openScreen("game_challenges", fromTime, toTime)
            }
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
