/*
 * Shows the bonus list with a promo code field and an account header, routing every action through
 * the CasinoNavigator view model. onAttachHook fills giftsRouter, and it must run before the view
 * model is first used, because the view model's factory reads that field. onViewReady asks for the
 * first bonus load and wires the views, the dialog answer and the result listeners. onDataBound
 * then collects the view model's flows, and each one goes to its own handler. A successful promo
 * code or a Refresh action calls loadBonuses again, and the load states switch between the list,
 * the progress view and the empty view.
 */
package app.core

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R

class GiftsAndBonusesFragment : BaseFragment2(R.layout.fragment_gifts_and_bonuses) {
    /**
     * The view model is created on first access, with giftsRouter as its factory. Touching it
     * before onAttachHook throws, because that lateinit property is still unset.
     */
    private val viewModel: CasinoNavigator by viewModels(factoryProducer = { giftsRouter })
    private val binding by viewBinding(FragmentGiftsAndBonusesBinding::bind)
    /**
     * Both values are held by the BundleString and BundleBoolean delegates under these keys. The
     * promo code pre-fills the field, and the flag controls the toolbar, the account header and
     * the nav bar.
     */
    private var casinoPromocode by BundleString("CASINO_PROMOCODE")
    private var isVisibleToolbar by BundleBoolean("TOOLBAR_VISIBILITY ")

    private val bonusAdapter by lazy {
        BonusesAdapter()
    }

    /**
     * The application must implement GiftsComponentProvider, or the cast throws
     * ClassCastException. Unsynchronized lazy is enough here, because onAttachHook is its only
     * reader and it runs as a lifecycle callback on the main thread.
     */
    private val giftsComponent by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as GiftsComponentProvider).giftsComponent()
    }

    lateinit var giftsRouter: GiftsRouter
    lateinit var analyticsTracker: ImageLoader
    lateinit var resourceManager: AnalyticsTracker
    lateinit var selectedBonus: SelectedBonus
    var selectedBonusId: Int = 0

    /**
     * Cancels any pending load job and drops focus and the keyboard before the base class pauses.
     * onResume starts the delayed load again.
     */
    override fun onPause() {
        viewModel.loadJob?.cancel()
        binding.promocodeEditText.clearFocus()
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshAuthorizationState()
        viewModel.startLoadDelay()
    }

    override fun shouldShowNavBar(): Boolean = !isVisibleToolbar

    /**
     * Requests the bonuses first, then sets up views and listeners. The load's states reach
     * observeLoadStateGetAllBonuses once onDataBound collects bonusesFlow.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupToolbar()
        viewModel.loadBonuses()
        setupTextFields()
        setupRecyclerView()
        setupAccountSelection()
        setupFragmentResultListeners()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.setOnBackClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupTextFields() = with(binding) {
        // An empty promo code argument leaves the field as it is.
        if (casinoPromocode.isNotEmpty()) promocodeField.setText(casinoPromocode)
        toolbar.isVisible = isVisibleToolbar
        accountSelection.isVisible = isVisibleToolbar
        promocodeEditText.filters = arrayOf<InputFilter>(PromocodeInputFilter(1))
        promocodeEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Tapping the end icon sends the current text unchanged. The outcome comes back on
        // usePromoFlow.
        promocodeField.setEndIconOnClickListener {
            viewModel.activatePromocode(binding.promocodeEditText.text.toString())
        }
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.adapter = bonusAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupAccountSelection() = with(binding) {
        accountSelection.observeTopUpButton { viewModel.onTopUpClick() }
        accountSelection.observeAccountAmount { viewModel.onAccountClick() }
        accountSelection.observeIconClicks(ClickInterval.INTERVAL_1000) { viewModel.onOpenSelectBalance() }
    }

    private fun setupFragmentResultListeners() {
        // The two parent-manager listeners are tied to the fragment's lifecycle. The child
        // listener is tied to the view's lifecycle, so it is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("SELECT_BALANCE_REQUEST_KEY", this) { requestKey, bundle ->
            handleSelectBalanceResult(requestKey, bundle)
        }
        parentFragmentManager.setFragmentResultListener("CHANGE_BALANCE_REQUEST_KEY", this) { _, bundle ->
            handleChangeBalanceResult(bundle)
        }
        childFragmentManager.setFragmentResultListener(
            "CHANGE_BALANCE_CHILD_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle -> handleChangeBalanceResult(bundle) }
        // A positive answer in the dialog keyed DELETE_BONUS_DIALOG_KEY confirms the deletion in
        // the view model.
        setDialogPositiveClickListener("DELETE_BONUS_DIALOG_KEY") {
            viewModel.onDeleteBonusConfirmed()
        }
    }

    /**
     * Acts only when the bundle carries the selected-item key. A result without that key is
     * ignored, while a null read under that key is still passed to setFastPayment.
     */
    private fun handleSelectBalanceResult(requestKey: String, bundle: Bundle) {
        if (requestKey == "SELECT_BALANCE_REQUEST_KEY"
            && bundle.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
        ) {
            val balance = bundle.getSerializableOrNull<BalanceInfo>("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
            viewModel.setFastPayment(balance)
        }
    }

    /**
     * The routerProvider's instance is cast to GiftsRouter and throws if it is of another type.
     */
    override fun onAttachHook() {
        val component = giftsComponent
        giftsRouter = component.routerProvider.instance as GiftsRouter
        analyticsTracker = component.imageLoader
        resourceManager = component.analyticsTracker
    }

    override fun onDataBound() {
        flowAction(viewModel.walletFlow, ::observeLoadStateLoadWallet)
        flowAction(viewModel.bonusesFlow, ::observeLoadStateGetAllBonuses)
        flowAction(viewModel.usePromoFlow, ::observeLoadStateUsePromocode)
        flowAction(viewModel.bonusActionFlow, ::observeBonusAction)
        flowAction(viewModel.messageFlow) { message -> showMessage(message) }
        flowAction(viewModel.twoFactorFlow, ::observeTwoFactorDialogFlow)
    }

    private fun observeLoadStateLoadWallet(state: LoadStateLoadWallet) {
        // Wallet states other than Success leave the header unchanged.
        if (state is LoadStateLoadWallet.Success) bindAccount(state.account)
    }

    /**
     * Loading hides the list and shows progress. Success and Error both end the progress first,
     * then either fill the list or swap in the empty view. Any other state is ignored.
     */
    private fun observeLoadStateGetAllBonuses(state: LoadStateGetAllBonuses) {
        when (state) {
            is LoadStateGetAllBonuses.Loading -> setState(true)
            is LoadStateGetAllBonuses.Success -> {
                setState(false)
                bonusAdapter.submitList(state.bonuses)
            }
            is LoadStateGetAllBonuses.Error -> {
                setState(false)
                showError(state.config)
            }
            else -> Unit
        }
    }

    private fun observeLoadStateUsePromocode(state: LoadStateUsePromocode) {
        if (state is LoadStateUsePromocode.Success) viewModel.loadBonuses()
    }

    private fun observeBonusAction(action: BonusAction) {
        if (action is BonusAction.Refresh) viewModel.loadBonuses()
    }

    private fun observeTwoFactorDialogFlow(isShown: Boolean) {
        if (isShown) hideKeyboard()
    }

    /**
     * The negative-click key takes priority: when it is present, only the cancel is reported.
     * Otherwise a missing flag counts as false, onSelectBalance runs only for a non-null account,
     * and setBalanceWasChanged always runs.
     */
    private fun handleChangeBalanceResult(bundle: Bundle) {
        if (bundle.containsKey("NEGATIVE_CLICK_REQUEST_KEY")) {
            viewModel.onBalanceChangeCanceled()
        } else {
            val isBalanceChanged = bundle.getBoolean("CHANGE_BALANCE_REQUEST_KEY", false)
            val account = bundle.getSerializableOrNull<BalanceInfo>("GET_BALANCE_REQUEST_KEY")
            account?.let(viewModel::onSelectBalance)
            viewModel.setBalanceWasChanged(isBalanceChanged)
        }
    }

    private fun bindAccount(accountUiModel: AccountUiModel) = with(binding) {
        // A null balance sets an empty title and skips the amount call, so the amount shown
        // earlier stays on screen.
        accountSelection.setAccountTitle(accountUiModel.balance?.name.orEmpty())
        accountUiModel.balance?.let { currency ->
            accountSelection.setAmountWithLabel(
                accountUiModel.currencySymbol.orEmpty(),
                currency.money.formatAmount(NumberFormatType.AMOUNT)
            )
        }
    }

    private fun setState(isLoading: Boolean) = with(binding) {
        recyclerView.isVisible = !isLoading
        emptyView.visibility = View.GONE

        // The visibility checks stop repeated states from running the animation again. For
        // example, two Loading states in a row show and animate the progress only once.
        if (isLoading && progressLayout.progressContainer.visibility != View.VISIBLE) {
            progressLayout.progressContainer.visibility = View.VISIBLE
            progressLayout.progressContainer.showWithAnim()
        } else if (!isLoading && progressLayout.progressContainer.visibility == View.VISIBLE) {
            progressLayout.progressContainer.visibility = View.GONE
            progressLayout.progressContainer.hideWithAnim()
        }
    }

    private fun showError(config: LottieConfig) {
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyView.setConfig(config)
        // The height is taken after layout, so the parent and the header have real sizes. For
        // example, a parent of 1200 px and a header of 400 px give 800 px, and a header taller
        // than its parent gives 0.
        binding.emptyView.doOnLayout {
            // Stretch the empty view over the space left below the header.
            val parentView = binding.headerContainer.parent as ViewGroup
            binding.emptyView.updateLayoutParams {
                height = (parentView.height - binding.headerContainer.height).coerceAtLeast(0)
            }
        }
    }

    companion object
}
