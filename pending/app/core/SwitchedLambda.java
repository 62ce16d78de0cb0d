/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor stores a
 * receiver and an integer kind, and each invoke casts the receiver and the argument to the types
 * that kind expects, then runs that kind's body. Kinds 0 to 28 each have a case; any other value
 * falls through to the default connection-state body. The bodies cover self-safe collection and
 * map text, view click and bind wiring, view-model error handling, navigation, account state
 * mapping and listener dispatch. A receiver of the wrong type for its kind fails with
 * ClassCastException only when invoke runs.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.evvelio.apple_fortune.presentation.views.AppleFortuneCellGameView;
import com.evvelio.apple_fortune.presentation.views.AppleFortuneGameView;
import com.evvelio.rules.impl.navigation.RulesScreenFactoryImpl$getRulesFragmentOldScreen$1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.galtalin.rules.api.presentation.models.RuleData;
import org.galtalin.security.api.presentation.models.TokenRestoreData;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit_aggregator.aggregatorgamecardcollection.AggregatorGameCardCollection;

/**
 * Shared one-argument lambda; {@link #kind} selects which body runs against {@link #receiver}.
 */
public final class SwitchedLambda implements Function1 {
    /**
     * Fixed at construction; 0 to 28 select a case, and every other value, for example 29 or -1,
     * runs the default body.
     */
    public final int kind;
    /**
     * Target object each body casts to its own expected type; it is stored without any check.
     */
    public final Object receiver;

    public SwitchedLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Shared locals that start null: case 8 uses found for the selected wallet, and case 23
        // uses fragment and found for the hosted fragment.
        Fragment fragment = null;
        Object found = null;
        Object receiver = this.receiver;
        switch (kind) {
            // Prints "(this Collection)" when the element is the collection itself, which keeps a
            // self-containing collection from recursing in its own text; any other element uses
            // String.valueOf, so null becomes "null".
            case 0:
                return arg == (CollectionBase) receiver ? "(this Collection)" : String.valueOf(arg);
            // Applies to the item the title that CollectionsKt.S picks from holder.titles.
            case 1:
                {
                    TitledListHolder holder = (TitledListHolder) receiver;
                    TitledItem item = (TitledItem) arg;
                    item.getClass();
                    holder.applyTitle(item, (String) CollectionsKt.S(holder.titles));
                    return Unit.INSTANCE;
                }
            // Formats one entry as key=value and replaces a key or value that is the map itself
            // with "(this Map)". For example, key "a" whose value is the map gives "a=(this Map)".
            case 2:
                {
                    MapBase map = (MapBase) receiver;
                    Map.Entry entry = (Map.Entry) arg;
                    MapBaseCompanion companion = MapBase.Companion;
                    entry.getClass();
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    StringBuilder builder1 = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return builder1.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            // Checks the flag at click time, not at construction, so toggling handler.active
            // between clicks switches which action runs. Cases 4 to 6 repeat this for their own
            // handler types.
            case 3:
                {
                    PrimaryToggleHandler handler = (PrimaryToggleHandler) receiver;
                    ((View) arg).getClass();
                    if (handler.active) {
                        handler.onActive.invoke();
                    } else {
                        handler.onInactive.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SecondaryToggleHandler handler = (SecondaryToggleHandler) receiver;
                    ((View) arg).getClass();
                    if (handler.active) {
                        handler.onActive.invoke();
                    } else {
                        handler.onInactive.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TertiaryToggleHandler handler = (TertiaryToggleHandler) receiver;
                    ((View) arg).getClass();
                    if (handler.active) {
                        handler.onActive.invoke();
                    } else {
                        handler.onInactive.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    QuaternaryToggleHandler handler = (QuaternaryToggleHandler) receiver;
                    ((View) arg).getClass();
                    if (handler.active) {
                        handler.onActive.invoke();
                    } else {
                        handler.onInactive.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Runs when a row holder is created: it attaches a click listener to the row container
            // and registers a bind updater. Both are built from the holder, so they act on
            // whichever item is bound later.
            case 7:
                {
                    ItemClickOwner owner = (ItemClickOwner) receiver;
                    BindingViewHolder holder = (BindingViewHolder) arg;
                    holder.getClass();
                    ((ItemRowBinding) holder.binding).container.setOnClickListener(new ItemClickListener(0, owner, holder));
                    holder.onBindUpdate(new BindUpdater(holder, 0));
                    return Unit.INSTANCE;
                }
            // Copies the token, guid and type of the current restore data into a new request. It
            // keeps only WalletItem entries from the wallet state and takes the first one marked
            // selected. That wallet's id is used, or -1L when none is selected, and the router
            // replaces the current screen, with the source set to UNKNOWN.
            case 8:
                {
                    TokenRestoreViewModel viewModel = (TokenRestoreViewModel) receiver;
                    AppRouter router = (AppRouter) arg;
                    router.getClass();
                    RestoreScreenFactory screenFactory = viewModel.screenFactory;
                    TokenRestoreData current;
                    TokenRestoreData data = new TokenRestoreData((current = viewModel.restoreSource.data).token,
                            current.guid, current.type);
                    Iterable wallets = (Iterable) viewModel.walletsState.getValue();
                    ArrayList list = new ArrayList<>();
                    for (Object item : wallets) {
                        if (item instanceof WalletItem) {
                            list.add(item);
                        }
                    }
                    // First selected wallet, if any
                    for (Object item : list) {
                        Object candidate;
                        Object match = candidate = item;
                        if (((WalletItem) candidate).selected) {
                            found = match;
                            break;
                        }
                    }
                    WalletItem selectedWallet = (WalletItem) found;
                    router.replaceScreen(screenFactory.createScreen(data, selectedWallet != null ? selectedWallet.id : -1L,
                            RestoreSource.UNKNOWN));
                    return Unit.INSTANCE;
                }
            // Forwards every typed query, including an empty string, to the view model as a
            // QueryChangedAction.
            case 9:
                {
                    SearchInputFragment inputFragment = (SearchInputFragment) receiver;
                    String query = (String) arg;
                    SearchInputFragmentCompanion companion = SearchInputFragment.Companion;
                    query.getClass();
                    inputFragment.getViewModel().onAction(new QueryChangedAction(query));
                    return Unit.INSTANCE;
                }
            // Loading is tested before authorized, so a loading account shows only the title and
            // toolbar even when authorized is also true. An authorized account adds a settings
            // icon and its name, id, balance, currency and bonus count. Otherwise the unauthorized
            // state carries label, message, login and registration texts, passed in that order.
            case 10:
                {
                    AccountStateMapper mapper = (AccountStateMapper) receiver;
                    AccountInfo info = (AccountInfo) arg;
                    info.getClass();
                    ResourceProvider resources = mapper.resources;
                    AccountScreenState state;
                    if (info.loading) {
                        ToolbarActions actions = mapper.toolbarActions();
                        TitleModel title = new TitleModel(resources.getString(com.xslots.client.R.string.bottom_label_account_slots),
                                ThemeProvider.current().colors.getSecondary_0d7_KjU());
                        state = new AccountLoadingState(title, actions);
                    } else if (info.authorized) {
                        ToolbarActions actions = mapper.toolbarActions();
                        IconModel icon = new IconModel(new IconPainter(new GlyphIcon(0, com.xslots.client.R.drawable.ic_glyph_settings_inactive,
                                ThemeProvider.current().colors.getSecondary_0d7_KjU(), true)));
                        TitleModel title = new TitleModel(resources.getString(com.xslots.client.R.string.bottom_label_account_slots),
                                ThemeProvider.current().colors.getSecondary_0d7_KjU());
                        String name = info.name;
                        String accountId = info.accountId;
                        String balance = info.balance;
                        String currency = info.currency;
                        int bonusCount = info.bonusCount;
                        state = new AccountAuthorizedState(icon, title, actions, name, accountId, balance, currency, bonusCount);
                    } else {
                        TitleModel title = new TitleModel(resources.getString(com.xslots.client.R.string.bottom_label_account_slots),
                                ThemeProvider.current().colors.getSecondary_0d7_KjU());
                        String label = resources.getString(com.xslots.client.R.string.account_unauthorized_label_slots);
                        String message = resources.getString(com.xslots.client.R.string.account_unauthorized_message_slots);
                        String registration = resources.getString(com.xslots.client.R.string.registration);
                        String login = resources.getString(com.xslots.client.R.string.button_login);
                        state = new AccountUnauthorizedState(title, label, message, login, registration);
                    }
                    return state;
                }
            // Runs when a switch row holder is created: it sets a safe-click handler on the switch
            // view and a bind updater, both tied to this delegate, holder and binding.
            case 11:
                {
                    SwitchSettingDelegate delegate = (SwitchSettingDelegate) receiver;
                    BindingViewHolder holder = (BindingViewHolder) arg;
                    holder.getClass();
                    SwitchSettingBinding binding = (SwitchSettingBinding) holder.binding;
                    ClickUtils.setOnSafeClick(binding.switchView, new PairedLambda(2, delegate, holder));
                    holder.onBindUpdate(new PairedLambda(3, holder, binding));
                    return Unit.INSTANCE;
                }
            // Passes every throwable to the view model's error handler together with a fixed
            // IndexedLambda as the second argument.
            case 12:
                {
                    ErrorReportingViewModel viewModel = (ErrorReportingViewModel) receiver;
                    Throwable e = (Throwable) arg;
                    e.getClass();
                    viewModel.errorHandler.handle(e, new IndexedLambda(12, (byte) 0));
                    return Unit.INSTANCE;
                }
            // Reads the current value for LocalKeys.primaryKey from the node at each event, so the
            // callback sees the value in effect when the event arrives.
            case 13:
                {
                    PointerInputNode node = (PointerInputNode) receiver;
                    PointerEventData event = (PointerEventData) arg;
                    node.onPointerEvent.invoke(event, NodeLocals.currentValueOf(node, LocalKeys.primaryKey));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Every click starts a job in the view model's scope. Failures go to
                    // onLaunchJobError through a method reference, and PaymentLaunchBlock is the
                    // body.
                    PaymentFragment paymentFragment = (PaymentFragment) receiver;
                    View view = (View) arg;
                    PaymentFragmentCompanion companion = PaymentFragment.Companion;
                    view.getClass();
                    PaymentViewModel viewModel = paymentFragment.getViewModel();
                    viewModel.launchJob(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            new MethodReference(1, viewModel, PaymentViewModel.class, "onLaunchJobError", "onLaunchJobError(Ljava/lang/Throwable;)V", 0,
                            15), new PaymentLaunchBlock(viewModel, null, 2));
                    return Unit.INSTANCE;
                }
            // Only ServerErrorException is logged as "create_bill_error" with its numeric code and
            // turned into a UI event. The currency-accounts limit gives AccountsLimitError; every
            // other server error gives BillCreateError with true. A null message becomes "". The
            // stack trace is printed for every throwable, server error or not.
            case 15:
                {
                    BillViewModel viewModel = (BillViewModel) receiver;
                    Throwable e = (Throwable) arg;
                    e.getClass();
                    if (e instanceof ServerErrorException) {
                        BillAnalytics analytics = viewModel.analytics;
                        ServerErrorType errorType = ((ServerErrorException) e).errorType;
                        int errorCode = errorType.getErrorCode();
                        EventTracker tracker = analytics.tracker;
                        Integer integer = errorCode;
                        tracker.logEvent("create_bill_error", MapFactory.mapOf(new Pair<>("error_code", integer)));
                        BillErrorType limitError = BillErrorType.CurrencyAccountsLimitError;
                        String s = "";
                        String message;
                        String message1;
                        viewModel.sendEvent(errorType == limitError ? new AccountsLimitError((message = e.getMessage()) != null ? message : s)
                                : new BillCreateError((message1 = e.getMessage()) != null ? message1 : s, true));
                    }
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            // Delegates attribute handling to the card collection and returns whatever it returns.
            case 16:
                return AggregatorGameCardCollection.applyAttributes((AggregatorGameCardCollection) receiver, (TypedArray) arg);
            // Refreshes the games list after any dialog result; the content of the result is not
            // inspected.
            case 17:
                {
                    GamesListFragment gamesFragment = (GamesListFragment) receiver;
                    DialogResult result = (DialogResult) arg;
                    GamesListFragmentCompanion companion = GamesListFragment.Companion;
                    result.getClass();
                    gamesFragment.getViewModel().onAction(RefreshAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Forwards each query, including an empty one, as a SearchQueryChanged action.
            case 18:
                {
                    SearchFragment searchFragment = (SearchFragment) receiver;
                    String query = (String) arg;
                    SearchFragmentCompanion companion = SearchFragment.Companion;
                    query.getClass();
                    searchFragment.getViewModel().onAction(new SearchQueryChanged(query));
                    return Unit.INSTANCE;
                }
            // Ignores the context after its null check and returns the view held at construction,
            // so repeated calls hand back the same instance.
            case 19:
                {
                    View view = (View) receiver;
                    ((Context) arg).getClass();
                    return view;
                }
            // Forwards a non-null Long to the stored consumer and fails before calling it when the
            // value is null.
            case 20:
                {
                    LongConsumerLambda consumer = (LongConsumerLambda) receiver;
                    Long l = (Long) arg;
                    l.getClass();
                    consumer.invoke(l);
                    return Unit.INSTANCE;
                }
            // Runs when a settings row holder is created: clicks on its cell are throttled with
            // the 750 interval, and a bind updater is registered for the holder.
            case 21:
                {
                    SettingsCellDelegate delegate = (SettingsCellDelegate) receiver;
                    BindingViewHolder holder = (BindingViewHolder) arg;
                    holder.getClass();
                    DsSettingsCell cell = ((SettingsCellBinding) holder.binding).cell;
                    cell.getClass();
                    ClickUtils.setOnIntervalClick(cell, ClickInterval.INTERVAL_750, new PairedLambda(8, delegate, holder));
                    holder.onBindUpdate(new CellBindUpdater(holder, holder, 0));
                    return Unit.INSTANCE;
                }
            // Marks the semantics node as a cursor handle anchored in the middle, with the
            // position read from the handle state when this runs.
            case 22:
                {
                    CursorHandleState handleState = (CursorHandleState) receiver;
                    ((SemanticsScope) arg).set(HandleSemantics.HANDLE_INFO,
                            new HandleInfo(HandleKind.Cursor, handleState.handlePosition(), HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
            // Does nothing when the manager is null or the container hosts no fragment. Otherwise
            // it removes the fragment in a transaction committed at once with commitNow.
            case 23:
                {
                    FragmentManager fragmentManager = (FragmentManager) receiver;
                    View view = (FragmentContainerView) arg;
                    if (fragmentManager != null) {
                        fragment = fragmentManager.findFragmentById(view.getId());
                        found = fragment;
                    }
                    // Drop the hosted fragment unless the manager already saved its state
                    if (found != null && !fragmentManager.isStateSaved()) {
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
                        transaction.remove(fragment);
                        transaction.commitNow();
                    }
                    return Unit.INSTANCE;
                }
            // compareAndSet changes the state to the error state only while the current value is
            // null, so an error never overwrites a state that is already set.
            case 24:
                {
                    BalanceViewModel viewModel = (BalanceViewModel) receiver;
                    ((Throwable) arg).getClass();
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                    state.getClass();
                    state.compareAndSet(null, BalanceErrorState.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Runs the callback for any clicked view; the view itself is used only for its null
            // check.
            case 25:
                {
                    CellClickCallback callback = (CellClickCallback) receiver;
                    View view = (View) arg;
                    int viewType = AppleFortuneCellGameView.CELL_VIEW_TYPE;
                    view.getClass();
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            // The clicked view is cast to a cell, so non-cell views fail here. Only a cell on the
            // active row of a running game, in a selectable column, is taken. The image change
            // goes to the row list entry at column minus one, for example column 3 updates entry
            // 2, and the clicked cell becomes the selection.
            case 26:
                {
                    AppleFortuneGameView view = (AppleFortuneGameView) receiver;
                    View clicked = (View) arg;
                    int viewType = AppleFortuneGameView.GAME_VIEW_TYPE;
                    clicked.getClass();
                    AppleFortuneCell cell = (AppleFortuneCell) clicked;
                    if (view.activeRow == cell.getRow() && view.gameActive && (Boolean) view.isColumnSelectable.invoke(cell.getColumn())) {
                        AppleFortuneCell.setCellImage(com.xslots.client.R.drawable.grass_arrow_active_cell,
                                (AppleFortuneCell) ((List) view.cellRows.get(cell.getRow())).get(cell.getColumn() - 1));
                        view.selectedCell = cell;
                    }
                    return Unit.INSTANCE;
                }
            // Starts the reset block on the IO dispatcher, with errors swallowed by the silent
            // handler, before clearing the loading flag and passing the throwable on. The launch
            // does not wait, so the reset may finish after the state update.
            case 27:
                {
                    GameStateViewModel viewModel = (GameStateViewModel) receiver;
                    Throwable e = (Throwable) arg;
                    e.getClass();
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    DispatcherHandle dispatcher = viewModel.dispatchers.io();
                    CoroutineLauncher.launchSafely(scope, SilentErrorHandler.INSTANCE, null, dispatcher,
                            new ResetStateBlock(viewModel, null, 0), 10);
                    viewModel.updateState(new LoadingState(false));
                    viewModel.handleError(e);
                    return Unit.INSTANCE;
                }
            // Records the rules-opened analytics event before navigating, so the event is logged
            // even if navigation later fails. Rules open for a fixed rule key with the rules
            // title.
            case 28:
                {
                    BannerViewModel viewModel = (BannerViewModel) receiver;
                    AppRouter router = (AppRouter) arg;
                    router.getClass();
                    viewModel.analytics.trackRulesOpened();
                    RuleData data = new RuleData("banner_99_bonusdep1_0304", null, null, 14);
                    router.navigateTo(new RulesScreenFactoryImpl$getRulesFragmentOldScreen$1(data,
                            com.xslots.client.R.string.rules));
                    return Unit.INSTANCE;
                }
            // Listener dispatch for connection states. When main-thread delivery is off, each
            // listener is called right away on the calling thread.
            default:
                {
                    ConnectionStateDispatcher dispatcher = (ConnectionStateDispatcher) receiver;
                    ConnectionState state = (ConnectionState) arg;
                    state.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow deliverOnMain = dispatcher.deliverOnMain;
                    PendingDeliveryTask task = dispatcher.pendingDelivery;
                    if (!(Boolean) deliverOnMain.getValue()) {
                        // CopyOnWriteArrayList iterates over a snapshot, so listeners added or
                        // removed during delivery do not disturb this loop.
                        for (Function1 function : (CopyOnWriteArrayList<Function1>) dispatcher.listeners) {
                            function.invoke(state);
                        }
                    } else {
                        // Replace any queued delivery with the latest state
                        Handler handler = (Handler) dispatcher.mainHandler.getValue();
                        // Removing the posted task before storing and reposting means a burst of
                        // states produces one main-thread run, which sees the last state stored.
                        handler.removeCallbacks(task);
                        ((AtomicReference) task.pending).set(state);
                        handler.post(task);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
