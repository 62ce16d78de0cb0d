/*
 * Runs one of several settings-screen actions chosen by an integer id, called as a no-argument
 * function against a SettingsFragment and its view model. Most branches act on the view model and
 * return Unit, while ids 4 and 5 return a view model factory or a SettingsComponent built from
 * application dependencies. Ids 0 and 3 share the view model's job, error and progress state: 3
 * launches a flow job and shows progress, and 0 cancels that job, writes the stored error into the
 * content state and hides progress. The else branch either opens phone binding or posts a router
 * action, depending on whether a phone number is set.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import org.galtalin.security.impl.navigation.impl.BindPhoneNumberScreen

/**
 * Ids 1 and 2 share a branch, as do 6 and 7; any id outside 0 to 7 falls to the else branch.
 */
class ScreenActionHandler(
    val screen: SettingsFragment,
    val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val screen = screen
        when (actionId) {
            0 -> {
                val viewModel = screen.getViewModel()
                // Cancelling first stops the job launched by id 3 before its state is overwritten
                // below.
                viewModel.job?.cancel()
                val error = viewModel.error.value
                // The content data is replaced only when the screen shows ContentState and an
                // error is stored; any other state, or a null error, is left as it is.
                viewModel.screenState.update { current ->
                    if (current is ContentState && error != null) {
                        current.copy(data = error)
                    } else current

                }
                viewModel.progress.value = HideProgress
                return Unit
            }

            1, 2 -> {
                screen.getViewModel().refresh()
                return Unit
            }

            3 -> {
                val viewModel = screen.getViewModel()
                // Nothing is launched unless the screen already shows content, and a still-active
                // job returns early, so repeated calls start at most one running job.
                val content = viewModel.screenState.value as? ContentState ?: return Unit
                val job = viewModel.job
                if ((job != null) && job.isActive) return Unit

                val data = content.data
                val job2 = viewModel.job
                if ((job2 != null) && job2.isActive) return Unit

                val error = viewModel.error.value
                // Progress is shown before launching; id 0 is one path that hides it again.
                viewModel.progress.value = ShowProgress
                val source = BlockFlow(ViewModelFlowBlock(viewModel, null, 19))
                val flow = StepFlow(
                    WrappedFlow(StepFlow(source, ViewModelStep(viewModel, null, 28), 3), 2),
                    SelectionStep(viewModel, data, error, null, 19),
                    3
                )
                // Storing the job on the view model lets id 0 cancel it and lets the guards above
                // see it; viewModelScope ties its lifetime to the view model, and collection runs
                // on the main dispatcher.
                viewModel.job = HandledFlow(flow, ViewModelHandler(viewModel, null, 20), 1)
                    .launchIn(viewModel.viewModelScope + viewModel.dispatchers.main())
                return Unit
            }

            4 -> {
                val router = routerOf(screen)
                // The factory pairs the screen's router with the fragment's existing
                // viewModelFactory.
                return RouterViewModelFactory(router, screen.viewModelFactory)
            }

            5 -> {
                val application = screen.requireActivity().application
                // Dependencies are looked up on the application by the SettingsDependencies class
                // key; an application of another type, or a missing or wrongly typed entry, yields
                // null.
                val deps = (application as? HasComponentDependencies)
                    ?.dependencies
                    ?.get(SettingsDependencies::class.java)
                    ?.get() as? SettingsDependencies
                if (deps != null) {
                    routerOf(screen)
                    return SettingsComponent(
                        deps.appScope,
                        deps.profileInteractor,
                        deps.errorHandler,
                        deps.analyticsTracker,
                        deps.resourceManager,
                        deps.connectionObserver,
                        deps.settingsRepository,
                        deps.userRepository,
                        deps.screensProvider,
                        deps.phoneValidator,
                        deps.appSettingsProvider,
                        deps.tokenProvider,
                        deps.serviceGenerator,
                        deps.sessionManager,
                        deps.userManager,
                        deps.appInfoProvider,
                        deps.captchaInteractor,
                        deps.bindPhoneRepository
                    )
                }
                // Reached only when the lookup gave null, so callers get IllegalStateException
                // instead of a null component.
                error("Cannot create dependency ${SettingsDependencies::class.java}")
            }

            6, 7 -> {
                screen.getViewModel().close()
                return Unit
            }

            else -> {
                val viewModel = screen.getViewModel()
                // An empty phone number opens phone binding; otherwise a router action with id 2
                // is posted instead.
                if (viewModel.phone.length == 0) {
                    val navigation = navigationOf(viewModel.router, viewModel.router)
                    navigation.navigateTo(BindPhoneNumberScreen(BindPhoneParams(8)))
                    // Deliver pending results to the registered listeners
                    for (listener in navigation.listeners) {
                        navigation.target.sendResult(listener.key, listener.result)
                    }
                } else {
                    val listener2 = RouterAction(viewModel, 2)
                    viewModel.router.post(listener2)
                }
                return Unit
            }
        }
    }
}
