/*
 * Shows a wheel view and a vertical prize list, sends each button and wheel callback to its view
 * model and renders the view model's state flows. The view model factory comes from hostListener,
 * which onAttachHook fills from the parent LuckyWheelHostFragment's config. The viewModels factory
 * lambda reads hostListener when viewModel is first used, so it must be set before onViewReady or
 * onDataBound run. onViewReady wires the views, onDataBound subscribes to the flows, and
 * onDestroyView detaches the adapter.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xslots.client.R

class LuckyWheelFragment : BaseFragment2(R.layout.fragment_lucky_wheel) {

    /**
     * Set only when the parent host exposes a non-null config; otherwise it stays uninitialized
     * and any read throws.
     */
    lateinit var hostListener: LuckyWheelDependencies

    private val viewModel: LuckyWheelViewModel by viewModels(
        factoryProducer = { hostListener.viewModelFactory }
    )

    private val binding: FragmentLuckyWheelBinding by viewBinding(FragmentLuckyWheelBinding::bind)
    /**
     * One adapter per fragment instance, kept across view recreation and attached again to each
     * new RecyclerView in onViewReady.
     */
    private val adapter by lazy { LuckyWheelAdapter() }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here drops the adapter's link to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ListSpacingDecoration(requireContext()))
        binding.recyclerView.adapter = adapter

        // Each button sends its own fixed number, 0 to 6, through the same onSpinClicked entry;
        // the view model tells the buttons apart only by that number, and repeat taps within the
        // 500 interval are debounced.
        binding.spinButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(0)
        }
        binding.spinAllButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(1)
        }
        binding.mainBonusesInfoButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(2)
        }
        binding.resultActivateButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(3)
        }
        binding.resultContinueButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(4)
        }
        binding.rulesButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(5)
        }
        binding.closeButton.setDebouncedClickListener(DebounceInterval.INTERVAL_500) {
            viewModel.onSpinClicked(6)
        }
        // Accept and decline reach the same view model method, told apart by true or false.
        binding.wheelView.onBonusAccept = { viewModel.onGetBonusClick(true) }
        binding.wheelView.onBonusDecline = { viewModel.onGetBonusClick(false) }
        binding.wheelView.onTimerFinish = { viewModel.onTimerFinished() }
    }

    override fun onAttachHook() {
        // The dependencies are handed over by the parent host fragment.
        val fragment = parentFragment
        // Safe cast: if the parent is not a LuckyWheelHostFragment, or its config is null,
        // hostListener is left unset.
        val hostFragment = fragment as? LuckyWheelHostFragment
        val config = hostFragment?.hostConfig?.value
        if (config != null) {
            // Unchecked cast: a holder value of another type throws ClassCastException here.
            hostListener = config.dependencyHolder.value as LuckyWheelDependencies
        }
    }

    override fun onDataBound() {
        viewModel.resourcesState.collectWith(this, null, ::updateResources)
        viewModel.wheelState.collectWith(this, null, ::handleWheelState)
        viewModel.spinButtonState.collectWith(this, null, ::handleSpinButtonState)
        viewModel.spinAllButtonState.collectWith(this, null, ::handleSpinAllButtonState)
        viewModel.timerState.collectWith(this, null, ::handleTimerState)
        viewModel.gameResultState.collectWith(this, null, ::handleGameResult)
        viewModel.prizesState.collectWith(this, null, ::handlePrizes)
        viewModel.mainBonusesInfoButtonState.collectWith(this, null, ::handleMainBonusesInfoButtonState)
        viewModel.resultActivateButtonState.collectWith(this, null, ::handleResultActivateButtonState)
        viewModel.resultContinueButtonState.collectWith(this, null, ::handleResultContinueButtonState)
        // Only true values act: the wheel waits for the prize animation and every list row is
        // redrawn; false is ignored.
        viewModel.prizeAnimationState.collectWith(this, null) { isPrizeAnimating ->
            if (isPrizeAnimating) {
                binding.wheelView.waitPrizeAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }
}
