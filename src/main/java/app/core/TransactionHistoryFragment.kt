/*
 * Shows a transaction or bonuses history list with a toggleable filter list, backed by
 * TransactionHistoryViewModel. onAttachHook must set historyFilter before the view model is first
 * read. onViewReady wires the toolbar and lists and starts a load chosen by the configured history
 * type, and onDataBound collects the filter, bonuses and transaction states while the view is at
 * least started, with both history states rendered into the one history adapter.
 */
package app.core

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import kotlinx.coroutines.launch

class TransactionHistoryFragment : BaseFragment2(R.layout.fragment_transaction_history) {

    private val binding: FragmentTransactionHistoryBinding by ViewBindingDelegates.viewBinding(this, FragmentTransactionHistoryBinding::bind)

    /**
     * historyFilter is handed to viewModels as the factory, so it must be set in onAttachHook
     * before viewModel is first read; otherwise the lateinit access throws.
     */
    private val viewModel: TransactionHistoryViewModel by viewModels { historyFilter }

    private val filterAdapter by lazy { FilterAdapter() }

    private val historyAdapter by lazy { HistoryAdapter() }

    /**
     * NONE skips locking; the component is built on its first read, in onAttachHook.
     */
    private val parentHolder by lazy(LazyThreadSafetyMode.NONE) { TransactionHistoryComponent.create(this) }

    /**
     * One lambda is kept for the fragment's lifetime and handed to the adapter on every new view,
     * forwarding each click to the view model.
     */
    private val itemClickListener by lazy(LazyThreadSafetyMode.NONE) { { item: Any -> viewModel.onItemClick(item) } }

    lateinit var historyFilter: HistoryFilter

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.navigationBar.setOnLeftButtonClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.navigationBar.setNavigationBarButtons(arrayListOf(
            NavigationBarButtonModel(R.drawable.ic_filter, "FILTER_BUTTON", { viewModel.switchFilterState() }))
        )
        binding.navigationBar.setNavigationBarButtonsColorStateList(
            ColorStateList.valueOf(ResourceTheme.getThemeColor(requireContext(), R.attr.uikitSecondary, false))
        )
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.filterList.layoutManager = LinearLayoutManager(requireContext())
        val historyViewModel = viewModel
        // Only the history type with ordinal 3 starts a background load; every other type loads right away.
        when (historyViewModel.settingsProvider.settings.config.historyType.ordinal) {
            2 -> historyViewModel.loadHistory(false)
            // The bonuses load runs on the IO dispatcher in viewModelScope, which outlives this
            // view; the error lambda passes a failure to handleError.
            3 -> CoroutineLauncher.launchCatching(
                historyViewModel.viewModelScope,
                { error: Throwable -> historyViewModel.handleError(error) },
                null,
                historyViewModel.dispatchers.io(),
                { historyViewModel.loadBonusesHistory() }
            )
            else -> historyViewModel.loadHistory(false)
        }
        val filterState = viewModel.filterHistoryState
        // Seeded from the screen parameters every time this runs, so a new view starts from
        // filterActive, not from an earlier toggle.
        filterState.value = if (viewModel.screenParams.filterActive) {
            FilterHistoryState.ACTIVE
        } else {
            FilterHistoryState.INACTIVE
        }
        binding.historyList.adapter = historyAdapter
        binding.filterList.adapter = filterAdapter
        binding.applyFilterButton.setOnClickListener { viewModel.applyFilter() }
    }

    override fun onAttachHook() {
        // The cast throws ClassCastException if the provider holds another type.
        historyFilter = parentHolder.historyFilterProvider.value as HistoryFilter
    }

    /**
     * The first commit's shrunk `Q()`, run as each view is made, before [onViewReady] starts the load: a screen that
     * comes back with a new view shows that load's rows, not the old ones. It runs once per view: a return from another
     * tab, with the view and its rows kept, keeps the rows, and a load that has already ended is never emptied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val historyViewModel = viewModel
        historyViewModel.transactionHistoryState.value = InitialTransactionHistoryState
        historyViewModel.bonusesHistoryState.value = InitialBonusesHistoryState
        historyAdapter.setOnItemClickListener(itemClickListener)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDataBound() {
        val filterState = viewModel.filterHistoryState
        val filterOwner = viewLifecycleOwner
        // Each collect suspends until its scope ends, so every flow needs its own launch;
        // flowWithLifecycle stops collecting below STARTED and restarts on return, and this scope
        // ends when the view is destroyed.
        filterOwner.lifecycle.coroutineScope.launch {
            filterState.flowWithLifecycle(filterOwner.lifecycle).collect { observeFilterHistoryState(it) }
        }
        val bonusesState = viewModel.bonusesHistoryState
        val bonusesOwner = viewLifecycleOwner
        bonusesOwner.lifecycle.coroutineScope.launch {
            bonusesState.flowWithLifecycle(bonusesOwner.lifecycle).collect { observeBonusesHistoryState(it) }
        }
        val transactionState = viewModel.transactionHistoryState
        val transactionOwner = viewLifecycleOwner
        transactionOwner.lifecycle.coroutineScope.launch {
            transactionState.flowWithLifecycle(transactionOwner.lifecycle).collect { observeTransactionHistoryState(it) }
        }
    }

    private fun observeFilterHistoryState(state: FilterHistoryState) {
        // Any state other than ACTIVE hides the filter list, since isVisible false sets it to
        // GONE.
        binding.filterList.isVisible = state == FilterHistoryState.ACTIVE
    }

    private suspend fun observeBonusesHistoryState(state: BonusesHistoryState) {
        historyAdapter.render(state)
    }

    private suspend fun observeTransactionHistoryState(state: TransactionHistoryState) {
        historyAdapter.render(state)
    }
}
