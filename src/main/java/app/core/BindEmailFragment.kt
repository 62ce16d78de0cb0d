package app.core

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.security.api.presentation.models.BindEmailScreenParams
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.text_field.DsTextField
import org.galtalin.uikit.components.toolbar.base.DsNavigationBarBasic
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The e-mail binding screen (written from its callers, `BindEmailFragmentScreen`, `DependencyFactory7` and the
 * e-mail watcher in `ActionLambda2`; no file holds it): the player types an e-mail and sends it to be bound.
 * Left out (their classes no file holds): `BindEmailDependencies`, the analytics and the network-error snackbar.
 */
class BindEmailFragment : BaseFragment2(R.layout.fragment_bind_email) {

    /** The screen's params, kept in the arguments under BIND_EMAIL_SCREEN_PARAMS (a choice). */
    var typeKey: BindEmailScreenParams by parcelable("BIND_EMAIL_SCREEN_PARAMS")

    val viewModel: BindEmailViewModelState by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory { initializer { BindEmailViewModelState(typeKey, router, graph.resourceProvider) } }
    }

    private val navigationBar get() = requireView().requireViewById<DsNavigationBarBasic>(R.id.navigationBar)
    val emailField: DsTextField get() = requireView().requireViewById(R.id.emailField)
    val buttons: DsBottomBar get() = requireView().requireViewById(R.id.buttons)
    private val progress get() = requireView().requireViewById<ContentLoadingProgressBar>(R.id.progress)

    override fun onViewReady(savedInstanceState: Bundle?) {
        navigationBar.setTitle(getString(R.string.bind_email))
        navigationBar.setNavigationClickListener { viewModel.onBackClicked() }
        emailField.addTextChangedListener(afterTextChanged = { viewModel.onEmailChanged(it.toString()) })
        buttons.setFirstButtonClickListener {
            requireView().hideKeyboard()
            viewModel.onSubmitClicked()
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            progress.isVisible = state.isLoading
            buttons.setFirstButtonEnabled(state.canSubmit && !state.isLoading)
        }
        viewModel.events.collectWithLifecycle(this) { message ->
            emailField.setErrorState(true)
            emailField.setErrorText(message.toString())
        }
    }
}
