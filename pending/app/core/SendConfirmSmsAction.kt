/*
 * A Function0 whose invoke runs one action for the SMS confirmation fragment f, chosen by the
 * fixed type code given at construction. The codes navigate through the view model's router,
 * return the view model factory, start a send or resend job, close or advance the screen, show a
 * network error snackbar, or build SendConfirmDependencies. Each navigation branch takes the
 * router's pending commands, appends one new EventEntry and replays the whole list through
 * processCommand in order. invoke returns the factory for code 1, dependencies or null for
 * unlisted codes, and Unit otherwise.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.galtalin.security.impl.navigation.impl.SendConfirmationSMSScreen

class SendConfirmSmsAction(private val f: SendConfirmSmsFragment, private val type: Int) : Function0<Any?>  {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val viewModel = f.viewModel
                val router = viewModel.router
                // Commands already pending come first in the list, so they are processed before
                // the appended replace to the phone screen.
                val commands = RouterUtils.pendingCommands(router)
                val screen = viewModel.screens.phoneScreen()
                commands.add(EventEntry(EventNames, ReplaceCommand(screen)))
                for (command in commands) {
                    router.processCommand(command.name, command.command)
                }
            }

            // Code 1 is the only branch that returns a value other than Unit or null, the factory
            // instance.
            1 -> return f.component.viewModelFactory.instance
            // Codes 2 and 5 both call openNextScreen.
            2 -> f.viewModel.openNextScreen()
            3 -> {
                val viewModel = f.viewModel
                val screenName = SendConfirmSmsFragment::class.java.simpleName
                val job = viewModel.sendCodeJob
                // Start a new send only when none is running and the state allows it
                if ((job == null || !job.isActive) && viewModel.state.value.canSendCode) {
                    // The new job is stored in sendCodeJob, so a second tap while it runs sees
                    // isActive true and starts nothing. Errors from sendCode are passed to
                    // handleError.
                    viewModel.sendCodeJob = viewModel.launchSafe(viewModel.viewModelScope, viewModel::handleError) {
                        viewModel.sendCode(screenName)
                    }
                }
            }

            4 -> {
                val viewModel = f.viewModel
                val smsSendData = viewModel.smsSendData
                val router = viewModel.router
                // Only PhoneSmsSendData opens SendConfirmationSMSScreen. Any other value,
                // including null, queues a BackCommand instead.
                if (smsSendData is PhoneSmsSendData) {
                    val commands = RouterUtils.pendingCommands(router)
                    val screen = SendConfirmationSMSScreen(smsSendData)
                    commands.add(EventEntry(EventNames, ScreenCommand(screen)))
                    for (command in commands) {
                        router.processCommand(command.name, command.command)
                    }
                } else {
                    val commands = RouterUtils.pendingCommands(router)
                    commands.add(EventEntry(EventNames, BackCommand))
                    for (command in commands) {
                        router.processCommand(command.name, command.command)
                    }
                }
            }

            5 -> f.viewModel.openNextScreen()
            6 -> {
                val viewModel = f.viewModel
                val screenName = SendConfirmSmsFragment::class.java.simpleName
                val job = viewModel.sendCodeJob
                // Start a new send only when none is running and the state allows it
                if ((job == null || !job.isActive) && viewModel.state.value.canSendCode) {
                    // This uses the same guard and the same sendCodeJob field as code 3, so a
                    // resend is not started while a send begun here is still active.
                    viewModel.sendCodeJob = viewModel.launchSafe(viewModel.viewModelScope, viewModel::handleError) {
                        viewModel.resendCode(screenName)
                    }
                }
            }

            // Codes 7 and 8 both close the screen.
            7 -> f.viewModel.closeScreen()
            8 -> f.viewModel.closeScreen()
            9 -> {
                f.snackbarManager.showSnackbar(
                    SnackbarData(SnackbarType.ERROR, f.getString(R.string.network_error)),
                    f
                )
            }

            else -> {
                // The application must implement ApplicationComponentProvider, and its component
                // map must hold a DependenciesProvider. If it does not, or if get() yields another
                // type, control falls through to the log and the branch returns null.
                val applicationContext = f.requireActivity().application
                if (applicationContext is ApplicationComponentProvider) {
                    val dependencies : DependenciesProvider? =
                        applicationContext.componentMap()[DependenciesProvider::class.java]?.get() as? DependenciesProvider
                    if (dependencies != null) {
                        // Most fields are copied from dependencies, but the router and smsSendData
                        // come from the fragment itself.
                        return SendConfirmDependencies(
                            settingsStore = dependencies.settingsStore,
                            preferences = dependencies.preferences,
                            analyticsTracker = dependencies.analyticsTracker,
                            router = f.findRouter(),
                            smsSendData = f.smsSendData,
                            resourceProvider = dependencies.resourceProvider,
                            errorHandler = dependencies.errorHandler,
                            dispatcherProvider = dependencies.dispatcherProvider,
                            sessionStore = dependencies.sessionStore,
                            authRepository = dependencies.authRepository,
                            authAnalytics = dependencies.authAnalytics,
                            authRequestBundle = dependencies.authRequestBundle,
                            authUseCase = dependencies.authUseCase,
                            coroutineScopeHolder = dependencies.coroutineScopeHolder,
                            remoteConfigUseCase = dependencies.remoteConfigUseCase,
                            loginTimeoutProvider = dependencies.loginTimeoutProvider,
                            snackbarLauncher = dependencies.snackbarLauncher,
                            analytics2 = dependencies.analytics2,
                            fragmentScreenFactory = dependencies.fragmentScreenFactory,
                        )
                    }
                }
                // This line is reached only when no dependencies could be built.
                Logger2.log(DependenciesProvider::class.java.buildClassName("Cannot create dependency "))
                return null
            }
        }
        return Unit
    }
}
