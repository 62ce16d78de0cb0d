/*
 * Wraps one PromoToolbarFragment and a case number into a no-argument function whose invoke runs
 * one of three toolbar actions. Case 0 builds a ModelFactory for the fragment, case 1 handles a
 * back press through the fragment's TitleViewModel, and every other number handles a rules
 * request; cases other than 0 return Unit.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int caseId;
    public final PromoToolbarFragment viewModel;

    public ViewModelAction(PromoToolbarFragment promoToolbarFragment, int i) {
        this.caseId = i;
        this.viewModel = promoToolbarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        PromoToolbarFragment viewModel = this.viewModel;
        switch (caseId) {
            case 0: {
                KProperty[] properties = PromoToolbarFragment.bindingProperties;
                return new ModelFactory(19, viewModel);
            }
            case 1: {
                KProperty[] properties = PromoToolbarFragment.bindingProperties;
                TitleViewModel titleViewModel = viewModel.getViewModel();
                MutableStateFlow toolbarState = titleViewModel.toolbarState;
                // The back press goes ahead when no game is active, when checkGameState is off, or
                // when the stored NEED_SHOW_GAME_NOT_FINISHED_DIALOG preference is false (it
                // counts as true when absent); otherwise a GameNotFinishedEvent is posted instead.
                if (!((ItemStatusUpdater) titleViewModel.gameStatusHolder.value).repository.gameActive || !titleViewModel.checkGameState || !((ItemStatusUpdater) titleViewModel.preferencesHolder.current).repository.preferenceStore.getPreferences().getBoolean("NEED_SHOW_GAME_NOT_FINISHED_DIALOG", true)) {
                    BackClickAction backAction = BackClickAction.INSTANCE;
                    // With internal handling and an enabled back icon, the view model handles the
                    // back action itself; with only the icon enabled, the router runs its listener
                    // entries plus one new EventEntry; with the icon disabled, the back action
                    // goes to the view model.
                    if (titleViewModel.handleBackInternally && ((ToolbarState) toolbarState.getValue()).backIconEnabled) {
                        titleViewModel.onAction(backAction);
                    } else if (((ToolbarState) toolbarState.getValue()).backIconEnabled) {
                        AppRouter router = titleViewModel.router;
                        CopyOnWriteArrayList<EventEntry> newListenerList = BundleHelper.newListenerList(router);
                        newListenerList.add(new EventEntry(EventNames.INSTANCE, EventParams.INSTANCE));
                        // Each entry's name and command are sent to the router in list order, with
                        // the new entry last.
                        for (EventEntry eventEntry : newListenerList) {
                            router.processCommand(eventEntry.name, eventEntry.command);
                        }
                    } else {
                        titleViewModel.onAction(backAction);
                    }
                } else {
                    titleViewModel.events.post(GameNotFinishedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] properties = PromoToolbarFragment.bindingProperties;
                TitleViewModel titleViewModel = viewModel.getViewModel();
                // As written, this reads as (not locked and no active game) or checkGameState off;
                // only when it fails is the error message posted.
                if (!titleViewModel.gameLocked && !((ItemStatusUpdater) titleViewModel.gameStatusHolder.value).repository.gameActive || !titleViewModel.checkGameState) {
                    Map map = titleViewModel.rules;
                    // With a non-null, non-empty rules map, the router gets an ActionDispatcher3
                    // command carrying the current text and RulesClickAction is sent. Otherwise a
                    // coroutine in the view model scope runs BetLimitsLoader with ErrorHandler
                    // attached.
                    if (map != null && !map.isEmpty()) {
                        String text = titleViewModel.textProvider.getText();
                        titleViewModel.router.executeCommands(new ActionDispatcher3(23, titleViewModel, text));
                        titleViewModel.onAction(RulesClickAction.INSTANCE);
                    } else {
                        CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(titleViewModel), new ErrorHandler(titleViewModel, 0), null, null, new BetLimitsLoader(titleViewModel, null, 1), 14);
                    }
                } else {
                    titleViewModel.events.post(new ErrorMessageEvent(com.xslots.client.R.string.games_rules_exeption));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
