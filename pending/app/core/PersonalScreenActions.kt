/*
 * Bundles four personal data screen actions behind one no-argument function, selected by kind and
 * all reached through the fragment. Kind 0 returns the view model factory, 1 clears files in the
 * activity's files directory, 2 routes to the personal data screen, and any other kind posts a
 * confirmation event.
 */
package app.core

import androidx.lifecycle.viewModelScope
import org.galtalin.personal.impl.navigation.PersonalScreen

/** Действия экрана личных данных, собранные в один класс; [kind] выбирает действие. */
class PersonalScreenActions(
    private val fragment: PersonalDataFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> {
                val viewModel = fragment.viewModel
                val filesDir = fragment.requireActivity().filesDir
                // The task runs in viewModelScope, which is cancelled when the view model is
                // cleared.
                launchCatching(
                    viewModel.viewModelScope,
                    ErrorCallback(6),
                    null,
                    null,
                    ClearFilesTask(viewModel, filesDir, null, 24)
                )
                Unit
            }
            2 -> {
                val viewModel = fragment.viewModel
                val router = viewModel.router
                val commands = newCommandBuffer(router)
                val screen: PersonalScreen.PersonalDataScreen = personalDataScreen(viewModel.screenParams)
                commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                // Every buffered command, including the one just added, is passed to the router in
                // buffer order.
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
                Unit
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.screenEvents.value = ConfirmDialogEvent(viewModel.currentData)
                Unit
            }
        }
    }
}
