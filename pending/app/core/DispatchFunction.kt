/*
 * Routes one-argument calls to one of many handlers, chosen by caseIndex, so one class can stand
 * in for many bound function references. Each branch casts the stored receiver to the screen or
 * view model type it expects, and casts p1 to the Throwable, event or action type it handles. Most
 * branches pass an error to a handler on a view model. The others log a registration choice, act
 * on an intent action for a rules screen, show or hide sheets and dialogs on an achievements
 * screen, or pass router events on. Branches that handle a screen action end by reporting that
 * action back to the view model.
 */
package app.core

import android.content.Intent
import android.net.Uri
import com.xslots.client.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import org.galtalin.uikit.components.dialog.DialogFields

/**
 * Each instance is fixed to one case by caseIndex. The other constructor values go unchanged to
 * Kotlin's function-reference base, which also holds the receiver that every branch reads. A
 * receiver that does not match caseIndex fails at its cast on the first call, not at construction.
 */
internal class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun invoke(p1: Any): Any? {
        // Cases 0 to 28 are listed. Any other value, negative ones included, falls to the last
        // branch, which treats p1 as a Throwable on an ActionViewModel. A p1 of the wrong type
        // fails at the cast in its branch.
        when (caseIndex) {
            0 -> {
                val p1: RegistrationType = p1 as RegistrationType
                val viewModel: RegistrationOptionsViewModel = receiver as RegistrationOptionsViewModel
                val screenName = viewModel.screenName
                val registrationConfig = viewModel.registrationConfig
                val analytics = viewModel.analytics

                // The four logged options each send the same reg_option event with their own
                // option value, then call HashCombiner.logOption with that value, the config id,
                // the screen name and 3021. For PHONE that is option=phone and logOption("phone",
                // id, screenName, 3021). CODE logs nothing.
                when (p1) {
                    RegistrationType.FULL -> {
                        val params = mapOf(
                            "option" to "full")
                        (analytics.target as AnalyticsLogger2).logEventWithParams("reg_option", params)
                        HashCombiner.logOption("full", registrationConfig.id, screenName, 3021)
                    }
                    RegistrationType.PHONE -> {
                        val params = mapOf(
                            "option" to "phone")
                        (analytics.target as AnalyticsLogger2).logEventWithParams("reg_option", params)
                        HashCombiner.logOption("phone", registrationConfig.id, screenName, 3021)
                    }
                    RegistrationType.ONE_CLICK -> {
                        val params = mapOf(
                            "option" to "one_click")
                        (analytics.target as AnalyticsLogger2).logEventWithParams("reg_option", params)
                        HashCombiner.logOption("one_click", registrationConfig.id, screenName, 3021)
                    }
                    RegistrationType.SOCIAL_NETWORKS -> {
                        val params = mapOf(
                            "option" to "social_media")
                        (analytics.target as AnalyticsLogger2).logEventWithParams("reg_option", params)
                        HashCombiner.logOption("social_media", registrationConfig.id, screenName, 3021)
                    }
                    RegistrationType.CODE -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs for every registration type, CODE included, so the choice reaches the view
                // model's actions even when nothing was logged.
                viewModel.actions.post(
                    CaptureLambda(1, viewModel, p1),
                )
            }
            1 -> {
                // Cases 1 to 7 all pass the error to handleLoadError2 on a RegistrationViewModel
                // and differ only in caseIndex.
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            2 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            3 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            4 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            5 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            6 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            7 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as RegistrationViewModel).handleLoadError2(p1)
            }
            8 -> {
                // Cases 8 and 9 send the error to handleError instead of handleLoadError2, on the
                // same view model type.
                val p1: Throwable = p1 as Throwable
                val viewModel = receiver as RegistrationViewModel
                viewModel.handleError(p1)
            }
            9 -> {
                val p1: Throwable = p1 as Throwable
                val viewModel = receiver as RegistrationViewModel
                viewModel.handleError(p1)
            }
            10 -> {
                val p1: Throwable = p1 as Throwable
                val viewModel = receiver as ErrorNavigationViewModel
                // Network failures get their own event; everything else goes to the generic handler
                if (p1 is SocketTimeoutException || p1 is UnknownHostException) {
                    viewModel.events.dispatch(ConnectionErrorEvent)
                }
                else {
                    // An IllegalStateException, for example, lands here with
                    // SwitchLambda(viewModel, 1) as its callback. Subclasses of the two network
                    // types above still take the event branch, because an is check also matches
                    // subtypes.
                    viewModel.errorHandler.handle(p1, SwitchLambda(viewModel, 1))
                }
            }
            11 -> {
                // Cases 11 to 17 forward the error to handleGameError5 on a ResidentGameViewModel.
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            12 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            13 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            14 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            15 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            16 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            17 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ResidentGameViewModel).handleGameError5(p1)
            }
            18 -> {
                val p1: IntentAction = p1 as IntentAction
                val fragment = receiver as RulesFragment
                // Handles the four IntentAction subtypes shown. Any other subtype throws
                // NoWhenBranchMatchedException before the view model hears of it. Whatever a
                // branch does, including nothing or showing an error, ViewActionDone is sent once
                // it returns.
                when {
                    p1 is SendTextAction -> {
                        val text = p1.text
                        val currentContext = fragment.r()
                        // When r() returns null the text is dropped with no message, yet
                        // ViewActionDone is still sent below.
                        currentContext?.let {
                            ResultUnwrapKt.sendText(it, text)
                        }
                    }
                    p1 is SendDialAction -> {
                        val dialIntent = Intent("android.intent.action.DIAL", p1.uri)
                        fragment.i0(dialIntent)
                    }
                    p1 is SendIntentAction -> {
                        val url = p1.url
                        val host = fragment.Z()
                        val snackbarManager = fragment.snackbarManager
                        // Only a failed result from openUrl, seen as a non-null exceptionOrNull,
                        // leads to the error snackbar. Success shows nothing.
                        if (SuccessOrFailure.exceptionOrNull(FloatFormatter.openUrl(host, snackbarManager, url)) != null) {
                            val errorMessage = fragment.v(R.string.open_browser_error_message)
                            val model = SnackbarModel(
                                type = SnackbarType.ERROR,
                                title = errorMessage
                            )
                            fragment.snackbarManager.showSnackbar(model, fragment)
                        }
                    }
                    p1 is SendViewAction -> {
                        val deeplinkUrl = p1.deeplink
                        // Both building the intent and handing it to i0 sit inside the try, so an
                        // Exception from either is caught here and not rethrown.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl))
                            fragment.i0(intent)
                        } catch (e: Exception) {
                            // The not-installed snackbar shows only when B() returns true.
                            // Otherwise the failure passes without a message.
                            if (fragment.B()) {
                                val snackbarManager = fragment.snackbarManager
                                val model = SnackbarModel(
                                    type = SnackbarType.ERROR,
                                    title = Objects.requireNonNull(fragment.v(R.string.intent_app_not_installed))
                                )
                                snackbarManager.showSnackbar(model, fragment)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached after every handled action, so the view model hears the action is done
                // even when opening it failed.
                val viewModel = fragment.getViewModel()
                viewModel.onAction(ViewActionDone)
            }
            19 -> {
                // Cases 19 and 20 both hand the router event to AppRouter.onAction, and cases 21
                // to 23 below forward errors to handleGameError on a GameViewModel3.
                val p1: RouterEvent = p1 as RouterEvent
                (receiver as AppRouter).onAction(p1)
            }
            20 -> {
                val p1: RouterEvent = p1 as RouterEvent
                (receiver as AppRouter).onAction(p1)
            }
            21 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as GameViewModel3).handleGameError(p1)
            }
            22 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as GameViewModel3).handleGameError(p1)
            }
            23 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as GameViewModel3).handleGameError(p1)
            }
            24 -> {
                val p1: UiEvent = p1 as UiEvent
                val fragment = receiver as AchievementsFragment
                when (p1) {
                    is EmptyMarker3 -> {
                        val fragmentManager = fragment.q()
                        // The sheet is built and shown under the same tag that F is queried with,
                        // and only when U() is false and that query returns null. A repeat event
                        // while such a fragment is found does nothing.
                        if (!fragmentManager.U() && fragmentManager.F("TaskBottomSheetDialogFragment") == null) {
                            val dialog = TaskBottomSheetDialogFragment()
                            dialog.taskListener = TaskCallbacks(fragment, 1)
                            dialog.errorListener = ErrorConsumerLambda(fragment, 9)
                            dialog.eventListener = ScreenEventForwarder(fragment, 0)
                            dialog.extraTaskListener = TaskCallbacks(fragment, 2)
                            dialog.show(fragmentManager, "TaskBottomSheetDialogFragment")
                        }
                    }
                    is NoOpFactory -> {
                        val fragmentManager = fragment.q()
                        if (!fragmentManager.U()) {
                            // The safe cast yields null when no fragment has that tag or it has
                            // another type, and then k0 is not called.
                            val dialog = fragmentManager.F("TaskBottomSheetDialogFragment") as? TaskBottomSheetDialogFragment
                            if (dialog != null && !dialog.F()) {
                                dialog.k0()
                            }
                        }
                    }
                    is DialogEvent -> {
                        val dialogFields: DialogFields = p1.dialogFields
                        val factory = DialogStyleHelper(DialogOptionsLambda(15))
                        val fragmentManager = fragment.q()
                        factory.createAndShow(dialogFields, fragmentManager)
                        // A result listener is registered only when the dialog fields carry a
                        // resultKey. Without one, the dialog is shown with no listener on this
                        // fragment.
                        dialogFields.resultKey?.let { resultKey ->
                            FragmentResultHelper.setResultListener(fragment, resultKey, DialogResultLambda(0, resultKey, fragment))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Sent after any of the three events, even when the sheet branch did nothing.
                fragment.getViewModel().onAction(AchievementsAction)
            }
            25 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ActionViewModel).localeProvider.handle(p1, ErrorConsumer(8))
            }
            26 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ActionViewModel).localeProvider.handle(p1, ErrorConsumer(8))
            }
            27 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ActionViewModel).localeProvider.handle(p1, ErrorConsumer(8))
            }
            28 -> {
                val p1: Throwable = p1 as Throwable
                (receiver as ActionViewModel).localeProvider.handle(p1, ErrorConsumer(8))
            }
            else -> {
                val p1: Throwable = p1 as Throwable
                val viewModel = receiver as ActionViewModel
                // Unlike cases 25 to 28, this callback captures the view model and the Throwable
                // itself. It serves case 29 and any other index not listed.
                viewModel.localeProvider.handle(p1, ErrorConsumerWithArg(7, viewModel, p1))
            }
        }
        // Every branch returns Unit from here. The only other exits are a failed cast and
        // NoWhenBranchMatchedException.
        return Unit
    }
}
