/*
 * Shows a vertical feed of lobby items driven by LiveCasinoViewModel, with a navigation bar whose
 * callbacks forward to the view model's navigation and balance actions. onAttachHook must fill the
 * lateinit dependencies before the view model, adapter or logger are used, because
 * viewModelFactory feeds the viewModels delegate. onViewReady wires the game delegate, navigation
 * bar, list and two fragment result listeners. onDataBound then sends three view-model streams to
 * the nav bar, the adapter and the snackbar launcher.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.xslots.client.R
import kotlinx.coroutines.flow.filterNotNull

class SlotsFragment : BaseFragment2(R.layout.fragment_slots) {

    lateinit var viewModelFactory: ModelFactory

    lateinit var logger: SnackbarLauncher

    lateinit var resourceProvider: LazyProvider4

    lateinit var navigator: DialogStyleHelper

    lateinit var casinoGameFragmentDelegate: ObjectHolder

    lateinit var eventStyledDrawableProvider: EventStyledDrawableProvider

    /**
     * This is always true, so shouldShowNavBar always reports that the nav bar is shown.
     */
    private val handlesBackPress = true

    /**
     * This reads viewModelFactory on first access, so touching viewModel before onAttachHook has
     * assigned the factory throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<LiveCasinoViewModel> { viewModelFactory }

    private val binding by viewBindings(SlotsBindingFactory)

    private val adapter by lazy {
        SlotsAdapter(viewModel)
    }

    override fun shouldShowNavBar(): Boolean = handlesBackPress

    override fun Q() {
        clearFragmentBackStack()
        super.Q()
    }

    override fun R() {
        super.R()
        viewModel.refresh()
        adapter.controller.refresh()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        casinoGameFragmentDelegate.bind(
            this,
            viewModel.casinoGameDelegate,
            LiveCasinoPartition.LIVE_CASINO.getKey(),
        )

        with(binding.navigationBar) {
            setup(
                logo = eventStyledDrawableProvider.getDrawable(R.drawable.ic_logo),
                showBalance = true,
                menuItemIcon = R.drawable.ic_filter,
                onTvGuideClick = { viewModel.navigation.openTvGuide() },
                onMenuClick = { viewModel.navigation.openMenu() },
                onBalanceClicked = { viewModel.balanceActions.openBalance() },
                onLeftBalanceClick = { viewModel.balanceActions.openBalance() },
                onPlusClick = { viewModel.balanceActions.openDeposit() },
                onAvatarClick = { viewModel.navigation.openProfile() },
                onBackClick = { viewModel.navigation.back() },
                onSearchClick = { viewModel.navigation.openSearch() },
                onRefreshClick = { viewModel.navigation.refresh() },
            )
        }

        with(binding.recyclerView) {
            val animator = itemAnimator

            // Change animations are turned off first, and then the animator is removed entirely,
            // so item updates redraw in place with no animation.
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }

            itemAnimator          = null
            layoutManager         = LinearLayoutManager(b0(), LinearLayoutManager.VERTICAL, false)
            adapter               = this@SlotsFragment.adapter
            // The feed type passed here is the simple name of the feed's runtime class, so
            // renaming that class changes the value attached for this screen.
            val feed = viewModel.feed
            NonRecyclableFeed4.attach(
                recyclerView = this,
                feedType = feed.javaClass.simpleName,
                screenType = FeedScreenType.LIVE.getKey(),
                feed = feed,
            )
        }

        // Both listeners use this fragment as the lifecycle owner, so they stop receiving results
        // once it is destroyed.
        q().setFragmentResultListener(
            REQUEST_KEY,
            this,
            FragmentResultListener(::onSelectBalanceResult),
        )
        q().setFragmentResultListener(
            CHANGE_BALANCE_REQUEST_KEY,
            this,
            FragmentResultListener(::onChangeBalanceResult),
        )
    }

    // Resolves the screen's dependencies from the application's component factories.
    override fun onAttachHook() {
        ((Z().application as? ApplicationComponentProvider)?.componentFactories()
            ?.get(SlotsComponentFactory::class.java)?.get() as? SlotsComponentFactory)?.create(
            componentOwner(this),
            ScreenParams(),
        )?.let {
            // The fields are assigned only when the factory lookup and create both succeed.
            // Otherwise only an error is logged and every field stays unset, so later access
            // throws.
            viewModelFactory   = it.viewModelFactory()
            logger             = it.logger
            resourceProvider   = it.resourceProvider
            navigator          = it.navigator
            casinoGameFragmentDelegate = it.casinoGameFragmentDelegate()
            eventStyledDrawableProvider  = it.eventStyledDrawableProvider
        } ?: run {
            Logger2.error(
                "Cannot create dependency ${SlotsComponentFactory::class.java}",
            )
        }
    }

    override fun onDataBound() {
        viewModel.navBarState.observeWithLifecycle(
            ::handleNavBarState,
        )
        // Null content states are filtered out, so the adapter only ever receives non-null screen
        // states.
        viewModel.contentState.filterNotNull().observeWithLifecycle(
            ::handleContentUiState,
        )
        viewModel.oneExecutionState.observeWithLifecycle(
            ::handleOneExecutionState,
        )
    }

    private fun handleNavBarState(state: SlotsNavBarStateModel) {
        binding.navigationBar.render(state)
    }

    private fun handleContentUiState(state: ScreenContentUiState) {
        adapter.submit(state)
    }

    private fun handleOneExecutionState(state: LiveCasinoViewModel.OneExecutionState) {
        logger.show(state)
    }

    private fun onSelectBalanceResult(requestKey: String, bundle: Bundle) {
        // A result is ignored unless the key matches and the bundle holds the selected-item entry,
        // and a missing or non-BalanceModel value is dropped.
        if (requestKey == REQUEST_KEY && bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, which gives null on a type mismatch.
            val balance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY", BalanceModel::class.java)
            } else {
                bundle.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? BalanceModel
            }
            if (balance != null) {
                viewModel.onBalanceSelected(balance)
            }
        }
    }

    private fun onChangeBalanceResult(requestKey: String, bundle: Bundle) {
        // A decline entry ends the handling here: only onBalanceChangeDeclined runs, and the
        // balance is left unchanged.
        if (bundle.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
            viewModel.onBalanceChangeDeclined()
            return
        }
        // getBoolean gives false when the key is absent, and balance may be null; both are passed
        // to the view model as they are.
        val changeBalance = bundle.getBoolean(CHANGE_BALANCE_REQUEST_KEY)
        val balance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("GET_BALANCE_REQUEST_KEY", BalanceModel::class.java)
        } else {
            bundle.getSerializable("GET_BALANCE_REQUEST_KEY") as? BalanceModel
        }
        viewModel.updateBalance(balance)
        viewModel.changeBalanceState.update(changeBalance)
    }

    companion object {
        private const val REQUEST_KEY = "SELECT_BALANCE_REQUEST_KEY"
        private const val CHANGE_BALANCE_REQUEST_KEY = "CHANGE_BALANCE_REQUEST_KEY"
    }
}
