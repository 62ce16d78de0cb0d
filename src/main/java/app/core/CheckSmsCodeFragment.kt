package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The SMS code check (written from its callers, `ConfirmPhoneNumberBySmsFragmentScreen` and the views
 * `ScreenEffectHandler` binds: `toolbar`, `textField`, `bottomBtnBar`; no file holds it): the player types
 * the code sent to the phone and confirms it.
 */
class CheckSmsCodeFragment : BaseFragment2(R.layout.fragment_check_sms_code) {

    /** What the code confirms, kept in the arguments under CONFIRM_SMS_PARAMS (a choice). */
    var typeArgumentKey: ConfirmSmsParams by parcelable("CONFIRM_SMS_PARAMS")

    val viewModel: CheckSmsCodeViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { CheckSmsCodeViewModel(typeArgumentKey, graph.phoneBindingRepository, router, graph.dispatchers) } }
    }

    private val toolbar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.toolbar)
    private val textField get() = requireView().requireViewById<DsTextField>(R.id.textField)
    private val bottomBtnBar get() = requireView().requireViewById<DsBottomBar>(R.id.bottomBtnBar)

    override fun onViewReady(savedInstanceState: Bundle?) {
        toolbar.setTitle(getString(R.string.enter_code))
        toolbar.setNavigationClickListener { viewModel.closeScreen(CheckSmsCodeFragment::class.java.simpleName) }
        bottomBtnBar.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.checkCode(textField.text.trim())
        }
    }

    override fun onDataBound() {
        viewModel.isLoading.collectWithLifecycle(this) { bottomBtnBar.setFirstButtonEnabled(!it) }
        viewModel.codeErrors.collectWithLifecycle(this) { message ->
            textField.setErrorState(message.toString().isNotEmpty())
            textField.setErrorText(message.toString())
        }
    }
}
