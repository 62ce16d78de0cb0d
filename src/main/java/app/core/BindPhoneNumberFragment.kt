package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The phone binding screen (written from its callers, `BindPhoneNumberScreen` and the next button's
 * handler in `LambdaWrapper2`; no file holds it): the player types a phone and asks for its SMS code.
 */
class BindPhoneNumberFragment : BaseFragment2(R.layout.fragment_bind_phone_number) {

    /** The screen's type ([BindingPhoneType]), kept in the arguments under CONFIRM_TYPE_KEY (a choice). */
    var confirmTypeKey: Identifiable by ServiceHolder8("CONFIRM_TYPE_KEY")

    val binding by ViewBindingDelegates.viewBinding(this) { PhoneNumberBindingFactory.BIND.invoke(it) as FragmentBindPhoneNumberBinding }

    val viewModel: PhoneInputPresenter by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { PhoneInputPresenter(graph.dispatchers, router, graph.phoneBindingRepository, graph.captchaRepository, confirmTypeKey, graph.resourceProvider) } }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setNavigationClickListener { FragmentUtils.findRouter(this).exit() }
        binding.textFieldPhone.setPhoneCode(COUNTRY_CODE)
        binding.textFieldPhone.initMask()
        binding.textFieldPhone.initFormatter()
        binding.textFieldPhone.setAfterTextFormattingCallback(viewModel::submitPhone)
        binding.btnNext.setFirstButtonClickListener {
            requireView().hideKeyboard()
            binding.textFieldPhone.clearFocus()
            // Only a phone that is not blank goes on.
            if (viewModel.state.value.phone.isNotBlank()) viewModel.onNextClicked(COUNTRY_CODE)
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            binding.navigationBar.setTitle(state.screenTitle)
            binding.progress.isVisible = state.isLoading
            binding.btnNext.setFirstButtonEnabled(!state.isLoading)
        }
        viewModel.events.collectWithLifecycle(this) {
            ApplicationLoader.instance.appComponent().getSnackbarManager().showSnackbar(SnackbarModel(SnackbarType.ERROR, it.toString()), this)
        }
    }

    companion object {
        /** The number is typed whole, with its country's digits: no country list loads yet (a choice). */
        const val COUNTRY_CODE = "+"
    }
}
