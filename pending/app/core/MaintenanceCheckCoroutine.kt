package app.core

import org.galtalin.games_section.api.models.GamesActionsFragmentResultModel

class MaintenanceCheckCoroutine(private val owner: WebGameViewModel) {
    suspend fun run() {
        // Maintenance is reported only when the remote check finds it. If the status is not found,
        // or is any other value, nothing is dispatched.
        // Bonus games use status id 2, others id 1.
        val id = (owner.currentState() as WebGameState).game.bonus.let { if (it) 2 else 1 }
        val type = owner.statusRepository.get().remote.getStatuses(IntArrays.toIdList(intArrayOf(id)))
            .find { it.id == id }?.status
        when (type) {
            GameAvailability.UNDER_MAINTENANCE -> {
                owner.statusNotifier.get().onStatus(GameAvailability.UNDER_MAINTENANCE)
                if ((owner.currentState() as WebGameState).game.bonus) {
                    owner.router.dispatch(GamesActionsFragmentResultModel.PreviewActionBonusGamesUnderMaintenance)
                } else {
                    owner.router.dispatch(GamesActionsFragmentResultModel.PreviewActionGamesUnderMaintenance)
                }
            }
            GameAvailability.ONEXGAME_UNDER_MAINTENANCE -> {
                owner.router.dispatch(GamesActionsFragmentResultModel.OneXGamesGameUnderMaintenance((owner.currentState() as WebGameState).game.gameId))
            }
            else -> Unit
        }
    }
}
