/*
 * Filter screen for bonus payment history, with a period radio group, a type radio group and a
 * wallet list, and an apply button that shows how many of these three are chosen. onAttachHook
 * takes the view model factory and snackbar manager from the parent fragment's view model before
 * the view model is needed. onViewReady wires the navigation bar, list and listeners. onDataBound
 * then collects three view model state flows while the view is started. Every selection change
 * recounts the choices, and the trash button resets the adapter, both groups, the count and the
 * view model parameters.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch

class FilterPayBonusHistoryFragment :
    BaseFragment2(R.layout.fragment_filter_pay_bonus_history) {
    /**
     * Set in onAttachHook and read by the viewModels factoryProducer, so the view model must not
     * be touched before that hook runs.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var snackbarManager: SnackbarLauncher
    private val viewModel: FilterPayBonusHistoryViewModel by
        viewModels(factoryProducer = { viewModelFactory })
    private val binding by viewBinding(this, FragmentFilterPayBonusHistoryBinding::bind)
    /**
     * Lazy so the adapter is built on first use; its callback fires when a wallet selection
     * changes and refreshes the apply button count.
     */
    private val filterAdapter by
        lazy {
            AccountFilterAdapter {
                updateApplyButton()
            }
        }
    /**
     * The parent fragment must be an AppUtils, otherwise the cast throws; NONE skips locking
     * because only the main thread reads it.
     */
    private val parentViewModel by lazy(LazyThreadSafetyMode.NONE) { (requireParentFragment() as AppUtils).viewModel }
    /**
     * Number of chosen filter parameters, from 0 to 3, as shown in brackets on the apply button.
     */
    private var selectedCount: Int = 0

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.onNavigationClick { parentFragmentManager.popBackStack() }
        binding.navigationBar.setNavigationBarButtons(
            listOf(
                NavigationBarButton("DELETE_BUTTON", R.drawable.ic_glyph_trash, { clearFilters() }, false),
            ),
        )
        binding.walletsList.layoutManager = LinearLayoutManager(context)
        binding.walletsList.adapter = filterAdapter
        binding.applyButton.setOnClickListener { viewModel.applyFilters() }
        binding.periodGroup.setOnCheckedChangeListener { _, _ ->
            updateApplyButton()
        }
        binding.typeGroup.setOnCheckedChangeListener { _, _ ->
            updateApplyButton()
        }
    }


    override fun onDataBound() {
        val countFlow = viewModel.countSelectedParametersState
        val countHandler = CategoryNavigationHandler(2, this@FilterPayBonusHistoryFragment, FilterPayBonusHistoryFragment::class.java, "observeCountSelectedParametersState", "observeCountSelectedParametersState(Lcom/evvelio/transaction_history/presentation/filter/viewModelStates/CountSelectedParametersState;)V", 4, 0)
        val countOwner = viewLifecycleOwner
        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return; using viewLifecycleOwner ends collection with the view, not the fragment.
        countOwner.lifecycleScope.launch {
            countOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { countFlow.collect { countHandler(it) } }
        }
        val parametersFlow = viewModel.parametersState
        val parametersHandler = CategoryNavigationHandler(2, this@FilterPayBonusHistoryFragment, FilterPayBonusHistoryFragment::class.java, "observeParametersState", "observeParametersState(Lcom/evvelio/transaction_history/presentation/filter/viewModelStates/ParametersState;)V", 4, 1)
        val parametersOwner = viewLifecycleOwner
        parametersOwner.lifecycleScope.launch {
            parametersOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { parametersFlow.collect { parametersHandler(it) } }
        }
        val walletsFlow = viewModel.walletsState
        val walletsHandler = CategoryNavigationHandler(2, this@FilterPayBonusHistoryFragment, FilterPayBonusHistoryFragment::class.java, "observeWalletsState", "observeWalletsState(Lcom/evvelio/transaction_history/presentation/filter/viewModelStates/WalletsState;)V", 4, 2)
        val walletsOwner = viewLifecycleOwner
        walletsOwner.lifecycleScope.launch {
            walletsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { walletsFlow.collect { walletsHandler(it) } }
        }
    }

    private fun clearFilters() {
        filterAdapter.resetPeriod()
        binding.periodGroup.clearCheck()
        binding.typeGroup.clearCheck()
        // clearCheck fires the group listeners, but updateApplyButton ignores a zero count, so the
        // label is reset to zero explicitly here.
        setSelectedCount(0)
        viewModel.clearParameters()
    }

    private fun updateApplyButton() {
        var count = 0

        // RadioGroup reports -1 when no button is checked; the adapter's selectedPosition is
        // compared the same way.
        if (binding.periodGroup.checkedRadioButtonId != -1) {
            count++
        }
        if (binding.typeGroup.checkedRadioButtonId != -1) {
            count++
        }
        if (filterAdapter.selectedPosition != -1) {
            count++
        }

        // Only a non-zero count updates the label; for example, a checked period plus a selected
        // wallet gives count 2 and the text "<apply> (2)". Going back to zero is done through
        // setSelectedCount.
        if (count != 0) {
            selectedCount = count
            binding.applyButton.text = "${getString(R.string.parameters_apply_slots)} ($selectedCount)"
        }
    }

    /**
     * Unlike updateApplyButton, this also handles zero, showing the plain label with no bracketed
     * number.
     */
    private fun setSelectedCount(newCount: Int) {
        selectedCount = newCount
        if (selectedCount != 0) {
            binding.applyButton.text = "${getString(R.string.parameters_apply_slots)} ($selectedCount)"
        } else {
            binding.applyButton.text = getString(R.string.parameters_apply_slots)
        }
    }

    /**
     * Must run before the view model is first read, because the lateinit fields would otherwise
     * throw when the factoryProducer reads them.
     */
    override fun onAttachHook() {
        val component = this.parentViewModel
        this.viewModelFactory = component.factoryProvider.instance as ViewModelFactory
        this.snackbarManager = component.snackbarManager
    }


    companion object
}
