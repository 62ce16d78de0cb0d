/*
 * Handles one collected value for the holder. Branch 0 expects input to be a ScreenEvent and
 * forwards show or hide; any other branch expects PlansData and writes both plan states.
 */
package app.core

class StateCollectCoroutine(
private val owner: SecuritySettingsViewModelHolder,
private val branch: Int,
)  {
    /**
     * Must be set before invokeSuspend runs, or the cast fails.
     */
    var input: Any? = null

    suspend fun invokeSuspend() {
        when (branch) {
            0 -> {
                when (input as ScreenEvent) {
                    ScreenEvent.SHOW -> owner.hostViewModel.dispatch(ShowCommand)
                    ScreenEvent.HIDE -> owner.hostViewModel.dispatch(HideCommand())
                }
            }

            else -> {
                val plans = input as PlansData
                owner.viewModel.monthlyPlanState.value = plans.monthlyPlan
                owner.viewModel.yearlyPlanState.value = plans.yearlyPlan
            }
        }
    }
}
