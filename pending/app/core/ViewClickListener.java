/*
 * Handles clicks for many screens through one View.OnClickListener. type, fixed at construction,
 * selects a branch, and target is cast to whatever that branch expects, so a mismatched pair
 * throws ClassCastException on the first click. Most branches follow a few shapes: running
 * navigation command entries on an AppRouter, focusing an input and raising the soft keyboard,
 * sending a retry event, launching a coroutine in a view model scope, or calling a stored
 * callback. Any type outside 0 to 28 refreshes the transaction history.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evvelio.achievements.navigation.AchievementsScreenFactoryImpl$achievementsScreen$1;
import com.evvelio.casino.data.model.result.AggregatorProvider;
import com.xslots.client.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.melvorix.slots.navigation.StocksNavigationFragmentScreen2;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The constructor takes the target first and the type second, and both stay fixed for the life
     * of the listener.
     */
    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // The type selects which screen or callback handles the click.
    @Override
    public final void onClick(View view) {
        // Both singletons are read once here for the branches that send a back command or a retry
        // event. The obj variable is shared by the two keyboard branches.
        RetryEvent retryEvent = RetryEvent.INSTANCE;
        BackCommand backCommand = BackCommand.INSTANCE;
        Object obj;
        switch (this.type) {
            // Back navigation: CommandQueue.create gives a list for the router, a DEFAULT back
            // command is appended, and every entry is executed in order. Iterating a
            // CopyOnWriteArrayList walks a snapshot, so entries added during execution are not run
            // by this loop.
            case 0: {
                BonusGamesFragment bonusGamesFragment = (BonusGamesFragment) this.target;
                BonusGamesCompanion companion = BonusGamesFragment.Companion;
                AppRouter router = bonusGamesFragment.getViewModel().router;
                CopyOnWriteArrayList list = CommandQueue.create(router);
                list.add(new CommandEntry(CommandType.DEFAULT, backCommand));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    router.execute(entry.type, entry.command);
                }
                return;
            }
            // Same back-navigation steps as type 0, using the bonuses view model's router.
            case 1: {
                BonusesFragmentOwner bonusesFragmentOwner = (BonusesFragmentOwner) this.target;
                BonusesCompanion companion = BonusesFragmentOwner.Companion;
                AppRouter router = bonusesFragmentOwner.getViewModel().router;
                CopyOnWriteArrayList list = CommandQueue.create(router);
                list.add(new CommandEntry(CommandType.DEFAULT, backCommand));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    router.execute(entry.type, entry.command);
                }
                return;
            }
            // Hands the toolbar action of kind 1 to ClickDebounce.run with INTERVAL_500 instead of
            // calling it directly.
            case 2: {
                GameToolbarFragment gameToolbarFragment = (GameToolbarFragment) this.target;
                ScreenCompanion companion = GameToolbarFragment.Companion;
                ClickDebounce.run(DebounceInterval.INTERVAL_500, new GameToolbarAction(gameToolbarFragment, 1));
                return;
            }
            // Focuses the input and moves the cursor to the end: position 4 for four characters,
            // or 0 when getText returns null.
            case 3: {
                GamesBetFragment gamesBetFragment = (GamesBetFragment) this.target;
                GamesBetCompanion companion = GamesBetFragment.Companion;
                gamesBetFragment.getBinding().input.requestFocus();
                EditText editText = gamesBetFragment.getBinding().input;
                CharSequence text = gamesBetFragment.getBinding().input.getText();
                editText.setSelection(text != null ? text.length() : 0);
                // The service is fetched by the standard input method name and kept only if it
                // really is an InputMethodManager. A missing or different service leaves the
                // keyboard hidden without throwing.
                Object systemService = gamesBetFragment.b0().getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    obj = systemService;
                } else {
                    obj = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) obj;
                if (inputMethodManager != null) {
                    // Flag 2 is InputMethodManager.SHOW_FORCED.
                    inputMethodManager.showSoftInput(gamesBetFragment.getBinding().input, 2);
                    return;
                }
                return;
            }
            // Same focus and keyboard steps as type 3, except showSoftInput gets flag 1,
            // SHOW_IMPLICIT.
            case 4: {
                GamesSearchFragment gamesSearchFragment = (GamesSearchFragment) this.target;
                InputScreenCompanion companion = GamesSearchFragment.Companion;
                gamesSearchFragment.getBinding().input.requestFocus();
                EditText editText2 = gamesSearchFragment.getBinding().input;
                CharSequence text2 = gamesSearchFragment.getBinding().input.getText();
                editText2.setSelection(text2 != null ? text2.length() : 0);
                Object systemService2 = gamesSearchFragment.b0().getSystemService("input_method");
                if (systemService2 instanceof InputMethodManager) {
                    obj = systemService2;
                } else {
                    obj = null;
                }
                InputMethodManager inputMethodManager2 = (InputMethodManager) obj;
                if (inputMethodManager2 != null) {
                    inputMethodManager2.showSoftInput(gamesSearchFragment.getBinding().input, 1);
                    return;
                }
                return;
            }
            // The retry goes out when a reload is required or nothing is loading. It is skipped
            // only when loading is in progress and no reload is required.
            case 5: {
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                AccountScreenCompanion companion = BalanceFragment.Companion;
                BalanceViewModel balanceViewModel = balanceFragment.getViewModel();
                if (balanceViewModel.reloadRequired.get() || !balanceViewModel.loading.get()) {
                    balanceViewModel.onEvent(retryEvent);
                }
                return;
            }
            // Same retry rule as type 5, applied to the game view model.
            case 6: {
                GameFragment gameFragment = (GameFragment) this.target;
                GameCompanion companion = GameFragment.Companion;
                GameViewModel gameViewModel = gameFragment.getViewModel();
                if (gameViewModel.reloadRequired.get() || !gameViewModel.loading.get()) {
                    gameViewModel.onEvent(retryEvent);
                }
                return;
            }
            // Hides the keyboard first, then launches the consultant request on the IO dispatcher
            // in the view model scope, with IgnoreError as the error handler.
            case 7: {
                PaymentConsultantFragment paymentConsultantFragment = (PaymentConsultantFragment) this.target;
                PaymentConsultantCompanion companion = PaymentConsultantFragment.Companion;
                FragmentExtensions.hideKeyboard(paymentConsultantFragment);
                PaymentConsultantViewModel consultantViewModel = paymentConsultantFragment.getViewModel();
                ViewScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(consultantViewModel);
                Dispatcher dispatcher = consultantViewModel.dispatchers.io();
                Coroutines.launch(scope, IgnoreError.INSTANCE, null, dispatcher, new PaymentConsultantRequest(consultantViewModel, null), 10);
                return;
            }
            // Types 8 and 10 both call a ClickCallback target directly.
            case 8:
                ((ClickCallback) this.target).invoke();
                return;
            // Delegates to the host view model's onActionClick.
            case 9: {
                PaymentConsultantHostFragment hostFragment = (PaymentConsultantHostFragment) this.target;
                InputScreenCompanion companion = PaymentConsultantHostFragment.Companion;
                hostFragment.getViewModel().onActionClick();
                return;
            }
            case 10:
                ((ClickCallback) this.target).invoke();
                return;
            case 11:
                ((ItemCallback) this.target).invoke();
                return;
            // Posts a BalanceManagementTask of kind 5 to the view model's actions instead of
            // running it during the click.
            case 12: {
                StateOwnerFragment stateOwnerFragment = (StateOwnerFragment) this.target;
                ScreenCompanion companion = StateOwnerFragment.Companion;
                BalanceManagementViewModel managementViewModel = stateOwnerFragment.getViewModel();
                managementViewModel.actions.post(new BalanceManagementTask(managementViewModel, 5));
                return;
            }
            // Same back-navigation steps as type 0, using the personal data view model's router.
            case 13: {
                PersonalDataFragment personalDataFragment = (PersonalDataFragment) this.target;
                AccountScreenCompanion companion = PersonalDataFragment.Companion;
                AppRouter router = personalDataFragment.getViewModel().router;
                CopyOnWriteArrayList list = CommandQueue.create(router);
                list.add(new CommandEntry(CommandType.DEFAULT, backCommand));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    router.execute(entry.type, entry.command);
                }
                return;
            }
            // Same back-navigation steps as type 0, using the account view model's router.
            case 14: {
                AccountFragment accountFragment = (AccountFragment) this.target;
                AccountCompanion companion = AccountFragment.Companion;
                AppRouter router = accountFragment.getViewModel().router;
                CopyOnWriteArrayList list = CommandQueue.create(router);
                list.add(new CommandEntry(CommandType.DEFAULT, backCommand));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    router.execute(entry.type, entry.command);
                }
                return;
            }
            // Logs the names of the selected providers, then rebuilds the provider stream and
            // collects it.
            case 15: {
                ProvidersFilterFragment providersFilterFragment = (ProvidersFilterFragment) this.target;
                ProvidersFilterCompanion companion = ProvidersFilterFragment.Companion;
                ProvidersFilterViewModel filterViewModel = providersFilterFragment.getViewModel();
                ArrayList selectedProviders = filterViewModel.selectedProviders;
                // The names list is presized from the selection, with 10 as the fallback passed to
                // sizeOrDefault. The names are then copied into a second ArrayList, which is
                // Serializable and so can go into the Bundle.
                ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(selectedProviders, 10));
                for (AggregatorProvider provider : (ArrayList<AggregatorProvider>) selectedProviders) {
                    names.add(provider.name);
                }
                ArrayList namesCopy = new ArrayList<>(names);
                AnalyticsTracker analytics = filterViewModel.analytics;
                Bundle bundle = new Bundle();
                bundle.putSerializable("Slots_call", namesCopy);
                analytics.logger.log("MainScreen", bundle);
                // The chain is built from the inside out: providers pass through StreamMap kinds
                // 27 and 28, a StreamStage with the update step, a StreamCatch with the error
                // step, and a final StreamStage with the collect step. Collection then runs in the
                // view model scope on the main dispatcher.
                DataStream providers = filterViewModel.providersRepository.getProviders(filterViewModel.params);
                StreamMap firstMap = new StreamMap(27, providers, filterViewModel);
                StreamMap secondMap = new StreamMap(28, firstMap, filterViewModel);
                ProvidersUpdate update = new ProvidersUpdate(filterViewModel, null, 19);
                StreamStage stage = new StreamStage(secondMap, update, 1);
                ProvidersStep step = new ProvidersStep(filterViewModel, null, 1);
                StreamCatch catchStage = new StreamCatch(stage, step, 3);
                ProvidersCollect collect = new ProvidersCollect(filterViewModel, null, 24);
                Coroutines.collect(new StreamStage(catchStage, collect, 0), Contexts.plus(androidx.lifecycle.ViewModelKt.getViewModelScope(filterViewModel), filterViewModel.dispatchers.main()), new ProvidersStep(filterViewModel, null, 2));
                return;
            }
            case 16: {
                // Closes the proxy settings dialog through the close method of BaseDialogFragment.
                BaseDialogFragment dialogFragment = (ProxySettingsDialogFragment) this.target;
                DialogScreenCompanion companion = ProxySettingsDialogFragment.Companion;
                dialogFragment.close();
                return;
            }
            // Launches the email confirmation task on the IO dispatcher in the view model scope,
            // with EmailConfirmErrors handling failures.
            case 17: {
                EmailConfirmFragment emailConfirmFragment = (EmailConfirmFragment) this.target;
                DialogScreenCompanion companion = EmailConfirmFragment.Companion;
                EmailConfirmViewModel emailViewModel = emailConfirmFragment.getViewModel();
                ViewScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(emailViewModel);
                Dispatcher dispatcher = emailViewModel.dispatchers.io();
                Coroutines.launch(scope, new EmailConfirmErrors(emailViewModel, 3), null, dispatcher, new EmailConfirmTask(emailViewModel, null, 9), 10);
                return;
            }
            // Always logs the cashback info event first, then branches on the cashback enabled
            // flag in the current config.
            case 18: {
                CashbackFragment cashbackFragment = (CashbackFragment) this.target;
                CashbackCompanion companion = CashbackFragment.Companion;
                CashbackViewModel cashbackViewModel = cashbackFragment.getViewModel();
                ResourceProvider resources = cashbackViewModel.resources;
                cashbackViewModel.analytics.logger.log("promo_VIP_cashback_info");
                if (cashbackViewModel.configRepository.getConfig().cashback.enabled) {
                    // When cashback is enabled, CashbackTask runs on the main dispatcher with
                    // CashbackErrors as its handler.
                    ViewScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(cashbackViewModel);
                    Dispatcher dispatcher = cashbackViewModel.dispatchers.main();
                    Coroutines.launch(scope, new CashbackErrors(cashbackViewModel, 2), null, dispatcher, new CashbackTask(cashbackViewModel, null, 2), 10);
                } else {
                    // When it is disabled, an info dialog is pushed to dialogState, built from the
                    // accrual rules and levels description strings.
                    String accrualRules = resources.getString(R.string.cash_back_accrual_rules);
                    String levelsDescription = resources.getString(R.string.vip_cash_back_levels_description);
                    kotlinx.coroutines.flow.MutableStateFlow dialogState = cashbackViewModel.dialogState;
                    ShowInfoDialog event = new ShowInfoDialog(new InfoDialogContent(accrualRules, kotlin.collections.a_2.c(levelsDescription)));
                    dialogState.update(null, event);
                }
                return;
            }
            // Opens the GAMES placement through the view model's BonusNavigator.
            case 19: {
                GamesTabFragment gamesTabFragment = (GamesTabFragment) this.target;
                GamesTabCompanion companion = GamesTabFragment.Companion;
                BonusNavigator.open(gamesTabFragment.getViewModel().navigator, GamePlacement.GAMES);
                return;
            }
            case 20: {
                BottomSheetDialogFragment fragment = (TransferFriendConfirmDialog) this.target;
                TransferFriendCompanion companion = TransferFriendConfirmDialog.Companion;
                fragment.j0();
                return;
            }
            case 21: {
                // Closes the social web view screen.
                SocialWebViewFragment socialWebViewFragment = (SocialWebViewFragment) this.target;
                PropertyReference[] properties = SocialWebViewFragment.delegatedProperties;
                socialWebViewFragment.close();
                return;
            }
            case 22: {
                // Forward navigation: the target must be a MainMenuViewModel. A ScreenCommand for
                // the achievements screen is appended to the router's list, and each entry is
                // executed in order.
                MainMenuViewModel menuViewModel = (MainMenuViewModel) (AchievementsActions) this.target;
                AppRouter router = menuViewModel.router;
                CopyOnWriteArrayList list = CommandQueue.create(router);
                AchievementsScreenFactoryImpl$achievementsScreen$1 screen = new AchievementsScreenFactoryImpl$achievementsScreen$1();
                ScreenCommand command = new ScreenCommand(screen);
                list.add(new CommandEntry(CommandType.DEFAULT, command));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    router.execute(entry.type, entry.command);
                }
                return;
            }
            case 23:
                ((ActionItem) this.target).onClick.invoke();
                return;
            case 24: {
                // Opens the stocks screen inside the STOCKS placement. begin returns the router
                // for that placement, a new list holds one ScreenCommand, and end runs only after
                // that command has executed, so begin and end bracket it.
                MainMenuViewModel menuViewModel = (MainMenuViewModel) (StocksActions) this.target;
                BonusNavigator navigator = menuViewModel.navigator;
                GamePlacement placement = GamePlacement.STOCKS;
                AppRouter processor = navigator.begin(placement);
                CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
                StocksNavigationFragmentScreen2 screen = new StocksNavigationFragmentScreen2();
                ScreenCommand command = new ScreenCommand(screen);
                list.add(new CommandEntry(CommandType.DEFAULT, command));
                for (CommandEntry entry : (CopyOnWriteArrayList<CommandEntry>) list) {
                    processor.execute(entry.type, entry.command);
                }
                navigator.end(placement);
                return;
            }
            case 25: {
                // Types 25, 26 and 28 share one shape: a call that carries the
                // close-other-tournaments request key and a new bundle from BundleFactory,
                // followed by the view model's onClose.
                TournamentPrizesFragment tournamentPrizesFragment = (TournamentPrizesFragment) this.target;
                TournamentPrizesCompanion companion = TournamentPrizesFragment.Companion;
                tournamentPrizesFragment.Z().r().i0("REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS", BundleFactory.create());
                ((TournamentPrizesViewModel) tournamentPrizesFragment.viewModel.getValue()).onClose.invoke();
                return;
            }
            case 26: {
                TournamentStagesFragment tournamentStagesFragment = (TournamentStagesFragment) this.target;
                TournamentStagesCompanion companion = TournamentStagesFragment.Companion;
                tournamentStagesFragment.Z().r().i0("REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS", BundleFactory.create());
                ((TournamentStagesViewModel) tournamentStagesFragment.viewModel.getValue()).onClose.invoke();
                return;
            }
            case 27: {
                // Closes the full tournament info screen through FragmentNavigation.closeScreen.
                TournamentFullInfoFragment tournamentFullInfoFragment = (TournamentFullInfoFragment) this.target;
                TournamentFullInfoCompanion companion = TournamentFullInfoFragment.Companion;
                FragmentNavigation.closeScreen(tournamentFullInfoFragment);
                return;
            }
            case 28: {
                TournamentsProvidersFragment tournamentsProvidersFragment = (TournamentsProvidersFragment) this.target;
                TournamentsProvidersCompanion companion = TournamentsProvidersFragment.Companion;
                tournamentsProvidersFragment.Z().r().i0("REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS", BundleFactory.create());
                ((TournamentsViewState) tournamentsProvidersFragment.viewModel.getValue()).onClose.invoke();
                return;
            }
            default: {
                // Every type not matched above, not only 29, ends here and refreshes the
                // transaction history with true.
                TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment) this.target;
                PropertyReference[] properties = TransactionHistoryFragment.delegatedProperties;
                transactionHistoryFragment.getViewModel().refresh(true);
                return;
            }
        }
    }
}
