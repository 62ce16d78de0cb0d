/*
 * Bottom sheet for topping up the account. onCreate looks up a RefillAccountDependency from the
 * application and builds a ModelFactory that serves only BalanceViewModel. createContent collects
 * the view model's state into the account list and puts the refill and add-wallet buttons in the
 * sheet slot, and button taps go to the view model. The sheet closes on its own or when any result
 * arrives under ADD_BALANCE_KEY, and each dismissal outside a configuration change posts a result
 * under requestKey. onCreate must run before viewModel is touched.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R
import java.util.Collections

/**
 * Окно пополнения счета
 *
 */
class RefillAccountDialog : BaseBottomSheetFragment() {
    var text: String by StringArg(key = DIALOG_TEXT_KEY)
    var dialogTitle: String by StringArg(key = TITLE_KEY)
    var dialogSubtitle: String by StringArg(key = SUBTITLE_KEY)
    /**
     * Read in onCreate together with updateBalance and canAddAccounts and captured as values for
     * the view model provider, so these arguments must be set before the fragment is created.
     */
    var showBonusAccounts: Boolean by BooleanArg(key = SHOW_BONUS_ACCOUNTS_KEY)
    /**
     * Result key for the dismissal bundle posted in onDismiss; the caller listens under this key.
     */
    var requestKey: String by StringArg(key = REQUEST_KEY)
    /**
     * Decides in createContent whether the add-wallet button is shown.
     */
    var enableGameBonus: Boolean by BooleanArg(key = ENABLE_GAME_BONUS_KEY)
    var updateBalance: Boolean by BooleanArg(key = UPDATE_BALANCE_KEY)
    var canAddAccounts: Boolean by BooleanArg(key = CAN_ADD_ACCOUNTS_KEY)

    /**
     * Assigned in onCreate before super.onCreate; the viewModel delegate reads it lazily, so
     * touching viewModel earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modelFactory: ModelFactory
    lateinit var resourceProvider: ResourceProvider

    private val viewModel by viewModels<BalanceViewModel> { modelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any null step or failed cast ends in an IllegalStateException from error, for example an
        // application that isn't an ApplicationComponentProvider or a map with no entry for the
        // class.
        val dependency = (requireActivity().application as? ApplicationComponentProvider)
            ?.dependencies()?.get(RefillAccountDependency::class.java)?.get() as? RefillAccountDependency
            ?: error("Cannot create dependency ${RefillAccountDependency::class.java}")
        // Builds the view model factory from the dialog arguments and the dependency providers
        val coreComponent = dependency.coreComponent
        // Only BalanceViewModel is mapped. The boolean arguments and router() are captured as
        // values at this moment, while the component entries are wrapped in ComponentProvider.
        modelFactory = ModelFactory(
            Collections.singletonMap(
                BalanceViewModel::class.java,
                BalanceViewModelProvider(
                    InstanceProvider.of(updateBalance),
                    InstanceProvider.of(showBonusAccounts),
                    InstanceProvider.of(canAddAccounts),
                    ComponentProvider(coreComponent, 11),
                    ComponentProvider(coreComponent, 13),
                    ComponentProvider(coreComponent, 12),
                    ComponentProvider(coreComponent, 10),
                    ComponentProvider(coreComponent, 9),
                    InstanceProvider.of(dependency.balanceInteractor),
                    InstanceProvider.of(dependency.profileInteractor),
                    InstanceProvider.of(dependency.analytics),
                    InstanceProvider.of(dependency.bonusInteractor),
                    InstanceProvider.of(dependency.dispatchers),
                    InstanceProvider.of(dependency.settings),
                    InstanceProvider.of(router()),
                    InstanceProvider.of(dependency.profileRepository),
                    InstanceProvider.of(dependency.errorHandler),
                ),
            ),
        )
        resourceProvider = dependency.resourceProvider
        // Both fields are set before super.onCreate runs, so work started by the base class there
        // already finds them.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Does nothing when the fragment has no activity or the dialog has no window.
        activity?.window?.let {
            dialog?.window?.copyFrom(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the activity's fragment manager and to viewLifecycleOwner, so any result posted
        // there under ADD_BALANCE_KEY closes the sheet until its view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ADD_BALANCE_KEY,
            viewLifecycleOwner,
        ) { _, _ ->
            dismiss()
        }

        behavior.apply {
            // The sheet opens fully, and skipCollapsed makes a downward drag hide it instead of
            // stopping at the collapsed height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, including a swipe or back press, reports to the caller under
        // requestKey, except when the dialog is torn down for a configuration change.
        if (activity?.isChangingConfigurations != true) {
            setFragmentResult(
                requestKey, bundleOf("RESULT_ON_DISMISS_KEY" to ""),
            )
        }
        super.onDismiss(dialog)
    }

    @Composable
    override fun createContent(): ContentWrapper {
        val state = viewModel.state.collectAsState()
        return ContentWrapper(
            sheetState = rememberSheetState(),
            sheetContent = {
                RefillButtons(
                    showAddWallet = enableGameBonus,
                    onRefillClick = viewModel::showBalanceAdd,
                    onAddWalletClick = viewModel::supplementAccountClick,
                )
            },
            content = {
                BalanceScreenContent(source = state.value)
            },
        )
    }

    /**
     * onRefillClick receives the dismiss lambda, so the view model decides whether and when a
     * refill tap closes the sheet; the add-wallet tap closes it first and then notifies the view
     * model.
     */
    @Composable
    private fun RefillButtons(
        modifier: Modifier = Modifier,
        showAddWallet: Boolean,
        onRefillClick: (() -> Unit) -> Unit,
        onAddWalletClick: () -> Unit,
    ) {
        // Remembered without keys, so the same lambda instance is kept across recompositions.
        val refillAccountClick: () -> Unit = remember { { dismiss() } }
        val addWalletClick: () -> Unit = remember { { dismiss() } }
        Column(modifier = modifier.padding(horizontal = 4.dp)) {
            ActionButton(
                text = null,
                label = getString(R.string.refill_account),
                iconRes = R.drawable.ic_glyph_replenish_balance,
                onClick = remember(onRefillClick) { { onRefillClick(refillAccountClick) } },
            )
            if (showAddWallet) {
                ActionButton(
                    text = null,
                    label = getString(R.string.add_wallet_title),
                    iconRes = R.drawable.ic_glyph_replenish_account_small_balance,
                    onClick = remember(onAddWalletClick) {
                        {
                            addWalletClick()
                            onAddWalletClick()
                        }
                    },
                )
            }
        }
    }

    @Composable
    private fun BalanceScreenContent(source: BalanceInfo?) {
        // Remembered once, so balanceItems gets a stable callback that forwards the tapped account
        // id to selectAccount.
        val onAccountClick: (Long) -> Unit = remember { { accountId -> viewModel.selectAccount(accountId) } }
        // The test tag is the handle for UI tests; navigationBarsPadding keeps the last rows clear
        // of the navigation bar.
        LazyColumn(
            modifier = Modifier.testTag("BalanceScreenLazyListNew").navigationBarsPadding(),
            contentPadding = PaddingValues(start = 4.dp, end = 4.dp, bottom = 8.dp),
        ) {
            balanceItems(
                source = source,
                resourceProvider = resourceProvider,
                onAccountClick = onAccountClick,
            )
        }
    }

    companion object {
        private const val DIALOG_TEXT_KEY = "DIALOG_TEXT"
        private const val TITLE_KEY = "TITLE"
        private const val SUBTITLE_KEY = "SUBTITLE"
        private const val SHOW_BONUS_ACCOUNTS_KEY = "SHOW_BONUS_ACCOUNTS"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val ENABLE_GAME_BONUS_KEY = "ENABLE_GAME_BONUS"
        private const val UPDATE_BALANCE_KEY = "UPDATE_BALANCE"
        private const val CAN_ADD_ACCOUNTS_KEY = "CAN_ADD_ACCOUNTS"
        /**
         * Public, unlike the argument keys, so other screens can close this sheet by posting a
         * result under it to the activity's fragment manager.
         */
        const val ADD_BALANCE_KEY = "ADD_BALANCE_KEY"
    }
}
