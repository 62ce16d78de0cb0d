/*
 * A Function0 bound to a ConfirmationNewPlaceFragment, where caseId selects one action. Case 0
 * builds the screen's component from the application's ConfirmationNewPlaceDependency. Cases 1 and
 * 2 send an event chosen by the view model's authType, case 3 starts the authorization-error job,
 * and case 4 returns the component's view model factory. Cases 5, 8 and 9 send a canceled result
 * and close, case 6 shows a network-error snackbar, and cases 7 and 10 pass commands to the
 * router. Any other caseId only closes the view model.
 */
package app.core

import androidx.lifecycle.viewModelScope

import com.xslots.client.R
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType

class ProviderLambda3(
    val fragment: ConfirmationNewPlaceFragment,
    val caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // These three values are read on every call, even in cases that do not use them.
        val smsCode = SmsCodeEvent
        val simple = SimpleEvent
        val cancel = ConfirmationNewPlaceResultType.Canceled

        when (caseId) {
            0 -> {
                // Provide the component for this screen
                val app = fragment.requireActivity().application
                // This is null if the application is not a provider, the dependency is missing, or
                // the object has another type.
                val parentComponent = (app as? ApplicationComponentProvider)
                    ?.dependencies()
                    ?.get(ConfirmationNewPlaceDependency::class.java)
                    ?.get()
                    ?.let { it as? ConfirmationNewPlaceDependency }

                return if (parentComponent != null) {
                    // The router comes from the fragment and the screen type from the fragment's
                    // field. Every other constructor argument comes from the parent dependency.
                    val router = RulesStoreFactory.forFragment(fragment)
                    val screenType = fragment.screenType
                    ConfirmationNewPlaceComponent(
                        parentComponent.logger,
                        parentComponent.settingsManager,
                        parentComponent.authRepository,
                        parentComponent.sessionRepository,
                        parentComponent.userRepository,
                        parentComponent.analytics,
                        router,
                        screenType,
                        parentComponent.errorHandler,
                        parentComponent.coroutineDispatchers,
                        parentComponent.confirmationRepository,
                        parentComponent.resourceManager,
                        parentComponent.tokenRefresher,
                        parentComponent.connectionObserver,
                        parentComponent.snackbarManager,
                        parentComponent.captchaRepository,
                        parentComponent.profileInteractor,
                        parentComponent.configRepository
                    )
                } else {
                    // When the dependency cannot be resolved, the illegal-state error is raised,
                    // and null is the fallback value after it.
                    CoroutineErrors.illegalState(
                        BlockstackPhotoState.buildClassName(
                            ConfirmationNewPlaceDependency::class.java,
                            "Cannot create dependency "
                        )
                    )
                    null
                }
            }
            1 -> {
                // Emit the event matching the screen type
                fragment.getViewModel().let { vm ->
                    val hasFlow = vm.authType
                    // A Simple screen sends the simple event and an SmsCode screen sends the
                    // sms-code event. Case 2 does exactly the same.
                    when (hasFlow) {
                        is ConfirmationNewPlaceScreenType.Simple -> vm.eventFlow.send(simple)
                        is ConfirmationNewPlaceScreenType.SmsCode -> vm.eventFlow.send(smsCode)
                    }
                }
                return Unit
            }
            2 -> {
                // Emit the event matching the screen type
                fragment.getViewModel().let { vm ->
                    val hasFlow = vm.authType
                    when (hasFlow) {
                        is ConfirmationNewPlaceScreenType.Simple -> vm.eventFlow.send(simple)
                        is ConfirmationNewPlaceScreenType.SmsCode -> vm.eventFlow.send(smsCode)
                    }
                }
                return Unit
            }
            3 -> {
                // Start the job unless one is already running
                fragment.getViewModel().let { vm ->
                    if (vm.errorJob == null || vm.errorJob?.isActive == false) {
                        // The job runs in viewModelScope on the io dispatcher, so it is cancelled
                        // together with the view model.
                        vm.errorJob = CoroutineLaunchers.dispatchDetail(
                            vm.viewModelScope,
                            vm::handleAuthorizationError,
                            null,
                            vm.dispatchers.io(),
                            ConfirmationCoroutine(vm, null, 0)
                        )
                    }
                }
                return Unit
            }
            4 -> {
                // Provide the view model factory of the component
                return fragment.componentLazy.value.viewModelFactoryProvider.instance
            }
            5 -> {
                // Send the canceled result and close the screen
                fragment.sendResult(cancel)
                fragment.getViewModel().close()
                return Unit
            }
            6 -> {
                // Show the network error snackbar
                fragment.snackbarManager.showSnackbar(
                    SnackbarModel(SnackbarType.ERROR, fragment.getString(R.string.network_error)),
                    fragment
                )
                return Unit
            }
            7 -> {
                fragment.getViewModel().let { vm ->
                    val processor = vm.router
                    // The router's commands are copied, one entry is appended, and every entry is
                    // processed in list order.
                    val list = BlockstackPhotoState.copyCommands(processor)
                    list.add(EventEntry(EventNames, EventParams))
                    list.forEach { processor.processCommand(it.cmd, it.event) }
                }
                return Unit
            }
            8 -> {
                // Send the canceled result and close the screen
                fragment.sendResult(cancel)
                fragment.getViewModel().close()
                return Unit
            }
            9 -> {
                // Send the canceled result and close the screen
                fragment.sendResult(cancel)
                fragment.getViewModel().close()
                return Unit
            }
            10 -> {
                // Navigate to the screen created by the screen factory
                fragment.getViewModel().let { vm ->
                    val processor = vm.router
                    val list = BlockstackPhotoState.copyCommands(processor)
                    // A new screen is created on each call and wrapped in a ScreenCommand appended
                    // after the copied commands.
                    val screen = vm.screenFactory.createScreen()
                    list.add(EventEntry(EventNames, ScreenCommand(screen)))
                    list.forEach { processor.processCommand(it.cmd, it.event) }
                }
                return Unit
            }
            else -> {
                // Any caseId above 10 or below 0 ends here and only closes the view model, sending
                // no result.
                fragment.getViewModel().close()
                return Unit
            }
        }
    }
}
