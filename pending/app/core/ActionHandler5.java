/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor stores a case
 * number and a captured target, and invoke switches on that number to decide how both the target
 * and the argument are cast. The branches cover list-item id lookup, launching view-model work on
 * a banner click, routing errors to handlers, writing values into state cells or a
 * MutableStateFlow, recording state reads under a lock, and wiring view holders. Others handle
 * support-menu navigation, dialog result dispatch, drag-offset clamping and link annotation. The
 * case number must match the target's real type, since a mismatch only shows up as a
 * ClassCastException when invoke runs. Most branches return Unit; cases 0, 21, 22 and 24 return
 * values their callers use.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.evvelio.rules.impl.navigation.RulesScreenFactoryImpl$getContactsFragmentScreen$1;
import com.evvelio.rules.impl.navigation.RulesScreenFactoryImpl$getRulesFragmentScreen$1;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.callback.impl.navigation.CallbackScreenFactoryImpl$getCallbackScreen$1;
import org.galtalin.rules.api.presentation.models.RuleData;
import org.galtalin.support.api.navigation.SupportMenuScreenParams;

public final class ActionHandler5 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value,
     * including 29, falls through to the tournament list binding in default.
     */
    public final int caseId;
    /**
     * Captured object that each branch casts to its own expected type; what it is depends entirely
     * on caseId.
     */
    public final Object target;

    /**
     * Argument order is target first, then case number; the second constructor fixes the case at
     * 21 instead.
     */
    public ActionHandler5(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        int id = this.caseId;
        Object target = this.target;
        switch (id) {
            case 0:
                // Input is an adapter position; the item at that position is looked up in the card
                // collection, and only a GameCardItem yields its id as a Long, so any other item
                // kind gives null.
                CardItem result = ((SlotsGameCardViewBinding) target).cardCollection.getItem(((Integer) input).intValue());
                GameCardItem gameCard = result instanceof GameCardItem ? (GameCardItem) result : null;
                if (gameCard != null) {
                    return Long.valueOf(gameCard.id);
                }
                return null;
            case 1:
                BannerModel banner = (BannerModel) input;
                SlotsFragment2 slotsFragment = (SlotsFragment2) target;
                SlotsViewModel viewModel = slotsFragment.getViewModel();
                // Starts the banner block on the view model's scope with the background
                // dispatcher, passing a SlotsErrorHandler bound to the same view model as the
                // error callback.
                CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new SlotsErrorHandler(viewModel, 0), null, viewModel.dispatchers.background(), new ViewModelSuspendBlock(viewModel, banner, null, 28), 10);
                return Unit.INSTANCE;
            case 2:
                Throwable error = (Throwable) input;
                SlotsSearchViewModel searchViewModel = (SlotsSearchViewModel) target;
                // Search errors go to the network monitor together with a fresh
                // ViewBindingFunction callback.
                searchViewModel.networkMonitor.handleError(error, new ViewBindingFunction(10));
                return Unit.INSTANCE;
            case 3:
                Throwable throwable = (Throwable) input;
                ChangeTracker changeTracker = (ChangeTracker) target;
                boolean isApiError = throwable instanceof ApiException2;
                // Only an ApiException2 whose errorType is FailedCheckSmsCode counts as a wrong
                // SMS code; any other throwable, including an ApiException2 of another type, goes
                // to the generic error handler.
                if (!isApiError || ((ApiException2) throwable).errorType != ApiError.FailedCheckSmsCode) {
                    changeTracker.errorHandler.handleError(throwable, new SwitchLambda(changeTracker, 14));
                } else {
                    StateHolder smsCodeState = changeTracker.smsCodeState;
                    SmsCodeError smsError = SmsCodeError.INSTANCE;
                    // getClass here only forces a null check on the state holder before update is
                    // called.
                    smsCodeState.getClass();
                    // Puts SmsCodeError into the SMS code state instead of going through the error
                    // handler.
                    smsCodeState.update(null, smsError);
                }
                return Unit.INSTANCE;
            // Cases 4 to 8 are plain setters: each unboxes the input to the cell's type and stores
            // it, so a boxed value of another type throws ClassCastException.
            case 4:
                ((Animatable3) target).setDouble(((Double) input).doubleValue());
                return Unit.INSTANCE;
            case 5:
                ((FloatStateCell) target).setFloat(((Float) input).floatValue());
                return Unit.INSTANCE;
            case 6:
                ((IntStateCell) target).setInt(((Integer) input).intValue());
                return Unit.INSTANCE;
            case 7:
                ((ClickTimestamp) target).setLong(((Long) input).longValue());
                return Unit.INSTANCE;
            case 8:
                ((kotlinx.coroutines.flow.MutableStateFlow) target).setValue(input);
                return Unit.INSTANCE;
            case 9:
                StateObserver observer = (StateObserver) target;
                // All work on the scope map happens under the observer's lock, so the scope, token
                // and read map read here stay consistent with each other while the read is
                // recorded.
                synchronized (observer.lock) {
                    ScopeMap scopeMap = observer.currentMap;
                    Object scope = scopeMap.currentScope;
                    int token = scopeMap.currentToken;
                    ReadCountMap reads = scopeMap.scopeReads;
                    // The per-scope read map is created lazily on the first read in a scope and
                    // stored both as the current map and under the scope key, so later reads in
                    // that scope reuse it.
                    if (reads == null) {
                        reads = new ReadCountMap();
                        scopeMap.scopeReads = reads;
                        scopeMap.scopeToReads.set(scope, reads);
                    }
                    // Records the input object as read under the current scope and token.
                    scopeMap.recordRead(input, token, scope, reads);
                }
                return Unit.INSTANCE;
            case 10:
                RegistrationDocsClickHandler docsClickHandler = (RegistrationDocsClickHandler) target;
                AdapterDelegateViewBindingViewHolder docHolder = (AdapterDelegateViewBindingViewHolder) input;
                ((DocItemBinding) docHolder.getBinding()).root.setOnClickListener(new ActionClickListener2(0, docsClickHandler, docHolder));
                docHolder.bind(new BindAction(docHolder, docHolder, 13));
                return Unit.INSTANCE;
            case 11:
                BannerModel stockBanner = (BannerModel) input;
                StockFragment stockFragment = (StockFragment) target;
                StockViewModel stockViewModel = (StockViewModel) stockFragment.viewModel.getValue();
                // Same flow as case 1 for the stock screen, with the view model taken from the
                // fragment's lazy holder.
                CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(stockViewModel), new StockErrorHandler(stockViewModel, 1), null, stockViewModel.dispatchers.background(), new StockSuspendBlock(stockViewModel, stockBanner, null, 11), 10);
                return Unit.INSTANCE;
            case 12:
                AdapterDelegateViewBindingViewHolder viewBinding = (AdapterDelegateViewBindingViewHolder) input;
                // The click lambda captures the target, itself an ActionHandler5, together with
                // the holder, so that handler decides what a row click does.
                ScreenKeys.onClick((View) viewBinding.itemView, new CaptureLambda(15, (ActionHandler5) target, viewBinding));
                viewBinding.bind(new BindAction(viewBinding, viewBinding, 14));
                return Unit.INSTANCE;
            case 13:
                SupportMenuFragment supportFragment = (SupportMenuFragment) target;
                ListItemModel19 model = (ListItemModel19) input;
                SupportMenuViewModel supportViewModel = (SupportMenuViewModel) supportFragment.viewModel.getValue();
                // Reads the enabled flag from the fragment's screen parameters; it is forwarded to
                // the contacts and callback screens.
                boolean enabled = ((SupportMenuScreenParams) supportFragment.screenParamsKey.getValue(supportFragment, SupportMenuFragment.delegatedProperties[0])).enabled;
                String simpleName = SupportMenuFragment.class.getSimpleName();
                ScreenNavigator navigator = supportViewModel.navigator;
                DelegatingWrapper delegatingWrapper = supportViewModel.eventLogger;
                SupportAnalytics supportAnalytics = supportViewModel.supportAnalytics;
                int type = model.type;
                // Maps the item type to a support type: 0 chat, 1 call back, 2 voice chat, 3
                // contacts, 4 payments consultant, anything else the default; for example, type 3
                // gives CONTACTS.
                SupportType supportType = type != 0 ? type != 1 ? type != 2 ? type != 3 ? type != 4 ? SupportType.SUPPORT_DEFAULT : SupportType.PAYMENTS_CONSULTANT : SupportType.CONTACTS : SupportType.VOICE_CHAT : SupportType.CALL_BACK : SupportType.SUPPORT_CHAT;
                // The branches below test ordinal values, so they depend on SupportType's
                // declaration order; ordinal 2 and any ordinal above 4 do nothing here.
                int ordinal = supportType.ordinal();
                if (ordinal == 0) {
                    // Chat logs the analytics event and tracks it, then builds a fresh command
                    // list, appends a command for a new chat screen, and executes every queued
                    // entry on the navigator in order.
                    supportAnalytics.tracker.logEvent("acc_support_call", MapUtils.mapOf(new Pair<>("point", "chat")));
                    delegatingWrapper.getClass();
                    HashCombiner.track("\u0441hat", delegatingWrapper.delegate, simpleName, 3291L);
                    CopyOnWriteArrayList commands = UiUtils.newListenerList(navigator);
                    FragmentScreen chatScreen = supportViewModel.chatScreenFactory.createScreen();
                    ScreenCommandFactory screenCommand = new ScreenCommandFactory(chatScreen);
                    commands.add(new EventEntry(EventNames.INSTANCE, screenCommand));
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
                        navigator.execute(entry.subscriptionBin, entry.handler);
                    }
                } else if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            // The payments consultant sends an event through the view model
                            // instead of navigating here.
                            supportViewModel.events.send(PaymentsConsultantEvent.INSTANCE);
                        }
                    } else {
                        supportAnalytics.tracker.logEvent("acc_support_call", MapUtils.mapOf(new Pair<>("point", "contacts")));
                        delegatingWrapper.getClass();
                        HashCombiner.track("contacts", delegatingWrapper.delegate, simpleName, 3291L);
                        // Contacts opens the contacts screen only when the remote config enables
                        // it; otherwise it routes through case 14, which replaces the screen with
                        // a rules page.
                        if (supportViewModel.configInteractor.getConfig().getSettings().contactsEnabled) {
                            CopyOnWriteArrayList commands = UiUtils.newListenerList(navigator);
                            supportViewModel.rulesScreenFactory.getClass();
                            RulesScreenFactoryImpl$getContactsFragmentScreen$1 contactsScreen = new RulesScreenFactoryImpl$getContactsFragmentScreen$1(enabled);
                            ScreenCommandFactory screenCommand = new ScreenCommandFactory(contactsScreen);
                            commands.add(new EventEntry(EventNames.INSTANCE, screenCommand));
                            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) commands) {
                                navigator.execute(entry.subscriptionBin, entry.handler);
                            }
                        } else {
                            // Case 14 expects a ScreenRouter as its input, so this handler must be
                            // invoked by the navigator's route with a router.
                            navigator.route(new ActionHandler5((Object) supportViewModel, 14));
                        }
                    }
                } else {
                    // Callback builds a router over the navigator and replaces the current screen
                    // with the callback screen, which carries the enabled flag, then executes the
                    // router's queued commands.
                    supportAnalytics.tracker.logEvent("acc_support_call", MapUtils.mapOf(new Pair<>("point", "callback ")));
                    delegatingWrapper.getClass();
                    delegatingWrapper.delegate.trackEvent(simpleName, 3291L, EventParams.of(new EventParam("\u0441allback")));
                    CallbackScreenParams callbackParams = new CallbackScreenParams(enabled);
                    ScreenRouter screenRouter = new ScreenRouter(navigator);
                    supportViewModel.callbackScreenFactory.getClass();
                    CallbackScreenFactoryImpl$getCallbackScreen$1 screenProvider = new CallbackScreenFactoryImpl$getCallbackScreen$1(callbackParams);
                    screenRouter.replaceWith(screenProvider);
                    for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>) screenRouter.commands) {
                        screenRouter.host.execute(entry.subscriptionBin, entry.handler);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                SupportMenuViewModel routeViewModel = (SupportMenuViewModel) target;
                ScreenRouter rulesRouter = (ScreenRouter) input;
                RuleDataComposable ruleDataComposable = routeViewModel.rulesScreenFactory;
                // Rule data uses the fixed key info_contact_99 with empty arguments;
                // requireNonNull fails fast if the empty-args singleton is null.
                RuleData data = new RuleData("info_contact_99", Objects.requireNonNull(EmptyRuleArgs.INSTANCE), "", 8);
                ruleDataComposable.getClass();
                RulesScreenFactoryImpl$getRulesFragmentScreen$1 rulesScreen = new RulesScreenFactoryImpl$getRulesFragmentScreen$1(data, com.xslots.client.R.string.info_contact);
                // Replaces the current screen with the rules page, titled by the info_contact
                // string resource.
                rulesRouter.replaceWith(rulesScreen);
                return Unit.INSTANCE;
            case 15:
                Function2 onValueChange = (Function2) target;
                FunctionPair2 converter = DrawableUtils.converter;
                SliderState sliderState = (SliderState) input;
                // Reports the slider's current value and its end-of-drag velocity, converted by
                // the shared converter, to the change callback.
                onValueChange.invoke(((kotlinx.coroutines.flow.MutableStateFlow) sliderState.valueState).getValue(), converter.onEnd.invoke(sliderState.velocity));
                return Unit.INSTANCE;
            case 16:
                ResultDialog dialog = (ResultDialog) target;
                DialogResult dialogResult = (DialogResult) input;
                // Each recognized result first runs its optional callback, skipping a missing one,
                // then closes the dialog; after any of them the view model receives a
                // DialogClosedEvent.
                if (dialogResult.equals(DialogResults.SECONDARY)) {
                    Function0 onSecondary = dialog.onSecondary;
                    if (onSecondary != null) {
                        onSecondary.invoke();
                    }
                    dialog.close();
                } else if (dialogResult.equals(DialogResults.PRIMARY)) {
                    Function0 onPrimary = dialog.onPrimary;
                    if (onPrimary != null) {
                        onPrimary.invoke();
                    }
                    dialog.close();
                } else if (dialogResult instanceof DetailsResult) {
                    QuadFunction onDetails = dialog.onDetails;
                    if (onDetails != null) {
                        DetailsResult details = (DetailsResult) dialogResult;
                        onDetails.invoke(details.first, details.second, details.third, details.fourth);
                    }
                    dialog.close();
                } else {
                    // An unrecognized result kind goes to noBranchMatched and returns null without
                    // closing or sending the close event.
                    if (!(dialogResult instanceof ItemResult)) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    Function1 onItemSelected = dialog.onItemSelected;
                    if (onItemSelected != null) {
                        onItemSelected.invoke(((ItemResult) dialogResult).item);
                    }
                    dialog.close();
                }
                dialog.getViewModel().onEvent(DialogClosedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                Throwable loadError = (Throwable) input;
                ErrorHandlingModel errorModel = (ErrorHandlingModel) target;
                // Load errors go to the shared error handler with a ViewBindingFunction callback.
                errorModel.errorHandler.handleError(loadError, new ViewBindingFunction(29));
                return Unit.INSTANCE;
            case 18:
                // Input is the product id; the update runs on the view model scope, with
                // handleUpdateError bound by reference as the error callback.
                long productId = ((Long) input).longValue();
                ProductUpdateHost updateHost = (ProductUpdateHost) target;
                HomeSlotsViewModel homeSlotsViewModel = (HomeSlotsViewModel) updateHost;
                homeSlotsViewModel.getClass();
                FunctionRefAdapter errorHandler = new FunctionRefAdapter(1, homeSlotsViewModel, HomeSlotsViewModel.class, "handleUpdateError", "handleUpdateError(Ljava/lang/Throwable;)V", 0, 0);
                CoroutineLauncher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(homeSlotsViewModel), errorHandler, null, null, new GameRoundSuspendLambda(homeSlotsViewModel, productId, null), 14);
                return Unit.INSTANCE;
            case 19:
                Drawable drawable = (Drawable) target;
                ComposeScope drawScope = (ComposeScope) input;
                // Bounds are reset to the full draw size on every draw; for example, a 120.7 by
                // 48.2 size gives bounds 0, 0, 120, 48, because each float is truncated to an int.
                DrawCanvas drawCanvas = drawScope.getDrawContext().getCanvas();
                // the packed size holds the width in the high 32 bits and the height in the low 32 bits
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                // The Compose canvas is unwrapped to an android.graphics.Canvas, which
                // Drawable.draw requires.
                drawable.draw(CanvasUtils.unwrapCanvas(drawCanvas));
                return Unit.INSTANCE;
            case 20:
                ActionScope actionScope = (ActionScope) target;
                ((Function1) input).invoke(actionScope);
                return Unit.INSTANCE;
            case 21:
                ActionHandler5 nodeHandler = (ActionHandler5) target;
                TraversableNode node = (TraversableNode) input;
                // Only a ContextMenuDataNode carries data: its data goes to the wrapped handler
                // and TRUE is returned; any other node type is reported through
                // CoroutineErrors.fail and null is returned.
                if (node instanceof ContextMenuDataNode) {
                    nodeHandler.invoke(((ContextMenuDataNode) node).data);
                    return Boolean.TRUE;
                } else {
                    CoroutineErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            case 22:
                // The drag delta is clamped so the offset stays within 0 to maxOffset, and the
                // delta actually applied is returned; for example, offset 80, max 100 and delta 30
                // give 110, so the delta becomes 20 and the offset ends at 100, while offset 10
                // with delta -25 becomes -10 and ends at 0.
                float delta = ((Float) input).floatValue();
                FlowState flowState = (FlowState) target;
                float currentTick = flowState.offset.getFloat() + delta;
                if (currentTick > flowState.maxOffset.getFloat()) {
                    delta = flowState.maxOffset.getFloat() - flowState.offset.getFloat();
                } else if (currentTick < 0.0f) {
                    delta = -flowState.offset.getFloat();
                }
                FloatStateCell offset = flowState.offset;
                offset.setFloat(offset.getFloat() + delta);
                return Float.valueOf(delta);
            case 23:
                PhoneInputHandler phoneInputHandler = (PhoneInputHandler) target;
                AdapterDelegateViewBindingViewHolder phoneHolder = (AdapterDelegateViewBindingViewHolder) input;
                ((InputTextBinding) phoneHolder.getBinding()).input.addWatcher(new MultiModeTextWatcher(new CaptureLambda(22, phoneInputHandler, phoneHolder), 0));
                phoneHolder.bind(new BindAction(phoneHolder, phoneHolder, 15));
                return Unit.INSTANCE;
            case 24:
                LinkListener linkListener = (LinkListener) target;
                ItemRange range = (ItemRange) input;
                LinkTarget link = (LinkTarget) range.item;
                // A link that already has a listener or action is left as is; a UrlLink without
                // one is returned at once as a copy carrying linkListener, and any other link type
                // passes through unchanged.
                if (link instanceof UrlLink) {
                    UrlLink urlLink = (UrlLink) link;
                    if (urlLink.listener == null) {
                        String url = urlLink.url;
                        return ItemRange.copy(range, new UrlLink(url, linkListener), 0, 14);
                    }
                }
                if (link instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation clickable = (ClickableLinkAnnotation) link;
                    if (clickable.action == null) {
                        String tag = clickable.tag;
                        range = ItemRange.copy(range, new ClickableLinkAnnotation(tag, linkListener), 0, 14);
                    }
                }
                return range;
            case 25:
                ActionHandler2 pickerHandler = (ActionHandler2) target;
                AdapterDelegateViewBindingViewHolder pickerHolder = (AdapterDelegateViewBindingViewHolder) input;
                // Search field changes go to a lambda that captures the picker handler and the
                // holder.
                ScreenKeys.onTextChanged(((TextPickerBinding) pickerHolder.getBinding()).searchField, new CaptureLambda(26, pickerHandler, pickerHolder));
                pickerHolder.bind(new MultiCaseFunction(pickerHolder, pickerHolder));
                return Unit.INSTANCE;
            case 26:
                ErrorHandlerFunction messageHandler = (ErrorHandlerFunction) target;
                AdapterDelegateViewBindingViewHolder messageHolder = (AdapterDelegateViewBindingViewHolder) input;
                SendMessageBinding messageBinding = (SendMessageBinding) messageHolder.getBinding();
                Drawable background = messageBinding.container.getBackground();
                // The container may have no background, so tinting with the primary theme
                // attribute is skipped when it is null.
                if (background != null) {
                    DialogExtensions.tintWithAttr(background, messageHolder.context, com.xslots.client.R.attr.uikitPrimary);
                }
                messageBinding.sendButton.setOnClickListener(new ItemClickListener(messageHolder, messageHandler, 6));
                messageHolder.bind(new ViewStateBinder(messageHolder, 4));
                return Unit.INSTANCE;
            case 27:
                LoadingPresenter_Factory loadingPresenter_Factory = (LoadingPresenter_Factory) target;
                Throwable presenterError = (Throwable) input;
                // Presenter errors go to the resource provider's handleError with an
                // ErrorCallbackFunction callback.
                loadingPresenter_Factory.resourceProvider.handleError(presenterError, new ErrorCallbackFunction(19));
                return Unit.INSTANCE;
            case 28:
                JobHolder jobHolder = (JobHolder) target;
                Throwable jobError = (Throwable) input;
                // Drops the held job reference when an error is reported.
                jobHolder.currentJob = null;
                return Unit.INSTANCE;
            default:
                // Default covers case 29 and any unlisted caseId: it sets a vertical, non-reversed
                // LinearLayoutManager and a new adapter built for the host, then binds that
                // adapter's data for each item.
                TournamentInfoHost infoHost = (TournamentInfoHost) target;
                AdapterDelegateViewBindingViewHolder listHolder = (AdapterDelegateViewBindingViewHolder) input;
                TournamentMainInfoListBinding tournamentMainInfoListBinding = (TournamentMainInfoListBinding) listHolder.getBinding();
                tournamentMainInfoListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(listHolder.context, 1, false));
                TournamentInfoAdapter adapter = new TournamentInfoAdapter(infoHost);
                tournamentMainInfoListBinding.recyclerView.setAdapter(adapter);
                listHolder.bind(new AdapterBindAction(1, adapter, listHolder));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseId to 21, the node-traversal branch, with the given handler as the target.
     */
    public ActionHandler5(ActionHandler5 actionHandler, SecurityScreenActionHandler securityScreenActionHandler) {
        this.caseId = 21;
        this.target = actionHandler;
    }
}
