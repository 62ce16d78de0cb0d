/*
 * Runs one action for AdditionalInfoFragment, fixed by the index given at construction. The
 * actions build the feature component, return its view model factory, show a network-error
 * snackbar, route navigation or exit commands, launch view-model work, hide the keyboard, or post
 * ScreenEvent. Most branches act only through the host and its viewModel and return Unit. Index 0
 * returns the component and index 4 returns the factory.
 */
package app.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.xslots.client.R
import org.melvorix.slots.navigation.StubFragmentScreen
import java.util.concurrent.CopyOnWriteArrayList

internal class ScreenActions(
    val host: AdditionalInfoFragment,
    val index: Int,
) : () -> Any? {
    /**
     * Index 7 and every index not listed here post the same ScreenEvent.
     */
    override fun invoke(): Any? {
        val event = ScreenEvent
        val host = host
        return when (index) {
            7 -> {
                host.viewModel.events.post(event)
                Unit
            }

            6 -> {
                val context = host.requireContext()
                val currentFocus = host.requireActivity().currentFocus
                val onHidden = NoOpCallback(11)
                // Hiding the keyboard needs a focused view's window token, so it is skipped when
                // nothing has focus. Posting with a 0 ms delay on the main looper runs it after
                // the current message, not inline.
                if (currentFocus != null) {
                    val windowToken = currentFocus.windowToken
                    Handler(Looper.getMainLooper()).postDelayed(HideKeyboardTask(context, windowToken, onHidden, 2), 0L)
                }
                val viewModel = host.viewModel
                // The work launches on the default dispatcher context only while isActionEnabled
                // is true; the keyboard hide above is scheduled either way.
                if (viewModel.isActionEnabled) {
                    CoroutineLaunchers.launchSafe(
                        viewModel.viewModelScope,
                        ViewModelCallback(viewModel, 0),
                        null,
                        viewModel.dispatchers.defaultContext(),
                        SuspendLambdaTask(viewModel, null, 6),
                        10,
                    )
                }
                Unit
            }

            5 -> {
                val viewModel = host.viewModel
                // Runs on the IO context, and failures are routed to viewModel::handleError.
                CoroutineLauncher.launchCatching(
                    viewModel.viewModelScope,
                    viewModel.dispatchers.ioContext(),
                    viewModel::handleError,
                    CoroutineTaskRunner(viewModel, null, 21),
                )
                Unit
            }

            // Throws ClassCastException if the host's component is not an AdditionalInfoComponent
            // or its factory instance has another type.
            4 -> (host.component as AdditionalInfoComponent).mainViewModelFactory.instance as AdditionalInfoViewModelFactory
            3 -> {
                val viewModel = host.viewModel
                val router = viewModel.router
                // Every entry in the list returned for this router, including the one just added,
                // is handed to processCommand in list order.
                val newListenerList = BundleHelper.newListenerList(router)
                newListenerList.add(
                    EventEntry(
                        EventNames.SCREEN,
                        OpenScreen(viewModel.screenFactory.createScreen(NavigationSource.UNKNOWN)),
                    ),
                )
                // The cast requires BundleHelper to return a CopyOnWriteArrayList.
                for (next in newListenerList as CopyOnWriteArrayList<EventEntry>) {
                    router.processCommand(next.name, next.command)
                }
                Unit
            }

            2 -> {
                val viewModel = host.viewModel
                val router = viewModel.router
                // Routing by source ordinal: 1 depends on the settings origin, 2 goes back to
                // security settings, and any other value sends ScreenExit. For example, ordinal 0
                // exits.
                val ordinal = viewModel.params.source.ordinal
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        val newListenerList = BundleHelper.newListenerList(router)
                        newListenerList.add(EventEntry(EventNames, ScreenExit))
                        for (next in newListenerList as CopyOnWriteArrayList<EventEntry>) {
                            router.processCommand(next.name, next.command)
                        }
                    } else {
                        val newListenerList2 = BundleHelper.newListenerList(router)
                        newListenerList2.add(
                            EventEntry(
                                EventNames.SCREEN,
                                BackToScreen(viewModel.securitySettingsScreenFactory.getSecuritySettingsScreen()),
                            ),
                        )
                        for (next in newListenerList2 as CopyOnWriteArrayList<EventEntry>) {
                            router.processCommand(next.name, next.command)
                        }
                    }
                } else if ((viewModel.settingsHolder.state.value as ProfileSettings).origin == ScreenOrigin.FROM_CHANGE_PASSWORD) {
                    val newListenerList2 = BundleHelper.newListenerList(router)
                    newListenerList2.add(
                        EventEntry(
                            EventNames.SCREEN,
                            BackToScreen(PersonalScreenFactory.personalDataScreen(viewModel.personalScreenFactory)),
                        ),
                    )
                    for (next in newListenerList2 as CopyOnWriteArrayList<EventEntry>) {
                        router.processCommand(next.name, next.command)
                    }
                } else {
                    val newListenerList2 = BundleHelper.newListenerList(router)
                    newListenerList2.add(
                        EventEntry(
                            EventNames.SCREEN,
                            OpenScreen(StubFragmentScreen()),
                        ),
                    )
                    for (next in newListenerList2 as CopyOnWriteArrayList<EventEntry>) {
                        router.processCommand(next.name, next.command)
                    }
                }
                Unit
            }

            1 -> {
                // The host is passed alongside the model, together with the network_error string.
                host.snackbarManager.showSnackbar(
                    SnackbarModel(
                        SnackbarType.ERROR,
                        host.getString(R.string.network_error),
                    ),
                    host,
                )
                Unit
            }

            0 -> {
                // Builds the feature component from the dependencies registered by the application.
                val application = host.requireActivity().application
                // Falls through to the exception when the application lacks
                // HasComponentDependencies, no provider is registered, or the provider's object is
                // not AdditionalInfoDependencies.
                val hasDependencies = application as? HasComponentDependencies
                if (hasDependencies != null) {
                    val provider = hasDependencies.dependencies[AdditionalInfoDependencies::class.java] as DependencyProvider<*>?
                    val componentDependencies = provider?.get() as ComponentDependencies?
                    val dependencies = componentDependencies as? AdditionalInfoDependencies
                    if (dependencies != null) {
                        val router = NavigationUtils.findRouter(host)
                        // The router comes from the fragment hierarchy, and the params from the
                        // host's tokenRestoreData and navigationSource.
                        val params = TokenRestoreParams(host.tokenRestoreData, host.navigationSource)
                        return AdditionalInfoComponent(
                            dependencies.coroutineDispatchers,
                            dependencies.resourceManager,
                            dependencies.errorHandler,
                            dependencies.appSettings,
                            router,
                            dependencies.userInteractor,
                            dependencies.personalScreenFactory,
                            dependencies.profileInteractor,
                            dependencies.securityInteractor,
                            params,
                            dependencies.tokenRepository,
                            dependencies.analytics,
                            dependencies.connectionObserver,
                            dependencies.lottieConfigurator,
                            dependencies.snackbarManager,
                            dependencies.logger,
                            dependencies.geoRepository,
                            dependencies.captchaInteractor,
                        )
                    }
                }
                // Reached only when one of the lookups above failed; the message carries the
                // dependencies class name.
                throw IllegalStateException(
                    BundleHelper.withClassName(AdditionalInfoDependencies::class.java, "Cannot create dependency "),
                )
            }

            else -> {
                host.viewModel.events.post(event)
                Unit
            }
        }
    }
}
