/*
 * A single callback class for the email code check screen, whose behaviour is picked by an integer
 * mode fixed at construction. The modes close the screen, confirm the code, open a follow-up
 * screen, build the screen's dependency component, supply the view model factory, go back or show
 * a network error snackbar. Every call returns Unit except the component mode and the factory
 * mode, which return those objects, so a caller must know which mode it holds.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar

class CheckEmailLambda(private val fragment: CheckEmailFragment, private val mode: Int) : () -> Any? {

    // Bottom bar confirm action
    constructor(fragment: CheckEmailFragment, bar: DsBottomBar) : this(fragment, 2)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                fragment.closeScreen()
                return Unit
            }
            1 -> {
                fragment.closeScreen()
                return Unit
            }
            2 -> {
                val viewModel = fragment.viewModel
                // When confirming is disabled, the view model is only told that a code is
                // required. Otherwise the click is logged and checkCode runs in viewModelScope on
                // the IO dispatcher, with failures routed to onCheckCodeError.
                if (!viewModel.uiState.value.confirmEnabled) {
                    viewModel.actions.send(CodeRequiredAction)
                } else {
                    val analytics = viewModel.emailAnalytics
                    AnalyticsHelpers.logClick("email", analytics.tracker, "DsBottomBar", 3028L)
                    viewModel.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.io(),
                        viewModel::onCheckCodeError,
                    ) { viewModel.checkCode() }
                }
                return Unit
            }
            3 -> {
                val viewModel = fragment.viewModel
                val router = viewModel.router
                // The forward command is appended to the router's pending command queue. Then
                // every entry in that queue, including any queued earlier, is passed to
                // processCommand in order.
                val commands: CopyOnWriteArrayList<EventEntry> = SharedHelpers.commandQueue(router)
                val screen = viewModel.screenFactory.createScreen()
                val command = ForwardScreenCommand(screen)
                commands.add(EventEntry(EventNames, command))
                for (pending in commands) {
                    router.processCommand(pending.name, pending.command)
                }
                return Unit
            }
            4 -> {
                val application = fragment.requireActivity().application
                // The application must implement HasComponentDependencies and must register a
                // CheckEmailDependencies entry. If either check fails, execution falls through to
                // the IllegalStateException below.
                val holder = application as? HasComponentDependencies
                if (holder != null) {
                    val dependencies =
                        holder.dependencies()[CheckEmailDependencies::class.java]?.get() as? CheckEmailDependencies
                    if (dependencies != null) {
                        val router = FragmentRouters.findRouter(fragment)
                        val params: CheckEmailScreenParams = fragment.screenParams
                        // Each call builds a new component from the registered dependencies plus
                        // the fragment's router and screen params.
                        return CheckEmailComponent(
                            dependencies.navigationHolder,
                            dependencies.appScreensProvider,
                            router,
                            params,
                            dependencies.userManager,
                            dependencies.securityRepository,
                            dependencies.emailAnalytics,
                            dependencies.coroutineDispatchers,
                            dependencies.captchaRepository,
                            dependencies.profileRepository,
                            dependencies.errorHandler,
                            dependencies.logManager,
                            dependencies.authenticatorRepository,
                            dependencies.tokenRefresher,
                            dependencies.resourceManager,
                            dependencies.snackbarManager,
                            dependencies.connectionObserver,
                            dependencies.themeProvider,
                            dependencies.appConfig,
                        )
                    }
                }
                throw IllegalStateException(
                    SharedHelpers.describeClass(CheckEmailDependencies::class.java, "Cannot create dependency ")
                )
            }
            5 -> {
                // This cast fails with ClassCastException if the provider instance is not a
                // ViewModelFactory.
                return fragment.component.viewModelFactoryProvider.instance as ViewModelFactory
            }
            6 -> {
                fragment.viewModel.onBackPressed()
                return Unit
            }
            7 -> {
                val snackbarManager = fragment.snackbarManager
                snackbarManager.showSnackbar(
                    SnackbarModel(
                        SnackbarType.ERROR,
                        Objects.requireNonNull(fragment.getString(R.string.network_error)),
                    ),
                    fragment,
                )
                return Unit
            }
            else -> {
                // Any mode not listed above is handled as a back press, the same as mode 6.
                fragment.viewModel.onBackPressed()
                return Unit
            }
        }
    }
}
