/*
 * Hosts the auth-history Compose screen and sends the exit-all-sessions and exit-session dialog
 * confirmations to the view model. onAttachHook reads AuthHistoryDependency from the Application
 * and builds a factory whose only initializer creates AuthHistoryViewModelImpl from the history
 * repository and dispatchers. viewModel is created through that factory on first access, so
 * onAttachHook must run before it is read.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xbet.office.auth_history.impl.databinding.FragmentAuthHistoryComposeBinding
import com.xslots.client.R

class AuthHistoryFragment : BaseFragment2(R.layout.fragment_auth_history_compose) {

    companion object {
        private const val SHOW_NAVIGATION_BAR_BUNDLE = "SHOW_NAVIGATION_BAR_BUNDLE"
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The class requested is AuthHistoryViewModelImpl, which is the class the factory's
     * initializer produces; the property exposes it as the AuthHistoryViewModel type.
     */
    val viewModel: AuthHistoryViewModel by viewModels<AuthHistoryViewModelImpl> { viewModelFactory }

    lateinit var actionDialogManager: DialogStyleHelper

    /**
     * Has true as its default value.
     */
    private val showNavigationBarBundle by BundleBoolean(
        key = SHOW_NAVIGATION_BAR_BUNDLE,
        defaultValue = true
    )

    private val binding: FragmentAuthHistoryComposeBinding by ViewBindingDelegates.viewBinding(
        this, FragmentAuthHistoryComposeBinding::bind
    )

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AuthHistoryScreen(viewModel)
        }
        setDialogResultListener("REQUEST_EXIT_ALL_SESSIONS_DIALOG_KEY") {
            viewModel.onExitAllSessionsConfirmed()
        }
        setDialogResultListener("REQUEST_EXIT_SESSION_DIALOG_KEY") {
            viewModel.onExitSessionConfirmed()
        }
    }

    override fun onAttachHook() {
        val dependency = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies
            ?.get(AuthHistoryDependency::class.java)
            ?.get() as? AuthHistoryDependency
        if (dependency != null) {
            // The factory only knows AuthHistoryViewModelImpl.
            viewModelFactory = viewModelFactory {
                initializer { AuthHistoryViewModelImpl(dependency.historyRepository, dependency.dispatchers) }
            }
            actionDialogManager = dependency.actionDialogManager
            return
        }
        // Reached when the Application provides no usable AuthHistoryDependency; it throws
        // IllegalStateException.
        error("Cannot create dependency ${AuthHistoryDependency::class.java.canonicalName}")
    }

}
