package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The add-two-factor screen (written from its callers, `OtpScreens.AddTwoFactoryAuthenticationScreen` and the
 * views `TwoFactorAuthBindingAdapter` binds; no file holds it): the player opens the issued secret in an
 * authenticator app and confirms the code it shows; the result [resetHashResultKey] then carries the secret
 * code that resets two-factor sign-in, and the way goes back.
 */
class TwoFactorAuthFragment : BaseFragment2(R.layout.fragment_add_two_factor_authentication) {

    /** The key the result goes out under, kept in the arguments under RESET_HASH_RESULT_KEY (a choice). */
    var resetHashResultKey: String by BundleString("RESET_HASH_RESULT_KEY")

    val binding by ViewBindingDelegates.viewBinding(this) { TwoFactorAuthBindingAdapter.INSTANCE.invoke(it) as FragmentAddTwoFactorAuthenticationBinding }

    val viewModel: TwoFactorAuthViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        viewModelFactory { initializer { TwoFactorAuthViewModel(graph.twoFactorRepository, graph.dispatchers, getString(R.string.google_authenticator_slots)) } }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setTitle(getString(R.string.security_two_factor_title_slots))
        binding.navigationBar.setNavigationClickListener { FragmentUtils.findRouter(this).exit() }
        binding.buttonOpenAuthenticator.setOnClickListener {
            val uri = viewModel.otpUri(getString(R.string.app_name)) ?: return@setOnClickListener
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: ActivityNotFoundException) {
                viewModel.onError(e)
            }
        }
        binding.inputAuthenticatorCode.addTextChangedListener(afterTextChanged = { viewModel.onCodeChanged(it.toString().trim()) })
        binding.bottomBar.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.onConfirmClicked()
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            binding.progress.isVisible = state.loadingVisible
            binding.buttonOpenAuthenticatorTitle.setTitle(state.authenticatorButtonTitle)
            binding.inputAuthenticatorCode.setErrorState(state.inputErrorMessage.isNotEmpty())
            binding.inputAuthenticatorCode.setErrorText(state.inputErrorMessage)
            binding.bottomBar.setFirstButtonEnabled(state.enableConfirmButton && !state.loadingVisible)
        }
        viewModel.events.collectWithLifecycle(this) { resetHashSecretKey ->
            parentFragmentManager.setFragmentResult(resetHashResultKey, bundleOf(resetHashResultKey to resetHashSecretKey))
            FragmentUtils.findRouter(this).exit()
        }
    }
}
