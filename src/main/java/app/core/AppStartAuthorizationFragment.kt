/*
 * Start screen that routes the user as soon as its view is ready. A valid session replaces the
 * navigation root with the main screen, and anything else sends FallbackCommand. The view model
 * factory is built in onAttachHook from the application component and the fragment's router, so
 * that hook must run before the view model is first used.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R
import java.util.concurrent.CopyOnWriteArrayList
import org.melvorix.slots.presentation.application.ApplicationLoader

class AppStartAuthorizationFragment : BaseFragment2(R.layout.fragment_app_start_authorization),
    ScreenAppearance {

    lateinit var navigator: androidx.lifecycle.ViewModelProvider.Factory

    override val fullScreen: Boolean = true

    init {
        ViewBindingDelegates.viewBinding(this) { it }
    }

    private val viewModel: AppStartAuthorizationViewModel by viewModels { navigator }

    override fun statusBarColor(): Int = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        val value = viewModel
        val authorized = value.userSession.hasValidSession()
        val router = value.router
        if (authorized) {
            // The new command is appended to the router's pending queue, and the whole queue is
            // then replayed through processCommand in order.
            val commands: CopyOnWriteArrayList<EventEntry> = commandQueueOf(router)
            val screen = value.mainScreenProvider.screen()
            val command = NewRootCommand(screen)
            commands.add(EventEntry(EventNames, command))
            for (pending in commands) {
                router.processCommand(pending.name, pending.command)
            }
        } else {
            val commands: CopyOnWriteArrayList<EventEntry> = commandQueueOf(router)
            commands.add(EventEntry(EventNames, FallbackCommand))
            for (pending in commands) {
                router.processCommand(pending.name, pending.command)
            }
        }
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        // This cast fails unless the application is an ApplicationLoader.
        this.navigator =
            (application as ApplicationLoader).appComponent.appStartAuthorizationFactory(FragmentUtils.findRouter(this))
    }

    companion object
}
