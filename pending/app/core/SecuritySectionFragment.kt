/*
 * Shows the security settings list and sends its results to SecurityViewModel. onInject fills the
 * factory, navigator, router and captcha delegate. The viewModels delegate reads the factory only
 * when viewModel is first used, so onInject has to run before that. onInitView wires the back
 * button, the adapter and the dialog result listeners, which are matched by key. onObserveData
 * builds the list from the data state and passes three other states to the navigator.
 */
package app.core

import android.os.Bundle
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R

class SecuritySectionFragment : BaseFragment2(R.layout.fragment_security_section) {

    val binding by viewBinding(FragmentSecuritySectionBinding::bind)

    val viewModel: SecurityViewModel by viewModels { viewModelFactory }

    lateinit var captchaDialogDelegate: CaptchaDialogDelegate

    private val adapter by lazy { SecuritySectionAdapter() }

    /**
     * NONE mode does no locking, so the component must be used from one thread only; onInject
     * builds it.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) { SecurityComponent.create(this) }
    lateinit var viewModelFactory: SecurityViewModelFactory
    lateinit var navigator: SecurityNavigator
    lateinit var router: SecurityRouter

    override fun onReleaseView() {
        super.onReleaseView()
        viewModel.onViewReleased()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.run {
            ClickListeners.onClick(toolbar) { viewModel.onBackClicked() }
            securitySectionRV.adapter = adapter
        }
        // Registered on childFragmentManager, so only results from this fragment's own child
        // dialogs under this key start the reset.
        childFragmentManager.setFragmentResultListener("RESET_HASH_SECRET_KEY", this@SecuritySectionFragment) { _, _ ->
            viewModel.onResetHashSecretKey()
        }
        // One callback reports a cancelled captcha and the other passes the captcha result to the
        // view model.
        captchaDialogDelegate.registerResultListener(
            this@SecuritySectionFragment,
            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
            { viewModel.onCaptchaCancelled() },
            { result -> viewModel.onCaptchaResult(result) },
        )
        // A successful authenticator dialog and a password change both reload the security data.
        CoreModule.setSuccessListener(this@SecuritySectionFragment, "REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY") {
            viewModel.onRequestNewSecurityData()
        }
        FieldStateCopies.setResultListener(this@SecuritySectionFragment, "REQUEST_PASSWORD_CHANGED") {
            viewModel.onRequestNewSecurityData()
        }
    }

    override fun onInject() {
        val component = component
        captchaDialogDelegate = CaptchaDialogDelegate(12)
        viewModelFactory = component.viewModelFactoryProvider.factory
        navigator = component.navigator
        router = component.router
    }

    override fun onObserveData() {
        viewModel.getSecurityDataState().observeWithLifecycle(this, ::observeSecurityDataState)
        viewModel.officeTypeClickState.observeWithLifecycle(this, ::observeOfficeTypeClickState)
        viewModel.activationForChangeState.observeWithLifecycle(this, ::observeActivationForChangeState)
        viewModel.emailChangeState.observeWithLifecycle(this, ::observeEmailChangeState)
    }

    private fun observeSecurityDataState(state: SecurityDataState) {
        updateLoadingState(state.isLoading)
        // Rows are disabled while loading; for example, isLoading=true gives enabled=false on
        // every item.
        adapter.setItems(state.itemTypes.map { buildItem(state.data, it).copy(enabled = !state.isLoading) })
    }

    private fun observeOfficeTypeClickState(state: OfficeTypeClickState) {
        navigator.openOfficeType(state)
    }

    private fun observeActivationForChangeState(state: ActivationForChangeState) {
        navigator.openActivationForChange(state)
    }

    private fun observeEmailChangeState(state: EmailChangeState) {
        navigator.openEmailChange(state)
    }

    /**
     * requireContext throws when the fragment is detached. The description resource depends on the
     * current states.
     */
    fun buildItem(data: SecurityData, type: SecurityItemType) = with(requireContext()) {
        SecuritySettingsItem(
            type = ListItemType.SIMPLE,
            settingType = type,
            data = type.isActive(data.states),
            title = getString(type.titleRes()),
            description = getString(type.descriptionRes(data.states)),
        )
    }

    fun updateLoadingState(loading: Boolean) = binding.run {
        preloader.isVisible = loading
        // Visible rows are toggled directly; the items set next carry the same flag for later
        // rebinds.
        securitySectionRV.children.forEach { it.isEnabled = !loading }
    }

}
