/*
 * Bundles five fragment actions behind one no-argument function, picked by the action code given
 * at construction. Codes 0 and 1 act through the host's view model: 0 starts a sections load and 1
 * sends an exit command through its router. Codes 2 and 3 hand back objects, and every other code
 * opens the lucky wheel section.
 */
package app.core

import androidx.lifecycle.viewModelScope

class CasinoSectionsAction(val host: CasinoSectionsFragment, val action: Int) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> {
            val sectionsViewModel = host.viewModel
            // Runs the load task on the view model's io dispatcher inside viewModelScope, so it is
            // cancelled when the view model is cleared; failures go to SectionsErrorHandler.
            CoroutineHelpers.launchCatching(
                sectionsViewModel.viewModelScope,
                SectionsErrorHandler(sectionsViewModel, 0),
                null,
                sectionsViewModel.dispatchers.io(),
                SectionsLoadTask(sectionsViewModel, null, 20),
                10
            )
            Unit
        }
        1 -> {
            val router = host.viewModel.router
            val commands = BundleHelper.pendingCommands(router)
            // Every pending command, including the appended exit, reaches processCommand in list
            // order.
            commands.add(EventEntry(EventNames, ExitCommand))
            for (command in commands) {
                router.processCommand(command.name, command.command)
            }
            Unit
        }
        2 -> host.viewModelFactory
        3 -> FragmentOwners.resolve(host)
        else -> {
            host.viewModel.onEvent(OpenSectionEvent(CasinoSection.LUCKY_WHEEL))
            Unit
        }
    }
}
