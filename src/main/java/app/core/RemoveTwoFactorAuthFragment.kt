package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The remove-two-factor screen (written from its caller `RemoveTwoFactorAuthFragmentScreen`; no file holds it):
 * the player types the authenticator's current code or the reset code, two-factor sign-in is turned off and the
 * way goes back.
 */
class RemoveTwoFactorAuthFragment : BaseFragment2(R.layout.fragment_remove_two_factor_authentication) {

    /**
     * The flag the screen is opened with, kept in the arguments under REMOVE_TWO_FACTOR (a choice). The first-commit
     * callers pass true, for two-factor sign-in that is on; no file tells what false would ask for.
     */
    var remove: Boolean by BundleBoolean("REMOVE_TWO_FACTOR")

    val viewModel: RemoveTwoFactorAuthViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        viewModelFactory { initializer { RemoveTwoFactorAuthViewModel(graph.twoFactorRepository, graph.dispatchers) } }
    }

    private val navigationBar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.navigationBar)
    val codeField: DsTextField get() = requireView().requireViewById(R.id.inputAuthenticatorCode)
    val bottomBar: DsBottomBar get() = requireView().requireViewById(R.id.bottomBar)
    private val progress get() = requireView().requireViewById<android.view.View>(R.id.progress)

    override fun onViewReady(savedInstanceState: Bundle?) {
        navigationBar.setTitle(getString(R.string.tfa_disable))
        navigationBar.setNavigationClickListener { FragmentUtils.findRouter(this).exit() }
        codeField.addTextChangedListener(afterTextChanged = { viewModel.onCodeChanged(it.toString().trim()) })
        bottomBar.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.onConfirmClicked()
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            progress.isVisible = state.loading
            codeField.setErrorState(state.error.isNotEmpty())
            codeField.setErrorText(state.error)
            bottomBar.setFirstButtonEnabled(state.canConfirm)
        }
        viewModel.events.collectWithLifecycle(this) { FragmentUtils.findRouter(this).exit() }
    }
}
