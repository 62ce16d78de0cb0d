/*
 * Implements a one-argument function object bound to a receiver, whose invoke picks a branch by
 * caseIndex, casts the receiver and argument to that branch's types and forwards to a receiver
 * method. Most branches route a Throwable to an error method on a view model, some send an event
 * through AppRouter, and the larger branches handle a tapped message action, copy a promo code or
 * show an error dialog. The receiver passed to the constructor must match the type its caseIndex
 * expects, or the cast throws ClassCastException.
 */
package app.core

import androidx.lifecycle.viewModelScope

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import org.galtalin.uikit.components.dialog.DialogFields

// Bound function reference; caseIndex selects which receiver method is invoked.
class ReceiverDispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Each branch casts p1 without checking it first, so a wrong argument type throws at the cast.
     * The else branch handles every caseIndex not listed, including negative ones, the same way as
     * cases 23 to 25.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (receiver as NavigationViewModel).reportError(p1 as Throwable)
            1 -> (receiver as NavigationViewModel).reportError(p1 as Throwable)
            2 -> {
                val error = p1 as Throwable
                val navigationViewModel = receiver as NavigationViewModel
                // The error is not reported directly here: it goes to errorHandler together with
                // an ErrorActionLambda built from the same view model and error.
                navigationViewModel.errorHandler.handle(error, ErrorActionLambda(18, navigationViewModel, error))
            }
            3 -> (receiver as NavigationViewModel).reportError(p1 as Throwable)
            4 -> (receiver as CasinoMessagesViewModel).openGames(p1 as List<GameOpenActionDraft>)
            // Handles a message action: it logs the open, dispatches on the payload's type, and
            // then, if the action is unread, starts a second coroutine. A payload matching none of
            // the types below triggers no navigation, but the logging and the unread step still
            // run.
            5 -> with(receiver as MessagesFragment) {
                val action = p1 as ActionEvent2
                val casinoViewModel = viewModel
                val category = GameCategory.SLOTS_TOP

                with(casinoViewModel) {
                    val bottomSheetRouter = tabNavigator

                    // This is logged for every action before the payload is inspected.
                    analyticsLogger.tracker.logEvent("Account", "Notifications", "Notifications_open")

                    when (val value = action.payload) {
                        is OpenMessagesAction -> {
                            val giftId = value.giftId
                            screenAnalytics.logOpen("messages")
                            // Only one entry is ever added here, so the loop below navigates
                            // exactly once.
                            val entries = CopyOnWriteArrayList<EventEntry>()
                            val screen = appScreensProvider.getGiftsAndBonusesFragmentScreen(giftId)
                            val routerScreen = RouterScreen(screen)
                            entries.add(EventEntry(EventNames, routerScreen))

                            for (entry in entries) {
                                router.navigate(entry.type, entry.screen)
                            }
                        }
                        is OpenPageAction -> openCasinoGames(value.gameId, value.productId)
                        is CasinoBrand -> {
                            val gameId = value.gameId
                            val productId = value.productId
                            // A brand action is dropped with no feedback when the remote config's
                            // casinoSettings.enabled is false.
                            if (remoteConfigRepository.getConfig().casinoSettings.enabled) {
                                openCasinoGames(gameId, productId)
                            }
                        }
                        is OpenLiveAction -> {
                            val gameId = value.gameId
                            // The current tab is reset before SLOTS_TOP is selected, so
                            // ScreenNavigationLambda runs on the router of the newly selected
                            // category.
                            bottomSheetRouter.resetTab(bottomSheetRouter.currentTab(), false)
                            bottomSheetRouter.selectTab(category)
                            bottomSheetRouter.routerFor(category).execute(ScreenNavigationLambda(casinoViewModel, gameId))
                        }
                        is OpenBonusAction -> {
                            val type = value.type
                            if (type != BonusType2.PROMO && type != BonusType2.VIPCASHBACK) {
                                openBonus(value)
                            } else {
                                openBonus(value)
                            }
                        }
                        is ShowPromoAction -> {
                            // The promo code is wrapped in PromoParams and handed to a coroutine
                            // in viewModelScope. Failures go to DefaultErrorLambda rather than to
                            // the view model's error lambda.
                            val params = PromoParams(value.code)
                            CoroutineLauncher.launchCatching(casinoViewModel.viewModelScope, DefaultErrorLambda(22), null, null, ViewModelSuspendLambda(casinoViewModel, params, null, 25), 14)
                        }
                        is OpenGamesAction -> {
                            val gameId = value.gameId
                            val scope = casinoViewModel.viewModelScope
                            // This load runs on the io dispatcher, whereas the fallback under
                            // OpenCategoryAction uses the default dispatcher.
                            val context = dispatchers.io()
                            CoroutineLauncher.launchCatching(scope, ViewModelErrorLambda(casinoViewModel, 4), null, context, GameLoadLambda(gameId, casinoViewModel, null), 10)
                        }
                        is NavigateSectionAction -> when (value.section) {
                            // Each StoryActionType switches to the GameCategory of the same name,
                            // and SLOTS_TOP reuses the local category value. Any other section
                            // falls to else and does nothing.
                            StoryActionType.FRI_ON_FIRE -> BonusNavigator.switchTo(bottomSheetRouter, GameCategory.FRI_ON_FIRE)
                            StoryActionType.TV_GAMES -> BonusNavigator.switchTo(bottomSheetRouter, GameCategory.TV_GAMES)
                            StoryActionType.NEW_GAMES -> BonusNavigator.switchTo(bottomSheetRouter, GameCategory.NEW_GAMES)
                            StoryActionType.SLOTS_TOP -> BonusNavigator.switchTo(bottomSheetRouter, category)
                            StoryActionType.POPULAR_GAMES -> BonusNavigator.switchTo(bottomSheetRouter, GameCategory.POPULAR_GAMES)
                            StoryActionType.AZ_GAMES -> BonusNavigator.switchTo(bottomSheetRouter, GameCategory.AZ_GAMES)
                            else -> Unit
                        }
                        is OpenScreenAction -> {
                            // The screen id is converted to Int before DelegatingLambda receives
                            // it and router executes it.
                            val screenId = value.screenId.toInt()
                            router.execute(DelegatingLambda(casinoViewModel, screenId, 2))
                        }
                        is ShowUpdatesAction -> {
                            Navigator2.navigate(bonusRepository, router, false, 0L, 6)
                        }
                        is OpenCategoryAction -> {
                            val partitionId = value.partitionId
                            val gameId = value.gameId
                            // Only the LIVE_CASINO and SLOTS partition ids have dedicated openers.
                            // Any other id loads the game in a coroutine, so for example an
                            // unknown partition with gameId 5 goes through GameLoadLambda on the
                            // default dispatcher.
                            when (partitionId) {
                                LiveCasinoPartition.LIVE_CASINO.id -> openLiveCasino(gameId)
                                LiveCasinoPartition.SLOTS.id -> openSlots(gameId)
                                else -> {
                                    val scope = casinoViewModel.viewModelScope
                                    val context = dispatchers.default()
                                    CoroutineLauncher.launchCatching(scope, ViewModelErrorLambda(casinoViewModel, 3), null, context, GameLoadLambda(casinoViewModel, gameId, null), 10)
                                }
                            }
                        }
                    }
                }


                // The read check runs after the payload has been handled. The unread action goes
                // out as a one-item list in its own coroutine, with separate error and completion
                // lambdas bound to viewModel.
                if (!action.isRead) {
                    val casinoViewModel2 = viewModel
                    val messages = listOf(action)
                    CoroutineLauncher.launchCatching(casinoViewModel2.viewModelScope, ViewModelErrorLambda(casinoViewModel2, 2), ViewModelCompletionLambda(casinoViewModel2, 1), null, MessagesSuspendLambda(casinoViewModel2, messages, null, 1), 12)
                }
            }
            6 -> with(receiver as MessagesFragment) {
                val text = p1 as String
                // Copies the promo code to the clipboard under the label "PROMOCODE_LABEL" and
                // shows the localized confirmation text with the copy icon through
                // snackbarManager.
                val message = v(com.xslots.client.R.string.promocode_copied_to_clipboard)
                SnackBarsKt.copyTextToClipboard(this, snackbarManager, "PROMOCODE_LABEL", text, message, com.xslots.client.R.drawable.data_copy_icon, null, 80)
            }
            // Only this branch returns something other than Unit: it returns whatever
            // ResponseLoader.load yields for the given continuation.
            7 -> return ResponseLoader.load(receiver as ResponseLoader, p1 as Continuation<Any?>)
            8 -> (receiver as AppRouter).send(p1 as NavigationCallback)
            9 -> RuleDataViewModel.onFlowError(receiver as RuleDataViewModel, p1 as Throwable)
            10 -> RuleDataViewModel.onFlowError(receiver as RuleDataViewModel, p1 as Throwable)
            11 -> RuleDataViewModel.onFlowError(receiver as RuleDataViewModel, p1 as Throwable)
            // Shows a non-cancelable-flag WARNING dialog with a localized error title, the event's
            // message and an OK button, hosted by q().
            12 -> with(receiver as NewsPagerFragment) {
                val event = p1 as DialogEvent
                val fields = DialogFields(v(com.xslots.client.R.string.error), event.message,
                    v(com.xslots.client.R.string.ok_new), null, null, null,
                    null, null, DialogType.WARNING, false)
                val host = q()
                actionDialogManager.createAndShow(fields, host)
                // ErrorDialogShown is sent only after createAndShow has been called, so the view
                // model hears of the dialog once it has been requested.
                viewModel.send(ErrorDialogShown)
            }
            13 -> (receiver as AppRouter).send(p1 as ResultEvent)
            14 -> (receiver as TournamentViewModel).reportError(p1 as Throwable)
            15 -> (receiver as TournamentViewModel).reportError(p1 as Throwable)
            16 -> (receiver as TournamentViewModel).reportError(p1 as Throwable)
            17 -> (receiver as TournamentViewModel).reportError(p1 as Throwable)
            // Cases 18 and 19 both pass the Throwable to ErrorHandler3.handleError.
            18 -> (receiver as ErrorHandler3).handleError(p1 as Throwable)
            19 -> (receiver as ErrorHandler3).handleError(p1 as Throwable)
            20 -> (receiver as AppRouter).send(p1 as UiEvent)
            21 -> (receiver as AppRouter).send(p1 as UiEvent)
            22 -> (receiver as AppRouter).send(p1 as UiEvent)
            23 -> (receiver as WebGameViewModel).handleError5(p1 as Throwable)
            24 -> (receiver as WebGameViewModel).handleError5(p1 as Throwable)
            25 -> (receiver as WebGameViewModel).handleError5(p1 as Throwable)
            else -> (receiver as WebGameViewModel).handleError5(p1 as Throwable)
        }
        // Every branch except case 7 reaches this line, so invoke yields Unit for them regardless
        // of what the called method returned.
        return Unit
    }
}
