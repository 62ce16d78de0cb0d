package app.core

import android.os.Bundle
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

class SecuritySectionFragment : BaseFragment2(R.layout.fragment_security_section) {

    /**
     * The binding is used from onViewReady onward, so it is only valid while the view exists.
     */
    val binding by ViewBindingDelegates.viewBinding(this) { SecuritySectionBinder.INSTANCE.invoke(it) as FragmentSecuritySectionBinding }

    val viewModel: SecurityViewModel by viewModels { viewModelFactory }

    private val adapter by lazy { SecuritySectionAdapter(viewModel::onItemClicked) }

    /**
     * The component is created lazily without locking, which assumes access only from the main
     * thread.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) { SecurityComponent.create(this) }
    lateinit var viewModelFactory: SecurityViewModelFactory
    lateinit var navigator: SecurityNavigator
    lateinit var router: AppRouter

    /**
     * The parent release runs first, then the view model is told the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewReleased()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.run {
            navigationBar.setOnLeftButtonClickListener { viewModel.onBackClicked() }
            recyclerView.adapter = adapter
        }
        // Listening on childFragmentManager means only results from child dialogs reach this
        // handler; the dialog answers its first button under the key plus the button's name.
        setDialogResultListener("RESET_HASH_SECRET_KEY") { viewModel.onResetHashSecretKey() }
        // Two-factor sign-in turned on (the add screen's result; the first-commit `TwoFactorResultCallback`): the
        // secret code that resets it is shown once, and the dialog's answer (RESET_HASH_SECRET_KEY above) reloads.
        parentFragmentManager.setFragmentResultListener("RESET_HASH_SECRET_KEY", this@SecuritySectionFragment) { key, result ->
            val message = getString(R.string.security_tfa_enabled_with_secret_code_slots) + "\n" + result.getString(key).orEmpty()
            ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(DialogFields(getString(R.string.security_two_factor_title_slots), message, getString(R.string.ok), requestKey = "RESET_HASH_SECRET_KEY"), childFragmentManager)
        }
        // A successful authenticator check and a password change both reload the security data.
        setPositiveResultListener("REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY") {
            viewModel.onRequestNewSecurityData()
        }
        setPositiveResultListener("REQUEST_PASSWORD_CHANGED") {
            viewModel.onRequestNewSecurityData()
        }
    }

    /**
     * Injection must finish before viewModel is first read, because the viewModels delegate needs
     * viewModelFactory.
     */
    override fun onAttachHook() {
        val component = component
        viewModelFactory = component.viewModelFactory
        navigator = component.navigator
        router = component.router
    }

    override fun onDataBound() {
        viewModel.getSecurityDataState().collectWithLifecycle(this, collector = ::observeSecurityDataState)
        viewModel.officeTypeClickState.collectWithLifecycle(this, collector = ::observeOfficeTypeClickState)
    }

    private fun observeSecurityDataState(state: SecurityDataState) {
        updateLoadingState(state.isLoading)
        // Items are built in itemTypes order, so the list order follows the state.
        adapter.setItems(state.itemTypes.map { buildItem(state.data, it).copy(switchEnabled = !state.isLoading) })
    }

    private fun observeOfficeTypeClickState(state: OfficeTypeClickState) {
        navigator.openOfficeType(state)
    }

    /**
     * Uses requireContext, so this throws if called while the fragment is detached.
     */
    fun buildItem(data: SecurityData, type: SecurityItemType) = with(requireContext()) {
        SecuritySettingsItem(
            type = ListItemType.SIMPLE,
            settingType = type,
            state = type.isStateEnabled(data.states),
            title = getString(type.titleRes),
            description = getString(type.getStateTextRes(data.states)),
        )
    }

    fun updateLoadingState(loading: Boolean) = binding.run {
        progressBar.isVisible = loading
        // Visible rows are toggled directly; the items set next carry the same flag for later
        // rebinds.
        recyclerView.children.forEach { it.isEnabled = !loading }
    }

}
