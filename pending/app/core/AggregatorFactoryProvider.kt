/*
 * Returns a value for a JackpotCasinoFragment chosen by the selector fixed at construction.
 * Selector 0 navigates back through the router and yields Unit, 1 returns the view model factory,
 * and any other value builds handlers from view model method references.
 */
package app.core

class AggregatorFactoryProvider(val owner: JackpotCasinoFragment, val selector: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (selector) {
            0 -> {
                val router = owner.viewModel.router
                // The router's pending commands get a back command appended, and the whole list is
                // then replayed in order.
                val commands = pendingCommands(router)
                commands.add(EventEntry(EventNames, BackCommand))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                Unit
            }

            1 -> {
                owner.viewModelFactory
            }

            else -> {
                // Each bound reference captures the view model instance read at this moment.
                AggregatorFactoryHandlers(
                    owner.viewModel::openGamesByProvider,
                    owner.viewModel::onItemClick,
                    owner.viewModel::onActionClick,
                )
            }
        }
    }
}
