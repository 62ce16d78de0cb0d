/*
 * Runs a top-up or pay-out amount screen, with accountConfig.isTopUp choosing labels and branches
 * throughout. It keeps the entered sum text in saved state and exposes header, navigation, amount
 * and button state through flows. After each send or top-up result it recomputes those states in
 * applyBalanceUpdate. Init launches BalanceLoader. While balance is still zero, it also launches
 * PendingActionCoroutine on the IO dispatcher with either the top-up or the pay-out limit. Finally
 * it collects the sum text combined with headerState for the life of viewModelScope.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import com.xslots.client.R

class WalletViewModel(
    private val stateHandle: FieldErrorsHandler,
    private val analytics: Analytics,
    private val userRepository: StateHolder2,
    private val accountConfig: AccountConfig,
    private val resourceProvider: PriorityFetcher,
    private val navigator: Navigator2,
    private val eventTracker: AuthRepository,
    private val paymentRouter: CoroutineScopeHolder,
    private val dispatchers: DispatcherProvider,
    private val sessionRepository: SessionRepository2,
    private val errorHandler: ErrorHandler3,
    private val sessionStore: SessionStore,
    private val balanceUpdater: ValueWrapper5,
    private val sendService: SendService,
    private val topUpService: Clock,
    private val transferService: Clock
) : BaseViewModel() {

    /**
     * Restored from the state handle under "SUM_TEXT_STATE", with "" as the default.
     */
    private val sumTextFlow = stateHandle.getLiveData<String>("", "SUM_TEXT_STATE")
    private val headerState = MutableStateFlow(Defaults2)
    private val navigationState = MutableStateFlow<Any>(EmptyMarker18)
    private val amountState = MutableStateFlow<Any>(DefaultCallbacks)
    /**
     * Starts disabled with the SEND_SMS action and the label for the current mode.
     */
    private val buttonState = MutableStateFlow(ActionButtonState(if (accountConfig.isTopUp) R.string.top_up else R.string.pay_out_title, ButtonAction.SEND_SMS, false))
    /**
     * Replaced by each result's new balance in applyBalanceUpdate, and read once in init.
     */
    private var balance = 0.0
    private var pollingJob: kotlinx.coroutines.Job? = null
    /**
     * Chooses between the main and active balance labels when a top-up exceeds the loaded balance.
     */
    private var useMainBalance = true
    private val pendingEvents = EventChannel()

    init {
        CoroutineLauncher.launch(viewModelScope(), errorHandler::handleError, null, null, BalanceLoader(this, null, 0))
        // Read right after BalanceLoader is launched, so the check sees whatever the field holds
        // at that moment.
        if (balance == 0.0) {
            if (accountConfig.isTopUp) {
                CoroutineLauncher.launch(viewModelScope(), errorHandler::handleError, null, dispatchers.io(), PendingActionCoroutine(this, accountConfig.topUpLimit, null, 9))
            } else {
                CoroutineLauncher.launch(viewModelScope(), errorHandler::handleError, null, dispatchers.io(), PendingActionCoroutine(this, accountConfig.payOutLimit, null, 8))
            }
        }
        CoroutineLauncher.collectIn(FlowBuilder(combine(CoroutineAwait.await(sumTextFlow, 1), headerState, StateDispatchContinuation(3, null, 25), 2), StateCollector(this, null, 0), 3), viewModelScope(), ExceptionHandler(2, null, 5))
    }

    private suspend fun sendAmount(phone: String, amount: Double, loaded: Loaded) {
        // Both limits go to the service whatever the mode, and the returned balance, currency and
        // minimum are applied together.
        val result = sendService.send(amount, accountConfig.payOutLimit, accountConfig.topUpLimit)
        applyBalanceUpdate(phone, amount, result.balance, result.currency, result.minimum, loaded)
    }

    private suspend fun topUpAmount(phone: String, amount: Double, loaded: Loaded) {
        val result = topUpService.topUp(amount, accountConfig.payOutLimit, accountConfig.topUpLimit)
        applyBalanceUpdate(phone, amount, result.balance, result.currency, result.minimum, loaded)
    }

    private fun applyBalanceUpdate(
        phone: String,
        amount: Double,
        newBalance: Double,
        resultCurrency: String,
        minimum: Double,
        loaded: Loaded
    ) {
        val screenHeight = MoneyFormatter.screenHeight
        // The formatted minimum, in the loaded balance currency, is the text of the error shown
        // for amounts that are too small.
        val valueText = MoneyFormatter.format(minimum, loaded.balanceCurrency, NumberFormatType.AMOUNT)
        balance = newBalance;
        // The new balance is shown only once amount reaches loaded.minTransferAmount. For example,
        // with a minimum of 10, an amount of 5 shows 0.0.
        amountState.value = AmountState(resultCurrency, if (amount >= loaded.minTransferAmount) newBalance else 0.0)
        // The checks run in order: blank phone, below minimum, above the loaded balance, then
        // success. The first match sets the button and navigation state and returns.
        if (phone.isBlank()) {
            buttonState.value = buttonState.value.copy(textResId = if (accountConfig.isTopUp) R.string.top_up else R.string.pay_out_title, enabled = false)
            navigationState.value = EmptyMarker18;
            return
        }
        // For example, with a minimum of 50 and an amount of 20, the button is disabled and the
        // error shows the formatted 50.
        if (amount < minimum) {
            buttonState.value = buttonState.value.copy(textResId = if (accountConfig.isTopUp) R.string.top_up else R.string.pay_out_title, enabled = false)
            navigationState.value = AmountInvalidEvent(ErrorMessage(valueText));
            return
        }
        if (amount > loaded.balance) {
            buttonState.value = buttonState.value.copy(enabled = false)
            if (accountConfig.isTopUp) {
                val text = if (useMainBalance) R.string.top_up_main_balance else R.string.top_up_active_balance
                // For a top-up above the balance, the button is enabled again but now opens
                // payments instead of sending an SMS.
                buttonState.value = ActionButtonState(text, ButtonAction.OPEN_PAYMENTS, true)
                // An amount exactly equal to minTransferAmount takes the first branch, so
                // navigationState is always updated.
                when {
                    amount >= loaded.minTransferAmount -> navigationState.value = AmountInvalidEvent(NavigationFinish)
                    amount < loaded.minTransferAmount -> navigationState.value = AmountInvalidEvent(ErrorMessage(valueText))
                }
            } else {
                // A pay-out above the balance keeps the button disabled and emits a finish
                // navigation event.
                buttonState.value = buttonState.value.copy(textResId = R.string.pay_out_title, enabled = false)
                navigationState.value = AmountInvalidEvent(NavigationFinish)
            }
            return
        }
        // Reached only when the phone is set, the minimum is met and the amount fits the balance.
        buttonState.value = ActionButtonState(if (accountConfig.isTopUp) R.string.top_up else R.string.pay_out_title, ButtonAction.SEND_SMS, true)
        navigationState.value = EmptyMarker18
    }

}
