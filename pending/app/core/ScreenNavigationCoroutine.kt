/*
 * Opens the game screen for one account after awaiting the minimum delay. It looks up the game
 * type, coal game and bonus type, builds the fragment, then runs one open-screen command on the
 * router with replaced options.
 */
package app.core

import java.util.UUID

class ScreenNavigationCoroutine(
    private val v: GamesViewModel3,
    private val accountId: Long
)  {
    suspend operator fun invoke() {
        v.gameDelayInteractor.awaitMinimumDelay(accountId)
        val typeGame = v.getGameTypeUseCase(accountId)
        // Only web game types get a fresh random UUID; every other type passes an empty string.
        val cpc = if (typeGame is OneXGamesTypeWeb) UUID.randomUUID().toString() else ""
        val coalGame = v.coalGameUseCase(accountId)

        val activeBalance = v.getBalancesUseCase().firstOrNull { it.id == accountId }
        val bonusType =
            activeBalance?.let { OneXGamesType.of(it.isBonus, accountId) }
        val slotGameFragment = v.gameScreenFactory(
            accountId,
            bonusType,
            "",
            coalGame,
            cpc
        )
        val router = v.router
        val commands = CommonHelpers.newCommandQueue(router)
        val entry = NavigationEntry(NavigationOptionsDefaults.DEFAULT, OpenScreenCommand(slotGameFragment))
        commands.add(entry)
        val target = ValueHolder(entry).value
        target.options = NavigationOptions(true, ScreenTransitions.defaultTransition, AuthorizationDefaults.DEFAULT)
        for (command in commands) {
            router.executeCommand(command.options, command.command)
        }
    }
}
