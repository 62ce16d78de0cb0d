package app.core;

import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.IntSerializer;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvelio.aggregator.impl.tournaments.navigation.TournamentsScreens$TournamentsFullInfoScreen;
import com.evvelio.aggregator.impl.tournaments.presentation.models.ContainerUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

import org.melvorix.app_start.impl.presentation.SplashScreenView;
import org.galtalin.tile_matching.presentation.views.TileMatchingGameFieldView;
import org.galtalin.ui_core.viewcomponents.webview.FixedWebView;

/**
 * Runs one of many unrelated actions picked by branch; firstArg and secondArg are cast to the
 * types that branch expects, so a wrong pairing fails with ClassCastException when invoked, not
 * when built.
 */
public final class BranchAction implements Function0 {

    public final int branch;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The branch number must match a case in invoke; any number without a case falls to the
     * default, which builds a ComponentBinding.
     */
    public BranchAction(int branch, Object firstArg, Object secondArg) {
        this.branch = branch;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.branch) {
            case 0: {
                String requestKey = (String) this.firstArg;
                AchievementsFragment entity = (AchievementsFragment) this.secondArg;
                SuccessStyle style = AchievementsFragment.successStyle;
                // Compares hash codes before equals so each key costs one string comparison; a
                // hash match with different text still falls back to IdleTimer.
                int hashCode = requestKey.hashCode();
                Object requestResult;
                if (hashCode != -1678287905) {
                    if (hashCode != -315242179) {
                        if (hashCode == 1692495545 && requestKey.equals("PROFILE_REQUEST_KEY")) {
                            requestResult = ProfileResult.INSTANCE;
                        } else {
                            requestResult = IdleTimer.INSTANCE;
                        }
                    } else if (requestKey.equals("ACCOUNT_REQUEST_KEY")) {
                        requestResult = AccountResult.INSTANCE;
                    } else {
                        requestResult = IdleTimer.INSTANCE;
                    }
                } else if (requestKey.equals("SUPPORT_REQUEST_KEY")) {
                    requestResult = SupportResult.INSTANCE;
                } else {
                    requestResult = IdleTimer.INSTANCE;
                }
                // Unknown or misspelled request keys always produce IdleTimer, never an error.
                entity.getViewModel().setResult(requestResult);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) this.firstArg;
                TaskWrapper taskWrapper = (TaskWrapper) this.secondArg;
                // Only the task id and status are passed on, read at the moment this action runs.
                function1.invoke(new TaskStatusEvent(taskWrapper.task.taskId, taskWrapper.task.status));
                return Unit.INSTANCE;
            }
            case 2: {
                SecuritySectionFragment securitySectionFragment = (SecuritySectionFragment) this.secondArg;
                String str = (String) this.firstArg;
                kotlin.reflect.KProperty[] properties = SecuritySectionFragment.delegates;
                SecuritySettingsViewModel viewModel = securitySectionFragment.getViewModel();
                viewModel.actions.submit(new SettingsAction(viewModel, str, 0));
                return Unit.INSTANCE;
            }
            case 3: {
                SendConfirmSmsFragment sendConfirmSmsFragment = (SendConfirmSmsFragment) this.firstArg;
                ActivationEvent activationEvent = (ActivationEvent) this.secondArg;
                SmsFragmentCompanion companion = SendConfirmSmsFragment.Companion;
                SmsConfirmViewModel smsConfirmViewModel = sendConfirmSmsFragment.getViewModel();
                EnableActivation enableActivation = (EnableActivation) activationEvent;
                MessengerType messengerType = MessengerType.TELEGRAM;
                // The mapping is always read at index 0, so the outcome does not depend on
                // activationEvent; only a mapped value of 1 sends ActivationCommand and returns
                // Unit, anything else logs and returns null.
                switch (SmsConfirmWhenMappings.$SwitchMap$a$uai[0]) {
                    case 1:
                        smsConfirmViewModel.uiEvents.send(ActivationCommand.INSTANCE);
                        result = Unit.INSTANCE;
                        break;
                    default:
                        LogExtensionsKt.unexpectedBranch();
                        break;
                }
                return result;
            }
            case 4: {
                SendConfirmSmsFragment sendConfirmSmsFragment2 = (SendConfirmSmsFragment) this.firstArg;
                SmsEvent smsEvent = (SmsEvent) this.secondArg;
                SmsFragmentCompanion companion2 = SendConfirmSmsFragment.Companion;
                SmsConfirmViewModel smsConfirmViewModel2 = sendConfirmSmsFragment2.getViewModel();
                String simpleName = SendConfirmSmsFragment.class.getSimpleName();
                SmsEventType smsEventType = (SmsEventType) smsEvent;
                DeliveryType deliveryType = DeliveryType.SMS;
                // The fragment's simple class name is passed as the caller tag; casting smsEvent
                // to SmsEventType fails here if the event is of another type.
                smsConfirmViewModel2.sendCodeIfAllowed(simpleName);
                return Unit.INSTANCE;
            }
            case 5: {
                ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.firstArg;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.secondArg;
                // Removal and the empty check happen under one lock, so a callback added
                // concurrently cannot be lost between them.
                synchronized (NetworkConstraintController.lock) {
                    Map map = NetworkConstraintController.callbacks;
                    map.remove(actionDispatcher3);
                    // The shared network callback is unregistered only when the last dispatcher
                    // leaves; the pending fields are cleared so a later registration starts fresh.
                    if (map.isEmpty()) {
                        LogRegistry.get().log(NetworkTag.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkConstraintController.callback);
                        NetworkConstraintController.pendingRequest = null;
                        NetworkConstraintController.pendingCallback = null;
                        NetworkConstraintController.isRegistered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) this.firstArg).invoke(((ValueHolder) this.secondArg).value);
                return Unit.INSTANCE;
            }
            case 7: {
                FixedWebViewBinding fixedWebViewBinding = (FixedWebViewBinding) this.firstArg;
                SocialWebViewFragment socialWebViewFragment = (SocialWebViewFragment) this.secondArg;
                kotlin.reflect.KProperty[] properties2 = SocialWebViewFragment.delegatedProperties;
                // Each clear call rereads fixedWebView.webView and skips it when null, so the
                // steps still run if the view is gone.
                FixedWebView fixedWebView = fixedWebViewBinding.webView;
                WebView webView = fixedWebView.webView;
                if (webView != null) {
                    webView.clearHistory();
                }
                WebView webView2 = fixedWebView.webView;
                if (webView2 != null) {
                    webView2.clearCache(true);
                }
                WebView webView3 = fixedWebView.webView;
                if (webView3 != null) {
                    webView3.clearFormData();
                }
                WebView webView4 = fixedWebView.webView;
                if (webView4 != null) {
                    webView4.clearSslPreferences();
                }
                // Cookies are global to the process; removal is gated on the web view being
                // available.
                if (socialWebViewFragment.createBinding().webView.isAvailable()) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeExpiredCookie();
                    // Session, expired and then all cookies are removed, and flush writes the
                    // empty store out.
                    cookieManager.removeAllCookies(null);
                    cookieManager.flush();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SplashScreenView splashScreenView = (SplashScreenView) this.firstArg;
                Boundary boundary = (Boundary) this.secondArg;
                boolean z = splashScreenView.keepOriginalStyle;
                ItemViewBinding itemViewBinding = splashScreenView.binding;
                if (!z) {
                    ((ImageView) itemViewBinding.actionView).setColorFilter(
                            splashScreenView.getContext().getColor(com.xslots.client.R.color.white), PorterDuff.Mode.SRC_IN);
                }
                ViewGroup.LayoutParams layoutParams = itemViewBinding.secondaryView.getLayoutParams();
                ConstraintParams constraintParams = (ConstraintParams) layoutParams;
                // Pins the secondary view to the parent top and drops its bottom constraint; -1
                // means unset in ConstraintLayout.
                constraintParams.topToTop = 0;
                constraintParams.bottomToBottom = -1;
                int ordinal = boundary.ordinal();
                // Ordinal 0 keeps the view and may clear the background, ordinal 1 hides the whole
                // view (8 is GONE); any other boundary logs and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        LogExtensionsKt.unexpectedBranch();
                        return result;
                    }
                    splashScreenView.setVisibility(8);
                } else if (!splashScreenView.keepOriginalStyle) {
                    ((ConstraintLayout) itemViewBinding.subtitleView).setBackgroundResource(0);
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 9: {
                Payload payload = (Payload) this.firstArg;
                List list = (List) this.secondArg;
                ConverterConfig config = PayloadConverter.defaultConfig;
                return PayloadConverter.convert(payload.value, list);
            }
            case 10: {
                FactoryProvider factoryProvider = (FactoryProvider) this.firstArg;
                ArrayList factories = (ArrayList) this.secondArg;
                MainDispatcher dispatcher;
                try {
                    dispatcher = factoryProvider.createDispatcher(factories);
                } catch (Throwable e) {
                    ChecksKt.throwIllegalState("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            e);
                    return result;
                }
                // A dispatcher whose immediate form is SuspendedMarker is treated as missing; a
                // dispatch is tried only to capture its failure as the cause of the thrown error.
                if (!(dispatcher.getImmediate() instanceof SuspendedMarker)) {
                    result = dispatcher;
                } else {
                    Object outcome;
                    try {
                        ResultCompanion companion3 = ResultSupport.companion;
                        dispatcher.dispatch(dispatcher, new DispatchTask(10));
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        ResultCompanion companion3 = ResultSupport.companion;
                        outcome = new ResultFailure(e);
                    }
                    ChecksKt.throwIllegalState("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            ResultSupport.exceptionOrNull(outcome));
                }
                return result;
            }
            case 11:
                DialogExtensions.applyTextClassification((Context) this.firstArg, (TextClassification) this.secondArg);
                return Unit.INSTANCE;
            case 12: {
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) this.firstArg;
                Function1 function13 = (Function1) this.secondArg;
                // UNDISPATCHED starts the block in the current thread up to its first suspension.
                CoroutineLauncher.launch(coroutineScope, null, StartMode.UNDISPATCHED, new SuspendBlockRunner(1, null, function13), 1);
                return Unit.INSTANCE;
            }
            case 13: {
                TextFieldManager textFieldManager = (TextFieldManager) this.firstArg;
                long j = ((PackedSize) ((ObservableValue) this.secondArg).getValue()).packedValue;
                EventData2 eventData2 = textFieldManager.currentPosition();
                // default when no handle position can be computed
                long packedEventData = 9205357640488583168L;
                if (eventData2 != null) {
                    long j2 = eventData2.packedValue;
                    StyledText styledText = textFieldManager.currentText();
                    // Empty text has no line to place a handle on, so the sentinel is kept.
                    if (styledText != null && styledText.text.length() != 0) {
                        SelectionSide value = (SelectionSide) ((kotlinx.coroutines.flow.MutableStateFlow) textFieldManager.activeHandle).getValue();
                        int side;
                        if (value == null) {
                            side = -1;
                        } else {
                            side = SelectionWhenMappings.$SwitchMap$a$tt9[value.ordinal()];
                        }
                        if (side != -1) {
                            long packedRange;
                            // Sides 1 and 2 take the range start from the high 32 bits, side 3 the
                            // end from the low 32 bits; e.g. packed 0x0000000300000007 gives start
                            // 3 and end 7.
                            if (side != 1 && side != 2) {
                                if (side != 3) {
                                    LogExtensionsKt.unexpectedBranch();
                                    return result;
                                }
                                long range = textFieldManager.selection().packedRange;
                                int marker = RangeStatics.marker;
                                packedRange = range & 0xffffffffL;
                            } else {
                                long range = textFieldManager.selection().packedRange;
                                int marker = RangeStatics.marker;
                                packedRange = range >> 32;
                            }
                            int rangeStart = (int) packedRange;
                            CollectionState collectionState = textFieldManager.layoutState;
                            if (collectionState != null) {
                                ViewportClamper dragHandler = collectionState.currentLayout();
                                if (dragHandler != null) {
                                    CollectionState collectionState2 = textFieldManager.layoutState;
                                    if (collectionState2 != null) {
                                        StyledText layoutText = collectionState2.input.text;
                                        if (layoutText != null) {
                                            // The offset is mapped into layout space and clamped
                                            // to the layout text length so lineForOffset gets a
                                            // valid index.
                                            int rangeStart2 = Ranges.clampInt(textFieldManager.offsetMapper.map(rangeStart), 0, layoutText.text.length());
                                            float f = Float.intBitsToFloat((int) (dragHandler.translate(j2) >> 32));
                                            ViewModelHost glyphPositionsCalculator = dragHandler.content;
                                            TextLayout textLayout = glyphPositionsCalculator.textLayout;
                                            int firstChar = textLayout.lineForOffset(rangeStart2);
                                            float a = glyphPositionsCalculator.lineLeft(firstChar);
                                            float b = glyphPositionsCalculator.lineRight(firstChar);
                                            // The drag x is clamped to the line's horizontal
                                            // extent; min and max cover right-to-left lines where
                                            // left exceeds right.
                                            float b2 = Ranges.clampFloat(f, Math.min(a, b), Math.max(a, b));
                                            // If the drag is more than half the given width
                                            // outside the line, the sentinel is kept; a zero size
                                            // disables this check.
                                            if (PackedSize.equalsPacked(j, 0L) || !(Math.abs(f - b2) > ((int) (j >> 32)) / 2)) {
                                                float f2 = textLayout.lineTop(firstChar);
                                                float b3 = (textLayout.lineBottom(firstChar) - f2) / 2.0F + f2;
                                                // Packs x in the high 32 bits and the vertical
                                                // middle of the line in the low 32 bits, e.g. top 10
                                                // and bottom 30 give y 20.
                                                packedEventData = ((long) Float.floatToRawIntBits(b2) << 32)
                                                        | (Float.floatToRawIntBits(b3) & 0xffffffffL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                result = new EventData2(packedEventData);
                return result;
            }
            case 14: {
                AnnotationRange annotationRange = (AnnotationRange) this.firstArg;
                LinkOpener linkOpener = (LinkOpener) this.secondArg;
                StateProvider4 value2 = (StateProvider4) annotationRange.item;
                if (value2 instanceof UrlState) {
                    try {
                        String str2 = ((UrlState) value2).url;
                        try {
                            linkOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                        } catch (ActivityNotFoundException e) {
                            // The ActivityNotFoundException is rethrown as
                            // IllegalArgumentException and caught just below, so no handler means
                            // nothing happens.
                            throw new IllegalArgumentException(StringConcat.join('.', "Can't open ", str2), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                        // a link that cannot be opened is ignored
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TileView tileView = (TileView) this.firstArg;
                TileMatchingGameFieldView tileMatchingGameFieldView = (TileMatchingGameFieldView) this.secondArg;
                int i = TileMatchingGameFieldView.companionMarker;
                TileType tileType = tileView.getType$tile_matching();
                // Clicks on inactive or untyped tiles do nothing.
                if ((!tileView.active ? null : tileType) != null) {
                    Iterator it = tileMatchingGameFieldView.tiles.iterator();
                    // All tiles are disabled before the click is reported so no second tap gets
                    // through meanwhile.
                    while (it.hasNext()) {
                        ((TileView) it.next()).setEnabled(false);
                    }
                    // find the match group that contains the clicked tile
                    Iterator it2 = tileMatchingGameFieldView.matchGroups.iterator();
                    Object obj;
                    groups:
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        List list2 = (List) obj;
                        // Empty groups are skipped; obj ends as the first group holding a cell at
                        // the clicked row and column, or null.
                        if (list2 != null && list2.isEmpty()) {
                            continue;
                        }
                        Iterator cellIterator = list2.iterator();
                        TileMatchingCell cell;
                        int sameRow;
                        do {
                            if (!cellIterator.hasNext()) {
                                continue groups;
                            }
                            cell = (TileMatchingCell) cellIterator.next();
                            sameRow = cell.row == tileView.getRow$tile_matching() ? 1 : 0;
                        } while (((cell.column == tileView.getColumn$tile_matching() ? 1 : 0) & sameRow) == 0);
                        break;
                    }
                    Iterable iterable = (List) obj;
                    if (iterable != null) {
                        // selectedTiles is replaced by the views matching the group's cells; cells
                        // with no tile view are dropped.
                        ArrayList arrayList = tileMatchingGameFieldView.selectedTiles;
                        arrayList.clear();
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            TileMatchingCell tileMatchingCell = (TileMatchingCell) it3.next();
                            Iterator it4 = tileMatchingGameFieldView.tiles.iterator();
                            Object obj2;
                            while (true) {
                                if (!it4.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it4.next();
                                TileView tileView2 = (TileView) obj2;
                                if (tileView2.getRow$tile_matching() == tileMatchingCell.row && tileView2.getColumn$tile_matching() == tileMatchingCell.column) {
                                    break;
                                }
                            }
                            TileView tileView3 = (TileView) obj2;
                            if (tileView3 != null) {
                                arrayList2.add(tileView3);
                            }
                        }
                        arrayList.addAll(arrayList2);
                    }
                    tileMatchingGameFieldView.onTileClick.invoke(Integer.valueOf(tileView.getRow$tile_matching()), Integer.valueOf(tileView.getColumn$tile_matching()));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TileMatchingGameFieldView tileMatchingGameFieldView2 = (TileMatchingGameFieldView) this.firstArg;
                List list3 = (List) this.secondArg;
                int i2 = TileMatchingGameFieldView.companionMarker;
                // Assigns tiles in row-major order over a 5 by 5 grid, so tiles must hold at least
                // 25 views.
                Iterator it5 = RangesKt.until(0, 5).iterator();
                int i4 = 0;
                while (((IntRangeIterator) it5).hasNextValue) {
                    int nextInt = ((IntCursor) it5).nextInt();
                    Iterator it6 = RangesKt.until(0, 5).iterator();
                    while (((IntRangeIterator) it6).hasNextValue) {
                        int nextInt2 = ((IntCursor) it6).nextInt();
                        TileView tileView4 = (TileView) tileMatchingGameFieldView2.tiles.get(i4);
                        tileView4.setRow$tile_matching(nextInt);
                        tileView4.setColumn$tile_matching(nextInt2);
                        tileView4.setYByLine$tile_matching(nextInt);
                        i4++;
                    }
                }
                tileMatchingGameFieldView2.selectedTiles.clear();
                tileMatchingGameFieldView2.applyCells(list3);
                DispatchInvoker function0 = new DispatchInvoker(tileMatchingGameFieldView2, 24);
                Counter3 counter3 = new Counter3(0);
                Iterator it7 = tileMatchingGameFieldView2.tiles.iterator();
                while (it7.hasNext()) {
                    TileView tileView5 = (TileView) it7.next();
                    // Each tile is lifted one view height up and animated back, dropping into
                    // place; each end bumps the shared counter.
                    tileView5.setY(tileView5.getY() - tileMatchingGameFieldView2.getMeasuredHeight());
                    tileView5.setVisibility(0);
                    tileView5.animateToY(tileView5.getY() + tileMatchingGameFieldView2.getMeasuredHeight(), new BranchAction(17, counter3, function0));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Counter3 counter32 = (Counter3) this.firstArg;
                DispatchInvoker dispatchInvoker = (DispatchInvoker) this.secondArg;
                int i5 = TileMatchingGameFieldView.companionMarker;
                int i6 = counter32.value + 1;
                counter32.value = i6;
                // The finish action runs once, when the 25th animation ends, matching the 5 by 5
                // grid.
                if (i6 == 25) {
                    dispatchInvoker.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TournamentPrizesFragment tournamentPrizesFragment = (TournamentPrizesFragment) this.firstArg;
                TournamentContent tournamentContent = (TournamentContent) this.secondArg;
                KeySerializer serializer = TournamentPrizesFragment.Companion;
                GameSessionController sessionManager = (GameSessionController) tournamentPrizesFragment.viewModel.getValue();
                IntSerializer intSerializer = tournamentContent.userActionButton.action;
                TournamentKind tournamentKind = tournamentContent.tournamentKind;
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sessionManager), null, null, new BackgroundTaskCoroutine(intSerializer, sessionManager, tournamentKind, null, 25), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                TournamentStagesFragment tournamentStagesFragment = (TournamentStagesFragment) this.firstArg;
                SuccessState2 successState2 = (SuccessState2) this.secondArg;
                ActionsViewModelDefaults actionsViewModelDefaults = TournamentStagesFragment.Companion;
                StagesViewModel stagesViewModel = (StagesViewModel) tournamentStagesFragment.viewModel.getValue();
                IntSerializer intSerializer2 = successState2.button.action;
                TournamentKind tournamentKind2 = successState2.tournamentKind;
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(stagesViewModel), null, null, new BackgroundTaskCoroutine(intSerializer2, stagesViewModel, tournamentKind2, null, 26), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                TournamentFullInfoFragment tournamentFullInfoFragment = (TournamentFullInfoFragment) this.firstArg;
                ContainerUiModel containerUiModel = (ContainerUiModel) this.secondArg;
                FullInfoFragmentCompanion companion4 = TournamentFullInfoFragment.Companion;
                GamesViewModel2 gamesViewModel2 = tournamentFullInfoFragment.getViewModel();
                IntSerializer intSerializer3 = containerUiModel.buttonAction.action;
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(gamesViewModel2), null, null, new StateCollectorLambda2(intSerializer3, gamesViewModel2, null, 13), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                PrizeViewModel prizeViewModel = (PrizeViewModel) this.firstArg;
                ScreenEvent screenEvent = (ScreenEvent) this.secondArg;
                CommandHost commandHost = prizeViewModel.commandHost;
                CopyOnWriteArrayList v = UiUtils.commandsOf(commandHost);
                TournamentsNavigator tournamentsNavigator = prizeViewModel.navigator;
                long longValue = screenEvent.tournamentId;
                GameType gameType = GameType.MAIN;
                TournamentsScreens$TournamentsFullInfoScreen screen = TournamentsNavigator.createFullInfoScreen(tournamentsNavigator, longValue, screenEvent.details.value, gameType, false);
                ScreenCommandFactory screenCommandFactory = new ScreenCommandFactory(screen);
                // The full info screen command is appended and then every queued command is
                // replayed in order.
                v.add(new EventEntry(EventNames.INSTANCE, screenCommandFactory));
                Iterator it8 = v.iterator();
                while (it8.hasNext()) {
                    EventEntry eventEntry = (EventEntry) it8.next();
                    commandHost.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                TournamentsProvidersFragment tournamentsProvidersFragment = (TournamentsProvidersFragment) this.firstArg;
                ContainerUiModel containerUiModel2 = (ContainerUiModel) this.secondArg;
                CryptoConfigFactory cryptoConfigFactory = TournamentsProvidersFragment.companion;
                ChatViewModel chatViewModel = (ChatViewModel) tournamentsProvidersFragment.viewModel.getValue();
                IntSerializer intSerializer4 = containerUiModel2.buttonAction.action;
                TournamentKind tournamentKind3 = containerUiModel2.tournamentKind;
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(chatViewModel), null, null, new BackgroundTaskCoroutine(intSerializer4, chatViewModel, tournamentKind3, null, 28), 3);
                return Unit.INSTANCE;
            }
            default: {
                ConfigSource components = (ConfigSource) this.firstArg;
                ComponentRegistry3 registry = (ComponentRegistry3) this.secondArg;
                return new ComponentBinding(components, registry);
            }
        }
    }

    /**
     * Always builds branch 10; the factory argument is not stored.
     */
    public BranchAction(FactoryProvider firstArg, ArrayList secondArg, TestMainDispatcherFactory factory) {
        this.branch = 10;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Always builds branch 2; note the argument order is swapped relative to the fields.
     */
    public BranchAction(SecuritySectionFragment secondArg, String firstArg) {
        this.branch = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Always builds branch 14; linkHost is not stored.
     */
    public BranchAction(LinkHost linkHost, AnnotationRange firstArg, LinkOpener secondArg) {
        this.branch = 14;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
