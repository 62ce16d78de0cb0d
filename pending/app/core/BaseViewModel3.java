/*
 * Base for view models that keep a raw state value in a mutable flow, publish a mapped and shared
 * copy of it, and route actions to a lazily created store. The constructor computes the initial
 * state once and wraps it in a state holder. It then derives stateFlow by running the raw flow
 * through stateMapper inside the view-model scope on the supplied dispatcher. updateState changes
 * the raw state atomically, while observeState hands the mapped flow to Compose as state. The
 * static helpers launch coroutines in the view-model scope with an error handler.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BaseViewModel3 extends AppRouter {
    public final UpdateScope updateScope;
    public final Object initialState;
    public final BonusStateHolder stateHolder;
    public final Channel stateFlow;
    public final MutableStateFlow mutableState;

    @Override
    public final MutableState observeState(Composer composer) {
        composer.Z(-1818269777);
        boolean changed = composer.changed(this);
        Object rememberedValue = composer.rememberedValue();
        // stateFlow is stored in the composer's remembered slot and stored again when this view
        // model changes or when the slot still holds the SharedExecutorHolder.pool marker.
        if (changed || rememberedValue == SharedExecutorHolder.pool) {
            rememberedValue = stateFlow;
            composer.updateRememberedValue(rememberedValue);
        }
        FlowSource2 flowActor = (FlowSource2) rememberedValue;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The flow is collected into Compose state, and its current value is the initial value, so
        // the first frame shows data without waiting for an emission.
        MutableState state = androidx.compose.runtime.d.a(flowActor, flowActor.getValue(), emptyContext, composer, 0, 0);
        composer.q(false);
        return state;
    }

    /**
     * Returns the raw, unmapped state from the holder's flow, not the value of the mapped
     * stateFlow.
     */
    public final Object getState2() {
        KProperty property = properties[0];
        return mutableState.getValue();
    }

    @Override
    public void onAction(Object obj) {
        // Only logs the action's simple class name under this view model's class name; subclasses
        // override it to act on the action.
        TextAppearance.printLog(className, "onAction", "🚀 Выполнить Action " + obj.getClass().getSimpleName());
    }

    public final String className;
    public final InsetsAnimationSpec scopeProvider;
    public final kotlin.Lazy store;

    public final Function0 initialStateProvider;
    public final Function1 stateMapper;

    public static final KProperty[] properties;

    public BaseViewModel3(Function0 initialStateProvider, Function1 stateMapper, InsetsAnimationSpec scopeProvider) {
        this.initialStateProvider = initialStateProvider;
        this.stateMapper = stateMapper;
        this.scopeProvider = scopeProvider;
        updateScope = new UpdateScope();
        className = getClass().getSimpleName();
        // The provider runs once here, and its result seeds both the holder and the mapped initial
        // value below, so both see the same object.
        initialState = initialStateProvider.invoke();
        stateHolder = new BonusStateHolder(initialState);
        store = DelegateFactory.createLazyDelegate(new SwitchingThunk(this, 10));
        MutableStateFlow mutableStateFlow = (MutableStateFlow) stateHolder.state;
        // stateIn needs a starting value, so stateMapper is applied to initialState synchronously;
        // later values are mapped on scopeProvider.dispatcher within the view-model scope.
        stateFlow = FlowKt.stateIn(new ContinuationOwner(mutableStateFlow, stateMapper, 5), ScopeActiveChecker.plus(ViewModelKt.getViewModelScope(this), (kotlinx.coroutines.CoroutineDispatcher) scopeProvider.dispatcher), new SharingPolicy(Long.MAX_VALUE), stateMapper.invoke(initialState));
        // Aliases the holder's flow, so getState2 and updateState work on the same instance.
        mutableState = mutableStateFlow;
    }

    /**
     * The first call to clear, sendAction or dataSource creates the store through the lazy
     * delegate.
     */
    public final void clear() {
        ((StoreHolder) store.getValue()).reset();
    }

    public final void sendAction(Object obj) {
        ((StoreHolder) store.getValue()).send(obj);
    }

    @Override
    public final DataSource dataSource() {
        // Builds a chain over the store's state flow: two wrapper layers, then a start block bound
        // to the store, then an outer FlowWrapper.
        StoreHolder storeHolder = (StoreHolder) store.getValue();
        MutableStateFlow storeState = storeHolder.mutableState;
        FlowWrapper stateWrapper = new FlowWrapper(storeState, 20);
        FlowMapper mappedFlow = new FlowMapper(stateWrapper, 1);
        StoreStartBlock startBlock = new StoreStartBlock(storeHolder, null, 2);
        BlockFlow blockFlow = new BlockFlow(startBlock, mappedFlow);
        return new FlowWrapper(blockFlow, 20);
    }

    static {
        properties = new KProperty[]{new PropertyReference(0, BaseViewModel3.class, "state", "getState()Ljava/lang/Object;")};
    }

    public final void updateState(Function2 transform) {
        MutableStateFlow stateFlow = (MutableStateFlow) stateHolder.state;
        Object cachedValue;
        Object invoke;
        // Compare-and-set retry loop: if another writer changes the value between read and write,
        // transform runs again on the newer value, so it may be called more than once per update.
        do {
            cachedValue = stateFlow.getValue();
            invoke = transform.invoke(updateScope, cachedValue);
        } while (!stateFlow.compareAndSet(cachedValue, invoke));
    }

    public BaseViewModel3(Function0 initialStateFactory, InsetsAnimationSpec insetsAnimationSpec, Function1 uiMapper) {
        // Calls initialStateFactory here and again in the primary constructor, so the factory runs
        // twice when a view model is built this way.
        this(initialStateFactory, new ReferenceActionHandler(1, uiMapper.invoke(initialStateFactory.invoke()), UiMapper.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 17), insetsAnimationSpec);
    }

    public static void dispatchAction(BaseViewModel3 baseViewModel, BetOption action, Object payload) {
        kotlinx.coroutines.CoroutineDispatcher scheduler = (kotlinx.coroutines.CoroutineDispatcher) baseViewModel.scopeProvider.defaultDispatcher;
        ErrorHandler errorHandler = ErrorHandler.INSTANCE;

        // These getClass calls throw NullPointerException for a null action or a null dispatcher
        // before any coroutine starts.
        action.getClass();
        scheduler.getClass();

        CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(baseViewModel), new ErrorHandlerWrapper(0, errorHandler), null, scheduler, new TournamentsContinuation(action, payload, null, 28), 10);
    }

    /**
     * Bits in i select defaults: bit 1 swaps in defaultDispatcher, bit 2 swaps in
     * PrintStackTraceFunction11; for example, i = 3 ignores both the dispatcher and onError that
     * were passed in.
     */
    public static AppSession collectAndLaunch(BaseViewModel3 baseViewModel, kotlinx.coroutines.CoroutineDispatcher dispatcher, Function1 onError, Function1 block, int i) {
        if ((i & 1) != 0) {
            dispatcher = (kotlinx.coroutines.CoroutineDispatcher) baseViewModel.scopeProvider.defaultDispatcher;
        }

        Function1 errorHandler = onError;
        if ((i & 2) != 0) {
            errorHandler = PrintStackTraceFunction11.INSTANCE;
        }

        baseViewModel.getClass();
        dispatcher.getClass();
        return CoroutineLauncher2.launch(ViewModelKt.getViewModelScope(baseViewModel), new ErrorHandlerWrapper(1, errorHandler), null, dispatcher, new SuspendBlockRunner(3, null, block), 10);
    }
}
