/*
 * Packs many unrelated one-argument callbacks into a single Function1: the constructor stores an
 * index and two captured objects, and invoke picks a branch by that index. Each branch casts
 * first, second and its argument to the types it expects, so a caller must pair an index with
 * matching objects or a ClassCastException follows. Most branches wire list item views, chips,
 * empty states or screen navigation and return Unit. Branch 9 returns an inflated root view, 11
 * returns TRUE, 15 returns a screen state and 27 returns an unsubscribe action or null. Branch 28
 * creates a second instance with index 29, which the default branch serves.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evvelio.aggregator.game.impl.gameslist.navigation.AggregatorGameScreens$AggregatorGameFragmentScreen;
import com.evvelio.apple_fortune.presentation.views.AppleFortuneCellGameView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.tls.internal.der.AnyValue;
import okhttp3.tls.internal.der.DerWriter;

import org.galtalin.authenticator.impl.navigation.AuthenticatorScreenFactoryImpl$registrationFailScreen$1;
import org.galtalin.authenticator.impl.util.NotificationPeriodInfo;
import org.galtalin.authenticator.impl.util.NotificationTypeInfo;
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataErrorModel;
import org.galtalin.login.impl.presentation.auth_login.models.AuthDataModel;
import org.galtalin.security.api.presentation.models.TokenRestoreData;
import org.galtalin.uikit.components.cells.DsSettingsCell;
import org.galtalin.uikit.components.cells.left.DsCellLeftIcon;
import org.galtalin.uikit.components.cells.middle.DsCellMiddleTitle;
import org.galtalin.uikit.components.cells.right.DsCellRightLabel;
import org.galtalin.uikit.components.chips.DsChip;
import org.galtalin.uikit.components.header.DsHeader;
import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;

/** Function1 whose behaviour is selected by {@code index}; {@code first} and {@code second} are the captured values. */
public final class DispatchLambda3 implements Function1 {
    /**
     * Fixed at construction; 0 to 28 each have their own branch, and every other value, 29
     * included, runs the default branch.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public DispatchLambda3(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        // Defaults shared by several branches: the empty text becomes the header text in branch 3
        // and the fail message in branches 20 and 25 when the error has no message; flag starts
        // true for branches 3 and 15; 8 is View.GONE for the default branch; result stays null
        // unless branch 22 or 27 sets it.
        String text = "";
        int gone = 8;
        Drawable drawable = null;
        Object result = null;
        boolean flag = true;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                {
                    FailureHandler handler = (FailureHandler) first;
                    FailedItem item = (FailedItem) second;
                    Throwable error = (Throwable) o;
                    // Only the captured failed item reaches the handler; the item is chosen at
                    // construction, not at failure time.
                    handler.handle(item);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ItemClickCallback callback = (ItemClickCallback) first;
                    String title = (String) second;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
                    // Calling getClass() here and in later branches only forces a
                    // NullPointerException on a null value, acting as a non-null check.
                    holder.getClass();
                    // Routes taps on the item view to the captured callback through ClickHandler
                    // variant 1, then registers with bind an ItemBinder that carries the captured
                    // title.
                    holder.itemView.setOnClickListener(new ClickHandler(1, callback, holder));
                    holder.bind(new ItemBinder(holder, title, holder));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ItemClickFunction action = (ItemClickFunction) first;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) second;
                    ((View) o).getClass();
                    // The item is read from the holder at click time, not captured earlier, so a
                    // holder reused for another item reports the new one.
                    action.invoke(holder.getItem());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) first;
                    AccountWalletItemBinding binding = (AccountWalletItemBinding) second;
                    ((List) o).getClass();
                    // Maps the account type's ordinal to a short title: 0 gives active, 1 not
                    // active, 2 bonus; any other ordinal leaves titleRes at 0 and so no header.
                    int ordinal = ((AccountItem) holder.getItem()).type.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                titleRes = 0;
                            } else {
                                titleRes = com.xslots.client.R.string.title_bonus_accounts_short;
                            }
                        } else {
                            titleRes = com.xslots.client.R.string.title_not_active_accounts_short;
                        }
                    } else {
                        titleRes = com.xslots.client.R.string.title_active_account_short;
                    }
                    // Text stays empty when titleRes is 0; a loaded title that is itself empty
                    // also counts as no header, because the test below checks text length.
                    if (titleRes != 0) {
                        text = ((AccountWalletItemBinding) holder.getBinding()).header.getContext().getString(titleRes);
                        text.getClass();
                    }
                    if (text.length() != 0) {
                        flag = false;
                    }
                    View header = binding.header;
                    DsCellLeftIcon icon = binding.icon;
                    DsCellMiddleTitle titleCell = binding.titleCell;
                    DsSettingsCell settingsCell = binding.settingsCell;
                    // 0 is View.VISIBLE and 8 is View.GONE: the header shows only when a title was
                    // found, and the divider is hidden under the item marked last.
                    header.setVisibility(!flag ? 0 : 8);
                    binding.divider.setVisibility(!((AccountItem) holder.getItem()).last ? 0 : 8);
                    settingsCell.setFirst(((AccountItem) holder.getItem()).first);
                    settingsCell.setLast(((AccountItem) holder.getItem()).last);
                    View view;
                    // Both branches point view at the settings cell; they differ only in that a
                    // found title is also set as the header model.
                    if (!flag) {
                        DsHeader headerView = binding.header;
                        view = settingsCell;
                        headerView.setModel(new HeaderModel(text, false, null, null, null, null, 254));
                    } else {
                        view = settingsCell;
                    }
                    // The settings cell is hidden first and shown again only when the item has a
                    // balance, so an item without one shows no row.
                    view.setVisibility(8);
                    BalanceInfo balance = ((AccountItem) holder.getItem()).balance;
                    if (balance != null) {
                        // For a balance with id 42 the subtitle reads (id 42).
                        String subtitle = StringConcat.concat("(id ", balance.id, ")");
                        view.setVisibility(0);
                        titleCell.setTitle(balance.name);
                        titleCell.setSubtitle(subtitle);
                        String currency = balance.currency;
                        DsCellRightLabel amountLabel = binding.amountLabel;
                        int formatMode = MoneyFormatter.mode;
                        // The amount is formatted with the balance's own currency code.
                        amountLabel.setText(MoneyFormatter.format(((AccountItem) holder.getItem()).amount, currency,
                                ValueType.AMOUNT));
                    }
                    BalanceInfo currentBalance = ((AccountItem) holder.getItem()).balance;
                    // Items without a balance use currency id 0, so the icon path then ends in
                    // 0.svg.
                    long currencyId = currentBalance != null ? currentBalance.currencyId : 0L;
                    // The icon address is assembled from the fixed segments static, img, android
                    // and icons_currency plus the currency file name; currency id 3 gives 3.svg as
                    // the last segment.
                    PathJoiner path = new PathJoiner(8);
                    path.add("static");
                    path.add("img");
                    path.add("android");
                    path.add("icons_currency");
                    path.add(currencyId + ".svg");
                    String iconUrl = ((StringBuilder) path.builder).toString();
                    icon.setSelected(((AccountItem) holder.getItem()).selected);
                    icon.setBackgroundDrawableRes(com.xslots.client.R.drawable.bg_wallet_icon);
                    List transforms = ImageLoader.defaultTransforms;
                    // Selection state and background are applied before the SVG load starts, with
                    // ic_account_default passed as the default drawable.
                    ImageLoader.load(icon, iconUrl, com.xslots.client.R.drawable.ic_account_default,
                            new ImageTransformation[0], null, 236);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CallbackOwner owner = (CallbackOwner) first;
                    ClickedItem item = (ClickedItem) second;
                    ((View) o).getClass();
                    ((Function1) owner.callback).invoke(item);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DerWriter writer = (DerWriter) first;
                    AnyValue value = (AnyValue) second;
                    ((BufferedSink) o).getClass();
                    ByteString bytes = value.bytes;
                    writer.getClass();
                    bytes.getClass();
                    // Copies the value's already-encoded bytes into the writer's sink, then
                    // carries the value's constructed flag over to the writer.
                    writer.sink().write(bytes);
                    writer.constructed = value.constructed;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    TokenRestoreHandler handler = (TokenRestoreHandler) first;
                    TokenInfo tokenInfo = (TokenInfo) second;
                    ScreenRouter router = (ScreenRouter) o;
                    SecurityScreenFactory screenFactory = handler.screenFactory;
                    String guid = tokenInfo.guid;
                    String token = tokenInfo.token;
                    RestoreTarget target = handler.settings.config.target;
                    // Swaps in the restore screen built from the token's guid and token plus the
                    // target from the handler's settings, with source UNKNOWN.
                    router.replaceScreen(SecurityScreenFactory.restoreScreen(screenFactory,
                            new TokenRestoreData(guid, token, target), RestoreSource.UNKNOWN));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    GameResult gameResult = (GameResult) first;
                    BaseViewModel presenter = (GamePresenter) second;
                    ScreenRouter router = (ScreenRouter) o;
                    String gameId = gameResult.gameId;
                    String gameUrl = gameResult.gameUrl;
                    String gameTitle = gameResult.gameTitle;
                    // Demo mode only when the game allows demo and the state is not in real mode:
                    // demo allowed with real mode off gives true, and any real-mode state gives
                    // false.
                    boolean demo = ((GameState) presenter.getState()).gameInfo.isDemoAllowed
                            && !((GameState) presenter.getState()).isRealMode;
                    long timestamp = ((GameState) presenter.getState()).timestamp;
                    long balance = ((GameState) presenter.getState()).balance;
                    long limit = ((GameState) presenter.getState()).limit;
                    PartitionType partitionType = ((GameState) presenter.getState()).partitionType;
                    int mode = ((GameState) presenter.getState()).mode;
                    String locale = ((GameState) presenter.getState()).locale;
                    boolean isTest = ((GameState) presenter.getState()).isTest;
                    String returnUrl = ((GameState) presenter.getState()).gameInfo.returnUrl;
                    // Every launch parameter is read from the presenter's state at invoke time, so
                    // navigation uses the latest values rather than those at construction.
                    router.navigateTo(new AggregatorGameScreens$AggregatorGameFragmentScreen(gameId, gameUrl, gameTitle,
                            demo, timestamp, balance, limit, mode, locale, isTest, partitionType, returnUrl));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ItemSelectFunction action = (ItemSelectFunction) first;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) second;
                    ((View) o).getClass();
                    action.invoke(holder.getItem());
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Fragment fragment = (Fragment) first;
                    TriFunction triFunction = (TriFunction) second;
                    Context context = (Context) o;
                    LayoutInflater inflater;
                    // Prefers the fragment's cached inflater; without one it asks fragment.P(null)
                    // and caches that result on the fragment; a null from that, or no fragment at
                    // all, falls back to an inflater from the given context.
                    if (fragment != null) {
                        inflater = fragment.mLayoutInflater;
                        if (inflater == null) {
                            inflater = fragment.P(null);
                            fragment.mLayoutInflater = inflater;
                        }
                        if (inflater == null) {
                            inflater = LayoutInflater.from(context);
                        }
                    } else {
                        inflater = LayoutInflater.from(context);
                    }
                    // Hands the inflater, a new FrameLayout on the same context and FALSE to the
                    // captured three-argument function, whose result must be a ViewBinding.
                    ViewBinding binding = (ViewBinding) triFunction.combine(inflater, new FrameLayout(context),
                            Boolean.FALSE);
                    View root = binding.getRoot();
                    // Tags the root with its binding under binding_reference, so code holding only
                    // the view can look the binding up.
                    root.setTag(com.xslots.client.R.id.binding_reference, binding);
                    return root;
                }
            case 10:
                {
                    RecyclerAdapterOwner owner = (RecyclerAdapterOwner) first;
                    ArrayList list = (ArrayList) second;
                    RecyclerContainer container = (RecyclerContainer) o;
                    container.getClass();
                    owner.delegate.attach(container, list);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    GameCellHolder cellHolder = (GameCellHolder) first;
                    GameFragmentHost host = (GameFragmentHost) second;
                    int intValue = (Integer) o;
                    KProperty[] properties = GameFragmentHost.PROPERTIES;
                    // The board is locked first: progress hidden, field and pay-out button
                    // disabled, even when the feature flag then blocks the launch.
                    cellHolder.progressView.setVisibility(8);
                    AppleFortuneCellGameView gameView = cellHolder.gameView;
                    gameView.setFieldInteractive(false);
                    gameView.payOutButton.setEnabled(false);
                    GameViewModel viewModel = host.getViewModel();
                    if (viewModel.featureFlags.isGameEnabled()) {
                        TaskHandle job = viewModel.gameJob;
                        // Starts a job only when none exists or the last one is no longer active,
                        // so taps during a running job launch nothing new.
                        if (job == null || !job.isActive()) {
                            Scope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                            DispatcherContext dispatcher = viewModel.dispatchers.background();
                            // Runs CellClickBlock with the tapped cell number on the background
                            // dispatcher, routes failures to handleGameError through the member
                            // reference, and stores the handle in gameJob for the check above.
                            viewModel.gameJob = Coroutines.launchCatching(scope,
                                    new MemberReference(1, viewModel, GameViewModel.class, "handleGameError",
                                    "handleGameError(Ljava/lang/Throwable;)V", 0, 13), null, dispatcher,
                                    new CellClickBlock(viewModel, intValue, null, 0), 10);
                        }
                    }
                    // TRUE is returned whether or not a job was launched.
                    return Boolean.TRUE;
                }
            case 12:
                {
                    ItemValueCallback callback = (ItemValueCallback) first;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) second;
                    ((View) o).getClass();
                    callback.invoke(((ValueItem) holder.getItem()).value);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    MemberReference reference = (MemberReference) first;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) second;
                    ((View) o).getClass();
                    reference.invoke(((DetailItem) holder.getItem()).detail);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ScreenState state = (ScreenState) first;
                    Function1 onButtonClick = (Function1) second;
                    EmptyViewBinding binding = (EmptyViewBinding) o;
                    binding.getClass();
                    DSLottieEmptyContainer container = binding.emptyContainer;
                    // The captured state is cast to ScreenStateEmpty, so this branch must be built
                    // with an empty state; the button calls the captured function through
                    // ClickAction variant 14.
                    DSLottieEmptyContainer.configure(container, ((ScreenStateEmpty) state).config);
                    container.setButtonOnClickListener(new ClickAction(14, onButtonClick));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ResourceProvider resources = (ResourceProvider) first;
                    LottieConfigurator configurator = (LottieConfigurator) second;
                    AuthHistoryState state = (AuthHistoryState) o;
                    state.getClass();
                    resources.getClass();
                    configurator.getClass();
                    boolean refreshing = state.refreshing;
                    List activeSessions = state.activeSessions;
                    // Decision order: refreshing with no data shows loading; otherwise a
                    // not-loaded or failed state shows an error with retry text, an empty loaded
                    // state shows the empty-history message, and anything else builds the list.
                    // Example: refreshing true and empty returns AuthHistoryLoading; refreshing
                    // false, loaded, no error and empty returns the empty-history config.
                    if (!refreshing || !state.isEmpty()) {
                        if (!state.loaded || state.error != null) {
                            LottieConfig config = configurator.createConfig(EmptyStateType.ERROR,
                                    com.xslots.client.R.string.data_retrieval_error,
                                    com.xslots.client.R.string.try_again_text);
                            return new AuthHistoryEmpty(config);
                        }
                        if (state.isEmpty()) {
                            LottieConfig config = configurator.createConfig(EmptyStateType.ERROR,
                                    com.xslots.client.R.string.empty_auth_history);
                            return new AuthHistoryEmpty(config);
                        }
                        // Since isEmpty() returned false just above, this test passes, and the
                        // loading return below is reached only from the refreshing-and-empty case.
                        if (!state.isEmpty()) {
                            // Items in order: active header, active sessions, space, terminate
                            // item, two spaces, history header, history sessions, space; the
                            // single AuthHistorySpace instance fills every gap.
                            ArrayList items = new ArrayList<>();
                            String activeTitle = resources.getString(com.xslots.client.R.string.auth_history_active_title);
                            items.add(new AuthHistoryHeader(activeTitle));
                            // Active sessions are sorted with comparator variant 11 before
                            // mapping; history sessions below keep the order they arrive in.
                            Iterable sorted = CollectionsKt.k0(activeSessions, new ComparatorDispatch(11));
                            // The value from sizeOrDefault only sets the list's starting capacity,
                            // not its contents.
                            int activeSize = SizeHelper.sizeOrDefault(sorted, 10);
                            ArrayList activeItems = new ArrayList<>(activeSize);
                            for (AuthSession session : (Iterable<AuthSession>) sorted) {
                                activeItems.add(AuthSessionMapper.toUiModel(session, resources));
                            }
                            ItemList activeList = ImmutableLists.toImmutableList(activeItems);
                            items.add(new AuthHistorySessions(activeList, true));
                            AuthHistorySpace space = AuthHistorySpace.INSTANCE;
                            items.add(space);
                            // flag is still true at this point, so termination is offered only
                            // with more than one active session: 1 session gives false, 3 give
                            // true.
                            boolean canTerminate = activeSessions.size() <= 1 ? false : flag;
                            items.add(new TerminateSessionsItem(canTerminate));
                            items.add(space);
                            items.add(space);
                            String historyTitle = resources.getString(com.xslots.client.R.string.auth_history_title);
                            items.add(new AuthHistoryHeader(historyTitle));
                            Iterable history = state.history;
                            int historySize = SizeHelper.sizeOrDefault(history, 10);
                            ArrayList historyItems = new ArrayList<>(historySize);
                            for (AuthSession session : (Iterable<AuthSession>) history) {
                                historyItems.add(AuthSessionMapper.toUiModel(session, resources));
                            }
                            ItemList historyList = ImmutableLists.toImmutableList(historyItems);
                            items.add(new AuthHistorySessions(historyList, false));
                            items.add(space);
                            ItemList allItems = ImmutableLists.toImmutableList(items);
                            return new AuthHistoryContent(allItems, refreshing);
                        }
                    }
                    return AuthHistoryLoading.INSTANCE;
                }
            case 16:
                {
                    LoginViewModel viewModel = (LoginViewModel) first;
                    AuthDataModel model = (AuthDataModel) second;
                    Throwable error = (Throwable) o;
                    error.getClass();
                    // A cancelled login goes to onLoginCancelled instead of an error; any other
                    // failure is shown with the auth data that was in use.
                    if (error instanceof LoginCancelledException) {
                        viewModel.onLoginCancelled();
                    } else {
                        viewModel.showError(new AuthDataErrorModel(error, model));
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    LoginViewModel viewModel = (LoginViewModel) first;
                    AuthDataModel.User user = (AuthDataModel.User) second;
                    Throwable error = (Throwable) o;
                    error.getClass();
                    // Unlike branch 16, user and social login failures are always shown as errors,
                    // with no cancellation check.
                    viewModel.showError(new AuthDataErrorModel(error, user));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    LoginViewModel viewModel = (LoginViewModel) first;
                    AuthDataModel.Social social = (AuthDataModel.Social) second;
                    Throwable error = (Throwable) o;
                    error.getClass();
                    viewModel.showError(new AuthDataErrorModel(error, social));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Function1 callback = (Function1) first;
                    SelectedOption option = (SelectedOption) second;
                    ((String) o).getClass();
                    callback.invoke(option);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    RegistrationViewModel viewModel = (RegistrationViewModel) first;
                    Throwable error = (Throwable) second;
                    ScreenRouter router = (ScreenRouter) o;
                    router.getClass();
                    AuthenticatorScreens screenFactory = viewModel.screenFactory;
                    String message = error.getMessage();
                    // An error without a message gives an empty fail message, from the shared
                    // empty text default.
                    String failMessage = message != null ? message : text;
                    screenFactory.getClass();
                    // Replaces the current screen, whereas branch 25 navigates forward to the same
                    // fail screen.
                    router.replaceScreen(new AuthenticatorScreenFactoryImpl$registrationFailScreen$1(failMessage));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ChipItem item = (ChipItem) first;
                    Function1 onClick = (Function1) second;
                    DsChip chip = (DsChip) o;
                    chip.getClass();
                    chip.setText(item.title);
                    chip.setSelectedInternal(item.selected);
                    // Clicks pass the captured item to onClick through ClickHandler variant 6; the
                    // filter chips below use variant 5.
                    chip.setOnClickListener(new ClickHandler(6, onClick, item));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    FilterChipItem item = (FilterChipItem) first;
                    Function1 onClick = (Function1) second;
                    DsChip chip = (DsChip) o;
                    chip.getClass();
                    // The chevron is loaded only for items with an arrow, yet setRightIcon runs on
                    // every bind, with null when there is no arrow.
                    if (item.hasArrow) {
                        drawable = chip.getContext()
                                .getDrawable(com.xslots.client.R.drawable.ic_glyph_chevron_right_small);
                        result = drawable;
                    }
                    chip.setText(item.title);
                    chip.setSelectedInternal(item.selected);
                    chip.setRightIcon(drawable);
                    chip.setOnClickListener(new ClickHandler(5, onClick, item));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    LottieConfig config = (LottieConfig) first;
                    String subtitle = (String) second;
                    EmptyStateBinding binding = (EmptyStateBinding) o;
                    binding.getClass();
                    DSLottieEmptyContainer container = binding.emptyContainer;
                    container.setModel(config);
                    // An empty subtitle leaves the container as setModel left it; only non-empty
                    // text is written over it.
                    if (subtitle.length() > 0) {
                        container.setSubtitleText(subtitle);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    AuthenticatorSettingsViewModel viewModel = (AuthenticatorSettingsViewModel) first;
                    Function0 onBack = (Function0) second;
                    int intValue = (Integer) o;
                    // Position 0 sends a NotificationSettingsEvent with the view model's current
                    // type and period, 1 runs onBack, and any other number does nothing.
                    if (intValue != 0) {
                        if (intValue == 1) {
                            onBack.invoke();
                        }
                    } else {
                        EventSink events = viewModel.events;
                        NotificationTypeInfo type = viewModel.notificationType;
                        NotificationPeriodInfo period = viewModel.notificationPeriod;
                        events.send(new NotificationSettingsEvent(type, period));
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    AuthenticatorSettingsViewModel viewModel = (AuthenticatorSettingsViewModel) first;
                    Throwable error = (Throwable) second;
                    ScreenRouter router = (ScreenRouter) o;
                    router.getClass();
                    AuthenticatorScreens screenFactory = viewModel.screenFactory;
                    String message = error.getMessage();
                    String failMessage = message != null ? message : text;
                    screenFactory.getClass();
                    // Pushes the fail screen with navigateTo instead of replacing the current one.
                    router.navigateTo(new AuthenticatorScreenFactoryImpl$registrationFailScreen$1(failMessage));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    SessionController controller = (SessionController) first;
                    SessionState state = (SessionState) second;
                    CloseEvent event = (CloseEvent) o;
                    TimerHandle timer = controller.timer;
                    // Cancels and drops the timer, then completes any waiting result with Unit and
                    // clears it, so a second close finds both null and does nothing.
                    if (timer != null) {
                        timer.cancel();
                    }
                    controller.timer = null;
                    TaskHandle pending = state.pendingResult;
                    if (pending != null) {
                        pending.complete(Unit.INSTANCE);
                    }
                    state.pendingResult = null;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    SubscriptionHub hub = (SubscriptionHub) first;
                    ListenerPair pair = (ListenerPair) second;
                    SubscribeEvent event = (SubscribeEvent) o;
                    ListenerRegistry registry = hub.registry;
                    // Prefers the registry; the handler goes to the store only when there is no
                    // registry; with neither, the error is reported, nothing is subscribed and
                    // null is returned.
                    if (registry != null) {
                        ListenerRegistry.register(registry, pair.listener);
                    } else {
                        HandlerStore store = hub.store;
                        if (store == null) {
                            Logs.reportError("Unreachable");
                            return result;
                        }
                        store.add(pair.handler);
                    }
                    // Returns an UnsubscribeAction built from the same hub and pair.
                    result = new UnsubscribeAction(0, hub, pair);
                    return result;
                }
            case 28:
                {
                    PageProvider pageProvider = (PageProvider) first;
                    LinkedHashMap callbacks = (LinkedHashMap) second;
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
                    holder.getClass();
                    // Builds one page callback and a mediator that ties the tab strip to the
                    // pager's ViewPager2, with titles from TabTitleStrategy.
                    PageChangeCallback pageCallback = new PageChangeCallback(holder, 0);
                    TabsBinding binding = (TabsBinding) holder.getBinding();
                    TabLayout tabs = binding.tabs;
                    ViewPager2 viewPager = binding.pager.getViewPager();
                    TabTitleStrategy strategy = new TabTitleStrategy(holder, 0);
                    TabLayoutMediator mediator = new TabLayoutMediator(tabs, viewPager, strategy);
                    // Bind work goes to a new instance with index 29, which lands in the default
                    // branch to set pages and tab visibility.
                    holder.bind(new DispatchLambda3(29, holder, pageProvider));
                    holder.onAttached(new MediatorBinding(holder, pageCallback, mediator, callbacks));
                    // Attach and detach each get their own MediatorBinding holding the same
                    // objects; the two constructor calls differ only in argument order.
                    holder.onDetached(new MediatorBinding(holder, pageCallback, callbacks, mediator));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) first;
                    PageProvider pageProvider = (PageProvider) second;
                    ((List) o).getClass();
                    ((TabsBinding) holder.getBinding()).pager.setPages(((TabsItem) holder.getItem()).pages, pageProvider);
                    ((TabsBinding) holder.getBinding()).tabs
                            .setVisibility(((TabsItem) holder.getItem()).pages.size() > 1 ? 0 : gone);
                    return Unit.INSTANCE;
                }
        }
    }
}
