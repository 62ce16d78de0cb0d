/*
 * Hosts the loading step that comes before a game opens in a browser tab. On attach, values from
 * keyed delegates feed a Dagger component that injects the factory and helpers. Once the view is
 * ready, dialog and picker results are routed to the view model. After data binding, the view
 * model's game URL events open the tab. Each stop posts a close-game result to the activity's
 * fragment manager.
 */
package app.core

import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.xslots.client.R
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

class ChromeTabsLoadingFragment : BaseFragment2(
    R.layout.fragment_chrome_tabs_loading
) {

    @Inject
    lateinit var viewModelFactory: ModelFactory

    @Inject
    lateinit var actionDialogManager: DialogStyleHelper

    @Inject
    lateinit var subscription: ChangeBalanceDialogHelper

    /**
     * These delegate values are read only when the Dagger component is built in onAttachHook.
     */
    private val balanceId by LongDelegate("balance_id")
    private val subcategoryId by PreferenceDelegate("SUBCATEGORY_ID")
    private val gameId by LongDelegate("game_id")
    private val providerId by LongDelegate("game_ProviderId")

    private val productId by LongDelegate("product_id")

    private val needTransfer by ScheduleOptions("need_transfer")
    private val fromMainScreen by ScheduleOptions("FROM_MAIN_SCREEN")
    private val isAfterSearch by ScheduleOptions("IS_AFTER_SEARCH")
    private val gameMetricsUid by PropertyDelegate("GAME_UID")

    private val noLoyalty by ScheduleOptions("NO_LOYALTY")

    private val gameSourceName by PropertyDelegate("GAME_SOURCE")
    private val gameScreen by PropertyDelegate("GAME_SCREEN")


    /**
     * The view model is created lazily from the injected factory, so it must not be used before
     * onAttachHook has run injection.
     */
    private val viewModel by viewModels<GameLoadingViewModel> {
        viewModelFactory
    }

    private val viewBinding by viewBinding(FragmentChromeTabsLoadingBinding::bind)

    /**
     * Every stop, including going to the background, sends REQUEST_KEY_CLOSE_GAME with an empty
     * bundle to listeners on the activity's fragment manager.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().supportFragmentManager.setFragmentResult(
            "REQUEST_KEY_CLOSE_GAME",
            bundleOf()
        )
    }

    override fun onPause() {
        super.onPause()
        // The wallet listener is cleared on pause and is registered again only in onViewReady.
        childFragmentManager.clearFragmentResultListener("REQUEST_CODE_WALLET_DIALOG_KEY")
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewBinding.progressLayout.progressBar.visibility = View.VISIBLE
        applyStatusBarStyle()
        // Most dialog confirmations just leave the screen through onBackPressed. The nickname,
        // convert-balance and bonus-balance dialogs instead continue the flow or treat positive
        // and negative answers differently.
        setPositiveResultListener("REQUEST_GAME_NOT_AVAILABLE_DIALOG_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_NICKNAME_ERROR_DIALOG_KEY") {
            viewModel.onNicknameErrorConfirmed()
        }
        setPositiveResultListener("REQUEST_SHOW_EMPTY_URL_ERROR_DIALOG_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_GAME_URL_ERROR_DIALOG_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_NEED_ACTIVATION_ERROR_DIALOG_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_NETWORK_ERROR_DIALOG_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_CONVERT_BALANCE_DIALOG_KEY", viewModel::onConvertInfoConfirmed)
        setNegativeResultListener("REQUEST_CONVERT_BALANCE_DIALOG_KEY", viewModel::onBackPressed)
        // The entered nickname goes to the view model unchanged, and cancelling the nickname
        // dialog leaves the screen.
        setInputResultListener("SLOT_NICKNAME_DIALOG_REQUEST_KEY") { nickname ->
            viewModel.onNicknameEntered(nickname)
        }
        setNegativeResultListener("SLOT_NICKNAME_DIALOG_REQUEST_KEY", viewModel::onBackPressed)
        setPositiveResultListener("REQUEST_BONUS_BALANCE_ERROR_DIALOG_KEY", viewModel::onBackPressed)
        setNegativeResultListener("REQUEST_BONUS_BALANCE_ERROR_DIALOG_KEY") {
            viewModel.onBonusBalanceErrorDismissed()
        }
        // These listeners sit on the child fragment manager, so only results set there reach them.
        // Passing this as owner binds them to the fragment's lifecycle.
        childFragmentManager.setFragmentResultListener("CHANGE_BALANCE_REQUEST_KEY", this) { requestKey, result ->
            onChangeBalanceResult(this, requestKey, result)
        }
        childFragmentManager.setFragmentResultListener("REQUEST_CODE_WALLET_DIALOG_KEY", this) { _, result ->
            viewModel.onWalletDialogResult(result)
        }
        childFragmentManager.setFragmentResultListener("GAME_CURRENCY_CONVERSATION_REQUEST_KEY", this) { _, result ->
            viewModel.onCurrencyConversionResult(result)
        }
    }

    override fun onAttachHook() {
        // Builds the screen's Dagger component from the argument values and injects this fragment,
        // which fills the three lateinit fields. A source name that matches no PartitionType entry
        // exactly, including null, falls back to UNKNOWN.
        BundleHelper.provideDependency(
            clazz = ChromeTabsLoadingDependency::class.java,
            application = requireActivity().application,
            onBinding = {
                DaggerChromeTabsLoadingComponent.factory()
                    .create(
                        ChromeTabsParams(
                            gameId,
                            providerId,
                            productId,
                            noLoyalty,
                            balanceId,
                            needTransfer,
                            subcategoryId,
                            ChromeTabsLoadingFragment::class.java.simpleName,
                            isAfterSearch,
                            gameMetricsUid,
                            PartitionType.entries.find { it.name == gameSourceName }
                                ?: PartitionType.UNKNOWN,
                            gameScreen

                        ),
                        it
                    )
                    .inject(this)
            }
        )
    }

    override fun onDataBound() {
        // Because of receiveAsFlow, each URL event from the channel is consumed once by a single
        // collector and passed to openWebGame.
        viewModel.gameUrlEvents.receiveAsFlow().collectWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.DESTROYED,
            onEach = this::openWebGame
        )
    }

    private fun openWebGame(content: String?) {
        // A null or empty URL shows a bad-URL snackbar and then leaves the screen one second later
        // through a delayed post, so the message is visible first.
        if (content.isNullOrEmpty()) {
            Snackbar.make(
                requireView(), android.R.string.httpErrorBadUrl, Snackbar.LENGTH_LONG
            ).show()
            Handler().postDelayed({
                viewModel.onBackPressed()
            }, 1000)

        } else {
            try {
                // The source screen returned by opening the tab is reported to the view model. If
                // that call throws ActivityNotFoundException, SourceScreen.Unknown is reported
                // instead, so the view model is told in either case.
                viewModel.onGameOpened(TabActivity.openTabFromThisActivity(requireContext(), content))
            } catch (e: ActivityNotFoundException) {
                viewModel.onGameOpened(SourceScreen.Unknown)
            }

        }
    }

    override fun applyStatusBarStyle() {
        super.applyStatusBarStyle()
        requireActivity().window?.apply {
            // Both colour arguments are static_black.
            setStatusBarColor(this, requireContext(), R.color.static_black, R.color.static_black)
        }
    }

    companion object {
        /**
         * Handles the balance picker result. A selected BalanceInfo updates the view model's
         * balance and flags and then opens the game. A dismiss leaves the screen only while a
         * balance choice is still awaited.
         */
        fun onChangeBalanceResult(
            fragment: ChromeTabsLoadingFragment,
            requestKey: String,
            result: Bundle
        ) {
            if (requestKey == "CHANGE_BALANCE_REQUEST_KEY") {
                if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                    // API 33 and later use the typed getSerializable overload. Older versions use
                    // the untyped call with a safe cast, so a value of another type becomes null
                    // and is ignored.
                    val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                        result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY", BalanceInfo::class.java)
                    } else {
                        result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY") as? BalanceInfo
                    }
                    val balanceInfo = serializable as? BalanceInfo
                    balanceInfo?.let {
                        val viewModel = fragment.viewModel
                        viewModel.selectedBalance = it.balance
                        // These fields are set before openGame is called, so openGame runs with
                        // the new balance and with the flags already updated.
                        viewModel.awaitingBalanceChoice = false
                        viewModel.balanceChanged = true
                        viewModel.openGame()
                    }
                } else if (result.containsKey("RESULT_ON_DISMISS_KEY")) {
                    // A dismiss that comes after a balance was chosen does nothing, because the
                    // selection branch cleared awaitingBalanceChoice.
                    if (fragment.viewModel.awaitingBalanceChoice)
                        fragment.viewModel.onBackPressed()
                }
            }
        }
    }

}
