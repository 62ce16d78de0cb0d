/*
 * Routes one-argument callbacks for many screens through a single function-reference class.
 * switchId picks the branch, and the receiver is cast to the screen object that branch expects.
 * The argument is cast to the value type that branch handles. Most branches forward to a view
 * model, presenter, router or fragment method and return Unit; case 16 returns its mapped value,
 * and the unrecognised-variant paths return null. Branches that update shared state use
 * compare-and-set retry loops on the receiver's state holders, and coroutine work is started on
 * the receiver's viewModelScope.
 */
package app.core

import androidx.lifecycle.viewModelScope

import android.view.ViewGroup
import com.evvelio.casino.data.model.result.AggregatorProvider
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo
import org.galtalin.authenticator.impl.util.NotificationTypeInfo
import org.galtalin.uikit.components.dialog.DialogFields
import kotlin.jvm.functions.Function1

/**
 * Every constructor value except switchId goes to FunctionReferenceImpl unchanged. switchId alone
 * decides which branch invoke runs, and any value outside 0 to 28 reaches the captcha branch.
 */
class WebAppCallbackHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val switchId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong type for the chosen branch throws ClassCastException at
     * the cast at the top of that branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            // Cases 0 and 1 both launch a ResultEventTask for the event on the view model's scope.
            // They differ only in the variant numbers given to the error callback, the completion
            // callback and the task.
            0 -> {
                val event = p1 as ResultEvent
                val receiver = this.receiver as AuthenticatorViewModel
                CoroutineLauncher.launchCatching(
                    receiver.viewModelScope,
                    AuthenticatorErrorCallback(receiver, 1),
                    AuthenticatorCompletionCallback(receiver, 0),
                    null,
                    ResultEventTask(receiver, event, null, 0),
                    12,
                )
                Unit
            }

            1 -> {
                val event = p1 as ResultEvent
                val receiver = this.receiver as AuthenticatorViewModel
                CoroutineLauncher.launchCatching(
                    receiver.viewModelScope,
                    AuthenticatorErrorCallback(receiver, 3),
                    AuthenticatorCompletionCallback(receiver, 3),
                    null,
                    ResultEventTask(receiver, event, null, 1),
                    12,
                )
                Unit
            }

            // Removing a filter chip first resets the matching filter on the view model, then
            // drops the chip from _items.
            2 -> {
                val filter = p1 as NotificationFilterItem
                val receiver = this.receiver as AuthenticatorViewModel
                // Tab ordinal 0 resets the type filter and ordinal 1 resets the period filter.
                val ordinal = filter.tab.ordinal
                when (ordinal) {
                    0 -> {
                        receiver.filteredTypes = NotificationTypeInfo()
                    }

                    1 -> {
                        receiver.filteredPeriods = NotificationPeriodInfo()
                    }

                    else -> {
                        ExhaustiveWhen.fail()
                        return null
                    }
                }
                val items = receiver._items
                // Retries until the filter is removed without a concurrent change in between.
                while (true) {
                    val current = items.value
                    // The comparison uses equals, so every item equal to the filter is removed,
                    // not just the first.
                    val remaining = (current as List<*>).filter { it != filter }
                    if (items.compareAndSet(current, remaining)) break
                }
                Unit
            }

            3 -> {
                val item = p1 as GameCountItemUiModel
                val receiver = this.receiver as CountryPickerViewModel
                // selectedTickets is set before refreshTickets runs. The total is count times
                // ticketPrice, so 3 tickets at 50 formats 150.
                val count = item.count
                receiver.selectedTickets = count
                receiver.refreshTickets()
                val str = MoneyFormatter.format(
                    count * receiver.ticketPrice,
                    receiver.oldTicketsPriceString,
                    NumberFormatType.AMOUNT,
                )
                receiver.sendEvent(ValueEvent(str))
                Unit
            }

            // The phone string is submitted unchanged.
            4 -> {
                val phone = p1 as String
                (this.receiver as PhoneInputPresenter).submitPhone(phone)
                Unit
            }

            // Cases 5 to 8 are identical: each forwards the error to
            // PhoneInputPresenter.handleError with the presenter as receiver.
            5 -> {
                val error = p1 as Throwable
                PhoneInputPresenter.handleError(this.receiver as PhoneInputPresenter, error)
                Unit
            }

            6 -> {
                val error = p1 as Throwable
                PhoneInputPresenter.handleError(this.receiver as PhoneInputPresenter, error)
                Unit
            }

            7 -> {
                val error = p1 as Throwable
                PhoneInputPresenter.handleError(this.receiver as PhoneInputPresenter, error)
                Unit
            }

            8 -> {
                val error = p1 as Throwable
                PhoneInputPresenter.handleError(this.receiver as PhoneInputPresenter, error)
                Unit
            }

            // Load errors go to the PartitionLoader's onLoadError.
            9 -> {
                val error = p1 as Throwable
                (this.receiver as PartitionLoader).onLoadError(error)
                Unit
            }

            // The click becomes a ProviderClickAction carrying the view model and the chosen
            // provider, which is handed to the router.
            10 -> {
                val provider = p1 as AggregatorProvider
                val receiver = this.receiver as CasinoGiftsViewModel
                receiver.router.navigateTo(
                    ProviderClickAction(
                        6,
                        receiver,
                        provider
                    )
                )
                Unit
            }

            // Bonus errors take two routes: cases 11, 14 and 15 call
            // BonusesViewModel.handleBonusError, while cases 12 and 13 pass the error to
            // errorHandler with a new BonusErrorCallback.
            11 -> {
                val error = p1 as Throwable
                BonusesViewModel.handleBonusError(this.receiver as BonusesViewModel, error)
                Unit
            }

            12 -> {
                val error = p1 as Throwable
                (this.receiver as BonusesViewModel).errorHandler.handle(
                    error,
                    BonusErrorCallback(
                        11,
                        0.toByte()
                    )
                )
                Unit
            }

            13 -> {
                val error = p1 as Throwable
                (this.receiver as BonusesViewModel).errorHandler.handle(
                    error,
                    BonusErrorCallback(
                        11,
                        0.toByte()
                    )
                )
                Unit
            }

            14 -> {
                val error = p1 as Throwable
                BonusesViewModel.handleBonusError(this.receiver as BonusesViewModel, error)
                Unit
            }

            15 -> {
                val error = p1 as Throwable
                BonusesViewModel.handleBonusError(this.receiver as BonusesViewModel, error)
                Unit
            }

            // This is the only branch that returns a result, the string produced by StringMapper,
            // rather than Unit.
            16 -> {
                val value = p1 as String
                StringMapper.map(value)
            }

            // Cases 17, 21 and 22 hand the action straight to the AppRouter receiver's dispatch.
            17 -> {
                val action = p1 as SupportChatAction
                (this.receiver as AppRouter).dispatch(action)
                Unit
            }

            // Support events map to UI effects by subtype: a cancel confirmation dialog, an error
            // snackbar, a snackbar with the event's own message, or the operator rating dialog.
            // SupportEventHandled is dispatched after any of these. An unrecognised subtype
            // returns null before that point, so no handled notice is sent.
            18 -> {
                val event = p1 as SupportRequestEvent
                val receiver = this.receiver as SupportRequestFragment
                if (event is CancelRequestEvent) {
                    val actionDialogManager = receiver.actionDialogManager
                    val string = receiver.v(com.xslots.client.R.string.support_cancel_request)
                    val string2 = receiver.v(com.xslots.client.R.string.support_dialog_delete)
                    val string3 = receiver.v(com.xslots.client.R.string.yes)
                    val string4 = receiver.v(com.xslots.client.R.string.no)
                    // The result key CANCEL_REQUEST_DIALOG_KEY identifies this dialog's answer.
                    val fields = DialogFields(
                        string,
                        string2,
                        string3,
                        string4,
                        null,
                        "CANCEL_REQUEST_DIALOG_KEY",
                        null,
                        null,
                        DialogType.INFO, false)
                    val fragmentManager = receiver.q()
                    actionDialogManager.createAndShow(fields, fragmentManager)
                } else if (event is RequestErrorEvent) {
                    val snackbarManager = receiver.snackbarManager
                    val type = SnackbarType.ERROR
                    val string5 = receiver.v(com.xslots.client.R.string.error_something_went_wrong)
                    SnackbarLauncher.showSnackbar(
                        snackbarManager,
                        SnackbarModel(
                            type,
                            string5),
                        receiver,
                        null,
                        null,
                        1020
                    )
                } else if (event is RequestMessageEvent) {
                    // Unlike the error branch, the snackbar text comes from the event rather than
                    // from a resource.
                    val message = event.message
                    val snackbarManager2 = receiver.snackbarManager
                    val style = SnackbarType.INFO
                    SnackbarLauncher.showSnackbar(
                        snackbarManager2,
                        SnackbarModel(
                            style,
                            message),
                        receiver,
                        null,
                        null,
                        1020
                    )
                } else {
                    if (event !is RateOperatorEvent) {
                        ExhaustiveWhen.fail()
                        return null
                    }
                    val fragmentManager = receiver.q()
                    val requestId = event.requestId
                    val tag = OperatorRatingDialog.TAG
                    // Shows the rating dialog only once.
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        val dialog = OperatorRatingDialog()
                        // requestKey and requestId are set on the new dialog before it is shown,
                        // which ties the rating to this support request.
                        dialog.requestKey = "SHOW_OPERATOR_RATING_DIALOG_KEY"
                        dialog.requestId = requestId
                        dialog.t0(fragmentManager, tag)
                    }
                }
                receiver.viewModel().dispatch(SupportEventHandled)
                Unit
            }

            // Selecting an operator logs the choice, then swaps in a state whose selectedOperator
            // matches the id, retrying while another writer changes the state. Only after that
            // does it post OperatorSelectedEvent.
            19 -> {
                // The id arrives as any Number and is widened to Long before it is compared with
                // operator ids.
                val operatorId = (p1 as Number).toLong()
                val receiver = this.receiver as OperatorChatViewModel
                receiver.chatAnalytics.onOperatorSelected()
                val state = receiver.state
                do {
                    val current = state.value
                    val chatState = current as OperatorChatState
                    // Operators from all sections are searched in order, and the first one with
                    // the id wins.
                    val operator = chatState.sections
                        .map { it.operators }
                        .flatten()
                        .firstOrNull { it.id == operatorId }
                    // A missing operator still yields a selection: if id 7 is in no section, the
                    // result is SelectedOperator(7, null).
                    val selectedId = operator?.id ?: operatorId
                    val selectedName = operator?.name
                } while (!state.compareAndSet(
                        current,
                        chatState.copy(selectedOperator = SelectedOperator(selectedId, selectedName))
                    )
                )
                // events is assigned only after the state loop has succeeded, so the new selection
                // is already in place when the event is seen.
                receiver.events.value = OperatorSelectedEvent
                Unit
            }

            // Rating events follow the pattern of case 18. A message shows an error snackbar in
            // the content ViewGroup when one is found, or with a null container otherwise. A
            // not-saved event asks before leaving, and a saved event shows a success dialog. Any
            // other subtype shows nothing, yet RatingEventHandled is still dispatched.
            20 -> {
                val event3 = p1 as RatingEvent
                val receiver = this.receiver as OperatorRatingDialog
                if (event3 is RatingMessageEvent) {
                    val viewGroup =
                        receiver.t1?.window?.findViewById<ViewGroup>(android.R.id.content)
                    val snackbarManager3 = receiver.snackbarManager
                    val type = SnackbarType.ERROR
                    val message3 = event3.message
                    SnackbarLauncher.showSnackbar(
                        snackbarManager3,
                        SnackbarModel(
                            type,
                            message3),
                        receiver,
                        viewGroup,
                        null,
                        1012
                    )
                } else if (event3 is RatingNotSavedEvent) {
                    // This dialog is keyed DIALOG_EXIT_WITHOUT_SAVE_REQUEST and has interrupt and
                    // cancel labels.
                    val actionDialogManager5 = receiver.actionDialogManager
                    val string9 = receiver.v(com.xslots.client.R.string.attention)
                    val string10 = receiver.v(com.xslots.client.R.string.rate_consultant_rating_not_saved)
                    val string11 = receiver.v(com.xslots.client.R.string.rate_consultant_interrupt)
                    val string12 = receiver.v(com.xslots.client.R.string.rate_consultant_cancel)
                    val fields = DialogFields(
                        string9,
                        string10,
                        string11,
                        string12,
                        null,
                        "DIALOG_EXIT_WITHOUT_SAVE_REQUEST",
                        null,
                        null,
                        DialogType.INFO, false)
                    val fragmentManager = receiver.q()
                    actionDialogManager5.showDialog(fields, fragmentManager)
                } else if (event3 is RatingSavedEvent) {
                    // This dialog is keyed DIALOG_EXIT_WITH_SUCCESS_REQUEST; its fourth field is
                    // null, leaving a single ok label.
                    val actionDialogManager3 = receiver.actionDialogManager
                    val string6 = receiver.v(com.xslots.client.R.string.chat_rate_saved)
                    val string7 = receiver.v(com.xslots.client.R.string.chat_rate_thanks)
                    val string8 = receiver.v(com.xslots.client.R.string.ok)
                    val fields = DialogFields(
                        string6,
                        string7,
                        string8,
                        null,
                        null,
                        "DIALOG_EXIT_WITH_SUCCESS_REQUEST",
                        null,
                        null,
                        DialogType.SUCCESS, false)
                    val fragmentManager = receiver.q()
                    actionDialogManager3.showDialog(fields, fragmentManager)
                }
                receiver.viewModel().dispatch(RatingEventHandled)
                Unit
            }

            21 -> {
                val action = p1 as RatingAction
                (this.receiver as AppRouter).dispatch(action)
                Unit
            }

            22 -> {
                val action = p1 as RatingAction
                (this.receiver as AppRouter).dispatch(action)
                Unit
            }

            23 -> {
                val query = p1 as String
                val receiver = this.receiver as GamesSearchViewModel
                // The raw query is stored in the data source before the length check, so short
                // queries are still recorded.
                receiver.searchInteractor.repository.dataSource.query.value = query
                val uiState = receiver.searchState
                val searchState: Any
                // Length is measured after trimming: "  ab " trims to "ab", length 2, giving
                // EmptySearchState, while "abc" gives IdleSearchState.
                if (query.trim().toString().length < 3) {
                    val emptyState = EmptyStateFactory.create(
                        receiver.emptyStateDelegate,
                        EmptyStateType.SEARCH,
                        0,
                        com.xslots.client.R.string.search_enter_min_symbols_slots,
                        0,
                        null,
                        478
                    )
                    searchState = EmptySearchState(emptyState)
                } else {
                    searchState = IdleSearchState
                }
                uiState.value = searchState
                Unit
            }

            // Cases 24 to 26 are identical, each passing the error and the view model to
            // GamesErrorCallback.
            24 -> {
                val error = p1 as Throwable
                val receiver = this.receiver as CasinoGamesViewModel
                receiver.errorHandler.handle(
                    error,
                    GamesErrorCallback(13, receiver, error)
                )
                Unit
            }

            25 -> {
                val error = p1 as Throwable
                val receiver = this.receiver as CasinoGamesViewModel
                receiver.errorHandler.handle(
                    error,
                    GamesErrorCallback(13, receiver, error)
                )
                Unit
            }

            26 -> {
                val error = p1 as Throwable
                val receiver = this.receiver as CasinoGamesViewModel
                receiver.errorHandler.handle(
                    error,
                    GamesErrorCallback(13, receiver, error)
                )
                Unit
            }

            // A bill choice starts loading only when no spoiler job is active and billInfo is
            // present; otherwise it does nothing.
            27 -> {
                val billId = p1 as String
                val receiver = this.receiver as DepositViewModel
                val job = receiver.spoilerJob
                // Ignores the choice while a previous request is still running.
                if (job == null || !job.isActive) {
                    val billInfo = receiver.billInfo
                    if (billInfo != null) {
                        // Screen tracking and the bill-choice log both happen before the load is
                        // launched, once for each accepted choice.
                        BundleHelper.trackScreen(
                            "screen",
                            "spoiler_bill_choise",
                            receiver.screenInfo.name,
                            "deposit_call",
                        )
                        val tracker = receiver.depositTracker
                        DepositAnalytics.logBillChoice(
                            "spoiler_bill_choise",
                            tracker.logger,
                            billId,
                            3043L,
                        )
                        val scope = receiver.viewModelScope
                        val dispatcher = receiver.dispatchers.io()
                        // The load runs on the IO dispatcher with a DepositErrorCallback and no
                        // completion callback.
                        val loadSpoilerJob = CoroutineLauncher.launchCatching(
                            scope,
                            DepositErrorCallback(receiver, 29),
                            null,
                            dispatcher,
                            DepositTask(receiver, billInfo, null, 28),
                            10,
                        )
                        // Storing the job is what lets the guard above reject later choices until
                        // this load finishes.
                        receiver.spoilerJob = loadSpoilerJob
                    }
                }
                Unit
            }

            // Load failures go to CatalogViewModel.onLoadFailed with the view model as receiver.
            28 -> {
                val th = p1 as Throwable
                CatalogViewModel.onLoadFailed(this.receiver as CatalogViewModel, th)
                Unit
            }

            else -> {
                // This branch is reached by every switchId not matched above, including negatives,
                // and treats the argument as an entered captcha code.
                val code = p1 as String
                (this.receiver as CaptchaViewModel).onCodeEntered(code)
                Unit
            }
        }
    }
}
