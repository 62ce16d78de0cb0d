package app.core

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

// Reduced copy: the first-commit file is whole in pending/app/core/GiftsAndBonusesFragment.kt.
// Left out, as no file holds what they call: the wallet and account lines (the view model's
// refreshAuthorizationState, startLoadDelay, walletFlow, twoFactorFlow, onTopUpClick, onAccountClick,
// onOpenSelectBalance, setFastPayment, onSelectBalance, onBalanceChangeCanceled, setBalanceWasChanged;
// LoadStateLoadWallet, AccountUiModel, NumberFormatType, formatAmount, ClickInterval, the balance
// result listeners and getSerializableOrNull), the fields typed ImageLoader and SelectedBonus and the
// component's imageLoader, PromocodeInputFilter, the toolbar's setOnBackClickListener (the pending
// NavigationBarView2's member), hideKeyboard on a fragment,
// showWithAnim/hideWithAnim and DsLottieEmpty.setConfig; with onResume's startLoadDelay, onPause's cancel of
// a pending load goes too (nothing would restart it). Changed: the list adapter is the written
// GiftsBonusesAdapter (the first commit's BonusesAdapter waits in pending/ for its holders; the built
// one of that name is the mini-game bonuses' list), the router is read with Provider.get() (the
// decompiled `instance`), its flowAction calls read the built collectFlow (no file holds flowAction), the message flow's showMessage (held by no file) is a toast, as the cashback screen tells, the binding is made by ViewBindingDelegates (as MessagesFragment makes its own;
// a viewBinding(bind) extension would clash with the built viewBinding(inflate) one), and the two arguments are not private, as GiftsAndBonusesFragmentScreen sets them.

/**
 * Screen listing the user's bonuses, with promo code entry and account selection; dependencies are
 * filled in onAttachHook before the view model is first read.
 */
class GiftsAndBonusesFragment : BaseFragment2(R.layout.fragment_gifts_and_bonuses) {
    /**
     * The factory reads giftsRouter lazily, so the view model must not be touched before
     * onAttachHook has assigned it.
     */
    private val viewModel: CasinoNavigator by viewModels(factoryProducer = { giftsRouter })
    private val binding by ViewBindingDelegates.viewBinding(this, FragmentGiftsAndBonusesBinding::bind)
    var casinoPromocode by BundleString("CASINO_PROMOCODE")
    /**
     * The key carries a trailing space, so any writer of this argument has to use the exact same
     * string.
     */
    var isVisibleToolbar by BundleBoolean("TOOLBAR_VISIBILITY ")

    private val bonusAdapter by lazy {
        GiftsBonusesAdapter(viewModel::onBonusAction)
    }

    /**
     * Thread-safety mode NONE is enough because the component is only read from lifecycle
     * callbacks on the main thread.
     */
    private val giftsComponent by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().application as GiftsComponentProvider).giftsComponent()
    }

    lateinit var giftsRouter: GiftsRouter
    lateinit var resourceManager: AnalyticsTracker
    var selectedBonusId: Int = 0

    override fun onPause() {
        binding.promocodeEditText.clearFocus()
        super.onPause()
    }

    /**
     * The bottom navigation bar and the toolbar are mutually exclusive: one is shown exactly when
     * the other is hidden.
     */
    override fun shouldShowNavBar(): Boolean = !isVisibleToolbar

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewModel.loadBonuses()
        setupTextFields()
        setupRecyclerView()
        // The delete confirmation's answer (the first commit's setDialogPositiveClickListener, the built
        // setDialogResultListener as MessagesFragment has it; the balance result listeners are left out).
        setDialogResultListener("DELETE_BONUS_DIALOG_KEY") { viewModel.onDeleteBonusConfirmed() }
    }

    private fun setupTextFields() = with(binding) {
        // An empty argument leaves the field untouched rather than overwriting what is already in
        // it.
        if (casinoPromocode.isNotEmpty()) promocodeField.setText(casinoPromocode)
        toolbar.isVisible = isVisibleToolbar
        accountSelection.isVisible = isVisibleToolbar
        // Visible-password input keeps the keyboard from autocorrecting or suggesting words inside
        // a code.
        promocodeEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        promocodeField.setEndIconOnClickListener {
            viewModel.activatePromocode(binding.promocodeEditText.text.toString())
        }
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerView.adapter = bonusAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Fields are assigned from the component here; their names do not match the component members
     * they receive, and the assignments stay as written.
     */
    override fun onAttachHook() {
        val component = giftsComponent
        giftsRouter = component.routerProvider.get()
        resourceManager = component.analyticsTracker
    }

    override fun onDataBound() {
        collectFlow(viewModel.bonusesFlow, ::observeLoadStateGetAllBonuses)
        collectFlow(viewModel.usePromoFlow, ::observeLoadStateUsePromocode)
        collectFlow(viewModel.bonusActionFlow, ::observeBonusAction)
        collectFlow(viewModel.messageFlow) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    private fun observeLoadStateGetAllBonuses(state: LoadStateGetAllBonuses) {
        when (state) {
            is LoadStateGetAllBonuses.Loading -> setState(true)
            is LoadStateGetAllBonuses.Success -> {
                setState(false)
                bonusAdapter.submitList(state.bonuses)
            }
            is LoadStateGetAllBonuses.Error -> {
                // The load's progress ends with it (showError leaves it on).
                setState(false)
                showError(state.config)
            }
            else -> Unit
        }
    }

    private fun observeLoadStateUsePromocode(state: LoadStateUsePromocode) {
        // A successful activation reloads the list so the newly granted bonus appears.
        if (state is LoadStateUsePromocode.Success) viewModel.loadBonuses()
    }

    private fun observeBonusAction(action: BonusAction) {
        if (action is BonusAction.Refresh) viewModel.loadBonuses()
        // The delete question; its first button answers under DELETE_BONUS_DIALOG_KEY (listened to in onViewReady).
        if (action is BonusAction.ConfirmDelete) ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
            DialogFields(
                getString(R.string.refuse_bonus_slots), getString(R.string.reject_bonus_warning),
                getString(R.string.yes_slots), getString(R.string.cancel_slots), null, "DELETE_BONUS_DIALOG_KEY",
            ),
            childFragmentManager,
        )
    }

    private fun setState(isLoading: Boolean) = with(binding) {
        recyclerView.isVisible = !isLoading
        emptyView.visibility = View.GONE

        // Visibility checks make repeated Loading or Success states no-ops, so the animations are
        // not restarted.
        if (isLoading && progressLayout.progressContainer.visibility != View.VISIBLE) {
            progressLayout.progressContainer.visibility = View.VISIBLE
        } else if (!isLoading && progressLayout.progressContainer.visibility == View.VISIBLE) {
            progressLayout.progressContainer.visibility = View.GONE
        }
    }

    private fun showError(config: LottieConfig) {
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        // Waits for layout so both heights are measured; the empty view then takes the parent
        // height minus the header, e.g. 1800 - 600 = 1200 px.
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
