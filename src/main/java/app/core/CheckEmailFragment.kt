package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.security.api.presentation.models.SendEmailIntention
import org.galtalin.security.impl.presentation.email.send_code.model.CheckEmailScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic

/**
 * The e-mail code check (written from its callers, `CheckEmailCodeScreen` and `CheckEmailLambda`; no file
 * holds it): the player types the code e-mailed and confirms it; a refusal shows under the field.
 */
class CheckEmailFragment : BaseFragment2(R.layout.fragment_check_email_code) {

    /** What the code confirms, kept in the arguments under CHECK_EMAIL_PARAMS (a choice). */
    var screenParams: CheckEmailScreenParams by parcelable("CHECK_EMAIL_PARAMS")

    val viewModel: CheckEmailViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { CheckEmailViewModel(screenParams, router, graph.dispatchers, ConfirmRestoreCodeUseCase(graph.restorePasswordRepository), graph.passwordScreenFactory, graph.resourceProvider, graph.emailBindingRepository) } }
    }

    private val toolbar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.toolbar)
    private val textField get() = requireView().requireViewById<DsTextField>(R.id.textField)
    private val bottomBar get() = requireView().requireViewById<DsBottomBar>(R.id.bottomBar)

    fun closeScreen() = viewModel.router.exit()

    override fun onViewReady(savedInstanceState: Bundle?) {
        toolbar.setNavigationClickListener { closeScreen() }
        bottomBar.setFirstButtonClickListener {
            val code = textField.text.trim()
            val intention = viewModel.intention
            if (code.isNotEmpty() && intention is SendEmailIntention.RestorePassword) {
                textField.setErrorState(false)
                viewModel.launchWithErrorHandling(viewModel.viewModelScope, viewModel.dispatchers.main(), {}) { viewModel.restorePassword(code, intention) }
            } else if (code.isNotEmpty() && intention is SendEmailIntention.Bind) {
                textField.setErrorState(false)
                viewModel.launchWithErrorHandling(viewModel.viewModelScope, viewModel.dispatchers.main(), {}) { viewModel.sendCode(code) }
            }
        }
    }

    override fun onDataBound() {
        viewModel.formState.collectWithLifecycle(this) {
            toolbar.setTitle(it.title)
            textField.setHint(it.codeHint)
            bottomBar.setFirstButtonText(it.buttonText)
        }
        viewModel.events.collectWithLifecycle(this) { message ->
            textField.setErrorState(message.toString().isNotEmpty())
            textField.setErrorText(message.toString())
        }
    }
}
