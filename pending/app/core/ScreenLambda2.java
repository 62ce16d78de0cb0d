/*
 * Packs many unrelated two-argument callbacks into one Function2 class. Each instance stores two
 * captured objects and a case number. invoke casts those objects and the two call arguments to the
 * types that case expects. Depending on the case, it re-runs a composable, renders lists, tabs and
 * screens in Compose, handles errors in view models, wires lifecycle observers, routes events,
 * launches game navigation or folds a balance event into a web game state. All casts happen inside
 * invoke, so wrong argument types for a case fail with ClassCastException at call time, not at
 * construction.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel;
import com.evvelio.aggregator.impl.category.presentation.models.FilterItemUi;
import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;

import javax.net.ssl.SSLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.galtalin.uikit.compose.color.ThemeColors;

// Shared two-argument callback; caseIndex selects which behaviour runs.
public final class ScreenLambda2 implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 each have their own case. Any other
     * value, negative ones included, falls to the default branch that rebuilds a WebGameState.
     */
    public final int caseIndex;
    /**
     * Captured object read by each case. Its type depends on caseIndex; for case 21 it holds the
     * Modifier.
     */
    public final Object firstArg;
    /**
     * Second captured object, cast per case; for case 21 it holds the NewsFragment.
     */
    public final Object secondArg;

    public ScreenLambda2(Object first, Object second, int extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    public ScreenLambda2(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Builds the news-screen callback by fixing caseIndex to 21. It stores the modifier as
     * firstArg and the fragment as secondArg, the order in which case 21 reads them back.
     */
    public ScreenLambda2(NewsFragment newsFragment, Modifier modifier2) {
        this.caseIndex = 21;
        this.secondArg = newsFragment;
        this.firstArg = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        // Base for the modifier chains built in cases 19, 21 and 23.
        ModifierCompanion baseModifier = Modifier.Companion;
        // Compared by identity with rememberedValue() results. A match is treated as an empty
        // remember slot, so the cached object is built and stored.
        ComponentTimer sentinel = SharedExecutorHolder.pool;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            // Cases 0, 1, 2, 3, 16, 17, 20, 26, 27 and 28 follow one pattern. Each calls its
            // composable again with the two captured values and the Composer, passing
            // Modifiers.updateChangedFlags(1) as the flags. The Integer argument is only
            // null-checked.
            case 0:
                Modifier modifier0 = (Modifier) first;
                ContentFunction contentFunction = (ContentFunction) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                BaseFragment.drawContent(modifier0, contentFunction, composer, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) first;
                Function0 function0 = (Function0) second;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ActionsKt.actionContent(modifier, function0, composer2, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) first;
                LottieConfig lottieConfig = (LottieConfig) second;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                Modifiers.lottieContent(modifier2, lottieConfig, composer3, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                EmptyStateModel emptyStateModel = (EmptyStateModel) first;
                Function1 onRefresh = (Function1) second;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                BundleFactory.emptyState(emptyStateModel, onRefresh, composer4, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Forwards the item scope, the index, the adapter's current mode and the captured
            // provider to the adapter's onAction, which must be a QuadFunction. Both call
            // arguments are null-checked first.
            case 4:
                ProviderUIModel game2 = (ProviderUIModel) second;
                ItemScope group1 = (ItemScope) p1;
                Integer num = (Integer) p2;
                num.getClass();
                group1.getClass();
                ((QuadFunction) ((ProviderHeaderAdapter) first).onAction).apply(group1, num, ((ProviderHeaderAdapter) first).currentMode(), game2);
                return Unit.INSTANCE;
            case 5:
                AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) first;
                FilterItemCallback block = (FilterItemCallback) second;
                Receiver receiver = (Receiver) p1;
                int position = ((Integer) p2).intValue();
                receiver.getClass();
                // The position picks a filter from the holder's current category item, so it must
                // be a valid index into that item's filtersList when the call happens.
                block.invoke((FilterItemUi) ((FilterCategoryUiModel) holder.getItem()).filtersList.get(position));
                return Unit.INSTANCE;
            case 6:
                Fragment fragment = (Fragment) first;
                ObserverCallback observer = (ObserverCallback) second;
                StateProvider source = (StateProvider) p1;
                LifecycleAware lifecycleAware = (LifecycleAware) p2;
                source.getClass();
                lifecycleAware.getClass();
                // Hands the incoming source and the captured observer to a(...) on the object
                // reached from the fragment; the lifecycle argument is only null-checked.
                fragment.Z().b().a(source, observer);
                return Unit.INSTANCE;
            // Cases 7 to 10 differ only in the int given to DelegateRunnable. The observer is
            // added to the captured holder first, and the runnable is then posted to the
            // delegate's main handler, so it runs only after the observer is registered.
            case 7:
                LifecycleStateHolder lifecycleOwner = (LifecycleStateHolder) first;
                ViewBindingDelegate viewBindingDelegate = (ViewBindingDelegate) second;
                StateProvider owner = (StateProvider) p1;
                LifecycleAware observer2 = (LifecycleAware) p2;
                owner.getClass();
                observer2.getClass();
                lifecycleOwner.addObserver(observer2);
                viewBindingDelegate.mainHandler.post(new DelegateRunnable(viewBindingDelegate, 12));
                return Unit.INSTANCE;
            case 8:
                LifecycleStateHolder lifecycleOwner2 = (LifecycleStateHolder) first;
                ViewBindingDelegate viewBindingDelegate2 = (ViewBindingDelegate) second;
                StateProvider owner2 = (StateProvider) p1;
                LifecycleAware observer3 = (LifecycleAware) p2;
                owner2.getClass();
                observer3.getClass();
                lifecycleOwner2.addObserver(observer3);
                viewBindingDelegate2.mainHandler.post(new DelegateRunnable(viewBindingDelegate2, 13));
                return Unit.INSTANCE;
            case 9:
                LifecycleStateHolder lifecycleOwner3 = (LifecycleStateHolder) first;
                ViewBindingDelegate viewBindingDelegate3 = (ViewBindingDelegate) second;
                StateProvider owner3 = (StateProvider) p1;
                LifecycleAware observer4 = (LifecycleAware) p2;
                owner3.getClass();
                observer4.getClass();
                lifecycleOwner3.addObserver(observer4);
                viewBindingDelegate3.mainHandler.post(new DelegateRunnable(viewBindingDelegate3, 16));
                return Unit.INSTANCE;
            case 10:
                LifecycleStateHolder lifecycleOwner4 = (LifecycleStateHolder) first;
                ViewBindingDelegate viewBindingDelegate4 = (ViewBindingDelegate) second;
                StateProvider owner4 = (StateProvider) p1;
                LifecycleAware observer5 = (LifecycleAware) p2;
                owner4.getClass();
                observer5.getClass();
                lifecycleOwner4.addObserver(observer5);
                viewBindingDelegate4.mainHandler.post(new DelegateRunnable(viewBindingDelegate4, 15));
                return Unit.INSTANCE;
            // Routes by event type. An EventMessage goes straight to the subscriber and a
            // SkippedEvent is dropped. An ActionEvent or DispatchHandle is first dispatched into
            // the slot list at the given scope index, and only then routed or released. Any other
            // type is ignored.
            case 11:
                EventRouter router = (EventRouter) first;
                SlotList context = (SlotList) second;
                int scopeIndex = ((Integer) p1).intValue();
                Object eventData = p2;
                if (eventData instanceof EventMessage) {
                    ((Subscriber) router.subscriber).onEvent((EventMessage) eventData);
                } else if (!(eventData instanceof SkippedEvent)) {
                    if (eventData instanceof ActionEvent) {
                        BaseFragment.dispatchEvent(context, scopeIndex, eventData);
                        router.route((ActionEvent) eventData);
                    } else if (eventData instanceof DispatchHandle) {
                        BaseFragment.dispatchEvent(context, scopeIndex, eventData);
                        ((DispatchHandle) eventData).release();
                    }
                }
                return Unit.INSTANCE;
            // Builds the error dialog from the captured throwable, not from the one passed in, and
            // emits it on bannerEvents. It then prints the passed throwable's stack trace; the
            // default message is only null-checked.
            case 12:
                HomeSlotsViewModel homeViewModel = (HomeSlotsViewModel) first;
                Throwable it = (Throwable) second;
                Throwable throwable = (Throwable) p1;
                String defaultMessage = (String) p2;
                throwable.getClass();
                defaultMessage.getClass();
                homeViewModel.bannerEvents.emit(new ErrorEvent(ErrorDialogFactory.buildErrorDialog(it, homeViewModel.resourceHelper)));
                throwable.printStackTrace();
                return Unit.INSTANCE;
            case 13:
                ListProvider provider = (ListProvider) first;
                KeyedState arguments = (KeyedState) second;
                Composer composer5 = (Composer) p1;
                int changedFlags = ((Integer) p2).intValue();
                // The composer decides from the low two bits of the flags whether this group must
                // run. When it may skip, skipToGroupEnd keeps the previous output and nothing
                // below runs.
                if (!composer5.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                IndexedItems indexedItems = (IndexedItems) provider.itemsProvider.invoke();
                int currentIndex = arguments.index;
                Object key = arguments.key;
                // Keeps the cached index only while it still points at the same key, and otherwise
                // looks the key up again. Example: index 3 with key k on a list that now has 3
                // items fails the bounds check, indexOf(k) returns 1 and the index becomes 1. If k
                // is gone, indexOf gives -1 and the stale index is left unchanged.
                if (currentIndex >= indexedItems.size() || !indexedItems.get(currentIndex).equals(key)) {
                    currentIndex = indexedItems.indexOf(key);
                    if (currentIndex != -1) {
                        arguments.index = currentIndex;
                    }
                }
                // Both branches open a replace group with its own key, so the slot table keeps the
                // rendered shape and the empty shape apart.
                if (currentIndex != -1) {
                    composer5.startReplaceGroup(-1664741271);
                    FragmentUtilsKt.renderItem(indexedItems, provider.contentType, currentIndex, arguments.key, composer5, 0);
                    composer5.endReplaceGroup(false);
                } else {
                    composer5.startReplaceGroup(-1664505826);
                    composer5.endReplaceGroup(false);
                }
                // The dispatcher is rebuilt only when the arguments instance changes or the slot
                // is empty. The keyed effect restarts whenever the key changes.
                boolean argumentsChanged = composer5.changedInstance(arguments);
                Object remembered = composer5.rememberedValue();
                if (argumentsChanged || remembered == sentinel) {
                    remembered = new CallbackDispatcher3(arguments, 15);
                    composer5.updateRememberedValue(remembered);
                }
                CoroutineLauncher.keyedEffect(key, (Function1) remembered, composer5);
                return Unit.INSTANCE;
            // Unlike most cases, this returns the transformer's result rather than Unit. It wraps
            // the list provider and the incoming holder in an ItemFactory for the given index.
            case 14:
                ListProvider provider2 = (ListProvider) first;
                Transformer wrapper = (Transformer) second;
                ItemHolder holder2 = (ItemHolder) p1;
                IndexInfo indexInfo = (IndexInfo) p2;
                return wrapper.transform(new ItemFactory(provider2, holder2), indexInfo.index);
            case 15:
                // Draws the captured content through the indicator with zero flags, unless the
                // composer allows skipping.
                ComposableLambda3 indicator = (ComposableLambda3) first;
                ItemContent content = (ItemContent) second;
                Composer composer6 = (Composer) p1;
                int changedFlags2 = ((Integer) p2).intValue();
                if (composer6.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    indicator.combine(content, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                SlotStyle style = (SlotStyle) first;
                Function1 onAction = (Function1) second;
                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                PaintFactory.styledButton(style, onAction, composer7, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                SlotStyle2 style2 = (SlotStyle2) first;
                Function1 onAction2 = (Function1) second;
                Composer composer8 = (Composer) p1;
                ((Integer) p2).getClass();
                PaintFactory.styledPanel(style2, onAction2, composer8, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Same shape as case 12, but the dialog is posted as a NavigationEvent and built with
            // the navigation view model's resourceManager.
            case 18:
                NavigationViewModel navigationViewModel = (NavigationViewModel) first;
                Throwable it2 = (Throwable) second;
                Throwable throwable2 = (Throwable) p1;
                String defaultMessage2 = (String) p2;
                throwable2.getClass();
                defaultMessage2.getClass();
                navigationViewModel.postEvent(new NavigationEvent(ErrorDialogFactory.buildErrorDialog(it2, navigationViewModel.resourceManager)));
                throwable2.printStackTrace();
                return Unit.INSTANCE;
            case 19:
                CallbackFragment callbackFragment = (CallbackFragment) first;
                ViewPager2 paint = (ViewPager2) second;
                Composer composer9 = (Composer) p1;
                int changedFlags3 = ((Integer) p2).intValue();
                ParameterNameReader factory = CallbackFragment.FACTORY;
                if (!composer9.shouldExecute(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Collects the view model's tabs flow as Compose state, so each new emission
                // recomposes this group and rereads the page position, pages and style.
                ObservableValue stateFlowState = DurationKt.collectAsState(CoroutineAwait.toFlow(((CallbackSegmentsViewModel) callbackFragment.viewModel.getValue()).tabs), composer9);
                Integer num2 = ((CallbackStateModel) stateFlowState.getValue()).selectedPagePosition;
                // The page effect is rebuilt when the pager instance or the state object changes.
                boolean pageChanged = composer9.changedInstance(paint) | composer9.changed(stateFlowState);
                Object remembered2 = composer9.rememberedValue();
                if (pageChanged || remembered2 == sentinel) {
                    CoroutineBranchLambda pageEffect = new CoroutineBranchLambda(paint, stateFlowState, null, 2);
                    composer9.updateRememberedValue(pageEffect);
                    remembered2 = pageEffect;
                }
                // scopedEffect is keyed on the selected page position, so the remembered page
                // effect runs again whenever that position changes.
                CoroutineLauncher.scopedEffect(composer9, num2, (Function2) remembered2);
                ScreenDimension screenHeight = Dimens.screenHeight;
                Modifier paddedModifier = ComposeUtils.padSymmetric(baseModifier, 12.0f, 8.0f);
                SegmentPages controlPages = ((CallbackStateModel) stateFlowState.getValue()).segmentedControlPages;
                SegmentStyle segmentStyle = ((CallbackStateModel) stateFlowState.getValue()).segmentControlStyle;
                boolean stateChanged = composer9.changed(stateFlowState);
                // The remember calls read slots in call order, so their number and sequence must
                // stay the same between recompositions. Otherwise cached objects would be read
                // from the wrong slots.
                Object remembered3 = composer9.rememberedValue();
                if (stateChanged || remembered3 == sentinel) {
                    remembered3 = new SelectedPageAction(stateFlowState, 8);
                    composer9.updateRememberedValue(remembered3);
                }
                Function0 colorProduct = (Function0) remembered3;
                boolean fragmentChanged = composer9.changedInstance(callbackFragment);
                Object remembered4 = composer9.rememberedValue();
                if (fragmentChanged || remembered4 == sentinel) {
                    remembered4 = new CallbackDispatcher3(callbackFragment, 23);
                    composer9.updateRememberedValue(remembered4);
                }
                // Draws the segmented control with the modifier padded by 12 and 8, the pages and
                // style from the current state, the state-bound lambda and the fragment callback.
                SettingsFlags.segmentedControl(paddedModifier, controlPages, segmentStyle, false, colorProduct, (Function1) remembered4, composer9, 384);
                return Unit.INSTANCE;
            case 20:
                Function0 composableLambda3 = (Function0) first;
                Function0 onAction3 = (Function0) second;
                Composer composer10 = (Composer) p1;
                ((Integer) p2).getClass();
                Modifiers.actionBar(composableLambda3, onAction3, composer10, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Builds the news screen. It reads the router's state, binds two fragment callbacks,
            // starts a LifecycleRepeater effect carrying the side-effect handler, and hands the
            // state and an onAction reference to newsContent.
            case 21:
                NewsFragment fragment3 = (NewsFragment) second;
                // Lazy holder; each getValue() below goes through it, so the state, the effect and
                // the action reference all use the router it yields.
                LazyHolder screenRouter = fragment3.viewModel;
                Modifier modifier1 = (Modifier) first;
                Composer composer11 = (Composer) p1;
                int changedFlags4 = ((Integer) p2).intValue();
                FormatHelper companion = NewsFragment.companion;
                if (!composer11.shouldExecute(changedFlags4 & 1, (changedFlags4 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ObservableValue updatesFetcher = ((AppRouter) screenRouter.getValue()).state(composer11);
                boolean fragmentChanged2 = composer11.changedInstance(fragment3);
                Object remembered5 = composer11.rememberedValue();
                // Both NewsCallback lambdas are keyed only on the fragment instance. They are
                // recreated only when the fragment changes or their slot is empty.
                if (fragmentChanged2 || remembered5 == sentinel) {
                    remembered5 = new NewsCallback(fragment3, 2);
                    composer11.updateRememberedValue(remembered5);
                }
                Function0 processObserver = (Function0) remembered5;
                boolean fragmentChanged3 = composer11.changedInstance(fragment3);
                Object remembered6 = composer11.rememberedValue();
                if (fragmentChanged3 || remembered6 == sentinel) {
                    remembered6 = new NewsCallback(fragment3, 3);
                    composer11.updateRememberedValue(remembered6);
                }
                ResultUtils.bindActions(processObserver, (Function0) remembered6, null, composer11, 0, 4);
                AppRouter router2 = (AppRouter) screenRouter.getValue();
                boolean fragmentChanged4 = composer11.changedInstance(fragment3);
                Object remembered7 = composer11.rememberedValue();
                if (fragmentChanged4 || remembered7 == sentinel) {
                    // Reference to the fragment's handleSideEffect, built once per fragment
                    // instance and reused on later recompositions.
                    AuthNavigationLambda referenceFunction = new AuthNavigationLambda(1, fragment3, NewsFragment.class, "handleSideEffect", "handleSideEffect(Lorg/galtalin/news/impl/presentation/news_main/NewsMainSideEffect;)V", 0, 2);
                    composer11.updateRememberedValue(referenceFunction);
                    remembered7 = referenceFunction;
                }
                Function1 dispatchFunction = (Function1) (ReferenceFunction) remembered7;
                androidx.lifecycle.Lifecycle.State event = androidx.lifecycle.Lifecycle.State.DESTROYED;
                ObservableValue state = androidx.compose.runtime.d.k(dispatchFunction, composer11);
                boolean effectChanged = composer11.changedInstance(router2) | composer11.changedInstance(fragment3) | composer11.changed(3) | composer11.changed(state);
                Object remembered8 = composer11.rememberedValue();
                // The repeater effect is rebuilt when the router, the fragment or the state object
                // changes; scopedEffect keys its launch on the fragment.
                if (effectChanged || remembered8 == sentinel) {
                    LifecycleRepeater repeater = new LifecycleRepeater(router2, fragment3, state, null, 8);
                    composer11.updateRememberedValue(repeater);
                    remembered8 = repeater;
                }
                CoroutineLauncher.scopedEffect(composer11, fragment3, (Function2) remembered8);
                AppRouter router3 = (AppRouter) screenRouter.getValue();
                boolean routerChanged = composer11.changedInstance(router3);
                Object remembered9 = composer11.rememberedValue();
                if (routerChanged || remembered9 == sentinel) {
                    // Bound to the router instance read just above, so a different router instance
                    // yields a new reference.
                    ReceiverDispatchFunction referenceFunction2 = new ReceiverDispatchFunction(1, router3, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 8);
                    composer11.updateRememberedValue(referenceFunction2);
                    remembered9 = referenceFunction2;
                }
                ActionsKt.newsContent(modifier1, updatesFetcher, fragment3, (Function1) (ReferenceFunction) remembered9, composer11, 6);
                return Unit.INSTANCE;
            // Connection-level failures (timeout, unknown host, refused connection, protocol and
            // SSL errors) are ignored. Any other captured throwable switches the screen to
            // CONTENT_ERROR and then posts ErrorCommand(5). The type test uses the captured
            // throwable, not the one passed in.
            case 22:
                RuleDataViewModel ruleViewModel = (RuleDataViewModel) first;
                Throwable it3 = (Throwable) second;
                Throwable throwable3 = (Throwable) p1;
                String defaultMessage3 = (String) p2;
                throwable3.getClass();
                defaultMessage3.getClass();
                ruleViewModel.getClass();
                if (!(it3 instanceof SocketTimeoutException) && !(it3 instanceof UnknownHostException) && !(it3 instanceof ConnectException) && !(it3 instanceof ProtocolException) && !(it3 instanceof SSLException)) {
                    ruleViewModel.postCommand(CommandType.CONTENT_ERROR);
                    ruleViewModel.postEvent(new ErrorCommand(5));
                }
                return Unit.INSTANCE;
            // Draws one clickable, centred box per tab, holding the tab's title. The tab at
            // currentTabIndex gets the primary theme colour and every other tab the secondary one.
            case 23:
                SlotsContent content2 = (SlotsContent) first;
                Function1 onTabClick = (Function1) second;
                Composer composer12 = (Composer) p1;
                int changedFlags5 = ((Integer) p2).intValue();
                if (!composer12.shouldExecute(changedFlags5 & 1, (changedFlags5 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Iterator tabIterator = content2.tabs.iterator();
                int position2 = 0;
                while (tabIterator.hasNext()) {
                    Object next = tabIterator.next();
                    int index2 = position2 + 1;
                    // Guards the running index: if the counter ever wraps negative, the loop
                    // throws instead of using a negative position.
                    if (position2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MenuItem2 tab = (MenuItem2) next;
                    ScreenDimension screenHeight2 = Dimens.screenHeight;
                    // Each tab box is 48 high, padded with 8 and 0 through the defaults helper.
                    Modifier tabModifier = ComposeUtils.padSymmetricWithDefaults(SizeModifiers.height(baseModifier, 48.0f), 8.0f, 0.0f, 2);
                    // Each click lambda is keyed on the callback and the tab's position, so a new
                    // callback or a moved tab rebuilds it.
                    boolean tabChanged = composer12.changed(onTabClick) | composer12.changed(position2);
                    Object remembered10 = composer12.rememberedValue();
                    if (tabChanged || remembered10 == sentinel) {
                        remembered10 = new TabClickAction(position2, 1, onTabClick);
                        composer12.updateRememberedValue(remembered10);
                    }
                    Modifier clickableModifier = ClickModifiers.clickable(tabModifier, null, null, false, null, (Function0) remembered10, 28);
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                    int hashCode = Long.hashCode(composer12.compoundKeyHash);
                    LocalValueMap localMap = composer12.localMap();
                    Modifier materializedModifier = ComposedModifiers.materialize(composer12, clickableModifier);
                    Defaults6.DEFAULTS.getClass();
                    NodeFactory constructor = GameRouteConstants.TAB_ONE;
                    // Emits the box node. It creates the node while inserting for the first time
                    // and otherwise reuses the existing one. It then sets the layout policy,
                    // locals, key hash and materialized modifier on it.
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor);
                    } else {
                        composer12.useNode();
                    }
                    NodeUpdater.set(composer12, boxPolicy, GameRouteConstants.TAB_FIVE);
                    NodeUpdater.set(composer12, localMap, GameRouteConstants.TAB_FOUR);
                    NodeUpdater.set(composer12, hashCode, GameRouteConstants.TAB_SIX);
                    NodeUpdater.init(composer12, GameRouteConstants.TAB_SEVEN);
                    NodeUpdater.set(composer12, materializedModifier, GameRouteConstants.TAB_THREE);
                    Modifier alignedModifier = BoxScopeProvider.scope.align(baseModifier, Alignments.end);
                    String str = tab.title;
                    ((TypographyProvider) composer12.consume(LocalsHolder.typography)).getClass();
                    TextStyleSpec textStyle = TypographyProvider.defaultStyle();
                    long tabColor;
                    // The two colour branches use separate replace groups, so changing the
                    // selection swaps groups instead of reading the other branch's slots.
                    if (position2 == content2.currentTabIndex) {
                        composer12.startReplaceGroup(1717654262);
                        tabColor = ((ThemeColors) composer12.consume(LoggerHolder.themeColors)).getPrimary_0d7_KjU();
                        composer12.endReplaceGroup(false);
                    } else {
                        composer12.startReplaceGroup(1717756500);
                        tabColor = ((ThemeColors) composer12.consume(LoggerHolder.themeColors)).getSecondary_0d7_KjU();
                        composer12.endReplaceGroup(false);
                    }
                    TextComposables.text(str, alignedModifier, tabColor, null, 0L, null, null, null, 0L, new TextDefaults(3), 0L, 0, false, 0, 0, textStyle, composer12, 0, 0, 130040);
                    composer12.endReplaceGroup(true);
                    position2 = index2;
                }
                return Unit.INSTANCE;
            // An ApiErrorException of type UnknownError or PersonalDataRequired shows a dialog
            // with the incoming throwable's message, or the default message when it has none.
            // Connection-level failures are ignored. Any other error switches the tab to
            // CONTENT_ERROR and rewrites the screen state.
            case 24:
                Throwable error = (Throwable) first;
                TournamentViewModel tournamentViewModel = (TournamentViewModel) second;
                Throwable throwable4 = (Throwable) p1;
                String defaultMessage4 = (String) p2;
                throwable4.getClass();
                defaultMessage4.getClass();
                if ((error instanceof ApiErrorException) && (((ApiErrorException) error).errorType == ApiError.UnknownError || ((ApiErrorException) error).errorType == ApiError.PersonalDataRequired)) {
                    String message = throwable4.getMessage();
                    tournamentViewModel.postEvent(new DialogEvent(message != null ? message : defaultMessage4));
                } else if (!(error instanceof SocketTimeoutException) && !(error instanceof UnknownHostException) && !(error instanceof ConnectException) && !(error instanceof ProtocolException) && !(error instanceof SSLException)) {
                    tournamentViewModel.postTabChange(ErrorCode2.CONTENT_ERROR);
                    kotlinx.coroutines.flow.MutableStateFlow stateStore = (kotlinx.coroutines.flow.MutableStateFlow) tournamentViewModel.stateHolder.state;
                    Object value;
                    ScreenState2 screenState;
                    // Compare-and-set loop: if another writer changes the state between getValue
                    // and compareAndSet, the copy is rebuilt from the newer value and retried.
                    do {
                        value = stateStore.getValue();
                        value.getClass();
                        StateSnapshot lastState = tournamentViewModel.lastState;
                        screenState = (ScreenState2) value;
                        lastState.getClass();
                    } while (!stateStore.compareAndSet(value, ScreenState2.copy(screenState, null, null, null, false, null, 0, false, false, false, 65531)));
                }
                return Unit.INSTANCE;
            // Converts the zero-based position to a one-based one, so position 0 becomes 1. It
            // then launches game navigation on the view model's scope with its IO dispatcher.
            case 25:
                Callback2 callback = (Callback2) first;
                String type = (String) second;
                GameItem2 game4 = (GameItem2) p1;
                int position3 = ((Integer) p2).intValue();
                game4.getClass();
                GameType gameType = GameType.Game;
                int i3 = position3 + 1;
                // The callback must be a HomeSlotsViewModel; any other implementation fails this
                // cast.
                HomeSlotsViewModel homeSlotsViewModel = (HomeSlotsViewModel) callback;
                homeSlotsViewModel.getClass();
                kotlinx.coroutines.Job activeJob = homeSlotsViewModel.gamesJob;
                // A new launch happens only when no games job exists or the previous one is no
                // longer active, so taps during a running navigation are dropped.
                if (activeJob == null || !activeJob.isActive()) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(homeSlotsViewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher3 = homeSlotsViewModel.ioDispatcher.provide();
                    StackTracePrinter3 stackTracePrinter3 = StackTracePrinter3.PRINT_STACK_TRACE;
                    GameNavigationCoroutine navigation = new GameNavigationCoroutine(game4, homeSlotsViewModel, i3, type, null);
                    homeSlotsViewModel.gamesJob = CoroutineLauncher2.launch(scope, stackTracePrinter3, null, dispatcher3, navigation, 10);
                }
                return Unit.INSTANCE;
            case 26:
                Modifier modifier4 = (Modifier) first;
                Bonus2 bonus = (Bonus2) second;
                Composer composer13 = (Composer) p1;
                ((Integer) p2).getClass();
                ResultUnwrapKt.bonusCard(modifier4, bonus, composer13, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Modifier modifier5 = (Modifier) first;
                BonusSection bonusSection = (BonusSection) second;
                Composer composer14 = (Composer) p1;
                ((Integer) p2).getClass();
                ResultUnwrapKt.bonusCardSection(modifier5, bonusSection, composer14, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Modifier modifier6 = (Modifier) first;
                EmptyLottieState emptyLottieState = (EmptyLottieState) second;
                Composer composer15 = (Composer) p1;
                ((Integer) p2).getClass();
                ResultUnwrapKt.bonusPanel(modifier6, emptyLottieState, composer15, Modifiers.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reducer for a balance event: p2 is the current WebGameState, and the result is a new
            // copy. The copy has a rebuilt header carrying the captured account and a demo state
            // holding the event's balance.
            default:
                AccountInfo account = (AccountInfo) first;
                OnSetUserAccountBalanceEvent event2 = (OnSetUserAccountBalanceEvent) second;
                StateSnapshot stateSnapshot = (StateSnapshot) p1;
                WebGameState state2 = (WebGameState) p2;
                stateSnapshot.getClass();
                state2.getClass();
                GameHeader gameHeader = GameHeader.create(state2.balanceState, 0, false, false, account, false, 23);
                DemoState demoState = state2.demoState;
                Double d = event2.event.balance;
                // A missing balance becomes 0.0, so an event without a balance sets the demo
                // balance to zero.
                DemoState demoStateCopy = DemoState.copy(demoState, false, true, false, d != null ? d.doubleValue() : 0.0d, false, 21);
                return WebGameState.copy(state2, null, null, false, false, false, false, false, null, false, false, null, null, demoStateCopy, null, gameHeader, 12287);
        }
    }
}
