package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import com.evvelio.home.navigation.SearchFragmentScreen
import org.melvorix.slots.navigation.AccountFragmentScreen
import org.melvorix.slots.navigation.MessagesScreen

/**
 * Each instance runs one branch chosen by index, so one class serves many callbacks.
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

        7 -> {
            val router = FragmentUtils.findRouter(fragment)
            // Queue the command and run everything pending on the router
            val commands = commandQueueOf(router)
            commands.add(EventEntry(EventNames, ScreenCommand(SearchFragmentScreen())))
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }

        8 -> {
            // The messages button opens the player's messages (`HomeViewModelAction` 8's screen).
            FragmentUtils.findRouter(fragment).navigateTo(MessagesScreen())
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

        // The payment branch (12) opens a screen that no file holds.
        12 -> Unit

        else -> {
            // The sign-in screen (15: the registration button's form) opens on the app's root router: after sign-in it makes
            // the main screen the new root.
            val router = org.melvorix.slots.presentation.application.ApplicationLoader.instance.cicerone.router
            val commands = commandQueueOf(router)
            commands.add(EventEntry(EventNames, if (index == 15) RegistrationCommand else LoginCommand))
            for (queued in commands) {
                router.processCommand(queued.name, queued.command)
            }
            Unit
        }
    }
}
