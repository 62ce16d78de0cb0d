/*
 * Performs one of the SMS-code screen's actions, chosen by an integer id, as a zero-argument
 * function bound to a CheckSmsCodeFragment. Most ids forward to the fragment's view model, show a
 * snackbar, emit a signal or send router commands, and return Unit. Id 5 builds the screen's
 * component from dependencies registered on the application, or returns null after logging. Id 6
 * pulls the view model factory out of that component. Background work is launched through
 * launchSafe on the background dispatcher, with failures passed to a named view model error
 * handler.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.xslots.client.R

/**
 * Each instance is tied to one host and one action id, and invoke returns a different kind of
 * value depending on that id.
 */
class ScreenActionFunction2(
    @JvmField val host: CheckSmsCodeFragment,
    @JvmField val actionId: Int,
) : () -> Any? {
    /**
     * The result is Any? because ids 5 and 6 return objects, while the other ids return Unit.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                host.viewModel().onBackClicked()
                Unit
            }
            1 -> {
                // Shows the fragment's network error text as an error-style snackbar attached to
                // the host.
                host.snackbarManager.showSnackbar(
                    SnackbarInfo(SnackbarStyle.ERROR, host.getString(R.string.network_error)),
                    host,
                )
                Unit
            }
            2 -> {
                host.signal.emit(Unit)
                Unit
            }
            3 -> {
                host.viewModel().onResendClicked()
                Unit
            }
            4 -> {
                val viewModel = host.viewModel()
                val simpleName = CheckSmsCodeFragment::class.java.simpleName
                // Starts the wait-registration coroutine in the background; failures go to the
                // view model's handleError.
                viewModel.launchSafe(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.background(),
                    ErrorHandlerFunction(1, viewModel, CheckSmsCodeViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 9),
                    WaitRegistrationCoroutine(viewModel, simpleName, null, 1),
                )
                Unit
            }
            // A success returns from inside the nested checks. Execution falls through to the log
            // and null only when the application is not a component provider or no
            // CheckSmsCodeDependencies is registered.
            5 -> {
                val application = host.requireActivity().application
                val componentProvider = application as? ApplicationComponentProvider
                if (componentProvider != null) {
                    val dependencies = componentProvider.dependencies()[CheckSmsCodeDependencies::class.java]?.get() as? CheckSmsCodeDependencies
                    if (dependencies != null) {
                        val router = FragmentUtils.findRouter(host)
                        // The scenario comes from the fragment's arguments delegate, using its
                        // second delegated property.
                        val scenario = host.argsDelegate.getValue(host, CheckSmsCodeFragment.delegatedProperties[1]) as SmsCodeScenario
                        return CheckSmsCodeComponent(
                            dependencies.appSettings,
                            dependencies.navigationProvider,
                            dependencies.screenFactory,
                            dependencies.phoneRepository,
                            dependencies.settingsRepository,
                            dependencies.analyticsTracker,
                            dependencies.userRepository,
                            router,
                            scenario,
                            dependencies.userManager,
                            dependencies.errorHandler,
                            dependencies.coroutineDispatchers,
                            dependencies.authRepository,
                            dependencies.authAnalytics,
                            dependencies.authLogger,
                            dependencies.securityRepository,
                            dependencies.resourceManager,
                            dependencies.smsRepository,
                            dependencies.profileRepository,
                            dependencies.captchaManager,
                            dependencies.configRepository,
                            dependencies.profileInteractor,
                            dependencies.imageLoader,
                            dependencies.countryRepository,
                            dependencies.snackbarManager,
                            dependencies.cryptoManager,
                            dependencies.verificationRepository,
                            dependencies.requestCounter,
                            dependencies.registrationRepository,
                            dependencies.passwordRepository,
                            dependencies.tokenRepository,
                            dependencies.permissionsManager,
                        )
                    }
                }
                Logger2.error(BundleHelper.withClassName(CheckSmsCodeDependencies::class.java, "Cannot create dependency "))
                null
            }
            // Reading componentLazy.value creates the component on first access, which can lead
            // back into branch 5.
            6 -> {
                (host.componentLazy.value as CheckSmsCodeComponent).viewModelFactoryProvider.instance as CheckSmsCodeViewModelFactory
            }
            7 -> {
                host.viewModel().onBackClicked()
                Unit
            }
            8 -> {
                val viewModel = host.viewModel()
                val simpleName = CheckSmsCodeFragment::class.java.simpleName
                // The code text is read from the input view before any background work, so the
                // coroutine gets a snapshot.
                val text = host.binding().codeInput.text.toString()
                // An incomplete code only posts InvalidCodeEvent. A complete one logs three
                // analytics events and then submits the code, sending failures to
                // onValidationFailed.
                if (!viewModel.state.value.isCodeComplete) {
                    viewModel.events.post(InvalidCodeEvent)
                } else {
                    viewModel.analytics.tracker.logEvent("reg_approve_code_done")
                    AnalyticsLogger.logConfirmation("phone", viewModel.authAnalytics.logger, simpleName, 3028L)
                    viewModel.eventTracker.client.logEvent("1x_auth_code_activated")
                    viewModel.launchSafe(
                        viewModel.viewModelScope,
                        viewModel.dispatchers.background(),
                        ErrorHandlerFunction(1, viewModel, CheckSmsCodeViewModel::class.java, "onValidationFailed", "onValidationFailed(Ljava/lang/Throwable;)V", 0, 6),
                        CoroutineLambda(viewModel, text, null, 14),
                    )
                }
                Unit
            }
            9 -> {
                val viewModel = host.viewModel()
                val router = viewModel.router
                // Builds a command list for the router, adds a navigation entry for a freshly
                // created screen, then hands each entry to the router in order.
                val commands = BundleHelper.newCommandList(router)
                commands.add(EventEntry(NavigationKey, ScreenCommandFactory(viewModel.screens.createScreen())))
                for (eventEntry in commands) {
                    router.processCommand(eventEntry.name, eventEntry.command)
                }
                Unit
            }
            10 -> {
                host.viewModel().close()
                Unit
            }
            11 -> {
                val viewModel = host.viewModel()
                val router = viewModel.router
                val scenario = viewModel.scenario
                // The way back depends on the scenario type. Security and bind-phone scenarios go
                // back to their screen, and send-confirmation opens its confirmation screen. Any
                // other scenario just closes the view model.
                if (scenario is SecurityScenario) {
                    val commands = BundleHelper.newCommandList(router)
                    commands.add(EventEntry(NavigationKey, BackToScreen(scenario.screen())))
                    for (eventEntry in commands) {
                        router.processCommand(eventEntry.name, eventEntry.command)
                    }
                } else if (scenario is SendConfirmationScenario) {
                    val commands = BundleHelper.newCommandList(router)
                    commands.add(EventEntry(NavigationKey, SendConfirmationScreenCommand(scenario.screen)))
                    for (eventEntry in commands) {
                        router.processCommand(eventEntry.name, eventEntry.command)
                    }
                } else if (scenario is BindPhoneScenario) {
                    val commands = BundleHelper.newCommandList(router)
                    commands.add(EventEntry(NavigationKey, BackToScreen(scenario.screen)))
                    for (eventEntry in commands) {
                        router.processCommand(eventEntry.name, eventEntry.command)
                    }
                } else {
                    viewModel.close()
                }
                Unit
            }
            else -> {
                // Any id above 11 requests the code again in the background, with failures going
                // to handleError.
                val viewModel = host.viewModel()
                viewModel.launchSafe(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.background(),
                    ErrorHandlerFunction(1, viewModel, CheckSmsCodeViewModel::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 11),
                    RequestCodeCoroutine(viewModel, null, 1),
                )
                Unit
            }
        }
    }
}
