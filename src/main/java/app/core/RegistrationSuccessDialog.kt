package app.core

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.galtalin.registration.api.presentation.RegistrationSuccessParams
import org.galtalin.registration.impl.databinding.DialogRegistrarionSuccessBottomBinding

/**
 * The registration success sheet: the new account's login and password, and the button that goes on
 * to the login screen with them. Built copy: the first-commit file stays whole in `pending/`; left
 * out here (their classes are held by no file) are the sheet's top panel and behaviour settings, the
 * bonuses and deposit buttons (`ButtonClickAction` 1 and 2), the single-event collector (its handler
 * is in no file) and the `RegistrationSuccessComponent` graph with its `componentIntegrator`; the
 * view model is made with the router of the sheet's screen. The binding is the one `RegistrationSuccessBinder`
 * inflates; its copy and send buttons have no action in the first commit's dialog.
 */
class RegistrationSuccessDialog : BaseBottomSheetDialogFragment2<DialogRegistrarionSuccessBottomBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: DialogRegistrarionSuccessBottomBinding by lazy(LazyThreadSafetyMode.NONE) { DialogRegistrarionSuccessBottomBinding.inflate(layoutInflater) }

    override fun createContentBinding() = binding

    private val cacheDao: RegistrationSuccessViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val registrationSuccessParams: RegistrationSuccessParams by parcelable("KEY_PARAMS_REGISTRATION_SUCCESS")

    override fun onBindViews() {
        setLoaderVisible(false)
        binding.apply {
            // The first commit's click action 0: the login screen with the new account's data.
            nextButton.onClick { cacheDao.onLoginClick() }

            // Login and password come only from the launch arguments.
            login.text = registrationSuccessParams.login
            password.text = registrationSuccessParams.password
        }
    }

    override fun onInitArguments() {
        val router = FragmentUtils.findRouter(this)
        val params = registrationSuccessParams
        viewModelFactory = viewModelFactory { initializer { RegistrationSuccessViewModel(params, router) } }
    }

    companion object
}
