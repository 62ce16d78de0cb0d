package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The phone change screen (written from its callers, `ChangePhoneNumberScreen`, the send handler in
 * `LambdaWrapper2` and the views `PhoneChangeStateCollector` binds; no file holds it): the player types the
 * new phone and asks for its SMS code. The captcha dialog, the country picker and the error view are left out.
 */
class ChangePhoneNumberFragment : BaseFragment2(R.layout.fragment_change_phone_number) {

    /** The kind of change ([PhoneType]), kept in the arguments under CONFIRM_TYPE_KEY (a choice). */
    var confirmTypeKey: PhoneType by ServiceHolder8("CONFIRM_TYPE_KEY")

    val viewModel: PhoneChangeViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { PhoneChangeViewModel(graph.dispatchers, router, graph.phoneBindingRepository, graph.captchaRepository, graph.resourceProvider) } }
    }

    private val navigationBar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.navigationBar)
    val phoneInput: DsPhoneTextField get() = requireView().requireViewById(R.id.phoneInput)
    val buttons: DsBottomBar get() = requireView().requireViewById(R.id.buttons)
    private val progress get() = requireView().requireViewById<ContentLoadingProgressBar>(R.id.progress)

    override fun onViewReady(savedInstanceState: Bundle?) {
        navigationBar.setTitle(getString(R.string.change_phone))
        navigationBar.setNavigationClickListener { viewModel.closeScreen() }
        phoneInput.setPhoneCode(COUNTRY_CODE)
        phoneInput.initMask()
        phoneInput.initFormatter()
        phoneInput.setAfterTextFormattingCallback(viewModel::submitPhone)
        buttons.setFirstButtonClickListener {
            requireView().hideKeyboard()
            phoneInput.clearFocus()
            viewModel.onSendClicked(COUNTRY_CODE)
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            progress.isVisible = state.isLoading
            buttons.setFirstButtonEnabled(!state.isLoading)
        }
        viewModel.events.collectWithLifecycle(this) {
            ApplicationLoader.instance.appComponent().getSnackbarManager().showSnackbar(SnackbarModel(SnackbarType.ERROR, it.toString()), this)
        }
    }

    companion object {
        /** The number is typed whole, with its country's digits, as on the phone binding (a choice). */
        const val COUNTRY_CODE = "+"
    }
}
