/*
 * Packs many unrelated coroutine bodies into one SuspendLambda: caseIndex picks the body and
 * target holds the object that body works on. The coroutine runtime calls invoke, which casts the
 * receiver, builds a fresh runner through create with the same caseIndex and target, and runs that
 * runner's invokeSuspend with Unit. None of the bodies suspends; each rethrows a failed result,
 * does its work synchronously and returns. Most return Unit, but case 23 returns a filtered list
 * of string models and case 25 returns a Boolean. Both fields are final, so an instance always
 * runs the same body.
 */
package app.core;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.evvelio.aggregator.impl.category.presentation.models.AggregatorProvidersFiltersUiModel;
import com.evvelio.wallet.presentation.model.BonusAccountUiModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.melvorix.slots.presentation.application.ApplicationLoader;

/**
 * Suspend block shared by several call sites; {@code caseIndex} selects which block runs.
 */
public final class SuspendBlockRunner2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 28 have their own
     * branch. Any other value falls to the default branch, which treats target as a
     * CaptureFlashHandler.
     */
    public final int caseIndex;
    /**
     * Receiver for the chosen body. Its runtime type must match the cast applied by the caseIndex
     * branch, or create and invokeSuspend throw ClassCastException.
     */
    public final Object target;

    /**
     * Builds a case-25 runner straight from a registry, fixing caseIndex at 25. invokeSuspend then
     * answers whether the registry's stored keys include the app-strings update-time key.
     */
    public SuspendBlockRunner2(ModelLoaderRegistry registry, Continuation continuation) {
        // Arity 2 matches Function2: a receiver value plus the continuation.
        super(2, continuation);
        this.caseIndex = 25;
        DictionaryType dictionaryType = DictionaryType.CURRENCIES;
        this.target = registry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        int i1 = this.caseIndex;
        Object obj3 = this.target;
        switch (i1) {
            case 0:
                obj2 = new SuspendBlockRunner2((AccountActionsFragment) obj3, continuation, 0);
                break;
            case 1:
                obj2 = new SuspendBlockRunner2((AccountViewModel) obj3, continuation, 1);
                break;
            case 2:
                obj2 = new SuspendBlockRunner2((GamePresenter) obj3, continuation, 2);
                break;
            case 3:
                obj2 = new SuspendBlockRunner2((AggregatorGameViewModel) obj3, continuation, 3);
                break;
            case 4:
                obj2 = new SuspendBlockRunner2((SyncCoordinator) obj3, continuation, 4);
                break;
            case 5:
                obj2 = new SuspendBlockRunner2((ApplicationLoader) obj3, continuation, 5);
                break;
            case 6:
                obj2 = new SuspendBlockRunner2((ScreenViewModel2) obj3, continuation, 6);
                break;
            case 7:
                obj2 = new SuspendBlockRunner2((AccountSecurityHistoryViewModel) obj3, continuation, 7);
                break;
            case 8:
                obj2 = new SuspendBlockRunner2((LoginViewModel) obj3, continuation, 8);
                break;
            case 9:
                obj2 = new SuspendBlockRunner2((StatusHandler) obj3, continuation, 9);
                break;
            case 10:
                obj2 = new SuspendBlockRunner2((CountryPickerViewModel) obj3, continuation, 10);
                break;
            case 11:
                obj2 = new SuspendBlockRunner2((BonusAccountItemsFragment) obj3, continuation, 11);
                break;
            case 12:
                obj2 = new SuspendBlockRunner2((ToggleViewModel) obj3, continuation, 12);
                break;
            case 13:
                obj2 = new SuspendBlockRunner2((SearchSlotsViewModel) obj3, continuation, 13);
                break;
            case 14:
                obj2 = new SuspendBlockRunner2((ChangeLoginFragment) obj3, continuation, 14);
                break;
            case 15:
                obj2 = new SuspendBlockRunner2((PinLoginViewModel) obj3, continuation, 15);
                break;
            case 16:
                obj2 = new SuspendBlockRunner2((PhoneChangeViewModel) obj3, continuation, 16);
                break;
            case 17:
                obj2 = new SuspendBlockRunner2((PageStateController) obj3, continuation, 17);
                break;
            case 18:
                obj2 = new SuspendBlockRunner2((ConfirmSendEmailPresenter) obj3, continuation, 18);
                break;
            case 19:
                obj2 = new SuspendBlockRunner2((TrackedWorkSpec) obj3, continuation, 19);
                break;
            case 20:
                obj2 = new SuspendBlockRunner2((ConsultantChatViewModel) obj3, continuation, 20);
                break;
            case 21:
                // Uses the continuation-first constructor. It stores the same two fields as the
                // other constructor, so the argument order changes nothing.
                obj2 = new SuspendBlockRunner2(continuation, (Function0) obj3, 21);
                break;
            case 22:
                obj2 = new SuspendBlockRunner2((PasswordChangePresenter) obj3, continuation, 22);
                break;
            case 23:
                obj2 = new SuspendBlockRunner2((Channel2) obj3, continuation, 23);
                break;
            case 24:
                obj2 = new SuspendBlockRunner2(continuation, (ResourceHolder) obj3, 24);
                break;
            case 25:
                ModelLoaderRegistry registry = (ModelLoaderRegistry) obj3;
                DictionaryType dictionaryType = DictionaryType.CURRENCIES;
                // Goes through the registry constructor, which sets caseIndex to 25 itself.
                obj2 = new SuspendBlockRunner2(registry, continuation);
                break;
            case 26:
                obj2 = new SuspendBlockRunner2((DiskCache) obj3, continuation, 26);
                break;
            case 27:
                obj2 = new SuspendBlockRunner2((GameViewModel9) obj3, continuation, 27);
                break;
            case 28:
                obj2 = new SuspendBlockRunner2((AggregatorSearchViewModel) obj3, continuation, 28);
                break;
            // Any index outside 0 to 28 ends up here and is rewritten to 29. For example, a runner
            // built with 40 yields a copy with index 29, and both reach the same default body in
            // invokeSuspend.
            default:
                obj2 = new SuspendBlockRunner2((CaptureFlashHandler) obj3, continuation, 29);
                break;
        }
        return (Continuation) obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendBlockRunner2) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendBlockRunner2) create((UploadingFileState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendBlockRunner2) create((ScreenEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendBlockRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendBlockRunner2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons e = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                AccountActionsFragment accountActionsFragment = (AccountActionsFragment) this.target;
                AccountActionsCompanion companion = AccountActionsFragment.companion;
                // Gets the router from the lazily held view model, then reads the fragment
                // arguments through their delegates. Each delegate is indexed into properties by
                // position, 0 to 5.
                AppRouter appRouter = (AppRouter) accountActionsFragment.viewModel.getValue();
                LongArgumentDelegate balanceIdKey = accountActionsFragment.balanceIdKey;
                KProperty[] prop = AccountActionsFragment.properties;
                long balanceId = balanceIdKey.getLong(accountActionsFragment, prop[0]);
                String balanceName = accountActionsFragment.balanceNameKey.getString(accountActionsFragment, prop[1]);
                LongArgumentDelegate currencyIdKey = accountActionsFragment.currencyIdKey;
                long currencyId = currencyIdKey.getLong(accountActionsFragment, prop[2]);
                String currencySymbol = accountActionsFragment.currencySymbolKey.getString(accountActionsFragment, prop[3]);
                double money = accountActionsFragment.moneyKey.getDouble(accountActionsFragment, prop[4]);
                boolean deletable = accountActionsFragment.deletableKey.getBoolean(accountActionsFragment, prop[5]);
                // Reads the same currency-id argument a second time, for use in the icon path.
                long iconCurrencyId = currencyIdKey.getLong(accountActionsFragment, prop[2]);
                // Adds static, img, android, icons_currency and the id with .svg appended; for
                // currency id 7 the last segment is 7.svg. The URL is read back from the
                // StringBuilder held by the PathBuilder.
                PathBuilder path = new PathBuilder(8);
                path.addSegment("static");
                path.addSegment("img");
                path.addSegment("android");
                path.addSegment("icons_currency");
                path.addSegment(iconCurrencyId + ".svg");
                String url = ((StringBuilder) path.builder).toString();
                // Sends balance, name, currency, amount, deletable flag and icon URL together in
                // one AccountInfoAction.
                appRouter.dispatch(new AccountInfoAction(balanceId, balanceName, currencyId, currencySymbol, money, deletable, url));
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                AccountViewModel accountViewModel = (AccountViewModel) this.target;
                // The project id is taken from the provider behind the analytics delegate.
                String projectId = ((Analytics) accountViewModel.analytics.delegate).provider.get();
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) accountViewModel.stateHolder.delegate;
                Object value;
                // Compare-and-set loop: it re-reads the current state and retries until no other
                // writer replaced it between the read and the write, so concurrent updates are not
                // lost. The stored value is a copy of the current state built with projectId.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value,
                        AccountUiState.copy((AccountUiState) value, null, null, null, null, false, 0, false, 0.0, projectId, null, null, null, 0, 0L,
                        64511)));
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                GamePresenter gamePresenter = (GamePresenter) this.target;
                List list = GamePresenter.defaultItems;
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) gamePresenter.stateHolder.delegate;
                Object value;
                // Same retry loop as case 1. The new GameUiState is a copy of the current one
                // built with true as its flag argument.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, GameUiState.copy((GameUiState) value, null, null, false, 0L, 0L, 0L, true, 8063)));
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                AggregatorGameViewModel aggregatorGameViewModel = (AggregatorGameViewModel) this.target;
                AggregatorGameEvent event = AggregatorGameEvent.INSTANCE;
                int screenId = AggregatorGameViewModel.SCREEN_ID;
                // The event is sent before the state copy is written.
                aggregatorGameViewModel.sendEvent(event);
                kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) aggregatorGameViewModel.stateHolder.delegate;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, AggregatorGameUiState.copy((AggregatorGameUiState) value, true, false, 191)));
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                SyncCoordinator syncCoordinator = (SyncCoordinator) this.target;
                TimeoutOptions period = syncCoordinator.settingsProvider.settings.load().timeWindow;
                // Dividing by 1000 turns the millisecond clock into whole seconds before the
                // comparison with period.start and period.end.
                long now = System.currentTimeMillis() / 1000L;
                kotlinx.coroutines.flow.MutableStateFlow promoState = syncCoordinator.promoState;
                String projectId = ((Analytics) syncCoordinator.analytics.delegate).provider.get();
                // Both bounds are inclusive. With start 100 and end 200, a now of 150 or exactly
                // 200 gives true when config.enabled is set; 201 gives false, as does any time if
                // config.enabled is false.
                boolean active = syncCoordinator.config.enabled && now >= period.start && now <= period.end;
                PromoState state = new PromoState(projectId, active);
                // setValue replaces promoState outright rather than through compare-and-set, so
                // the latest run's value wins.
                promoState.setValue(state);
                return Unit.INSTANCE;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(result);
                // Gets the repository from the application's component; it supplies the listener's
                // data, the context and the preferences used below.
                Repository repository = (Repository) ((ApplicationLoader) this.target).getComponent().repositoryProvider.get();
                AppsFlyerLib instance = AppsFlyerLib.getInstance();
                instance.setHost("", "appsflyersdk.com");
                AppsFlyerListener listener = new AppsFlyerListener(repository, 3);
                Context context = repository.context;
                // init takes a listener built on the repository. Android ID collection is then
                // switched on and the repository's Android ID supplied, all before start is
                // called.
                AppsFlyerLib init = instance.init("YOUR_APPSFLYER_DEV_KEY", listener, context);
                init.setCollectAndroidID(true);
                init.setAndroidIdData(repository.deviceInfo.getAndroidId());
                String appsFlyerUID = instance.getAppsFlyerUID(context);
                // The UID is stored under APPS_FLYER_ID only when the library returns one. A null
                // UID leaves any previously stored value untouched.
                if (appsFlyerUID != null) {
                    repository.prefs.storage.putString("APPS_FLYER_ID", appsFlyerUID);
                }
                // The repository is flagged initialized before start is called on the library.
                repository.initialized = true;
                instance.start(context);
                return Unit.INSTANCE;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(result);
                ScreenViewModel2 screenViewModel2 = (ScreenViewModel2) this.target;
                // Cancels this view model's load job first, then the job held by the parent's
                // controller.
                SimpleValueCache.cancel(screenViewModel2.loadJob);
                SimpleValueCache.cancel(screenViewModel2.parent.getController().job);
                return Unit.INSTANCE;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(result);
                AccountSecurityHistoryViewModel accountSecurityHistoryViewModel = (AccountSecurityHistoryViewModel) this.target;
                // Shows a success snackbar with the reset-success string from resources.
                String message = accountSecurityHistoryViewModel.resources.getString(com.xslots.client.R.string.security_reset_success);
                SuccessStyle style = SnackbarType.SUCCESS;
                accountSecurityHistoryViewModel.sendEvent(new ShowSnackBar(message, style));
                return Unit.INSTANCE;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(result);
                ((LoginViewModel) this.target).stateStore.setProgress(true);
                return Unit.INSTANCE;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(result);
                ((StatusHandler) this.target).update();
                return Unit.INSTANCE;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure(result);
                ((CountryPickerViewModel) this.target).loader.load();
                return Unit.INSTANCE;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure(result);
                BonusAccountItemsFragment bonusAccountItemsFragment = (BonusAccountItemsFragment) this.target;
                SlotsFragmentCompanion companion = BonusAccountItemsFragment.companion;
                AppRouter appRouter2 = (AppRouter) bonusAccountItemsFragment.viewModel.getValue();
                // Reads the bonus account model from the argument at properties index 1 and hands
                // it to the router inside an InitializeAction.
                BonusAccountUiModel model = (BonusAccountUiModel) bonusAccountItemsFragment.bonusAccountKey.getModel(bonusAccountItemsFragment, BonusAccountItemsFragment.properties[1]);
                appRouter2.dispatch(new InitializeAction(model));
                return Unit.INSTANCE;
            }
            case 12: {
                kotlin.ResultKt.throwOnFailure(result);
                ((ToggleViewModel) this.target).setEnabled(true);
                return Unit.INSTANCE;
            }
            case 13: {
                kotlin.ResultKt.throwOnFailure(result);
                SearchSlotsViewModel searchSlotsViewModel = (SearchSlotsViewModel) this.target;
                // Wraps the repository cache's items as a flow that serves as the first input to
                // the combine below.
                DataSource queryFlow = FlowSources.asFlow(searchSlotsViewModel.repository.dataSource.cache.items);
                CustomAuthEventTracker eventTracker = searchSlotsViewModel.eventTracker;
                // When the feature flag is off, a state flow holding an empty list is used instead
                // of the remote source. The combine below then still has two inputs and can emit.
                DataSource sources = ((CustomerIoEventMapper) eventTracker.featureConfig).flag.isEnabled()
                        ? ((RemoteSlotsSource) eventTracker.remoteSource).observe()
                        : StateFlowKt.MutableStateFlow(EmptyListHolder.INSTANCE);
                FlowWrapper wrappedSources = new FlowWrapper(sources, 7);
                CombineBlock combineBlock = new CombineBlock(3, null);
                // Chain: combine cache and sources, update search state on each value through
                // SearchStateBlock, route errors to FlowBlock, then launch in the view model scope
                // plus the IO dispatcher.
                CombineFlow combined = new CombineFlow(queryFlow, wrappedSources, combineBlock, 2);
                SearchStateBlock stateBlock = new SearchStateBlock(searchSlotsViewModel, null, 3);
                OnEachFlow onEach = new OnEachFlow(combined, stateBlock, 3);
                FlowBlock errorBlock = new FlowBlock(searchSlotsViewModel, null, 0);
                SimpleValueCache.launchIn(new CatchFlow(onEach, errorBlock, 1),
                        ScopeUtils.plus(ViewModelKt.getViewModelScope(searchSlotsViewModel), searchSlotsViewModel.dispatchers.getIo()));
                return Unit.INSTANCE;
            }
            case 14: {
                kotlin.ResultKt.throwOnFailure(result);
                ResultUnwrapKt.initViews((ChangeLoginFragment) this.target);
                return Unit.INSTANCE;
            }
            case 15: {
                kotlin.ResultKt.throwOnFailure(result);
                PinLoginViewModel pinLoginViewModel = (PinLoginViewModel) this.target;
                String pin = (String) pinLoginViewModel.savedStateHandle.get("SAVED_LOGIN_STATE_KEY");
                // A null saved value is passed on as an empty string, so validation still runs.
                pinLoginViewModel.validateLogin(pin == null ? "" : pin);
                return Unit.INSTANCE;
            }
            case 16: {
                kotlin.ResultKt.throwOnFailure(result);
                PhoneChangeViewModel phoneChangeViewModel = (PhoneChangeViewModel) this.target;
                TaskHandle resendJob = phoneChangeViewModel.resendJob;
                // Starts a message collector only when none exists or the previous one is no
                // longer active, so repeated runs do not stack collectors. Errors are routed to
                // the view model's handleError, and the returned job is stored so this guard sees
                // it next time.
                if (resendJob == null || !resendJob.isActive()) {
                    DataSource messages = phoneChangeViewModel.messageFlow.observe();
                    StateBlock block = new StateBlock(phoneChangeViewModel, null, 14);
                    phoneChangeViewModel.resendJob = FlowLaunchers.launchCatching(new OnEachFlow(messages, block, 3),
                            ScopeUtils.plus(ViewModelKt.getViewModelScope(phoneChangeViewModel), phoneChangeViewModel.dispatchers.getDefault()),
                            new ViewStateCollector2(2, phoneChangeViewModel, PhoneChangeViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 4, 5));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                kotlin.ResultKt.throwOnFailure(result);
                PageStateController pageStateController = (PageStateController) this.target;
                // Acts only when isLoadingBottom is false. It then clears isBottomLoading, runs a
                // new PageLoadAction immediately and keeps it as lastAction.
                if (!pageStateController.isLoadingBottom) {
                    pageStateController.isBottomLoading = false;
                    PageLoadAction action = new PageLoadAction(pageStateController, 4);
                    action.invoke();
                    pageStateController.lastAction = action;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                kotlin.ResultKt.throwOnFailure(result);
                ConfirmSendEmailPresenter presenter = (ConfirmSendEmailPresenter) this.target;
                TaskHandle job = presenter.pendingResult;
                // Same single-collector guard as case 16. Here the collected states come from the
                // navigation helper, and errors go to a CollectorBlock.
                if (job == null || !job.isActive()) {
                    DataSource states = presenter.navigationHelper.observe();
                    StateBlock block = new StateBlock(presenter, null, 18);
                    presenter.pendingResult = FlowLaunchers.launchCatching(new OnEachFlow(states, block, 3),
                            ScopeUtils.plus(ViewModelKt.getViewModelScope(presenter), presenter.dispatchers.getDefault()),
                            new CollectorBlock(presenter, null, 11));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                kotlin.ResultKt.throwOnFailure(result);
                String tag = ConstraintTrackingWorkerUtils.TAG;
                TrackedWorkSpec workSpec = (TrackedWorkSpec) this.target;
                // Logs the work spec through the shared log registry under the constraint-tracking
                // tag.
                LogRegistry.getInstance().log(tag, "Constraints changed for " + workSpec);
                return Unit.INSTANCE;
            }
            case 20: {
                kotlin.ResultKt.throwOnFailure(result);
                ConsultantChatViewModel consultantChatViewModel = (ConsultantChatViewModel) this.target;
                TaskHandle chatJob = consultantChatViewModel.chatJob;
                // Builds the whole chat pipeline only when no chat job is active. The job stored
                // at the end is what this guard checks on later runs.
                if (chatJob == null || !chatJob.isActive()) {
                    PageStateController pageController = consultantChatViewModel.pageController;
                    ChatRepository repository = pageController.repository;
                    ChatStore store = repository.store;
                    kotlinx.coroutines.flow.MutableStateFlow messagesState = store.connection.messagesState;
                    // Messages are mapped by FlowTransform and passed through distinctBy with
                    // ItemsEquality. Uploaded files get the same treatment further down with
                    // ValueEquality.
                    FlowTransform messagesFlow = new FlowTransform(messagesState, 23);
                    ItemsEquality itemsEquality = new ItemsEquality(28);
                    KeySelector keySelector = FlowOperators.DEFAULT_KEY_SELECTOR;
                    DistinctFlow distinctMessages = FlowOperators.distinctBy(messagesFlow, keySelector, itemsEquality);
                    ChatConnection connection = store.connection;
                    UploadState uploads = store.uploads;
                    kotlinx.coroutines.flow.MutableStateFlow statusState = connection.statusState;
                    FlowTransform statusFlow = new FlowTransform(statusState, 20);
                    kotlinx.coroutines.flow.MutableStateFlow filesState = uploads.filesState;
                    ValueEquality filesEquality = new ValueEquality(10);
                    DistinctFlow distinctFiles = FlowOperators.distinctBy(filesState, keySelector, filesEquality);
                    kotlinx.coroutines.flow.MutableStateFlow progressState = uploads.progressState;
                    ChatStateCombiner stateCombiner = new ChatStateCombiner(5, null);
                    DataSource[] flows = {distinctMessages, statusFlow, distinctFiles, progressState};
                    // Four inputs feed ChatStateCombiner in this array order: distinct messages,
                    // connection status, distinct files and upload progress.
                    ArrayCombineFlow chatState = new ArrayCombineFlow(15, flows, stateCombiner);
                    // The messages state is read again for a separate builder flow. Its distinct
                    // output becomes the first input of the session branch.
                    kotlinx.coroutines.flow.MutableStateFlow cachedMessagesState = store.connection.messagesState;
                    FlowTransform cachedMessagesFlow = new FlowTransform(cachedMessagesState, 23);
                    MessageSourceBlock sourceBlock = new MessageSourceBlock(cachedMessagesFlow, null, 15);
                    DataSource messageSource = SimpleValueCache.distinct(new BuilderFlow(sourceBlock));
                    kotlinx.coroutines.flow.MutableStateFlow sessionState = store.connection.sessionState;
                    SessionFlow sessionFlow = new SessionFlow(sessionState, store, 0);
                    kotlinx.coroutines.flow.MutableStateFlow uploadedFilesState = uploads.filesState;
                    ValueEquality uploadedFilesEquality = new ValueEquality(10);
                    // Session info combines the message source, the session flow and a second
                    // distinct view of uploaded files, merged by ChatCombiner with the repository.
                    ArrayCombineFlow sessionInfo = SimpleValueCache.combine(messageSource, sessionFlow,
                            FlowOperators.distinctBy(uploadedFilesState, keySelector, uploadedFilesEquality), new ChatCombiner(repository, null, 0));
                    FlowBlock mergeBlock = new FlowBlock(3, null, 10);
                    // Chat state and session info are merged by FlowBlock. The result is then
                    // combined with the distinct reload state through PageBlock.
                    CombineFlow merged = new CombineFlow(chatState, sessionInfo, mergeBlock, 2);
                    kotlinx.coroutines.flow.MutableStateFlow reloadState = pageController.reloadState;
                    DataSource reloadFlow = SimpleValueCache.distinct(new FlowTransform(reloadState, 8));
                    PageBlock pageBlock = new PageBlock(pageController, null, 0);
                    CombineFlow withReload = new CombineFlow(merged, reloadFlow, pageBlock, 2);
                    CollectorBlock pageCollector = new CollectorBlock(pageController, null, 3);
                    // Each combined value goes first to the page controller's collector, then to
                    // the view model's event block. Errors are handled by ChatErrorBlock, and
                    // collection runs in the view model scope plus the IO dispatcher.
                    OnEachFlow pageFlow = new OnEachFlow(withReload, pageCollector, 3);
                    ChatEventBlock eventBlock = new ChatEventBlock(consultantChatViewModel, null, 3);
                    OnEachFlow eventFlow = new OnEachFlow(pageFlow, eventBlock, 3);
                    ChatErrorBlock errorBlock = new ChatErrorBlock(consultantChatViewModel, null, 1);
                    consultantChatViewModel.chatJob = SimpleValueCache.launchIn(new CatchFlow(eventFlow, errorBlock, 1),
                            ScopeUtils.plus(ViewModelKt.getViewModelScope(consultantChatViewModel), consultantChatViewModel.dispatchers.getIo()));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                kotlin.ResultKt.throwOnFailure(result);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                kotlin.ResultKt.throwOnFailure(result);
                PasswordChangePresenter presenter2 = (PasswordChangePresenter) this.target;
                DispatcherProvider dispatchers = presenter2.dispatchers;
                TaskHandle job3 = presenter2.pendingJob;
                // The account-state observer is started only if none is active. The password
                // request below is always cancelled and relaunched, so each run leaves one fresh
                // request from this code.
                if (job3 == null || !job3.isActive()) {
                    DataSource states = presenter2.accountRepository.observe();
                    PasswordStateBlock block = new PasswordStateBlock(presenter2, null, 4);
                    presenter2.pendingJob = FlowLaunchers.launchCatching(new OnEachFlow(states, block, 3),
                            ScopeUtils.plus(ViewModelKt.getViewModelScope(presenter2), dispatchers.getDefault()), new ErrorBlock(2, null, 18));
                }
                // Cancelling the previous request first avoids two outstanding requests. The new
                // one runs on the IO dispatcher with PasswordErrorHandler attached.
                SimpleValueCache.cancel(presenter2.pendingRequest);
                presenter2.pendingRequest = FlowLaunchers.launch(ViewModelKt.getViewModelScope(presenter2), new PasswordErrorHandler(presenter2, 1), null,
                        dispatchers.getIo(), new PasswordRequestBlock(presenter2, null, 7), 10);
                return Unit.INSTANCE;
            }
            case 23: {
                kotlin.ResultKt.throwOnFailure(result);
                Object filteredStrings = null;
                // A null item list skips all the mapping, and the method returns an empty list.
                Iterable apps = ((ParamsKeyDelegate) ((Channel2) this.target).delegate).loadTranslations().items;
                if (apps != null) {
                    int size = ExcludeAlphaTagFilter.sizeOrDefault(apps, 10);
                    ArrayList arrayList = new ArrayList<>(size);
                    // Each item becomes a list of AppStringModel, one per translation, or an empty
                    // list when it has no translations. The per-item lists are then flattened into
                    // one.
                    for (AppTranslationResponse appItemResp : (Iterable<AppTranslationResponse>) apps) {
                        Iterable translations = appItemResp.translations;
                        Object appStrings;
                        if (translations != null) {
                            int translationsSize = ExcludeAlphaTagFilter.sizeOrDefault(translations, 10);
                            ArrayList arrayList2 = new ArrayList<>(translationsSize);
                            appStrings = arrayList2;
                            for (TranslationValueResponse translationItemResp : (Iterable<TranslationValueResponse>) translations) {
                                // A null key or text becomes an empty string here, and the filter
                                // below removes such entries.
                                String key = appItemResp.key;
                                if (key == null) {
                                    key = "";
                                }
                                Integer languageId = translationItemResp.languageId;
                                // Language id 3 maps to ru_RU, any other non-null id to en_GB, and
                                // a null id to an empty locale. For example, id 1 gives en_GB.
                                String locale = languageId == null ? "" : languageId.intValue() == 3 ? "ru_RU" : "en_GB";
                                String text = translationItemResp.text;
                                if (text == null) {
                                    text = "";
                                }
                                arrayList2.add(new AppStringModel(locale, key, text));
                            }
                        } else {
                            appStrings = null;
                        }
                        if (appStrings == null) {
                            appStrings = EmptyListHolder.INSTANCE;
                        }
                        arrayList.add(appStrings);
                    }
                    ArrayList flattened = ExcludeAlphaTagFilter.flatten(arrayList);
                    ArrayList destination = new ArrayList<>();
                    filteredStrings = destination;
                    for (Object item : flattened) {
                        AppStringModel model = (AppStringModel) item;
                        // Keeps only entries whose key and value are both non-empty. A translation
                        // without text is dropped even when its key and locale are present.
                        if (model.key.length() > 0 && model.value.length() > 0) {
                            destination.add(item);
                        }
                    }
                }
                // Returns the list itself rather than Unit, so callers of this case receive the
                // filtered string models.
                return filteredStrings == null ? EmptyListHolder.INSTANCE : filteredStrings;
            }
            case 24: {
                kotlin.ResultKt.throwOnFailure(result);
                // Closes the handle only when one is set; the field is not cleared afterwards.
                ResourceHandle handle = ((ResourceHolder) this.target).handle;
                if (handle != null) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                kotlin.ResultKt.throwOnFailure(result);
                WrappedDelegate wrappedDelegate = (WrappedDelegate) ((ModelLoaderRegistry) this.target).storage;
                DictionaryType dictionaryType = DictionaryType.CURRENCIES;
                // Returns a Boolean: whether the underlying storage's key set contains the
                // app-strings update-time key.
                return ((ComponentLifecycle) wrappedDelegate.delegate).getKeys().contains("dictionary_update_time_app_strings");
            }
            case 26: {
                kotlin.ResultKt.throwOnFailure(result);
                DiskCache cache = (DiskCache) this.target;
                // All maintenance runs under the cache lock, so it cannot interleave with other
                // code holding the same lock.
                synchronized (cache.lock) {
                    // Does nothing before the cache is initialized or after it has been closed.
                    if (!cache.initialized || cache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // A failed trim only sets trimFailed; the journal step still runs.
                        cache.trim();
                    } catch (IOException ex) {
                        cache.trimFailed = true;
                    }
                    try {
                        // the journal is rewritten once enough operations have piled up
                        if (cache.operationCount >= 2000) {
                            cache.rewriteJournal();
                        }
                    } catch (IOException ex) {
                        // On a rewrite failure the flag is set and journalWriter is replaced by a
                        // writer over a new DiscardingSink.
                        cache.rewriteFailed = true;
                        DiscardingSink sink = new DiscardingSink();
                        cache.journalWriter = new BufferedSinkWrapper(sink);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                kotlin.ResultKt.throwOnFailure(result);
                ((GameViewModel9) this.target).isBlocked.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                kotlin.ResultKt.throwOnFailure(result);
                AggregatorSearchViewModel aggregatorSearchViewModel = (AggregatorSearchViewModel) this.target;
                // Resets filters to the default model, then posts false to loadingEvents.
                aggregatorSearchViewModel.applyFilters(AggregatorProvidersFiltersUiModel.DEFAULT);
                aggregatorSearchViewModel.loadingEvents.post(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                // Clears the flash overlay if there is one. The debug line is written only when
                // debug output is enabled for CXCP.
                FlashOverlay flashOverlay = ((CaptureFlashHandler) this.target).flashOverlay;
                if (flashOverlay != null) {
                    flashOverlay.clear();
                }
                if (ConversionHolder.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor that stores the index and target as given. The caller must pass a target
     * whose type matches that index's cast.
     */
    public SuspendBlockRunner2(Object obj, Continuation continuation, int i1) {
        super(2, continuation);
        this.caseIndex = i1;
        this.target = obj;
    }

    /**
     * Same two fields in the other argument order; create uses this form for cases 21 and 24.
     */
    public SuspendBlockRunner2(Continuation continuation, Object obj, int i1) {
        super(2, continuation);
        this.caseIndex = i1;
        this.target = obj;
    }
}
