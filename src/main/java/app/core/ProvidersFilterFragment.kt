/*
 * Screen for choosing game providers in a three-column grid with a sort button and an apply
 * button, passing every user action on to ProvidersViewModel. onAttachHook builds viewModelFactory
 * from the application's component and the partition id. The viewModels delegate needs that
 * factory on first access in onViewReady. Three view model streams then drive the view: load state
 * toggles progress, fills the list or shows an error placeholder. The checked count relabels the
 * apply button, and sort events open a dialog.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.xslots.client.R

class ProvidersFilterFragment : BaseFragment2(R.layout.fragment_casino_providers_filter) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ProvidersViewModel by viewModels { viewModelFactory }

    val binding: FragmentCasinoProvidersFilterBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentCasinoProvidersFilterBinding::bind
    )

    /**
     * Check toggles go straight to the view model's changeCheckState.
     */
    val adapter by lazy { ProvidersAdapter(viewModel::changeCheckState) }

    var partitionId: Long by LongPropertyDelegate("PARTITION_ID", 0L)

    override fun shouldShowNavBar() = false

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setTitle(getString(R.string.choose_providers_slots))
        binding.navigationBar.setOnLeftButtonClickListener { viewModel.onBackClicked() }
        binding.navigationBar.setNavigationBarButtons(
            arrayListOf(
                NavigationBarButtonModel(R.drawable.ic_sort, "sort") { viewModel.onSortClicked() },
            )
        )
        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(R.attr.uikitSecondary, requireContext()))
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        binding.applyButton.setOnClickListener { viewModel.onApplyClicked() }

        // All three streams are bound to viewLifecycleOwner with the STARTED state, not to the
        // fragment itself.
        viewModel.loadState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, ::handleLoadStateGetProviders)
        viewModel.updateButtonState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, ::handleUpdateButton)
        viewModel.sortDialogEvents.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, ::handleShowSortDialog)
    }

    override fun onAttachHook() {
        val application = requireActivity().application
        val dependenciesProvider = application as? ApplicationComponentProvider
        if (dependenciesProvider != null) {
            // A missing provider, a missing factory entry or a component of another type all leave
            // component null and end in Failures.fail.
            val component = dependenciesProvider.dependencies()[SlotsCategoryComponentFactory::class.java]?.get() as? SlotsCategoryComponentFactory
            if (component != null) {
                val router = FragmentUtils.findRouter(this)
                // partitionId is read here, so its value at attach time is the one the filters
                // component receives.
                viewModelFactory = component.createFiltersComponent(router, partitionId).viewModelFactory()
                return
            }
        }
        Failures.fail(Messages.withClass(SlotsCategoryComponentFactory::class.java, "Cannot create dependency "))
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressView.isVisible = visible
    }

    private fun handleLoadStateGetProviders(state: ProvidersViewModel.LoadStateGetProviders) {
        // Progress shows only for Loading; for any other state it is hidden.
        setProgressVisible(state is ProvidersViewModel.LoadStateGetProviders.Loading)
        // Only Loaded replaces the list; the other states leave the adapter's items as they were.
        if (state is ProvidersViewModel.LoadStateGetProviders.Loaded) adapter.submit(state.categories)
        // A failed load shows its placeholder in the list's place (as the category screen's updateLoadState).
        val failed = state is ProvidersViewModel.LoadStateGetProviders.Error
        showLoadPlaceholder(requireView(), binding.recyclerView, if (failed) LottieConfigurator().createConfig(EmptyStateType.ERROR, R.string.data_retrieval_error) else null)
    }

    /** The apply button counts the checked items. */
    private fun handleUpdateButton(checked: Int) {
        // For example, 0 gives the bare label and 3 gives the label followed by (3).
        binding.applyButton.text = if (checked == 0) getString(R.string.apply_slots) else "${getString(R.string.apply_slots)} ($checked)"
    }

    private fun handleShowSortDialog(sortOrder: SortOrder) {
        // A new dialog is built for each sort event and seeded with the current order; the user's
        // choice goes back to viewModel.sort.
        SortProvidersDialog().apply {
            this.sortOrder = sortOrder
            onSortSelected = viewModel::sort
        }.show(childFragmentManager, SortProvidersDialog::class.java.simpleName)
    }

    companion object
}
