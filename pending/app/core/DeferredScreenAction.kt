/*
 * Runs one of four deferred actions for a WebPromoFragment, chosen by actionIndex when the object
 * is invoked as a function. Index 0 returns the fragment's view-model factory. Index 1 launches a
 * ViewModelSuspendBlock on the view model's scope with the context's files directory. Index 2
 * navigates forward to a personal data screen. Any other index puts the view model into its
 * not-found state.
 */
package app.core

import androidx.lifecycle.viewModelScope

import org.galtalin.personal.impl.navigation.PersonalScreen.PersonalDataScreen
import java.util.concurrent.CopyOnWriteArrayList

class DeferredScreenAction(
    val presenter: WebPromoFragment,
    val actionIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (actionIndex) {
            0 -> presenter.viewModelFactory
            1 -> {
                val viewModel = this.presenter.viewModel
                val filesDir = this.presenter.requireContext().filesDir
                CoroutineLauncher.launchSafe(
                    viewModel.viewModelScope,
                    ThrowableHandler(7),
                    null,
                    null,
                    ViewModelSuspendBlock(viewModel, filesDir, null, 25),
                    14
                )
                Unit
            }

            2 -> {
                val viewModel = this.presenter.viewModel
                val tuple = viewModel.tuple
                // Entries returned by RouterCommands.pending come first and the forward command is
                // appended last. The loop therefore posts them in list order and ends with the
                // personal data screen.
                val list: CopyOnWriteArrayList<RouterEntry> = RouterCommands.pending(tuple)
                val screen: PersonalDataScreen = Screens.create(viewModel.screenParams)
                val command = ForwardCommand(screen)
                list.add(RouterEntry(DefaultTarget, command))
                for (entry in list) {
                    tuple.post(entry.target, entry.command)
                }
                Unit
            }

            else -> {
                val viewModel = this.presenter.viewModel
                // The message shown comes from the view model's notFoundMessage, replacing
                // whatever uiState held.
                viewModel.uiState.value = WebPromoViewModel.ViewState.NotFoundState(
                    message = viewModel.notFoundMessage
                )
                Unit
            }
        }
    }
}
