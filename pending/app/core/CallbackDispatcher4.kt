/*
 * Implements a one-argument callback as a function reference whose behaviour is chosen by
 * callbackId. Each call casts the stored receiver and the argument p0 to the types its branch
 * expects, then forwards them to that receiver. Most branches route a Throwable to an error
 * handler, reporter or view model. The rest return a chosen game mode as a fragment result, update
 * selector or filter state, handle session and authenticator screen actions, and start a social
 * login. Every branch that completes returns Unit; a receiver or argument of the wrong type fails
 * with ClassCastException at its cast.
 */
package app.core

import androidx.lifecycle.viewModelScope
import android.os.Bundle

import com.xslots.client.R

import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.AuthenticatorFilterViewModel.ViewModelState
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * The arity, receiver, owner, name, signature and flags go unchanged to FunctionReferenceImpl;
 * only callbackId is kept here, and it picks the branch in invoke.
 */
class CallbackDispatcher4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Sorts the error for branch 0. Timeouts and server errors are logged against the current
        // game in both the aggregator logger and analytics, then surfaced as an event. Domain
        // lookup failures are logged and passed on, and anything else goes straight to the
        // handler's onError.
        fun onError(e: Throwable) {
            val callback = receiver as ErrorHandler

            if (e is TimeoutError) {
                // A timeout is logged with the fixed code -7; the handler's current state must be
                // an AggregatorGameState or this cast throws.
                callback.aggregatorLogger.logGameAggregatorError(-7, (callback.currentState() as AggregatorGameState).game.id)

                callback.analytics.logError((callback.currentState() as AggregatorGameState).game.id.toInt(), -7, (callback.currentState() as AggregatorGameState).game.name)

                // The timeout value is stored before TimeoutEvent is sent, so it is already set
                // when the event goes out.
                callback.setTimeoutValue(e.timeout)

                callback.sendEvent(TimeoutEvent)

                return
            }

            if (e is ServerError) {
                // Server errors log their own error code in place of -7 in both log calls.
                val errorId = e.errorCode

                callback.aggregatorLogger.logGameAggregatorError(errorId, (callback.currentState() as AggregatorGameState).game.id)

                callback.analytics.logError((callback.currentState() as AggregatorGameState).game.id.toInt(), errorId, (callback.currentState() as AggregatorGameState).game.name)

                // A null message is sent as an empty string.
                callback.sendEvent(ErrorMessageEvent(e.message ?: ""))

                return
            }

            if (e is ActualDomainException) {
                // Unlike the two cases above, which return after sending their own event, a domain
                // failure is logged with fixed strings and then still handed to the generic
                // onError.
                callback.logManager.logger.logError("GetActualDomain", "Cannot to get current domain mirror", "GetActualDomain")

                callback.onError(e)

                return
            }

            callback.onError(e)
        }
        // Each id expects one receiver type and one argument type; for example, id 15 needs a
        // SelectorViewModel and a Number.
        when (callbackId) {
            0 -> {
                onError(p0 as Throwable)

                return Unit
            }

            // Branches 1 to 3 skip the sorting above and pass the error straight to onError.
            1 -> {
                (receiver as ErrorHandler).onError(p0 as Throwable)

                return Unit
            }

            2 -> {
                (receiver as ErrorHandler).onError(p0 as Throwable)

                return Unit
            }

            3 -> {
                (receiver as ErrorHandler).onError(p0 as Throwable)

                return Unit
            }

            4 -> {
                // The argument is the chosen GameModeItem, whatever the local name says.
                val error = p0 as GameModeItem

                val fragment = receiver as AggregatorGameModePickerDialog

                val requestKey = fragment.requestKey

                val bundle = BundleFactory.create("RESULT_GAME_MODE_LISTENER_KEY" to error.mode)

                // The mode is set as a result under the picker's own requestKey on the parent
                // fragment manager before the dialog is dismissed. After that, the router receives
                // GameModeChosen.
                fragment.parentFragmentManager.setFragmentResult(requestKey, bundle)

                fragment.dismiss()

                (fragment.router.value as ActionRouter).send(GameModeChosen)

                return Unit
            }

            // Branches 5 and 6 both forward to report unchanged.
            5 -> {
                (receiver as ErrorReporter).report(p0 as Throwable)

                return Unit
            }

            6 -> {
                (receiver as ErrorReporter).report(p0 as Throwable)

                return Unit
            }

            7 -> {
                val throwable = p0 as Throwable

                // Branches 7, 9, 10 and 11 go through the static handleError, while 8, 12, 13 and
                // 14 call showError directly.
                GameViewModel.handleError(receiver as GameViewModel, throwable)

                return Unit
            }

            8 -> {
                val throwable = p0 as Throwable

                (receiver as GameViewModel).showError(throwable)

                return Unit
            }

            9 -> {
                val throwable = p0 as Throwable

                GameViewModel.handleError(receiver as GameViewModel, throwable)

                return Unit
            }

            10 -> {
                val throwable = p0 as Throwable

                GameViewModel.handleError(receiver as GameViewModel, throwable)

                return Unit
            }

            11 -> {
                val throwable = p0 as Throwable

                GameViewModel.handleError(receiver as GameViewModel, throwable)

                return Unit
            }

            12 -> {
                val throwable = p0 as Throwable

                (receiver as GameViewModel).showError(throwable)

                return Unit
            }

            13 -> {
                val throwable = p0 as Throwable

                (receiver as GameViewModel).showError(throwable)

                return Unit
            }

            14 -> {
                val throwable = p0 as Throwable

                (receiver as GameViewModel).showError(throwable)

                return Unit
            }

            15 -> {
                val num = p0 as Number

                val response = (receiver as SelectorViewModel).state

                // The index can arrive as any Number and is cut to an Int, so 2.7 becomes 2.
                val number = num.toInt()

                // Assigning a new SelectedIndexState replaces the whole state value rather than
                // editing it.
                response.value = SelectedIndexState(number)

                return Unit
            }

            16 -> {
                val res2 = p0 as SessionAction

                val res = receiver as BonusesFragmentOwner

                // Each session action shows a snackbar, opens a confirmation dialog or closes open
                // dialogs. Any subtype not listed throws NoWhenBranchMatchedException, so the
                // acknowledgement below is not sent.
                when (res2) {
                    is ShowSessionSnackbar -> {
                        val subTitle = res2.style

                        val title = res2.message

                        val snackbarManager = res.snackbarManager

                        SnackbarLauncher.showSnackbar(snackbarManager, SnackbarModel(subTitle, title), res, null, null, 1020)
                    }

                    is ExitSessionRequest -> {
                        val string = res.resources.getString(R.string.security_exit_session_title)

                        // The session's title fills the format argument of the reset hint text.
                        val string2 = res.resources.getString(R.string.security_reset_hint, *arrayOf<Any>(res2.session.title))

                        val string3 = res.resources.getString(R.string.cancel)

                        val string4 = res.resources.getString(R.string.ok)

                        // The dialog uses the fixed request key REQUEST_EXIT_SESSION_DIALOG_KEY
                        // and the cancel and ok strings as its labels.
                        val field = DialogFields(string, string2, string3, string4, null, "REQUEST_EXIT_SESSION_DIALOG_KEY", null, null, DialogType.INFO, false)

                        val manager = res.actionDialogManager

                        val res3 = RequestResultFragment()

                        res3.setDialogFields(field)

                        val value = res2.session.id

                        // This dialog carries the id of the session to exit; the exit-all dialog
                        // below carries no id.
                        res3.sessionId = value

                        // If the fields hold no request key, the dialog gets an empty string.
                        res3.requestKey = field.requestKey ?: ""

                        manager.show(res3, res.childFragmentManager)
                    }

                    is ExitAllSessionsRequest -> {
                        val string5 = res.resources.getString(R.string.security_exit_title)

                        val string6 = res.resources.getString(R.string.security_exit_all_sessions_subtitle)

                        val string7 = res.resources.getString(R.string.cancel)

                        val string8 = res.resources.getString(R.string.ok)

                        val field2 = DialogFields(string5, string6, string7, string8, null, "REQUEST_EXIT_ALL_SESSIONS_DIALOG_KEY", null, null, DialogType.INFO, false)

                        val manager2 = res.actionDialogManager

                        val res4 = RequestResultDialog()

                        res4.setDialogFields(field2)

                        res4.requestKey = field2.requestKey ?: ""

                        manager2.show(res4, res.childFragmentManager)
                    }

                    is CloseSessionDialogs -> {
                        // Fragments from both the parent and the child fragment manager are joined
                        // into one list. Every BaseDialog among them is collected and then
                        // dismissed.
                        val bonusBetViewModel = res.parentFragmentManager.fragments

                        val gameViewModel = res.childFragmentManager.fragments

                        val plus = bonusBetViewModel + gameViewModel

                        val destination = ArrayList<Any>()

                        val iterator = plus.iterator()

                        while (iterator.hasNext()) {
                            val element = iterator.next()

                            if (element is BaseDialog) {
                                destination.add(element)
                            }
                        }

                        val iterator2 = destination.iterator()

                        while (iterator2.hasNext()) {
                            (iterator2.next() as BaseDialog).dismiss()
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // Every handled action, closing dialogs included, is acknowledged to the router
                // with SessionActionHandled.
                res.actionRouter().send(SessionActionHandled)

                return Unit
            }

            17 -> {
                val result = p0 as SessionsScreenEvent

                (receiver as ActionRouter).send(result)

                return Unit
            }

            18 -> {
                // Branches 18 to 20 share this static error path.
                LoadingViewModel.handleError(receiver as LoadingViewModel, p0 as Throwable)

                return Unit
            }

            19 -> {
                LoadingViewModel.handleError(receiver as LoadingViewModel, p0 as Throwable)

                return Unit
            }

            20 -> {
                LoadingViewModel.handleError(receiver as LoadingViewModel, p0 as Throwable)

                return Unit
            }

            21 -> {
                val params = p0 as WebParams

                val callback2 = receiver as LoginViewModel

                callback2.webParamsHandler.handle(params)

                return Unit
            }

            22 -> {
                val str = p0 as String

                val callback3 = receiver as LoginViewModel

                callback3.linkHandler.open(str)

                return Unit
            }

            23 -> {
                val data = p0 as SocialData

                val callback4 = receiver as LoginViewModel

                // The social token fills the second field of the AuthDataModel.Social built below.
                val socialType = data.token

                // The same social data is packed twice, as a PendingInfo for LaunchBlock and as an
                // AuthDataModel.Social for ActionLambda. Both carry the login session's user id.
                val socialNetwork = PendingInfo(data.type, data.token, data.secondToken, data.domain, callback4.loginSession.userId)

                val socialNetwork2 = AuthDataModel.Social(data.type, socialType, data.secondToken, data.domain, callback4.loginSession.userId)

                // The work runs in the view model's scope on its io dispatcher.
                CoroutineLauncher.launchSafe(callback4.viewModelScope, ActionLambda(18, callback4, socialNetwork2), null, callback4.dispatchers.io(), LaunchBlock(callback4, socialNetwork, null, 5), 10)

                return Unit
            }

            24 -> {
                // Only the Disabled update is handled: it shows a success snackbar and then sends
                // AuthenticatorDisabledAction. Any other value throws
                // NoWhenBranchMatchedException.
                when (p0 as BonusListUpdate) {
                    BonusListUpdate.Disabled -> {
                        val snackbarManager2 = (receiver as AuthenticatorFragment).snackbarManager

                        SnackbarLauncher.showSnackbar(snackbarManager2, SnackbarModel(SnackbarType.SUCCESS, (receiver as AuthenticatorFragment).getString(R.string.authenticator_disabled)), (receiver as AuthenticatorFragment), null, null, 1020)

                        (((receiver as AuthenticatorFragment).router.value as ActionRouter)).send(AuthenticatorDisabledAction)

                        return Unit
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            25 -> {
                val result2 = p0 as AuthenticatorScreenEvent

                (receiver as ActionRouter).send(result2)

                return Unit
            }

            26 -> {
                val result = p0 as AuthenticatorCodeItem

                val key = (receiver as AuthenticatorCodeFragment).component().snackbarManager

                val receiver4 = result.code

                val string = (receiver as AuthenticatorCodeFragment).getString(R.string.coupon_save_copyed)

                // The item's code is copied through copyWithSnackbar, with the copied-confirmation
                // string and the copy icon for the snackbar.
                ResultUnwrapKt.copyWithSnackbar(receiver as AuthenticatorCodeFragment, key, "authenticator", receiver4, string, R.drawable.data_copy_icon, null, 80)

                return Unit
            }

            27 -> {
                val result2 = p0 as FilterOption

                val callback5 = receiver as FilterViewModel

                val mutable = callback5.state

                // Only the chosen filter option is set in the copied state; the remaining
                // arguments are passed as null.
                mutable.setState(ViewModelState.copyWith(mutable.value as ViewModelState, result2, null, null, 6))

                return Unit
            }

            28 -> {
                val result2 = p0 as PeriodType

                (receiver as FilterViewModel).applyPeriodType(result2)

                return Unit
            }

            else -> {
                // Any id not listed is read as the date picker's result Bundle.
                val bundle = p0 as Bundle

                val callback6 = receiver as FilterViewModel

                val mutable2 = callback6.state

                // A cancelled picker keeps the state unless only the start is set, in which
                // case the period text and start are cleared.
                if (bundle.getBoolean("BUNDLE_RESULT_CANCELED", false)) {
                    val cell = mutable2.value as ViewModelState

                    val notificationPeriodInfo = cell.notificationPeriod

                    // A half-selected period is cleared when the picker is cancelled
                    mutable2.setState(
                        if (notificationPeriodInfo.endTime == 0L && notificationPeriodInfo.startTime != 0L) {
                            ViewModelState.copyWith(cell, null, NotificationPeriodInfo.copyWith(notificationPeriodInfo, null, "", 0L, 1), null, 5)
                        } else {
                            cell
                        }
                    )

                    // After a cancel, the period type from the state just set is applied again.
                    callback6.applyPeriodType((mutable2.value as ViewModelState).periodType)
                } else {
                    // Times arrive in seconds, and 0 marks an end that was not picked.
                    val startTime = bundle.getLong("BUNDLE_RESULT_START_TIME_SEC", 0L)

                    val endTime = bundle.getLong("BUNDLE_RESULT_END_TIME_SEC", 0L)

                    // An end of 0 means only the start has been picked so far.
                    if (endTime == 0L) {
                        val cell2 = mutable2.value as ViewModelState

                        val notificationPeriodInfo2 = cell2.notificationPeriod

                        // Seconds become milliseconds for formatting; for example, 90 becomes
                        // 90000.
                        val receiver5 = startTime * 1000L

                        // An open range is shown as the formatted start followed by " - ...".
                        val start = (FilterViewModel.formatDate(receiver5) + " - ...")

                        mutable2.setState(ViewModelState.copyWith(cell2, null, NotificationPeriodInfo.copyWith(notificationPeriodInfo2, null, start, startTime, 9), null, 5))

                        // Only the start-only case emits a PeriodRange, with its end set to 0.
                        callback6.pickerEvents.emit(PeriodRange(startTime, 0L))
                    } else {
                        // With both ends picked, the period becomes CUSTOM. Its text is "start -
                        // end" and both times are stored in milliseconds, replacing the earlier
                        // period info.
                        mutable2.setState(ViewModelState.copyWith(mutable2.value as ViewModelState, null, NotificationPeriodInfo(PeriodType.CUSTOM, "${FilterViewModel.formatDate(startTime * 1000L)} - ${FilterViewModel.formatDate(endTime * 1000L)}", startTime * 1000L, endTime * 1000L), null, 5))
                    }
                }

                return Unit
            }
        }
    }
}
