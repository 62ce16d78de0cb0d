package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.melvorix.slots.navigation.AccountFragmentScreen

/**
 * Each instance runs one branch chosen by index, so one class serves many callbacks; the branches
 * whose screens are not in the build do nothing.
 */
class HomeScreenAction(
    private val fragment: HomeSlotsFragment,
    private val index: Int
) : Function0<Any> {

    /**
     * Branches that only cause side effects return Unit so the result type stays Any.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            // Copies the reset secret passed in the arguments and reports it in a snackbar
            val secret = fragment.arguments?.getString("RESET_AUTHENTICATOR_SECRET_HASH_KEY", "")
            // Only a null arguments bundle skips the copy; a missing key yields an empty string,
            // which is still copied.
            if (secret != null) {
                // The secret is passed twice, once as the value to copy and once as the text
                // shown.
                ResultUnwrapKt.copyTextToClipboard(
                    fragment,
                    fragment.gameFragmentHost,
                    secret,
                    secret,
                    fragment.getString(R.string.data_copied_to_clipboard_slots),
                )
            }
            Unit
        }

        1 -> fragment.viewModelFactory

        3 -> HomeSlotsAdapter(fragment.getViewModel())

        4 -> {
            val viewModel = fragment.getViewModel()
            // A replaced task is read again with the tasks section; a failure marks that section.
            viewModel.reloadTasks()
            Unit
        }

        6 -> {
            val viewModel = fragment.getViewModel()
            viewModel.onEventReceived(HomeNavigationEvent)
            Unit
        }

        9 -> {
            val router = FragmentUtils.findRouter(fragment)
            val commands = commandQueueOf(router)
            commands.add(
                EventEntry(EventNames, ScreenCommand(AccountFragmentScreen(false)))
            )
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        10 -> {
            fragment.getViewModel().onEventReceived(HomeDialogEvent)
            Unit
        }

        11 -> {
            val viewModel = fragment.getViewModel()
            // This work runs on the main dispatcher, and failures go to the view model's error
            // handler.
            CoroutineLauncher.launchCatching(
                viewModel.viewModelScope,
                viewModel::onError,
                context = viewModel.dispatchers.main(),
                block = { viewModel.loadBalance() }
            )
            Unit
        }

        13 -> {
            val router = FragmentUtils.findRouter(fragment)
            val commands = commandQueueOf(router)
            commands.add(EventEntry(EventNames, BackCommand))
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        // The search (7), messages (8) and payment (12) branches and the login branch (above 13)
        // open screens that are not in the build.
        else -> Unit
    }
}
