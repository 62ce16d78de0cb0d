/*
 * Two fragment actions picked by code: 0 sends a back command through the view model's router
 * after any pending commands, and any other code returns the host's view model factory.
 */
package app.core

class FragmentStateAction(val host: GamesByProviderFragment, val action: Int) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> {
            val router = host.viewModel.router
            val commands = BundleHelper.pendingCommands(router)
            commands.add(EventEntry(EventNames, BackCommand))
            for (command in commands) {
                router.processCommand(command.name, command.command)
            }
            Unit
        }
        else -> host.viewModelFactory
    }
}
