/*
 * A view model that keeps a loading flag, an item-list state and a cancellation flag as state
 * flows. It builds parameter lists from profile settings held in injected sources and posts screen
 * events through AppEventBus. The constructor null-checks its collaborators, seeds the flows,
 * forces the loading flag to true and immediately launches a coroutine inside the view model
 * scope. buildResultList only reads current values, while resetAndPublish mutates settings in
 * place before broadcasting.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

public final class LotteryViewModel2 extends BaseViewModel {
    public final AppEventBus eventBus;
    public final SourceWrapper gameFlow;
    public final CustomerIoEventMapper sessionStore;
    public final StateSource resultFlow;
    public final SourceWrapper historyFlow;
    public final ErrorHandler3 settingsStore;
    public final AuthUseCase userProfile;
    public final LazyDelegate errorFlag;
    public final MessageBus messageBus;
    public final kotlinx.coroutines.flow.MutableStateFlow listState;
    public final LifecycleBinder lifecycleBinder;
    public final kotlinx.coroutines.flow.MutableStateFlow cancelled;
    public final FieldErrorsHandler schedulers;
    public final EventChannel eventChannel;
    public final DispatcherProvider sessionScope;
    public final FragmentScreenFactory analytics;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingFlag;
    public final StateSource balanceFlow;
    public final ConfigSource configFlow;
    public final LoginTimeoutProvider gameConfig;
    public final SettingsProvider timerSource;
    public kotlinx.coroutines.Job loadJob;
    public kotlinx.coroutines.Job submitJob;

    /**
     * Reads the text from balanceFlow and the selected id from configFlow; gameFlow's value is
     * only null-checked. single overrides everything and yields just the phone params. Otherwise
     * the list holds only the default params when the feature is off or the account is blocked,
     * and holds both, phone params first, when neither is the case.
     */
    public static final List buildResultList(LotteryViewModel2 viewModel, boolean single) {
        String text = ((ProfileSettings)viewModel.balanceFlow.store.value).text;
        int selectedId = ((ProfileSettings)viewModel.configFlow.source.value).selectedId;
        ((ProfileSettings)viewModel.gameFlow.source.value).getClass();
        ByPhoneParams phoneParams = new ByPhoneParams(selectedId, text);
        DefaultParams defaultParams = new DefaultParams();
        SettingsProvider settings = viewModel.timerSource;
        // Example: features.enabled true and account.blocked false give 0, so with single false
        // the result is [phoneParams, defaultParams]; blocked true gives 1 and the result is
        // [defaultParams].
        int onlyDefault = settings.current().features.enabled && !settings.current().account.blocked ? 0 : 1;
        if(single) {
            return CollectionsKt.listOf(phoneParams);
        }

        if(onlyDefault != 0) {
            return CollectionsKt.listOf(defaultParams);
        }

        return CollectionsKt.listOf(new ParamsItem[]{phoneParams, defaultParams});
    }

    /**
     * Clears historyFlow's settings in place, using Integer.MIN_VALUE as the no-selection id. It
     * then posts to eventBus every entry of the list from UiUtils.newListenerList, with a
     * ScreenEvent entry appended last.
     */
    public final void resetAndPublish() {
        ProfileSettings settings = (ProfileSettings)this.historyFlow.source.value;
        settings.text = "";
        settings.selectedId = Integer.MIN_VALUE;
        settings.type = SettingsType.DEFAULT;
        AppEventBus eventBus = this.eventBus;
        CopyOnWriteArrayList list = UiUtils.newListenerList(eventBus);
        list.add(new EventEntry(ScreenEvent.INSTANCE, EventParams.EMPTY));
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added while posting are
        // not posted in this pass.
        for(EventEntry entry : (CopyOnWriteArrayList<EventEntry>)list) {
            eventBus.post(entry.event, entry.params);
        }
    }

    public LotteryViewModel2(AppEventBus eventBus, FieldErrorsHandler schedulerProvider,
                             SourceWrapper gameFlow, StateSource balanceFlow,
                             SourceWrapper historyFlow, ConfigSource configFlow,
                             CustomerIoEventMapper sessionStore, AuthUseCase userProfile,
                             LoginTimeoutProvider gameConfig, SettingsProvider timerSource,
                             ErrorHandler3 settingsStore, DispatcherProvider sessionScope,
                             StateSource resultFlow, LifecycleBinder lifecycleBinder,
                             MessageBus messageBus, FragmentScreenFactory analytics) {
        super();
        eventBus.getClass();
        gameFlow.getClass();
        balanceFlow.getClass();
        historyFlow.getClass();
        configFlow.getClass();
        sessionStore.getClass();
        userProfile.getClass();
        gameConfig.getClass();
        timerSource.getClass();
        settingsStore.getClass();
        sessionScope.getClass();
        resultFlow.getClass();
        lifecycleBinder.getClass();
        messageBus.getClass();
        analytics.getClass();
        this.eventBus = eventBus;
        // schedulerProvider is the only argument stored without a getClass null check.
        this.schedulers = schedulerProvider;
        this.gameFlow = gameFlow;
        this.balanceFlow = balanceFlow;
        this.historyFlow = historyFlow;
        this.configFlow = configFlow;
        this.sessionStore = sessionStore;
        this.userProfile = userProfile;
        this.gameConfig = gameConfig;
        this.timerSource = timerSource;
        this.settingsStore = settingsStore;
        this.sessionScope = sessionScope;
        this.resultFlow = resultFlow;
        this.lifecycleBinder = lifecycleBinder;
        this.messageBus = messageBus;
        this.analytics = analytics;
        this.loadingFlag = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // errorFlag is computed from LotteryLambda 0 on first access, not during construction.
        this.errorFlag = Lazies.lazyDefault(new LotteryLambda(this, 0));
        this.listState = StateFlowKt.MutableStateFlow(new ItemsState(EmptyItems.INSTANCE, false));
        this.eventChannel = new EventChannel();
        this.cancelled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

        // set the loading flag with a compare-and-set retry loop
        Object current;
        // The loop retries until it writes true over the value it just read, so the write is not
        // lost to a concurrent update between the read and the set.
        do {
            current = this.loadingFlag.getValue();
            ((Boolean)current).getClass();
        } while(!this.loadingFlag.compareAndSet(current, Boolean.TRUE));

        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.sessionScope.getDispatcher();
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared. It
        // uses the dispatcher from sessionScope rather than the scope's default.
        CoroutineLauncher2.launch(scope, new CallbackLambda(this, 18), new LotteryLambda(this, 1), dispatcher, new LotteryTask(this, null, 29), 8);
    }
}
