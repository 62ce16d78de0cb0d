/*
 * Lets one function object serve as several fragment callbacks, chosen by actionId: 0 returns the
 * view model factory, while 1 and any other id start the session first.
 */
package app.core

// Runs one of the fragment's callbacks, chosen by actionId
internal class ActionRunner(
    private val owner: GamesSearchResultFragment,
    private val actionId: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> owner.viewModelFactory
            1 -> {
                val viewModel = owner.viewModel
                viewModel.sessionManager.start()
                // Sends the games-shown event as a one-item command list.
                with(viewModel.commandProcessor) {
                    listOf(EventNames.gamesShown.withEmptyParams).performCommands()
                }
                Unit
            }
            else -> { owner.viewModel.sessionManager.start(); owner.viewModel.setSearchQuery(""); Unit }
        }
    }
}
