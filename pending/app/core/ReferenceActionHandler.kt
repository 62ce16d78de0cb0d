/*
 * Turns a one-argument call on a bound function reference into a call on its receiver. invoke
 * casts the argument and the receiver to the types its branch expects, then forwards to an error
 * handler, a dialog, navigation, an event or a mapper. Most branches take a Throwable and pass it
 * to an error handler, some with a retry action bound to the same receiver. Other branches show
 * dialogs or snackbars from a fragment and then report the event back to its view model. A
 * receiver or argument of the wrong type for the chosen branch fails with ClassCastException.
 */
package app.core

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import androidx.fragment.app.FragmentManager
import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens
import com.evvelio.wallet.presentation.model.BonusAccountUiModel
import kotlinx.coroutines.flow.update
import org.galtalin.uikit.components.dialog.DialogFields
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

// One adapter class serves many function references; switchId selects the referenced function.
public class ReferenceActionHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, public val switchId: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Returns Unit for every handled call and the mapper's value in branch 17. It returns null
     * only right after throwNoWhenBranchMatched, which is reached when an argument matches none of
     * the expected cases.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            // Branches 0 to 3 do the same thing: each passes the receiver and the throwable to the
            // static FailureAwareViewModel.onFailure.
            0 -> {
                val p0: Throwable = p1 as Throwable

                FailureAwareViewModel.onFailure(receiver as FailureAwareViewModel, p0)

                return Unit
            }
            1 -> {
                val p0: Throwable = p1 as Throwable

                FailureAwareViewModel.onFailure(receiver as FailureAwareViewModel, p0)

                return Unit
            }
            2 -> {
                val p0: Throwable = p1 as Throwable

                FailureAwareViewModel.onFailure(receiver as FailureAwareViewModel, p0)

                return Unit
            }
            3 -> {
                val p0: Throwable = p1 as Throwable

                FailureAwareViewModel.onFailure(receiver as FailureAwareViewModel, p0)

                return Unit
            }
            4 -> {
                val p0: ResetState = p1 as ResetState

                val receiver0: MessageDialogFragment = receiver as MessageDialogFragment

                // Compared with the ResetState object by equality. On a match it calls
                // hideKeyboard with b0(), then l0(false, false), then sends DialogDismissedEvent
                // to the view model, in that order.
                if (p0 == ResetState) {
                    ResultUnwrapKt.hideKeyboard(receiver0.b0())
                    receiver0.l0(false, false)
                    receiver0.viewModel.sendEvent(DialogDismissedEvent)
                    return Unit
                } else {
                    ErrorReporter.throwNoWhenBranchMatched()
                    return null
                }
            }
            5 -> {
                val p0: Flagged = p1 as Flagged

                val receiver0: TournamentAdapterDelegateFactory = receiver as TournamentAdapterDelegateFactory

                // A disabled item does nothing and still returns Unit.
                if (p0.isEnabled) {
                    val router: NavigationRouter = receiver0.router

                    // Every entry in the list that commandsOf returns goes to processCommand, not
                    // just the entry added here. Because the list is a CopyOnWriteArrayList, the
                    // loop walks a snapshot and is not disturbed if processing adds entries.
                    val command: CopyOnWriteArrayList<EventEntry> = BundleHelper.commandsOf(router)

                    val tournamentId: Long = receiver0.tournamentId

                    val title: String = p0.title

                    val id: Long = p0.id

                    // The prize screen gets the item's title, the tournament id held by the
                    // factory and the item's own id.
                    val tournamentPrizesScreen: TournamentsScreens.TournamentPrizesScreen = TournamentsScreens.TournamentPrizesScreen(title, tournamentId, id)

                    val commandFactory: ScreenCommandFactory = ScreenCommandFactory(tournamentPrizesScreen)

                    command.add(EventEntry(EventNames, commandFactory))

                    for (element: EventEntry in command) {
                        router.processCommand(element.name, element.command)
                    }
                }

                return Unit
            }
            // Branches 6, 7, 13, 18 and 21 to 24 all call handleError on an ErrorHandler3 receiver
            // without a retry action.
            6 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            7 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            8 -> {
                val p0: ShowDialog = p1 as ShowDialog

                val receiver0: BonusAccountFragment = receiver as BonusAccountFragment

                val actionDialogManager: DialogStyleHelper = receiver0.actionDialogManager

                // Only the title, message, positive text and dialog type come from the event. The
                // other fields are null or false, and results come back under the tournaments
                // request key.
                val fields: DialogFields = DialogFields(p0.title, p0.message, p0.positiveText, null, null, "TOURNAMENTS_DIALOG_REQUEST_KEY", null, null, p0.dialogType, false)

                val fragmentManager: FragmentManager = receiver0.q()

                actionDialogManager.createAndShow(fields, fragmentManager)

                // Reports the shown dialog to the view model after createAndShow returns.
                receiver0.viewModel.sendEvent(TournamentDialogShown)

                return Unit
            }
            // Branches 9 and 10 both forward to onError2 on the games view model.
            9 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: GamesViewModel2 = receiver as GamesViewModel2

                receiver0.onError2(p0)

                return Unit
            }
            10 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: GamesViewModel2 = receiver as GamesViewModel2

                receiver0.onError2(p0)

                return Unit
            }
            // Branches 11 and 12 pass a PrizeRetryAction bound to the same view model, so the
            // error handler can retry through it.
            11 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: PrizeViewModel = receiver as PrizeViewModel

                receiver0.errorHandler.handleError(p0, PrizeRetryAction(receiver0, 0))

                return Unit
            }
            12 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: PrizeViewModel = receiver as PrizeViewModel

                receiver0.errorHandler.handleError(p0, PrizeRetryAction(receiver0, 0))

                return Unit
            }
            13 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            // Branches 14 and 15 follow the same pattern with a RetryableViewModelAction.
            14 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: RetryableViewModel = receiver as RetryableViewModel

                receiver0.errorHandler.handleError(p0, RetryableViewModelAction(receiver0, 0))

                return Unit
            }
            15 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: RetryableViewModel = receiver as RetryableViewModel

                receiver0.errorHandler.handleError(p0, RetryableViewModelAction(receiver0, 0))

                return Unit
            }
            16 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: CheckCodeViewModel = receiver as CheckCodeViewModel

                // A wrong code becomes an inline error message in uiState and never reaches the
                // error handler. Any other failure goes to the handler with a
                // CheckCodeRetryAction.
                if (p0 is WrongCheckCodeException) {
                    receiver0.uiState.update { it.copy(errorMessage = receiver0.resourceManager.getString(com.xslots.client.R.string.invalid_check_code)) }
                } else {
                    receiver0.errorHandler.handleError(p0, CheckCodeRetryAction(receiver0, 1))
                }

                return Unit
            }
            17 -> {
                val p0: Any = p1 as Any

                val receiver0: UiModelMapper = receiver as UiModelMapper

                // The only branch that returns the callee's result instead of Unit.
                return receiver0.invoke(p0)
            }
            18 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            19 -> {
                val p0: DialogEvent = p1 as DialogEvent

                val receiver0: CaptchaFragment = receiver as CaptchaFragment

                // Both snackbar cases below use this normal style; the icon variant adds only the
                // trash glyph.
                val style: SnackbarStyle = SnackbarStyle.NORMAL

                // Event types are tested in this order. After any matched type,
                // AccountEventConsumed is sent, even when a tag check skipped showing a dialog.
                if (p0 is ConfirmDialogEvent) {
                    val message: String = p0.message

                    val actionDialogManager: DialogStyleHelper = receiver0.actionDialogManager

                    val title: String = receiver0.getString(com.xslots.client.R.string.confirmation)

                    // The message is parsed by Html.fromHtml, so markup in it shows as formatted
                    // text in the dialog.
                    val spannedText: SpannableString = SpannableString(Html.fromHtml(message, 0))

                    val positiveText: String = receiver0.getString(com.xslots.client.R.string.ok)

                    val negativeText: String = receiver0.getString(com.xslots.client.R.string.cancel)

                    val requestKey: String = "DELETE_CONFIRM_DIALOG_KEY"

                    val fields: DialogFields = DialogFields(title, spannedText, positiveText, negativeText, null, requestKey, null, null, DialogType.INFO, false)

                    val fragmentManager: FragmentManager = receiver0.q()

                    actionDialogManager.createAndShow(fields, fragmentManager)
                } else if (p0 is ShowAccountActionsDialog) {
                    val balance: BalanceModel = p0.balance

                    // Nothing opens while a fragment is already added under either account dialog
                    // tag, so repeated events do not stack a second dialog.
                    if (receiver0.q().findFragmentByTag("AccountActionsDialog") == null
                            && receiver0.q().findFragmentByTag("BonusAccountActionDialog") == null) {
                        val balanceId: Long = balance.id
                        val name: String = balance.name
                        val currencyId: Long = balance.currencyId
                        val currencySymbol: String = balance.currencySymbol
                        val money: Double = balance.money
                        // Only multi-currency accounts are marked deletable in the actions dialog.
                        val deletable: Boolean = balance.accountType == AccountType.MULTI_CURRENCY

                        val fragmentManager: FragmentManager = receiver0.q()

                        if (fragmentManager.findFragmentByTag("AccountActionsDialog") == null) {
                            val fragment: AccountActionsDialog = AccountActionsDialog()

                            fragment.balanceId = balanceId
                            fragment.balanceName = name
                            fragment.currencyId = currencyId
                            fragment.currencySymbol = currencySymbol
                            fragment.money = money
                            fragment.deletable = deletable
                            fragment.requestKey = "REQUEST_ACCOUNT_ACTIONS_DIALOG_KEY"

                            fragment.show(fragmentManager, "AccountActionsDialog")
                        }
                    }
                } else if (p0 is ChangeBalanceDialogEvent) {
                    val balance: BalanceModel = p0.balance

                    // A primary account gets the first warning alone. Any other account gets the
                    // first warning, two newlines and then the second warning.
                    val string: String = if (balance.accountType.isPrimary()) {
                        receiver0.getString(com.xslots.client.R.string.account_change_warning)
                    } else {
                        String.format(Locale.ENGLISH, "%s\n\n%s", receiver0.getString(com.xslots.client.R.string.account_change_warning), receiver0.getString(com.xslots.client.R.string.account_change_warning2))
                    }

                    // Filled but not handed to the dialog below.
                    val bundle: Bundle = Bundle()
                    bundle.putSerializable("DIALOG_BALANCE", balance)
                    bundle.putString("BALANCE_REQUEST_KEY", "GET_BALANCE_REQUEST_KEY")

                    val actionDialogManager: DialogStyleHelper = receiver0.actionDialogManager

                    val title: String = receiver0.getString(com.xslots.client.R.string.are_you_sure_slots)

                    val positiveText: String = receiver0.getString(com.xslots.client.R.string.cancel_slots)

                    val negativeText: String = receiver0.getString(com.xslots.client.R.string.confirm_slots)

                    val requestKey: String = "CHANGE_BALANCE_REQUEST_KEY"

                    val fields: DialogFields = DialogFields(title, string, positiveText, negativeText, null, requestKey, null, null, DialogType.INFO, false)

                    // The dialog is built from the fields and the balance together, and then
                    // handed to showDialog.
                    val fragment: ChangeBalanceDialog = ChangeBalanceDialog.newInstance(fields, balance)

                    val fragmentManager: FragmentManager = receiver0.q()

                    actionDialogManager.showDialog(fragment, fragmentManager)
                } else if (p0 is BonusAccountActionsEvent) {
                    val bonusAccount: BonusAccountUiModel = p0.bonusAccount

                    if (receiver0.q().findFragmentByTag("AccountActionsDialog") == null
                            && receiver0.q().findFragmentByTag("BonusAccountActionDialog") == null) {
                        val fragmentManager: FragmentManager = receiver0.q()

                        if (fragmentManager.findFragmentByTag("BonusAccountActionDialog") == null
                                && fragmentManager.findFragmentByTag("AccountActionsDialog") == null) {
                            val fragment: BonusAccountItemsFragment = BonusAccountItemsFragment()

                            fragment.bonusAccount = bonusAccount

                            fragment.requestKey = "REQUEST_BONUS_ACCOUNT_ACTION_DIALOG_KEY"

                            fragment.show(fragmentManager, "BonusAccountActionDialog")
                        }
                    }
                } else if (p0 is ErrorSnackbarEvent) {
                    // An empty message is replaced with the generic error string; a non-empty one
                    // is shown unchanged.
                    var s: String = p0.message

                    val snackbarManager: SnackbarLauncher = receiver0.snackbarManager

                    if (s.isEmpty()) {
                        s = receiver0.getString(com.xslots.client.R.string.error_something_went_wrong)
                    }

                    snackbarManager.showSnackbar(SnackbarModel(style, s), receiver0)
                } else {
                    // An event of none of the listed types reaches throwNoWhenBranchMatched before
                    // any snackbar or consumed event.
                    if (p0 !is IconErrorSnackbarEvent) {
                        ErrorReporter.throwNoWhenBranchMatched()
                        return null
                    }

                    var t: String = p0.message

                    val snackbarManager: SnackbarLauncher = receiver0.snackbarManager

                    if (t.isEmpty()) {
                        t = receiver0.getString(com.xslots.client.R.string.error_something_went_wrong)
                    }

                    snackbarManager.showSnackbar(SnackbarModel(style, t, icon = com.xslots.client.R.drawable.ic_glyph_trash), receiver0)
                }

                receiver0.viewModel.sendEvent(AccountEventConsumed)

                return Unit
            }
            // Forwards the event unchanged to the router's sendEvent.
            20 -> {
                val p0: RouterEvent = p1 as RouterEvent

                val receiver0: AppRouter = receiver as AppRouter

                receiver0.sendEvent(p0)

                return Unit
            }
            21 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            22 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            23 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            24 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: ErrorHandler3 = receiver as ErrorHandler3

                receiver0.handleError(p0)

                return Unit
            }
            // Branches 25 to 28 all forward to handleError4 on the bonus account view model.
            25 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: BonusAccountViewModel = receiver as BonusAccountViewModel

                receiver0.handleError4(p0)

                return Unit
            }
            26 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: BonusAccountViewModel = receiver as BonusAccountViewModel

                receiver0.handleError4(p0)

                return Unit
            }
            27 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: BonusAccountViewModel = receiver as BonusAccountViewModel

                receiver0.handleError4(p0)

                return Unit
            }
            28 -> {
                val p0: Throwable = p1 as Throwable

                val receiver0: BonusAccountViewModel = receiver as BonusAccountViewModel

                receiver0.handleError4(p0)

                return Unit
            }
            else -> {
                // Any switchId not listed above lands here. The argument may be any Number and is
                // narrowed to Float, so an Int 1 becomes 1.0f. The update launches in the
                // controller's scope on its default dispatcher, with a ProgressErrorAction as the
                // error action.
                val p0: Float = (p1 as Number).toFloat()

                val receiver0: ProgressController = receiver as ProgressController

                val scope = CoroutineScopeHolder.scope(receiver0)
                val dispatcher = receiver0.dispatchers.default()
                BetActions.launchCatching(scope, ProgressErrorAction(receiver0, 0), null, dispatcher, ProgressUpdateBlock(receiver0, p0, null))

                return Unit
            }
        }
    }
}
