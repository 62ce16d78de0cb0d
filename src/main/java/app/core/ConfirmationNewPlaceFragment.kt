package app.core

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.xslots.client.R
import org.galtalin.login.api.domain.models.ConfirmationNewPlaceScreenType
import org.galtalin.security.api.presentation.models.ConfirmationNewPlaceResultType
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The new-place confirmation screen (written from its callers, `ConfirmationNewPlaceScreen`, `ProviderLambda3`,
 * `LoadAction`, and the views `ConfirmationNewPlaceBinding` holds; no file holds it): the user types the code the
 * server sent and confirms it ([ConfirmNewPlaceViewModel]); a confirmed place, or a cancel, is handed back to the
 * sign-in screen under KEY_REQUEST_CONFIRMATION_NEW_PLACE and the screen closes.
 */
class ConfirmationNewPlaceFragment : BaseFragment2(R.layout.fragment_confirmation_new_place) {

    /** How the place is confirmed, kept in the arguments under CONFIRMATION_NEW_PLACE_SCREEN_TYPE (a choice). */
    var screenType: ConfirmationNewPlaceScreenType by parcelable("CONFIRMATION_NEW_PLACE_SCREEN_TYPE")

    val viewModel: ConfirmNewPlaceViewModel by viewModels {
        val graph = (requireActivity().application as ApplicationLoader).appComponent()
        val router = FragmentUtils.findRouter(this)
        viewModelFactory {
            initializer {
                ConfirmNewPlaceViewModel(createSavedStateHandle(), router, screenType, graph.dispatchers, graph.resourceProvider, TokenStore(graph.confirmationRepository))
            }
        }
    }

    private lateinit var binding: ConfirmationNewPlaceBinding

    fun binding() = binding

    /** Hands [result] to the sign-in screen's listener. */
    fun sendResult(result: ConfirmationNewPlaceResultType) {
        requireActivity().supportFragmentManager.setFragmentResult(KEY_REQUEST_CONFIRMATION_NEW_PLACE, bundleOf(KEY_REQUEST_CONFIRMATION_NEW_PLACE to result))
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val root = requireView()
        binding = ConfirmationNewPlaceBinding(
            root as ConstraintLayout, root.requireViewById(R.id.bottomBar), root.requireViewById(R.id.groupAuthenticator),
            root.requireViewById(R.id.navigationBar), root.requireViewById(R.id.progress), root.requireViewById(R.id.tfSmsCode),
            root.requireViewById(R.id.tvCantGetCode), root.requireViewById(R.id.tvMessage), root.requireViewById(R.id.tvResendSms),
        )
        binding.navigationBar.setOnLeftButtonClickListener {
            // The canceled result is sent before the screen closes.
            sendResult(ConfirmationNewPlaceResultType.Canceled)
            viewModel.applyHeaders()
        }
        binding.tfSmsCode.addTextChangedListener(onTextChanged = { text, _, _, _ ->
            viewModel.enteredCode = text?.toString().orEmpty()
            viewModel.canConfirm = !text.isNullOrBlank()
            viewModel.refreshConfirmButton(viewModel.state)
        })
        binding.bottomBar.setFirstButtonClickListener {
            root.hideKeyboard()
            val vm = viewModel
            // Starts the confirmation unless one is already running.
            if (vm.navigationState?.isActive != true) {
                vm.navigationState = CoroutineLauncher2.launchCatching(
                    scope = vm.viewModelScope,
                    onError = { vm.showInputHint(it.message.orEmpty()) },
                    context = vm.dispatchers.io(),
                    block = { vm.confirmationCoroutine(0) },
                )
            }
        }
    }

    override fun onDataBound() {
        viewModel.state.collectWithLifecycle(this) { state ->
            binding.progress.visibility = if (state.isProgress) View.VISIBLE else View.GONE
            binding.tvMessage.text = state.message
            binding.tfSmsCode.visibility = if (state.confirmCode) View.VISIBLE else View.GONE
            binding.bottomBar.setFirstButtonText(state.confirmButton.text)
            binding.bottomBar.setFirstButtonVisibility(state.confirmButton.isVisible)
            binding.bottomBar.setFirstButtonEnabled(state.confirmButton.isEnabled)
        }
        viewModel.eventFlow.collectWithLifecycle(this) { event ->
            when (event) {
                is ShowCodeError -> {
                    binding.tfSmsCode.setErrorState(!event.message.isNullOrEmpty())
                    binding.tfSmsCode.setErrorText(event.message)
                }
                ConfirmationCompleted -> {
                    sendResult(ConfirmationNewPlaceResultType.Success(viewModel.enteredCode))
                    viewModel.applyHeaders()
                }
            }
        }
    }

    companion object {
        /** The sign-in screen's request key for this result (`AuthLoginFragment`'s). */
        const val KEY_REQUEST_CONFIRMATION_NEW_PLACE = "KEY_REQUEST_CONFIRMATION_NEW_PLACE"
    }
}
