/*
 * Full-screen login dialog that builds its own view-model factory from a LoginComponent registered
 * on the Application, then renders a Compose login screen from LoginViewModel state. onCreate must
 * fill diComponent before anything reads viewModel, because the lazy delegate dereferences it with
 * !!. Two argument flags, both defaulting to true, go into LoginParams for the view model. Dialog
 * cancellation is passed on to the view model as LoginEvent.Cancel.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.xslots.client.R
import java.util.Collections

class LoginDialogFragment : ProxySettingsDialogFragment() {

    private val canSkipLogin by ScheduleOptions("VISIBLE_CAN_SKIP_BUTTON_EXTRA", true)
    private val clearUserCredentials by ScheduleOptions("CLEAR_CREDENTIALS", true)

    /**
     * Reading this before onCreate has set diComponent throws a NullPointerException.
     */
    val viewModel: EventViewModel by lazyViewModel(LoginViewModel::class) { diComponent!! }

    var diComponent: ModelFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val dependenciesProvider = requireActivity().application

        if (dependenciesProvider is ApplicationComponentProvider) {
            // Looks up a provider keyed by the component class and calls get() on it; a missing
            // entry or a value of another type falls through to the error below.
            val dependency = dependenciesProvider.components[LoginComponent::class.java]?.get()
            if (dependency is LoginComponent) {
                val params = LoginParams(canSkipLogin, clearUserCredentials)
                val sessionManager = dependency.sessionManager
                val analytics = dependency.analytics
                val dispatchers = dependency.dispatchers
                val loginRepository = dependency.loginRepository
                // The factory maps only LoginViewModel, so asking it for any other view model
                // class finds no entry.
                diComponent = ModelFactory(
                    Collections.singletonMap(
                        LoginViewModel::class.java,
                        CompositeProvider(
                            dagger.internal.InstanceFactory.create(params),
                            dagger.internal.InstanceFactory.create(loginRepository),
                            dagger.internal.InstanceFactory.create(dispatchers),
                            dagger.internal.InstanceFactory.create(analytics),
                            SourceProvider(sessionManager, 0),
                            4,
                        )
                    )
                )

                // Theme and factory are both set ahead of super.onCreate, so the base class's
                // onCreate already sees them.
                setTheme(R.style.AppTheme_Dialog_FullScreen)

                super.onCreate(savedInstanceState)

                val backPressCallback = BackPressCallback(this, false)
                // Registered with this fragment as lifecycle owner, so the dispatcher drops the
                // callback when the fragment is destroyed.
                activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
                return
            }
        }

        // Throws IllegalStateException when the Application is not an ApplicationComponentProvider
        // or has no usable LoginComponent.
        error("Cannot create dependency ${LoginComponent::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setComposeContent {
            // Collects the state flow only while the fragment's lifecycle is at least STARTED.
            val appState = viewModel.state.collectAsStateWithLifecycle()

            LoginDialogScreen(
                state = appState::value,
                errorFlow = viewModel.error,
                content = ::Content,
                handleEvent = viewModel::sendEvent,
            )
        }
    }

    override fun onResume() {
        // Tints the dialog window's status bar with the uikitBackground theme attribute before the
        // base onResume runs.
        requireDialog().window?.applyStatusBarColor(requireContext(), R.attr.uikitBackground)
        super.onResume()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The cancel is turned into a view-model event and super.onCancel is not called.
        viewModel.sendEvent(LoginEvent.Cancel)
    }

    companion object
}
