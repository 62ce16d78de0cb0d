/*
 * Packs many no-argument callbacks into one Function0 type. Each instance binds a receiver and an
 * integer selector, and invoke runs one fixed action on that receiver: navigating, updating
 * view-model state, logging an analytics event or starting a reload. Each case casts the receiver
 * to the type it expects, so pairing a selector with the wrong receiver fails with
 * ClassCastException only at call time. Case 19 builds a new instance of this class as its own
 * retry action.
 */
package app.core;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.fragment.app.Fragment;

import com.xslots.client.R;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.authenticator.impl.ui.dialogs.authenticator_filter.AuthenticatorFilterViewModel$ViewModelState;
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo;
import org.galtalin.proxy.navigation.ProxySettingsScreen;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

/** Bound method reference; the selector picks which receiver method is invoked. */
public final class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases; any other value falls to
     * default, which calls applyHeaders on a GameLoadingViewModel.
     */
    public final int selector;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, bound receiver, owner class,
     * name, signature and flags; i3 becomes the selector.
     */
    public FunctionReferenceAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.selector = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selector 0 has no action and always throws the exception built from the
                // receiver.
                throw Strings.unsupportedCall(this.receiver);
            case 1:
                // Unlike most cases, this returns the collection's content field instead of Unit.
                return ((AggregatorGameCardCollection) this.receiver).content;
            case 2:
                View view = (View) this.receiver;
                // Content capture needs API 29. On 30 and above the view is prepared first, and
                // below 29 the case returns null without reading any session.
                int i = Build.VERSION.SDK_INT;
                if (i >= 30) {
                    ContentCaptureSupport.prepare(view);
                }
                ContentCaptureSession contentCaptureSession = null;
                if (i < 29) {
                    return null;
                }
                contentCaptureSession = ContentCaptureAccess.sessionOf(view);
                // A view without a session also yields null, so callers of this case must accept a
                // null result.
                if (contentCaptureSession == null) {
                    return null;
                }
                return new CaptureSessionWrapper(contentCaptureSession, view);
            case 3:
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.receiver;
                AppRouter proxyRouter = syncCoordinator.router;
                // After navigateTo on the wrapper, each entry in its commands list is passed in
                // order to the host router's processCommand. Iterating a CopyOnWriteArrayList
                // walks a snapshot.
                ScreenRouter proxyScreenRouter = UiUtils.wrapWith(proxyRouter, proxyRouter);
                // The getClass call only null-checks the factory; the screen itself is constructed
                // directly.
                syncCoordinator.proxyScreenFactory.getClass();
                proxyScreenRouter.navigateTo(new ProxySettingsScreen());
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) proxyScreenRouter.commands) {
                    proxyScreenRouter.host.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            case 4:
                ObservableState messageState = ((LoginViewModel) this.receiver).messageState;
                messageState.getClass();
                // Replaces the current message with EmptyMessage, clearing what was shown.
                messageState.update(null, EmptyMessage.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                // The pending job, if any, is cancelled before the store is marked inactive. Case
                // 6 only clears the active flag and leaves any job alone.
                kotlinx.coroutines.Job cancellableJob = loginViewModel.pendingJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                loginViewModel.stateStore.setActive(false);
                return Unit.INSTANCE;
            case 6:
                ((LoginViewModel) this.receiver).stateStore.setActive(false);
                return Unit.INSTANCE;
            case 7:
                StatisticsViewModel statisticsViewModel = (StatisticsViewModel) this.receiver;
                // The true result is stored under authenticatorChangedResultKey before the event
                // is logged and the coroutine is launched. The launch uses error and completion
                // handlers built with tag 2.
                statisticsViewModel.resultStore.putResult(Boolean.TRUE, "authenticatorChangedResultKey");
                statisticsViewModel.tracker.analytics.logEvent("1x_auth_off_submit");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(statisticsViewModel), new StatisticsErrorHandler(statisticsViewModel, 2), new StatisticsCompletionHandler(statisticsViewModel, 2), null, new AuthSuspendLambda(statisticsViewModel, null, 0), 12);
                return Unit.INSTANCE;
            case 8:
                // Builds a fresh OptionsDialog, sets its options type to KEY_OPTIONS_TYPE through
                // its delegated property, and shows it with the fragment's FragmentManager.
                Fragment authenticatorFragment = (AuthenticatorFragment) this.receiver;
                AuthenticatorFragmentCompanion companion = AuthenticatorFragment.Companion;
                authenticatorFragment.getClass();
                OptionsDialog.Companion.getClass();
                OptionsDialog optionsDialog = new OptionsDialog();
                KProperty optionsTypeProperty = OptionsDialog.$$delegatedProperties[0];
                optionsDialog.optionsTypeDelegate.setValue(optionsDialog, optionsTypeProperty, "KEY_OPTIONS_TYPE");
                androidx.fragment.app.FragmentManager fragmentManager = authenticatorFragment.q();
                fragmentManager.getClass();
                DialogExtensions.show(optionsDialog, fragmentManager);
                return Unit.INSTANCE;
            case 9:
                AuthenticatorFilterModel filterModel = (AuthenticatorFilterModel) this.receiver;
                androidx.compose.runtime.MutableState stateFlow = filterModel.state;
                stateFlow.getClass();
                AuthenticatorFilterViewModel$ViewModelState authenticatorFilterViewModel$ViewModelState = (AuthenticatorFilterViewModel$ViewModelState) stateFlow.getValue();
                authenticatorFilterViewModel$ViewModelState.getClass();
                // Resets both filters from copies of the current state: notification type becomes
                // ALL and the period becomes ALL_TIME. The saved settings are then read back from
                // the updated state and sent. Case 10 sends the current settings without
                // resetting.
                stateFlow.setValue(AuthenticatorFilterViewModel$ViewModelState.copy$default(authenticatorFilterViewModel$ViewModelState, NotificationTypeFilter.ALL, NotificationPeriodInfo.copy$default(authenticatorFilterViewModel$ViewModelState.periodInfo, PeriodFilter.ALL_TIME, null, 0L, 2), null, 4));
                filterModel.events.send(new SettingsSave(((AuthenticatorFilterViewModel$ViewModelState) filterModel.state.getValue()).notificationType, ((AuthenticatorFilterViewModel$ViewModelState) filterModel.state.getValue()).periodInfo));
                return Unit.INSTANCE;
            case 10:
                AuthenticatorFilterModel filterModel2 = (AuthenticatorFilterModel) this.receiver;
                filterModel2.events.send(new SettingsSave(((AuthenticatorFilterViewModel$ViewModelState) filterModel2.state.getValue()).notificationType, ((AuthenticatorFilterViewModel$ViewModelState) filterModel2.state.getValue()).periodInfo));
                return Unit.INSTANCE;
            case 11:
                AppRouter phoneRouter = ((PhoneVerificationViewModel) this.receiver).analytics;
                CopyOnWriteArrayList phoneCommands = UiUtils.newListenerList(phoneRouter);
                // A fresh one-entry command list is built for the router, and every entry is
                // passed to processCommand. Case 13 does the same on the owner's router.
                phoneCommands.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) phoneCommands) {
                    phoneRouter.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            case 12:
                PhoneVerificationViewModel phoneVerificationViewModel = (PhoneVerificationViewModel) this.receiver;
                phoneVerificationViewModel.tracker.analytics.logEvent("1x_auth_accepted");
                // The acceptance event is logged before the phone availability check starts.
                phoneVerificationViewModel.checkPhoneAvailability();
                return Unit.INSTANCE;
            case 13:
                AppRouter ownerRouter = ((NavigationOwner) this.receiver).router;
                CopyOnWriteArrayList ownerCommands = UiUtils.newListenerList(ownerRouter);
                ownerCommands.add(new EventEntry(EventNames.INSTANCE, EventParams.EMPTY));
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) ownerCommands) {
                    ownerRouter.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            case 14:
                ((StatisticsViewModel) this.receiver).sendWebEvent();
                return Unit.INSTANCE;
            case 15:
                StatisticsViewModel statisticsViewModel2 = (StatisticsViewModel) this.receiver;
                // Sets the dialog state to true and restarts the timer with true. Case 17 restarts
                // it with false and leaves the dialog untouched.
                statisticsViewModel2.dialogState.update(null, Boolean.TRUE);
                statisticsViewModel2.restartTimer(true);
                return Unit.INSTANCE;
            case 16:
                ((StatisticsViewModel) this.receiver).sendUpdate();
                return Unit.INSTANCE;
            case 17:
                ((StatisticsViewModel) this.receiver).restartTimer(false);
                return Unit.INSTANCE;
            case 18:
                ((ScreenController) this.receiver).reload();
                return Unit.INSTANCE;
            case 19:
                BonusesViewModel bonusesViewModel = (BonusesViewModel) this.receiver;
                // Posts an error state stamped with the current time. Its retry action is a new
                // adapter bound to this same view model with selector 19, so pressing retry runs
                // this case again. updateBonuses runs straight after the post.
                bonusesViewModel.postUiState(new BonusesErrorState(bonusesViewModel.emptyStateFactory.create(EmptyStateType.ERROR, R.string.data_retrieval_error, R.string.try_again_text, new FunctionReferenceAdapter(0, bonusesViewModel, BonusesViewModel.class, "refreshDataOnLottieButtonClick", "refreshDataOnLottieButtonClick()V", 0, 19), 10000L), System.currentTimeMillis(), true));
                bonusesViewModel.updateBonuses(true, false, true);
                return Unit.INSTANCE;
            case 20:
                RefreshViewModel refreshViewModel = (RefreshViewModel) this.receiver;
                // The load job is cancelled before refreshing is set to true.
                CoroutineAwait.cancelJob(refreshViewModel.loadJob);
                refreshViewModel.refreshing.update(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                BillsViewModel billsViewModel = (BillsViewModel) this.receiver;
                billsViewModel.analyticsHolder.analytics.logEvent("create_bill_bottom_call");
                AppRouter billRouter = billsViewModel.router;
                ScreenRouter billScreenRouter = UiUtils.wrapWith(billRouter, billRouter);
                CreateBillScreens billScreens = billsViewModel.billScreens;
                // The bill screen depends on the config's enabled flag, read at the moment this
                // case runs.
                boolean enabled = billsViewModel.configProvider.get().enabled;
                billScreens.getClass();
                billScreenRouter.navigateTo(CreateBillScreens.create(enabled));
                for (EventEntry eventEntry : (CopyOnWriteArrayList<EventEntry>) billScreenRouter.commands) {
                    billScreenRouter.host.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            // Selectors 22, 24 to 28 and the default all call applyHeaders; only 23 calls
            // checkAndLoad.
            case 22:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            case 23:
                ((GameLoadingViewModel) this.receiver).checkAndLoad();
                return Unit.INSTANCE;
            case 24:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            case 25:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            case 26:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            case 27:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            case 28:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
            default:
                ((GameLoadingViewModel) this.receiver).applyHeaders();
                return Unit.INSTANCE;
        }
    }
}
