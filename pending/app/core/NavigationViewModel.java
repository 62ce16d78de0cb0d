/*
 * Turns UI actions into state changes, background tasks and screen navigation for a screen whose
 * state is MainTasksState. Construction launches a load job and an update job in the view model
 * scope on the IO dispatcher. loadJob and updateJob are the shared state that startLoading,
 * restartUpdates and onCleared consult. handleAction hands each action to the superclass and then
 * takes at most one branch. A branch may rewrite the state through compare-and-set loops, launch a
 * task whose failures go to an error handler, append a command to the navigator's command list and
 * execute that list, or emit a one-shot view effect.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.ViewModelKt;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.evvelio.achievements.navigation.AchievementsScreenFactoryImpl$achievementsRulesScreen$1;
import com.evvelio.achievements.navigation.AchievementsScreenFactoryImpl$achievementsSearchScreen$1;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.melvorix.slots.navigation.AccountFragmentScreen;
import org.galtalin.personal.impl.navigation.PersonalScreen$PersonalDataScreen;

public final class NavigationViewModel extends BaseViewModel3 {
    public static final int INSTANCE;
    /**
     * Current load job. It stays null until the constructor's startLoading call assigns it, and
     * startLoading launches a new load only when it is null or no longer active.
     */
    public kotlinx.coroutines.Job loadJob;
    /**
     * Current update job; restartUpdates cancels it before storing the replacement.
     */
    public kotlinx.coroutines.Job updateJob;
    public final AppRouter router;
    public final ItemFetcher screenFactory;
    public final Interactor interactor;
    public final Tracker tracker;
    public final PageLoader2 settingsStore;
    public final UserRepository userRepository;
    public final BalanceRepository balanceRepository;
    public final ResourceProvider resourceManager;
    public final ProfileInteractor profileInteractor;
    public final ScreenProvider screenProvider;
    public final ScreenFactory personalScreenFactory;
    public final NetworkGateway fragmentScreenProvider;
    public final AppRouter navigator;
    public final ErrorHandler3 errorHandler;
    public final DispatcherProvider dispatcherProvider;
    public final AnalyticsTracker achievementsRepository;
    public final BalanceInteractor balanceInteractor;
    public final SettingsInteractor settingsInteractor;
    public final AchievementsScreenFactory achievementsScreenFactory;
    public final AchievementsSessionCounter searchScreenFactory;
    public final AnalyticsTracker3 bonusScreenFactory;
    public final Navigator2 bonusNavigator;

    static {
        INSTANCE = 0;
    }

    public NavigationViewModel(AppRouter router, ItemFetcher screenFactory, ValueWrapper5 valueWrapper5, Interactor interactor, Tracker tracker, PageLoader2 settingsStore, UserRepository userRepository, BalanceRepository balanceRepository, ResourceProvider resourceManager, ProfileInteractor profileInteractor, ScreenProvider screenProvider, ScreenFactory personalScreenFactory, NetworkGateway fragmentScreenProvider, AppRouter navigator, ErrorHandler3 errorHandler, DispatcherProvider dispatcherProvider, ButtonModelFactory buttonModelFactory, AnalyticsTracker achievementsRepository, BalanceInteractor balanceInteractor, SettingsInteractor settingsInteractor, AchievementsScreenFactory achievementsScreenFactory, AchievementsSessionCounter searchScreenFactory, AnalyticsTracker3 bonusScreenFactory, Navigator2 bonusNavigator) {
        // The superclass gets its state setup and a scope that combines the provider's scope with
        // its default dispatcher. buttonModelFactory and valueWrapper5 are only handed to
        // ReplyBindingLambda here and are not kept as fields.
        super(new DeferredValueFactory(24), ScopeUtils.combine(dispatcherProvider.getScope(), dispatcherProvider.getDefault()), new ReplyBindingLambda(resourceManager, buttonModelFactory, valueWrapper5, 3));
        this.router = router;
        this.screenFactory = screenFactory;
        this.interactor = interactor;
        this.tracker = tracker;
        this.settingsStore = settingsStore;
        this.userRepository = userRepository;
        this.balanceRepository = balanceRepository;
        this.resourceManager = resourceManager;
        this.profileInteractor = profileInteractor;
        this.screenProvider = screenProvider;
        this.personalScreenFactory = personalScreenFactory;
        this.fragmentScreenProvider = fragmentScreenProvider;
        this.navigator = navigator;
        this.errorHandler = errorHandler;
        this.dispatcherProvider = dispatcherProvider;
        this.achievementsRepository = achievementsRepository;
        this.balanceInteractor = balanceInteractor;
        this.settingsInteractor = settingsInteractor;
        this.achievementsScreenFactory = achievementsScreenFactory;
        this.searchScreenFactory = searchScreenFactory;
        this.bonusScreenFactory = bonusScreenFactory;
        this.bonusNavigator = bonusNavigator;
        // Both launches receive this, so every field is assigned before them; this first load
        // passes true for isManual.
        startLoading(true);
        restartUpdates(this);
    }

    /**
     * Cancels the previous update job, if any, then launches ViewModelTask variant 2 on the IO
     * dispatcher, with UpdateErrorHandler variant 2 handling its errors, and stores the new job in
     * updateJob. It is static but acts on the given instance; the constructor and the ReloadAction
     * branch call it.
     */
    public static void restartUpdates(NavigationViewModel navigationViewModel) {
        kotlinx.coroutines.Job appSession = navigationViewModel.updateJob;
        if (appSession != null) {
            appSession.cancel(null);
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(navigationViewModel);
        CoroutineContext ioDispatcher = navigationViewModel.dispatcherProvider.io();
        navigationViewModel.updateJob = CoroutineLauncher2.launch2$default(scope, new UpdateErrorHandler(navigationViewModel, 2), null, ioDispatcher, new ViewModelTask(navigationViewModel, null, 2), 10);
    }

    /**
     * Unwraps WrappedError causes recursively. An ApiErrorException or BenignError at any depth
     * gives true, while a WrappedError with a null cause or any other throwable gives false. For
     * example, WrappedError(WrappedError(BenignError)) unwraps twice and returns true, while
     * WrappedError(IllegalStateException) returns false.
     */
    public static boolean isBenignError(Throwable throwable) {
        if (throwable instanceof ApiErrorException) {
            return true;
        }
        if (throwable instanceof BenignError) {
            return true;
        }
        if (!(throwable instanceof WrappedError)) {
            return false;
        }
        Throwable th = ((WrappedError) throwable).cause;
        return th != null && isBenignError(th);
    }

    /**
     * Launches UpdateTask with the task id, parameters and manual flag on the IO dispatcher,
     * routing failures to handleUpdateError through a function reference. The job is not stored,
     * so nothing stops a second call while the first is still running.
     */
    public final void updateItem(long taskId, TaskParams params, boolean isManual) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = this.dispatcherProvider.io();
        CoroutineLauncher2.launch2$default(scope, new HandlerFunctionRef(1, this, NavigationViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 2), null, ioDispatcher, new UpdateTask(this, params, taskId, isManual, null, 5), 10);
    }

    @Override
    public final void onCleared() {
        kotlinx.coroutines.Job appSession = this.loadJob;
        if (appSession != null) {
            appSession.cancel(null);
        }
    }

    @Override
    public final void handleAction(Object obj) {
        NavigationAction action = (NavigationAction) obj;
        super.handleAction(action);
        if (action.equals(ClearBackStackAction.INSTANCE)) {
            // The reset command is appended to the list that commandsFor returns. Every entry in
            // that list is then executed in order, not just the appended one.
            CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
            commands.add(new EventEntry(CommandTarget.DEFAULT, ResetStackCommand.INSTANCE));
            for (EventEntry entry : commands) {
                this.navigator.execute(entry.target, entry.command);
            }
            return;
        }
        // Launches NavigationActionTask variant 1 for the chosen category; failures go to
        // handleGenericError.
        if (action instanceof CategoryTypeAction) {
            CategoryType categoryType = ((CategoryTypeAction) action).categoryType;
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 29), null, ioDispatcher, new NavigationActionTask(this, categoryType, null, 1), 10);
            return;
        }
        // The container's flow is used as a MutableStateFlow. Each state branch below reads the
        // value, builds a copy and retries compareAndSet until no other writer changed the value
        // in between, so concurrent updates are not lost.
        kotlinx.coroutines.flow.MutableStateFlow stateHolder = (kotlinx.coroutines.flow.MutableStateFlow) this.stateContainer.flow;
        // The reset branches differ only in the final argument passed to copy$default;
        // ResetErrorAction and OpenRulesAction pass the same one.
        if (action.equals(ResetStateAction.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, null, false, false, false, null, null, 8126)));
            return;
        }
        // Launches PairTask with the prize type; failures go to handleGenericError.
        if (action instanceof GiftNavigate) {
            PrizeType prizeType = ((GiftNavigate) action).prizeType;
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 27), null, ioDispatcher, new PairTask(prizeType, this, null, 19), 10);
            return;
        }
        // SHOW_DIALOG is emitted right after RefreshTask variant 0 is launched, without waiting
        // for that task to finish.
        if (action.equals(ShowDialogAction.INSTANCE)) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 25), null, ioDispatcher, new RefreshTask(this, null, 0), 10);
            emitEffect(ViewEffect.SHOW_DIALOG);
            return;
        }
        // Makes the same state copy as ResetErrorAction, then pushes the achievements rules screen
        // through the navigator's command list.
        if (action.equals(OpenRulesAction.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, null, false, false, false, null, null, 8171)));
            CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
            AchievementsScreenFactoryImpl$achievementsRulesScreen$1 screen = new AchievementsScreenFactoryImpl$achievementsRulesScreen$1();
            commands.add(new EventEntry(CommandTarget.DEFAULT, new NavigateToCommand(screen)));
            for (EventEntry entry : commands) {
                this.navigator.execute(entry.target, entry.command);
            }
            return;
        }
        // The state copy is completed before HIDE_LOADING is emitted.
        if (action.equals(HideLoadingAction.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, null, false, false, false, null, null, 8175)));
            emitEffect(ViewEffect.HIDE_LOADING);
            return;
        }
        // Ids of zero or below are dropped before any tracking. Otherwise the items of every group
        // are flattened into one list, and the first page whose id matches is stored in the state,
        // or null when none matches. For groups [[3, 7], [7]] and id 7, the page from the first
        // group is chosen.
        if (action instanceof TaskSelectedAction) {
            long taskId = ((TaskSelectedAction) action).taskId;
            if (taskId <= 0) {
                return;
            }
            this.tracker.trackTaskSelected(taskId);
            Iterable groups = ((MainTasksState) getState()).tasks;
            ArrayList pages = new ArrayList<>();
            for (CategoryGroupDto group : (Iterable<CategoryGroupDto>) groups) {
                ListUtils.addAllTo(group.items, pages);
            }
            Object found = null;
            for (Object page : pages) {
                if (((PageInfo) page).id == taskId) {
                    found = page;
                    break;
                }
            }
            PageInfo pageInfo = (PageInfo) found;
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, pageInfo, false, true, false, null, null, 8131)));
            // The dismiss effect is emitted only after the state holds the selected page.
            emitEffect(ViewEffectDismiss.INSTANCE);
            return;
        }
        // Copies the task id, category, condition kind and game id into PlayTask; failures go to
        // handleUpdateError rather than handleGenericError.
        if (action instanceof OnTaskPlay) {
            OnTaskPlay onTaskPlay = (OnTaskPlay) action;
            long taskId = onTaskPlay.taskId;
            CategoryType categoryType = onTaskPlay.categoryType;
            int conditionKind = onTaskPlay.conditionKind;
            long gameId = onTaskPlay.gameId;
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 28), null, ioDispatcher, new PlayTask(this, conditionKind, categoryType, gameId, taskId, null), 10);
            return;
        }
        if (action.equals(ResetSelectionAction.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, null, false, false, false, null, null, 8159)));
            return;
        }
        // Non-positive ids are dropped silently. Positive ones launch IdTask, with failures going
        // to handleGenericError.
        if (action instanceof RetryTaskAction) {
            long taskId = ((RetryTaskAction) action).taskId;
            if (taskId > 0L) {
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                CoroutineContext ioDispatcher = this.dispatcherProvider.io();
                CoroutineLauncher2.launch2$default(scope, new HandlerFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 0), null, ioDispatcher, new IdTask(this, taskId, null, 11), 10);
            }
            return;
        }
        // Delegates to updateItem, always with isManual true.
        if (action instanceof UpdateItemAction) {
            UpdateItemAction updateItemAction = (UpdateItemAction) action;
            updateItem(updateItemAction.taskId, updateItemAction.params, true);
            return;
        }
        // The query is passed unchanged, together with the fixed "challenges" argument, to build
        // the search screen, which is then pushed through the navigator's command list.
        if (action instanceof SearchAction) {
            String query = ((SearchAction) action).query;
            CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
            AchievementsScreenFactoryImpl$achievementsSearchScreen$1 screen = this.screenProvider.searchScreen(query, "challenges");
            commands.add(new EventEntry(CommandTarget.DEFAULT, new NavigateToCommand(screen)));
            for (EventEntry entry : commands) {
                this.navigator.execute(entry.target, entry.command);
            }
            return;
        }
        if (action.equals(CloseAction.INSTANCE)) {
            emitEffect(ViewEffect.CLOSE);
            return;
        }
        // Launches PairTask with the account info; failures go to handleGenericError.
        if (action instanceof LoadAccountAction) {
            AccountInfo accountInfo = ((LoadAccountAction) action).accountInfo;
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new HandlerFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 3), null, ioDispatcher, new PairTask(this, accountInfo, null, 20), 10);
            return;
        }
        // Goes through openScreen, which launches a task instead of navigating here directly.
        if (action instanceof OpenAccountAction) {
            openScreen(((OpenAccountAction) action).accountInfo);
            return;
        }
        // Runs ViewModelTask variant 0 with UpdateErrorHandler variant 1. Unlike in
        // restartUpdates, the job is not stored, so a later restartUpdates does not cancel it.
        if (action.equals(RefreshBalanceAction.INSTANCE)) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new UpdateErrorHandler(this, 1), null, ioDispatcher, new ViewModelTask(this, null, 0), 10);
            return;
        }
        // Same task class as above with variant 1, but failures go to handleGenericError.
        if (action instanceof RefreshAction) {
            CoroutineLauncher2.launch2$default(ViewModelKt.getViewModelScope(this), new HandlerFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 1), null, this.dispatcherProvider.io(), new ViewModelTask(this, null, 1), 10);
            return;
        }
        // The steps run in this order: a RefreshTask launch, then the update job is replaced, then
        // startLoading(false), which launches nothing while the current load job is still active.
        if (action instanceof ReloadAction) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 26), null, ioDispatcher, new RefreshTask(this, null, 1), 10);
            restartUpdates(this);
            startLoading(false);
            return;
        }
        if (action.equals(ResetErrorAction.INSTANCE)) {
            Object value;
            do {
                value = stateHolder.getValue();
            } while (!stateHolder.compareAndSet(value, MainTasksState.copy$default((MainTasksState) value, false, null, false, false, false, null, null, 8171)));
            return;
        }
        // Delegates bonus navigation to Navigator2, passing this view model's navigator.
        if (action instanceof OpenBonusAction) {
            Navigator2.navigateBonus(this.bonusNavigator, this.navigator, false, 0L, 6);
            return;
        }
        if (action.equals(OpenAchievementsAction.INSTANCE)) {
            CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
            // The injected NetworkGateway is cast to FragmentScreenProvider, so an instance of any
            // other type makes this branch throw ClassCastException.
            FragmentScreen screen = ((FragmentScreenProvider) this.fragmentScreenProvider).createScreen();
            commands.add(new EventEntry(CommandTarget.DEFAULT, new NavigateToCommand(screen)));
            for (EventEntry entry : commands) {
                this.navigator.execute(entry.target, entry.command);
            }
            return;
        }
        if (action.equals(OpenAccountFragmentAction.INSTANCE)) {
            CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
            AccountFragmentScreen screen = ScreenProvider.accountFragmentScreen(this.screenProvider);
            commands.add(new EventEntry(CommandTarget.DEFAULT, new NavigateToCommand(screen)));
            for (EventEntry entry : commands) {
                this.navigator.execute(entry.target, entry.command);
            }
            return;
        }
        // The three personal actions share the navigation below, and any other action reaching
        // this point goes to handleUnknownAction.
        if (!action.equals(OpenPersonalAction.INSTANCE) && !action.equals(OpenPersonalInfoAction.INSTANCE) && !action.equals(OpenPersonalDataAction.INSTANCE)) {
            handleUnknownAction();
            return;
        }
        CopyOnWriteArrayList<EventEntry> commands = LeagueHeader.commandsFor(this.navigator);
        PersonalScreen$PersonalDataScreen personalDataScreen = ScreenFactory.createPersonalDataScreen(this.personalScreenFactory);
        commands.add(new EventEntry(CommandTarget.DEFAULT, new NavigateToCommand(personalDataScreen)));
        for (EventEntry entry : commands) {
            this.navigator.execute(entry.target, entry.command);
        }
    }

    /**
     * Launches NavigationActionTask variant 0 with the account info on the IO dispatcher, with
     * failures going to handleGenericError; the OpenAccountAction branch uses it.
     */
    public final void openScreen(AccountInfo accountInfo) {
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext ioDispatcher = this.dispatcherProvider.io();
        CoroutineLauncher2.launch2$default(scope, new ErrorFunctionRef(1, this, NavigationViewModel.class, "handleGenericError", "handleGenericError(Ljava/lang/Throwable;)V", 0, 24), null, ioDispatcher, new NavigationActionTask(this, accountInfo, null, 0), 10);
    }

    /**
     * A call while the load job is active does nothing, so its isManual value is dropped.
     * Otherwise a new load is launched with LoadCompletionHandler attached, and its job is stored
     * in loadJob.
     */
    public final void startLoading(boolean isManual) {
        kotlinx.coroutines.Job appSession = this.loadJob;
        if (appSession == null || !appSession.isActive()) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineContext ioDispatcher = this.dispatcherProvider.io();
            this.loadJob = CoroutineLauncher2.launch2$default(scope, new UpdateErrorHandler(this, 0), new LoadCompletionHandler(this, 0), ioDispatcher, new FlagTask(this, isManual, null, 10), 8);
        }
    }

    /**
     * Forwards the throwable to the injected error handler together with a new ErrorCallback.
     */
    public final void reportError(Throwable throwable) {
        this.errorHandler.handleError(throwable, new ErrorCallback(10));
    }
}
