/*
 * Fragment screen that forwards activation switch toggles and action button clicks to its view
 * model and renders each emitted UI state, while initState copies an alert state from a lazily
 * built ScreenModels holder.
 */
package app.core

import androidx.fragment.app.viewModels

class ActivationAlertFragment : BaseFragment<FragmentActivationAlertBinding>() {

    private val viewModel: ActivationAlertViewModel by viewModels { viewModelFactory() }
    private var state: ActivationAlertState? = null

    /**
     * Built on first access without locking, so it should only be touched from one thread.
     */
    private val viewModelHolder by lazy(LazyThreadSafetyMode.NONE) { ScreenModels() }


    override val binding: FragmentActivationAlertBinding by ViewBindingAdapterFragment(this, ActivationAlertInflater)


    override fun initState() {
        // Reads the current value once; later changes to alertState are not seen here.
        state = viewModelHolder.alertState.value
    }

    override fun setupListeners() {
        binding.activationSwitch.setCheckedChangeListener { _, isChecked -> viewModel.onActivationChecked(isChecked) }
        binding.actionButton.setOnClickListener { viewModel.onActionClicked() }
    }

    override fun observeViewModel() {
        observe(viewModel.uiState) { render(it) }
    }

    companion object {

        val TAG: String = ActivationAlertFragment::class.java.simpleName
    }
}
