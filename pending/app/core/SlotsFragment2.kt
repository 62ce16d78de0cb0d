/*
 * Shows a vertical list of slot content under a navigation bar, passing every click, resume and
 * pause to SlotsViewModel and drawing its state flows back into the views. initDependency fills
 * the lateinit collaborators from a component found in the application's dependency map, and the
 * view model, adapter and onViewReady all read them afterwards. onDataBound subscribes to the
 * nav-bar, content and progress states. onViewReady attaches the game delegate, sets up the
 * navigation bar and list, starts carousel scroll tracking and listens for balance results from
 * child fragments. Setup, resume refresh and list submissions all go through the one Lazy adapter
 * instance.
 */
package app.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xslots.client.R

class SlotsFragment2 : BaseFragment2(R.layout.fragment_slots) {

    lateinit var resourceProvider: ResourceProvider2
    lateinit var soundPlayer: SoundPlayer2
    lateinit var imageLoader: ImageLoader2
    lateinit var analyticsTracker: AnalyticsTracker2
    lateinit var casinoGameFragmentDelegate: CasinoGameFragmentDelegate
    lateinit var eventStyledDrawableProvider: EventStyledDrawableProvider
    override val hasNavigationBar = true

    /**
     * The factory lambda runs on first access, so initDependency must already have set
     * resourceProvider.
     */
    private val viewModel: SlotsViewModel by viewModels { resourceProvider }

    private val binding by parseIntent(FragmentSlotsBinding::bind)

    /**
     * Building the adapter evaluates the bound references, so it also resolves viewModel and needs
     * injection to be done first.
     */
    private val adapter: Lazy<SlotsAdapter> = lazy {
        SlotsAdapter(
            viewModel::onGameClick,
            viewModel::toggleFavorite
        )
    }

    /**
     * Throws when the application is not a HasComponentDependencies; a missing or mistyped component leaves
     * the fields unset instead.
     */
    override fun initDependency() {
        (requireActivity().application as? HasComponentDependencies)?.let { featureProvider ->
            val componentProvider =
                featureProvider.dependencies()[SlotsDependencyOwner::class.java]
            val component: SlotsDependencyOwner? = componentProvider?.get()?.let {
                if (it is SlotsDependencyOwner) it
                else null
            }
            // The let returns this chain, so a null component or a null create result also reaches
            // the error below.
            component?.create(
                scope = ViewModelScope.of(this),
                params = SlotsDependencyParams()
            )?.apply {
                // Reading any of these lateinit fields before this point throws.
                resourceProvider = resourceProvider2
                soundPlayer = soundPlayer2
                imageLoader = imageLoader0
                analyticsTracker = analyticsTracker2
                casinoGameFragmentDelegate = casinoGameFragmentDelegate2
                eventStyledDrawableProvider = eventStyledDrawableProvider2
            }
        } ?: error("Cannot create dependency ${SlotsDependencyOwner::class.java}")
    }

    override fun onDataBound() {
        viewModel.navBarState.flowOnLifecycle(::handleNavBarState)
        // Content state is wrapped before it is collected, unlike the nav-bar and progress flows.
        FirebaseMessagingDelegate(viewModel.contentUiState, 10).flowOnLifecycle(::handleContentUiState)
        viewModel.oneExecutionState.flowOnLifecycle(::handleOneExecutionState)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.attach(this, viewModel.casinoGameEvents, LiveCasinoPartition.SLOTS.value)

        with(binding.navigationBar) {
            setup(
                logoDrawable = eventStyledDrawableProvider.getDrawable(R.drawable.ic_logo),
                isVisible = true,
                filterButtonImage = R.drawable.ic_filter,
                onFilterButtonClick = { viewModel.onFilterClick() },
                onBalanceClick = { viewModel.onTransactionHistoryClick(TransactionHistoryCollection.BALANCE) },
                onBonusClick = { viewModel.onTransactionHistoryClick(TransactionHistoryCollection.BONUS) },
                onFreeSpinsClick = { viewModel.onTransactionHistoryClick(TransactionHistoryCollection.FREE_SPINS) },
                onReplenishClick = { viewModel.onReplenishClick() },
                onMenuClick = { viewModel.onMenuClick() },
                onOddsSwitchSignal = { viewModel.onOddsSwitch() },
                onThemeClick = { viewModel.onThemeClick() },
                onLanguageClick = { viewModel.onLanguageClick() }
            )
        }

        with(binding.recyclerView) {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // With no animator, submitted list changes redraw without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Qualified because inside with, adapter would mean the RecyclerView's own property.
            adapter = this@SlotsFragment2.adapter.value
        }
        val carouselTracker = viewModel.carouselTracker
        // The tracker's runtime class simple name is reported as the screen name.
        binding.recyclerView.trackCarouselScroll(
            screenName = carouselTracker.javaClass.simpleName,
            screen = LivePartitionScreen.SLOTS.value,
            event = carouselTracker
        )

        // Both listeners use this fragment as lifecycle owner, and registering again when the view
        // is recreated replaces the listener for the same key.
        childFragmentManager.setFragmentResultListener(
            "SELECT_BALANCE_REQUEST_KEY",
            this
        ) { key, bundle -> handleSelectBalanceResult(key, bundle) }

        childFragmentManager.setFragmentResultListener(
            "CHANGE_BALANCE_REQUEST_KEY",
            this
        ) { key, bundle -> handleBalanceResult(key, bundle) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
        // The refresh follows the view-model resume call every time the screen is shown again.
        adapter.value.contentAdapter.refresh()
    }

    override fun onPause() {
        // The keyboard and the view model are paused before super.onPause runs.
        hideKeyboard()
        viewModel.onViewPaused()
        super.onPause()
    }

    private fun handleNavBarState(state: SlotsNavBarStateModel) {
        // The arguments are positional, so their order must match updateState's parameters.
        binding.navigationBar.updateState(
            state.balance,
            state.bonus,
            state.freeSpins,
            state.currency,
            state.oddsType,
            state.locale
        )
    }

    private fun handleContentUiState(state: ScreenContentUiState) {
        adapter.value.contentAdapter.submitList(state.items)
    }

    private fun handleOneExecutionState(state: SlotsViewModel.OneExecutionState) {
        // The progress overlay is taken out of the layout entirely when nothing is executing.
        binding.progress.root.visibility = if (state.executing) View.VISIBLE else View.GONE
    }

    private fun handleSelectBalanceResult(key: String, bundle: Bundle) {
        if (key == "SELECT_BALANCE_REQUEST_KEY") {
            // A bundle without the selected-item entry is ignored and leaves the balance
            // unchanged.
            if (bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                val balance =
                    bundle.serializable<BalanceInfo>("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
                viewModel.onBalanceChange(balance)
            }
        }
    }

    private fun handleBalanceResult(key: String, bundle: Bundle) {
        // A negative-click entry takes precedence, and only otherwise are the balance and flag
        // applied.
        if (bundle.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
            viewModel.onNegativeClick()
        } else {
            // getBoolean yields false when the bundle has no such entry.
            val isChangeBalance = bundle.getBoolean("CHANGE_BALANCE_REQUEST_KEY")
            val balance = bundle.serializable<BalanceInfo>("GET_BALANCE_REQUEST_KEY")
            viewModel.updateBalance(balance)
            viewModel.changeBalanceFlag.set(isChangeBalance)
        }
    }

    companion object
}
