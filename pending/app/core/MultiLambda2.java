/*
 * Turns one two-argument callback object into many different behaviours, picking one by
 * `caseIndex` and casting the stored `target` to the type that behaviour needs. Most branches
 * treat the arguments as a Compose `Composer` plus change flags. They remember event handlers in
 * the composition, start a side-effect collector and render a screen from view-model state. Other
 * branches act on a throwable and its message by emitting events or publishing an error state with
 * a retry action, or react to fragment results by launching coroutines in the view-model scope.
 * The rest reduce balance state, compare two rectangles, or forward arguments to another listener.
 */
package app.core;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Lazy;
import android.app.Activity;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.melvorix.slots.presentation.main.ApplicationActivity;
import org.galtalin.uikit.compose.color.StaticColors;

/**
 * One class serves many call sites. The creator fixes both the branch and its receiver at
 * construction, and every later `invoke` call runs that same branch. A receiver whose type does
 * not match the branch fails with `ClassCastException` at the first cast, not at construction.
 */
public final class MultiLambda2 implements Function2 {
    /**
     * Chooses the branch of `invoke`. The values 0 to 28 have their own cases, and any other value
     * falls through to the search-slots error handler in the default branch.
     */
    public final int caseIndex;
    /**
     * The receiver of the chosen branch: a fragment, dialog, activity, view model, lazy value,
     * state object or listener, depending on `caseIndex`. It is read on each call and never
     * replaced.
     */
    public final Object target;

    /**
     * Stores the receiver and the branch selector. Nothing is checked here, so a bad pairing only
     * shows up when `invoke` casts `target`.
     */
    public MultiLambda2(Object callback, int index) {
        this.caseIndex = index;
        this.target = callback;
    }

    /**
     * Error callback for case 27. It snapshots the view model's current indicator config into a
     * `RetryRequest` and launches the retry work on the view model's default dispatcher. The
     * throwable and message are only null-checked, and the result is always `Unit`.
     */
    private final Object onError(Object first, Object second) {
        LoadingIndicatorViewModel loadingIndicatorViewModel = (LoadingIndicatorViewModel) this.target;
        Throwable throwable = (Throwable) first;
        String throwableMessage = (String) second;
        // Each `getClass()` call throws `NullPointerException` on a null argument, so a null
        // throwable or message stops the handler before any coroutine starts.
        throwable.getClass();
        throwableMessage.getClass();
        // The config is read once, here. A later change to `indicatorConfig` does not reach this
        // request, which carries the value seen when the error arrived.
        RetryRequest retryRequest = new RetryRequest((LoadingIndicatorConfig) loadingIndicatorViewModel.indicatorConfig.getValue());
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(loadingIndicatorViewModel);
        AppDispatcher dispatcher = loadingIndicatorViewModel.dispatchers.defaultDispatcher();
        // The coroutine is tied to `viewModelScope`, so it is cancelled with the view model.
        // `HandlerCallback(5)` is passed as the launch's handler argument, next to the default
        // dispatcher and the suspend block that receives the retry request.
        CoroutineLauncher.launch(scope, new HandlerCallback(5), null, dispatcher, new CoroutineDispatchLambda(loadingIndicatorViewModel, retryRequest, null, 17), 10);
        return Unit.INSTANCE;
    }

    /**
     * Fragment-result callback for case 28. The request key and the bundle are only null-checked
     * and never read, so any result delivered here triggers the same callback action on the
     * fragment's view model.
     */
    private final Object handleResult(Object first, Object second) {
        CallbackHistoryFragment callbackHistoryFragment = (CallbackHistoryFragment) this.target;
        String requestKey = (String) first;
        Bundle result = (Bundle) second;
        SyntheticMarker companion = CallbackHistoryFragment.Companion;
        // A null key or bundle raises `NullPointerException` through these `getClass()` calls
        // before the view model is touched.
        requestKey.getClass();
        result.getClass();
        // The view model is looked up from the fragment on each call, and its own scope and
        // default dispatcher run the `CallbackAction`.
        CallbackViewModel callbackViewModel = callbackHistoryFragment.getViewModel();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(callbackViewModel);
        AppDispatcher dispatcher = callbackViewModel.dispatchers.defaultDispatcher();
        CoroutineLauncher.launch(scope, CallbackHandlers.INSTANCE, null, dispatcher, new CallbackAction(callbackViewModel, null, 1), 10);
        return Unit.INSTANCE;
    }

    /**
     * Single entry point: it reads the branch selector, the shared empty sentinel and the
     * receiver, then jumps to the matching case. Every branch returns `Unit.INSTANCE` except case
     * 12, which returns a new `BalanceState`, and case 15, which returns a boxed `Boolean`.
     */
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        // The sentinel that `rememberedValue()` returns for a slot that has never been written.
        // Each remember step compares against it by identity to find out whether a value must be
        // built for the first time.
        EmptyValue empty = RememberSentinel.EMPTY;
        boolean alwaysFalse = false;
        Object callback = this.target;
        // Composable branches read the first argument as the `Composer` and the second as an
        // `Integer` of change flags. Error branches read a `Throwable` and a message, and result
        // branches read a request key and a `Bundle`.
        switch (caseIndex) {
            case 0: {
                // Composable body for a dialog host. It reads the activity and lifecycle owner
                // from composition locals and collects the rules state. It remembers the
                // side-effect handler, the effect block and the confirm and dismiss actions, shows
                // a dialog, and then renders either the content or the validation layout.
                DialogHostFragment dialogHostFragment = (DialogHostFragment) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                ItsMeCompanion companion = DialogHostFragment.Companion;
                // Runs the body only when `composer.shouldExecute` agrees, given the lowest flag
                // bit and whether the low two bits differ from 2. For example, flags 3 passes true
                // as the second argument and flags 2 passes false. When the body does not run,
                // `skipToGroupEnd` keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // `consume` reads composition locals. The cast to `Activity` throws if the
                    // value supplied for `AppDependencies2.instance` is not an activity.
                    Activity context = (Activity) composer.consume(AppDependencies2.instance);
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocal.KEY);
                    // The state is read through `collectState(composer)`, so this body is composed
                    // again when the view model publishes a new value.
                    RulesViewState rulesViewState = (RulesViewState) dialogHostFragment.getViewModel().collectState(composer).getValue();
                    AppRouter viewModel = dialogHostFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(dialogHostFragment);
                    // Remember pattern: take the next slot, and rebuild only when the key changed
                    // or the slot is still empty. Compose reads remembered slots in call order, so
                    // inserting, removing or reordering a remember step would hand each read a
                    // different slot's value.
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        sideEffectHandler = new WebGameEventHandler(dialogHostFragment, 1);
                        composer.updateRememberedValue(sideEffectHandler);
                    }
                    Function1 function = (Function1) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    // The handler is wrapped together with the composer into an `ObservedState`,
                    // and that wrapper, not the raw function, goes into the effect block and its
                    // change check.
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    // Non-short-circuit `|` is used so every `changed` call runs. Each one reads
                    // and updates its own slot, and skipping one after an earlier true would
                    // misalign the slots that follow.
                    boolean keysChanged = composer.changed(viewModel) | composer.changed(lifecycleOwner);
                    // The effect block is rebuilt when the view model, the lifecycle owner or the
                    // wrapped handler changes, or on first composition. `changedInt(3)` also takes
                    // part in the check.
                    boolean effectChanged = composer.changedInt(3) | keysChanged | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        // The coroutine captures the view model, the lifecycle owner and the
                        // handler wrapper, so it must be replaced whenever any of them changes.
                        // That is what the check above guarantees.
                        ConversionCoroutine coroutine = new ConversionCoroutine(viewModel, lifecycleOwner, currentHandler, null, 2);
                        composer.updateRememberedValue(coroutine);
                        effectBlock = coroutine;
                    }
                    // The effect is started with `lifecycleOwner`, not the fragment, so a
                    // different lifecycle owner from composition yields a freshly started effect.
                    EffectLauncher.launchedEffect(composer, lifecycleOwner, (Function2) effectBlock);
                    // The confirm and dismiss actions both depend on the activity and the
                    // fragment, and differ only in the index passed to `DialogAction` (0 for
                    // confirm, 1 for dismiss).
                    boolean confirmChanged = composer.changed(context) | composer.changed(dialogHostFragment);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new DialogAction(context, dialogHostFragment, 0);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirmation = (Function0) confirmAction;
                    boolean dismissChanged = composer.changed(context) | composer.changed(dialogHostFragment);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new DialogAction(context, dialogHostFragment, 1);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The dialog is emitted on every run of the body, before the state-specific
                    // content, so it sits outside the replaceable groups below.
                    ResultUtils.showDialog(onConfirmation, (Function0) dismissAction, null, composer, 0, 4);
                    // The two state kinds are composed in separate replaceable groups with
                    // distinct keys. Switching from content to validation therefore discards the
                    // other group's slots instead of reusing its remembered handler.
                    if (rulesViewState instanceof ContentState) {
                        composer.startReplaceableGroup(1627484451);
                        Modifier modifier = BorderDefaults.DEFAULT;
                        ContentState rulesViewStateContent = (ContentState) rulesViewState;
                        AppRouter rulesViewModel = dialogHostFragment.getViewModel();
                        boolean viewModelChanged = composer.changed(rulesViewModel);
                        Object actionHandler = composer.rememberedValue();
                        if (viewModelChanged || actionHandler == empty) {
                            // Wraps `AppRouter.onAction` bound to the current view model as a
                            // one-argument function. It is rebuilt only when `getViewModel()`
                            // returns a different instance.
                            ReceiverDispatchFunction functionReferenceAdapter = new ReceiverDispatchFunction(1, rulesViewModel, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 21);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            actionHandler = functionReferenceAdapter;
                        }
                        BoundsConverter.render(modifier, rulesViewStateContent, (Function1) (FunctionRef) actionHandler, composer, 6);
                        composer.endReplaceableGroup(false);
                    } else {
                        // `ContentState` and `ValidationState` are the only accepted states. Any
                        // other value ends composition with the exception built by
                        // `BundleHelper.createException`.
                        if (!(rulesViewState instanceof ValidationState)) {
                            throw BundleHelper.createException(1627482292, composer, false);
                        }
                        composer.startReplaceableGroup(1627492508);
                        Modifier modifier = BorderDefaults.DEFAULT;
                        ValidationState rulesViewStateValidation = (ValidationState) rulesViewState;
                        AppRouter rulesViewModel = dialogHostFragment.getViewModel();
                        boolean viewModelChanged = composer.changed(rulesViewModel);
                        Object actionHandler = composer.rememberedValue();
                        if (viewModelChanged || actionHandler == empty) {
                            // Same `onAction` binding as the content branch. The constructor's
                            // last argument differs (22 instead of 21), so each group keeps its
                            // own adapter.
                            ReceiverDispatchFunction functionReferenceAdapter = new ReceiverDispatchFunction(1, rulesViewModel, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 22);
                            composer.updateRememberedValue(functionReferenceAdapter);
                            actionHandler = functionReferenceAdapter;
                        }
                        ValidationField.render(modifier, rulesViewStateValidation, (Function1) (FunctionRef) actionHandler, composer, 6);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    // Tells the composer to reuse what the previous composition produced for this
                    // group, without reading or remembering anything.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Draws a loading indicator for the stored state. The incoming flags are only
                // null-checked, and the renderer receives flags from `Modifiers.changedFlags(1)`
                // instead.
                LoadingIndicatorState loadingIndicatorState = (LoadingIndicatorState) callback;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                LoadingIndicatorRenderer.render(loadingIndicatorState, composer, Modifiers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Composable body for a rules fragment. It remembers a reference to the fragment's
                // `handleSideEffect`, starts the side-effect effect keyed on the fragment and view
                // model, then draws the screen from the collected state with a remembered
                // `onAction` reference.
                RulesFragment2 rulesFragment = (RulesFragment2) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                SuccessStyle companion = RulesFragment2.companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppRouter mailingViewModel = rulesFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(rulesFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        // The handler refers to `handleSideEffect` on the fragment instance
                        // itself, so a new fragment instance forces a new reference.
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, rulesFragment, RulesFragment2.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/account/presentation/model/AccountSideEffect;)V", 0, 5);
                        composer.updateRememberedValue(dispatcher);
                        sideEffectHandler = dispatcher;
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    // Unlike the dialog host, this branch tests the fragment rather than a
                    // lifecycle owner from composition, and the `LifecycleRepeater` receives the
                    // fragment as its lifecycle-bearing argument.
                    boolean effectChanged = composer.changed(mailingViewModel) | composer.changed(rulesFragment) | composer.changedInt(3) | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(mailingViewModel, rulesFragment, currentHandler, null, 0);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    // The effect is started with the fragment instance, so the effect restarts
                    // only when that instance or the remembered block changes.
                    EffectLauncher.launchedEffect(composer, rulesFragment, (Function2) effectBlock);
                    // State collection comes after the effect has been set up, and
                    // `DrawableUtils.draw` receives the `ObservedState` itself rather than its
                    // current value.
                    ObservedState state = rulesFragment.getViewModel().collectState(composer);
                    AppRouter actionViewModel = rulesFragment.getViewModel();
                    boolean viewModelChanged = composer.changed(actionViewModel);
                    Object actionHandler = composer.rememberedValue();
                    if (viewModelChanged || actionHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, actionViewModel, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 6);
                        composer.updateRememberedValue(dispatcher);
                        actionHandler = dispatcher;
                    }
                    DrawableUtils.draw(0, composer, null, state, (Function1) (FunctionRef) actionHandler);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Composable body for an achievements category fragment. It reads the current
                // category state, wires the side-effect collector, runs a one-time start action,
                // and hosts the timer content built from the state and the fragment.
                CategoryFragment categoryFragment = (CategoryFragment) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                LottieValueParser companion = CategoryFragment.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // `getValue()` is called here, so the state snapshot is a plain value captured
                    // by the timer content lambda below, not the observable wrapper.
                    AchievementsCategoryState achievementsCategoryState = (AchievementsCategoryState) categoryFragment.getViewModel().collectState(composer).getValue();
                    AppRouter achievementsCategoryViewModel = categoryFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(categoryFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        sideEffectHandler = new EventDispatcher3(1, categoryFragment, CategoryFragment.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/achievements/presentation/category/states/AchievementsCategorySideEffect;)V", 0, 7);
                        composer.updateRememberedValue(sideEffectHandler);
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean keysChanged = composer.changed(achievementsCategoryViewModel) | composer.changed(categoryFragment);
                    boolean effectChanged = composer.changedInt(3) | keysChanged | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(achievementsCategoryViewModel, categoryFragment, currentHandler, null, 1);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    EffectLauncher.launchedEffect(composer, categoryFragment, (Function2) effectBlock);
                    // `Unit` is used as the key, and it never changes between runs, so this side
                    // effect depends only on the remembered start handler.
                    Unit effectKey = Unit.INSTANCE;
                    boolean fragmentChangedAgain = composer.changed(categoryFragment);
                    Object startHandler = composer.rememberedValue();
                    if (fragmentChangedAgain || startHandler == empty) {
                        startHandler = new CategoryDispatch(categoryFragment, 0);
                        composer.updateRememberedValue(startHandler);
                    }
                    // The start handler is remembered against the fragment, so a new fragment
                    // instance gets a `CategoryDispatch` bound to it.
                    RetryUseCaseKt.sideEffect(effectKey, null, (Function1) startHandler, composer, 6);
                    // The content lambda is remembered under a fixed integer key and receives the
                    // state value and the fragment. A new state value therefore reaches it through
                    // a new lambda instance.
                    ComposableHost.show(RetryUseCaseKt.rememberLambda(-975903787, new TimerContentLambda(0, achievementsCategoryState, categoryFragment), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Composable body for a balance or tasks fragment. It follows the category layout:
                // side-effect collector, start action keyed on `Unit`, then timer content, which
                // here receives the observable state rather than a snapshot.
                ComposeBalanceFragment composeBalanceFragment = (ComposeBalanceFragment) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                DemoDisableDialogCompanion companion = ComposeBalanceFragment.Companion;
                // `alwaysFalse` is false, so the condition reduces to `(flags & 3) != 2`, the same
                // test used by the other branches.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    ObservedState mainTasksState = composeBalanceFragment.getViewModel().collectState(composer);
                    AppRouter mainTasksViewModel = composeBalanceFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(composeBalanceFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, composeBalanceFragment, ComposeBalanceFragment.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/achievements/presentation/main/states/MainTasksSideEffect;)V", 0, 8);
                        composer.updateRememberedValue(dispatcher);
                        sideEffectHandler = dispatcher;
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean keysChanged = composer.changed(mainTasksViewModel) | composer.changed(composeBalanceFragment);
                    boolean effectChanged = composer.changedInt(3) | keysChanged | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(mainTasksViewModel, composeBalanceFragment, currentHandler, null, 2);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    EffectLauncher.launchedEffect(composer, composeBalanceFragment, (Function2) effectBlock);
                    Unit effectKey = Unit.INSTANCE;
                    boolean fragmentChangedAgain = composer.changed(composeBalanceFragment);
                    Object startHandler = composer.rememberedValue();
                    if (fragmentChangedAgain || startHandler == empty) {
                        startHandler = new ComposeBalanceAction(composeBalanceFragment, 1);
                        composer.updateRememberedValue(startHandler);
                    }
                    RetryUseCaseKt.sideEffect(effectKey, null, (Function1) startHandler, composer, 6);
                    // The content lambda gets the fragment first and the `ObservedState` second,
                    // the reverse order of case 3, with index 1 to tell the two apart.
                    ComposableHost.show(RetryUseCaseKt.rememberLambda(-1803380422, new TimerContentLambda(1, composeBalanceFragment, mainTasksState), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Composable body for an activation-type dialog. The lazy view model is read from
                // the dialog once, and each use below calls `getValue()` on the same lazy
                // delegate.
                LazyDelegate viewModelLazy = ((ActivationTypeDialog) callback).viewModel;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                DialogCompanion companion = ActivationTypeDialog.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Collects the view model's `state` flow through `collectAsState`, so this
                    // body recomposes when it emits.
                    ObservedState activationTypeState = AndroidNfaExtensionsKt.collectAsState(((ActivationTypeState) viewModelLazy.getValue()).state, composer);
                    ActivationTypeState activationTypeViewModel = (ActivationTypeState) viewModelLazy.getValue();
                    boolean viewModelChanged = composer.changed(activationTypeViewModel);
                    Object itemClickHandler = composer.rememberedValue();
                    if (viewModelChanged || itemClickHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, activationTypeViewModel, ActivationTypeState.class, "onItemClick", "onItemClick(Lorg/galtalin/onexuser/domain/models/SmsActivationType;)V", 0, 9);
                        composer.updateRememberedValue(dispatcher);
                        itemClickHandler = dispatcher;
                    }
                    // Item clicks go to the view model's `onItemClick` through a reference that is
                    // rebuilt only when the view-model instance changes.
                    RetryUseCaseKt.showActivationTypes(activationTypeState, (Function1) (FunctionRef) itemClickHandler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Error callback for the start screen. It sorts the throwable into one of three
                // events and sends it on the view model's event channel, after both arguments pass
                // the null checks.
                StartViewModel startViewModel = (StartViewModel) callback;
                Throwable throwable = (Throwable) first;
                String message = (String) second;
                throwable.getClass();
                message.getClass();
                // Order matters: `NoConnectionException` is checked first. Timeouts and unknown
                // hosts share `TimeoutEvent`. Anything else, including `ConnectException`, which
                // is not tested here unlike case 11, goes out as `UnknownErrorEvent` carrying the
                // message. An `UnknownHostException`, for example, yields `TimeoutEvent`.
                if (throwable instanceof NoConnectionException) {
                    startViewModel.eventChannel.send(NoConnectionEvent.INSTANCE);
                } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
                    startViewModel.eventChannel.send(TimeoutEvent.INSTANCE);
                } else {
                    startViewModel.eventChannel.send(new UnknownErrorEvent(message));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Composable body for an add-wallet fragment: side-effect collector keyed on the
                // fragment and view model, then `TextAppearances.render` with the current state
                // snapshot and a remembered `onAction` reference.
                ComposeFragment3 composeFragment = (ComposeFragment3) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                NfaDelegates propertyDelegates = ComposeFragment3.propertyDelegates;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppRouter addWalletViewModel = composeFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(composeFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, composeFragment, ComposeFragment3.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/wallet/presentation/addwallet/sideeffects/AddWalletSideEffect;)V", 0, 16);
                        composer.updateRememberedValue(dispatcher);
                        sideEffectHandler = dispatcher;
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean effectChanged = composer.changed(addWalletViewModel) | composer.changed(composeFragment) | composer.changedInt(3) | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(addWalletViewModel, composeFragment, currentHandler, null, 3);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    EffectLauncher.launchedEffect(composer, composeFragment, (Function2) effectBlock);
                    // The view model is fetched again here and for the action handler. If
                    // `getViewModel()` returns a different instance, the `changed` check rebuilds
                    // the handler for it.
                    AddWalletState addWalletState = (AddWalletState) composeFragment.getViewModel().collectState(composer).getValue();
                    AppRouter addWalletViewModel1 = composeFragment.getViewModel();
                    boolean viewModelChanged = composer.changed(addWalletViewModel1);
                    Object actionHandler = composer.rememberedValue();
                    if (viewModelChanged || actionHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, addWalletViewModel1, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 17);
                        composer.updateRememberedValue(dispatcher);
                        actionHandler = dispatcher;
                    }
                    // The current `AddWalletState` value is passed, not its observable wrapper, so
                    // recomposition follows from the `collectState` call on the same line.
                    TextAppearances.render(null, addWalletState, (Function1) (FunctionRef) actionHandler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Fragment-result callback for a search dialog. It starts a refresh with the
                // current search-field text and the requested model id, unless a refresh is
                // already running.
                SearchDialog searchDialogFragment = (SearchDialog) callback;
                String requestKey = (String) first;
                BaseBundle bundle = (Bundle) second;
                SearchDialogCompanion companion = SearchDialog.Companion;
                requestKey.getClass();
                // Null checks for the key and bundle. The key is never read after this.
                bundle.getClass();
                SearchViewModel4 searchViewModel = searchDialogFragment.getSearchViewModel();
                // `getInt` yields 0 when the key is absent and is widened to `long`, so a bundle
                // without `KEY_PICKER_MODEL_REQUEST` refreshes with model 0.
                long model = bundle.getInt("KEY_PICKER_MODEL_REQUEST");
                // The query is read from the dialog's search field at the moment the result
                // arrives, not from any value carried in the bundle.
                String query = String.valueOf(searchDialogFragment.getBinding().searchField.getText());
                kotlinx.coroutines.Job job = searchViewModel.refreshJob;
                // A result that arrives while `refreshJob` is still active is dropped. For
                // example, two results in quick succession start only one refresh, and the second
                // has no effect.
                if (job == null || !job.isActive()) {
                    StateFlowHolder stateFlow = searchViewModel.stateFlow;
                    Object value;
                    // retry until the loading flag is set without a concurrent update
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SearchState.copy$default((SearchState) value, true, null, null, false, 14))) {}
                    // The job runs on the view model's io dispatcher within `viewModelScope`.
                    // Storing it in `refreshJob` is what the activity check above tests on the
                    // next result.
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(searchViewModel);
                    AppDispatcher dispatcher = searchViewModel.dispatchers.io();
                    searchViewModel.refreshJob = CoroutineLauncher.launch(scope, new HandlerFactory(7), null, dispatcher, new StateUpdateJob(searchViewModel, query, model, null), 10);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Composable body for an aggregator game fragment: collect state, wire the
                // side-effect collector on the fragment, and render with a remembered `onAction`
                // reference that reads the view model afresh.
                AggregatorGameFragment aggregatorGameFragment = (AggregatorGameFragment) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                ItsMeCompanion companion = AggregatorGameFragment.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The observable state is collected before the handlers are remembered, and
                    // `AppComponentHolder.render` receives the wrapper, not its value.
                    ObservedState aggregatorGameState = aggregatorGameFragment.getViewModel().collectState(composer);
                    AppRouter aggregatorGameViewModel = aggregatorGameFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(aggregatorGameFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, aggregatorGameFragment, AggregatorGameFragment.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/aggregator/game/impl/gameslist/presentation/models/AggregatorGameSideEffect;)V", 0, 22);
                        composer.updateRememberedValue(dispatcher);
                        sideEffectHandler = dispatcher;
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean effectChanged = composer.changed(aggregatorGameViewModel) | composer.changed(aggregatorGameFragment) | composer.changedInt(3) | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(aggregatorGameViewModel, aggregatorGameFragment, currentHandler, null, 4);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    EffectLauncher.launchedEffect(composer, aggregatorGameFragment, (Function2) effectBlock);
                    AppRouter actionViewModel = aggregatorGameFragment.getViewModel();
                    boolean viewModelChanged = composer.changed(actionViewModel);
                    Object actionHandler = composer.rememberedValue();
                    if (viewModelChanged || actionHandler == empty) {
                        EventDispatcher3 dispatcher = new EventDispatcher3(1, actionViewModel, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 23);
                        composer.updateRememberedValue(dispatcher);
                        actionHandler = dispatcher;
                    }
                    AppComponentHolder.render(0, composer, null, aggregatorGameState, (Function1) (FunctionRef) actionHandler);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Composable body for a game-loading dialog. It only wires the side-effect
                // collector on the dialog and renders the loading screen from the collected state.
                // No user action handler is remembered.
                GameLoadingDialog gameLoadingDialog = (GameLoadingDialog) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                BaseStatus companion = GameLoadingDialog.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ObservedState aggregatorGameLoadingState = gameLoadingDialog.getViewModel().collectState(composer);
                    AppRouter aggregatorGameLoadingViewModel = gameLoadingDialog.getViewModel();
                    boolean dialogChanged = composer.changed(gameLoadingDialog);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (dialogChanged || sideEffectHandler == empty) {
                        sideEffectHandler = new EventDispatcher3(1, gameLoadingDialog, GameLoadingDialog.class, "handleSideEffect", "handleSideEffect(Lcom/evvelio/aggregator/game/impl/gameslist/presentation/models/AggregatorGameLoadingSideEffect;)V", 0, 24);
                        composer.updateRememberedValue(sideEffectHandler);
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean keysChanged = composer.changed(aggregatorGameLoadingViewModel) | composer.changed(gameLoadingDialog);
                    boolean effectChanged = composer.changedInt(3) | keysChanged | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        effectBlock = new LifecycleRepeater(aggregatorGameLoadingViewModel, gameLoadingDialog, currentHandler, null, 5);
                        composer.updateRememberedValue(effectBlock);
                    }
                    EffectLauncher.launchedEffect(composer, gameLoadingDialog, (Function2) effectBlock);
                    // The loading screen receives the observable state, so it follows state
                    // changes without this body reading a value itself.
                    LoadingScreen.render(null, aggregatorGameLoadingState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Error callback for a game presenter. It emits an effect on the presenter based
                // on the throwable type, after null checks on both arguments.
                BaseViewModel3 fastGamePresenter = (GamePresenter) callback;
                Throwable throwable = (Throwable) first;
                String throwableMessage = (String) second;
                throwable.getClass();
                throwableMessage.getClass();
                // Network failures emit nothing; API errors show their message; any other
                // throwable shows its message as well.
                if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                    // Timeouts, refused connections and unknown hosts all emit `ShowNothing`, so
                    // these failures produce no message on screen.
                    fastGamePresenter.emit(ShowNothing.INSTANCE);
                } else if (throwable instanceof ApiException) {
                    fastGamePresenter.emit(new ErrorEffect(throwableMessage));
                } else {
                    fastGamePresenter.emit(new ErrorEffect(throwableMessage));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // State reducer rather than a UI callback. It combines the stored game with the
                // incoming `BalanceState` and returns the updated state.
                Game game = (Game) callback;
                BalanceStateOwner balance = (BalanceStateOwner) first;
                BalanceState balanceState = (BalanceState) second;
                // Only the amount part of the state is rebuilt. `GameUpdater.copy` starts from the
                // existing amount and takes the game's title, currency, balance, limit and minimum
                // and maximum bet. The other arguments to `BalanceState.copy$default` go with the
                // mask that decides which fields it replaces.
                return BalanceState.copy$default(balanceState, GameUpdater.copy(balanceState.amount, game.title, null, null, game.currency, game.balance, game.limit, game.minBet, game.maxBet, 260877), null, false, 0L, 0L, 0L, false, 8190);
            }
            case 13: {
                // Composable for a toolbar title. The lazy receiver supplies the title, and the
                // text color comes from the `StaticColors` composition local.
                Lazy toolbarView = (Lazy) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    toolbarView.getClass();
                    // The test tag string lets UI tests find the title, and it must stay identical
                    // to what those tests look up.
                    TaggedModifier testTag = FlowBuilder.testTag(BaseModifier.EMPTY, "ToolbarTitleTestTag");
                    // `toolbarView.getValue()` resolves the lazy value during composition. The
                    // white color is read from the `LocalColors` local each time this body runs.
                    ToolbarTitle.draw(((ToolbarState) toolbarView.getValue()).title, testTag, ((StaticColors) composer.consume(LocalColors.INSTANCE)).getWhite_0d7_KjU(), null, 0L, null, null, TextStyles.DEFAULT, 0L, new ToolbarParams(3), 0L, 2, false, 2, 0, null, composer, 0, 24960, 240504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Forwards a switch toggle. Both the id and the checked flag are null-checked
                // before the listener is invoked.
                SwitchToggleListener switchListener = (SwitchToggleListener) callback;
                Long itemId = (Long) first;
                itemId.getClass();
                Boolean checked = (Boolean) second;
                checked.getClass();
                // Passes the boxed values straight through. The listener decides what a toggle
                // means for the item with this id.
                switchListener.invoke(itemId, checked);
                return Unit.INSTANCE;
            }
            case 15: {
                // Rectangle matcher. The first rectangle is the target and the second the dragged
                // one, and both are converted to `ActionEvent` form before comparing.
                RectMatcher rectMatcher = (RectMatcher) callback;
                RectF fromRect = (RectF) first;
                RectF toRect = (RectF) second;
                ActionEvent targetAction = BoundsConverter.toAction(fromRect);
                ActionEvent draggingAction = BoundsConverter.toAction(toRect);
                boolean matches;
                // Mode 4 requires the target to contain the dragged shape entirely. Every other
                // mode accepts any intersection. For example, a dragged rectangle half overlapping
                // the target matches in the default mode but not in mode 4.
                switch (rectMatcher.mode) {
                    case 4:
                        matches = targetAction.contains(draggingAction);
                        break;
                    default:
                        matches = draggingAction.intersects(targetAction.bounds());
                        break;
                }
                // Returned as a boxed `Boolean` through the `Object` return type, so callers must
                // cast the result rather than expect `Unit`.
                return matches;
            }
            case 16: {
                // Composable body for the main activity. It collects the activity view model's
                // state flow and renders the screen with three remembered callbacks that all
                // depend on the activity instance.
                ApplicationActivity applicationActivity = (ApplicationActivity) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                int initialState = ApplicationActivity.INITIAL_STATE;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    ActivityState activityState = (ActivityState) AndroidNfaExtensionsKt.collectAsState(applicationActivity.getViewModel().stateFlow, composer).getValue();
                    // The three callbacks are remembered in separate slots, each against the
                    // activity, and differ only in the index passed to `MainActivityAction` (3, 4
                    // and 5).
                    boolean successChanged = composer.changed(applicationActivity);
                    Object successAction = composer.rememberedValue();
                    if (successChanged || successAction == empty) {
                        successAction = new MainActivityAction(applicationActivity, 3);
                        composer.updateRememberedValue(successAction);
                    }
                    Function0 successGameContract = (Function0) successAction;
                    boolean errorChanged = composer.changed(applicationActivity);
                    Object errorAction = composer.rememberedValue();
                    if (errorChanged || errorAction == empty) {
                        errorAction = new MainActivityAction(applicationActivity, 4);
                        composer.updateRememberedValue(errorAction);
                    }
                    Function0 errorGameContract = (Function0) errorAction;
                    boolean thirdChanged = composer.changed(applicationActivity);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        thirdAction = new MainActivityAction(applicationActivity, 5);
                        composer.updateRememberedValue(thirdAction);
                    }
                    // Reordering the three remember blocks above would swap which remembered
                    // action each argument position receives after the first composition.
                    ActivityScreen.render(null, activityState, successGameContract, errorGameContract, (Function0) thirdAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Composable body for an authentication-history fragment: side-effect collector
                // keyed on the fragment, collected state, a navigation-bar flag and a remembered
                // `onAction` reference.
                AuthHistoryFragment authHistoryFragment = (AuthHistoryFragment) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                CountryCompanion companion = AuthHistoryFragment.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppRouter authHistoryViewModel = authHistoryFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(authHistoryFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        CallbackDispatcher4 dispatcher = new CallbackDispatcher4(1, authHistoryFragment, AuthHistoryFragment.class, "handleSideEffect", "handleSideEffect(Lcom/xbet/auth_history/impl/presentation/models/AuthHistorySideEffect;)V", 0, 16);
                        composer.updateRememberedValue(dispatcher);
                        sideEffectHandler = dispatcher;
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean effectChanged = composer.changed(authHistoryViewModel) | composer.changed(authHistoryFragment) | composer.changedInt(3) | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        LifecycleRepeater repeater = new LifecycleRepeater(authHistoryViewModel, authHistoryFragment, currentHandler, null, 6);
                        composer.updateRememberedValue(repeater);
                        effectBlock = repeater;
                    }
                    EffectLauncher.launchedEffect(composer, authHistoryFragment, (Function2) effectBlock);
                    ObservedState authHistoryState = authHistoryFragment.getViewModel().collectState(composer);
                    // The flag comes from the fragment's bundle-backed delegate at index 0 of
                    // `propertyDelegates`. It is read on every run of the body, not remembered.
                    boolean showNavigationBar = authHistoryFragment.showNavigationBarBundle.getValue(authHistoryFragment, AuthHistoryFragment.propertyDelegates[0]);
                    AppRouter actionViewModel = authHistoryFragment.getViewModel();
                    boolean viewModelChanged = composer.changed(actionViewModel);
                    Object actionHandler = composer.rememberedValue();
                    if (viewModelChanged || actionHandler == empty) {
                        CallbackDispatcher4 dispatcher = new CallbackDispatcher4(1, actionViewModel, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 17);
                        composer.updateRememberedValue(dispatcher);
                        actionHandler = dispatcher;
                    }
                    // `SettingsFlags.render` receives the observable state, the navigation-bar
                    // flag and the action handler.
                    SettingsFlags.render(authHistoryState, showNavigationBar, (Function1) (FunctionRef) actionHandler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Composable body for an authenticator fragment. It reads the view model from a
                // lazy delegate and keys its side-effect effect on the lifecycle owner from
                // composition, like the dialog host.
                AuthenticatorComposeFragment authenticatorComposeFragment = (AuthenticatorComposeFragment) callback;
                LazyDelegate viewModelLazy = authenticatorComposeFragment.viewModel;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                DemoDisableDialogCompanion companion = AuthenticatorComposeFragment.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ObservedState authenticatorState = ((AppRouter) viewModelLazy.getValue()).collectState(composer);
                    AppRouter authenticatorViewModel = (AppRouter) viewModelLazy.getValue();
                    boolean fragmentChanged = composer.changed(authenticatorComposeFragment);
                    Object sideEffectHandler = composer.rememberedValue();
                    if (fragmentChanged || sideEffectHandler == empty) {
                        sideEffectHandler = new CallbackDispatcher4(1, authenticatorComposeFragment, AuthenticatorComposeFragment.class, "handleSideEffect", "handleSideEffect(Lorg/galtalin/authenticator/impl/ui/models/AuthHistorySideEffects;)V", 0, 24);
                        composer.updateRememberedValue(sideEffectHandler);
                    }
                    Function1 function = (Function1) (FunctionRef) sideEffectHandler;
                    // The lifecycle owner is consumed after the handler is remembered but before
                    // the effect check, so both the check and `EffectLauncher` use the owner of
                    // the current composition.
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocal.KEY);
                    LifecycleStage destroyed = LifecycleStage.DESTROYED;
                    ObservedState currentHandler = androidx.compose.runtime.d.k(function, composer);
                    boolean keysChanged = composer.changed(authenticatorViewModel) | composer.changed(lifecycleOwner);
                    boolean effectChanged = composer.changedInt(3) | keysChanged | composer.changedObj(currentHandler);
                    Object effectBlock = composer.rememberedValue();
                    if (effectChanged || effectBlock == empty) {
                        ConversionCoroutine coroutine = new ConversionCoroutine(authenticatorViewModel, lifecycleOwner, currentHandler, null, 0);
                        composer.updateRememberedValue(coroutine);
                        effectBlock = coroutine;
                    }
                    // A different composition lifecycle owner rebuilds the `ConversionCoroutine`
                    // (index 0, whereas the dialog host uses 2) and starts the effect again.
                    EffectLauncher.launchedEffect(composer, lifecycleOwner, (Function2) effectBlock);
                    AppRouter authenticatorViewModel1 = (AppRouter) viewModelLazy.getValue();
                    boolean viewModelChanged = composer.changed(authenticatorViewModel1);
                    Object actionHandler = composer.rememberedValue();
                    if (viewModelChanged || actionHandler == empty) {
                        CallbackDispatcher4 dispatcher = new CallbackDispatcher4(1, authenticatorViewModel1, AppRouter.class, "onAction", "onAction(Ljava/lang/Object;)V", 0, 25);
                        composer.updateRememberedValue(dispatcher);
                        actionHandler = dispatcher;
                    }
                    CoroutineAwait.render(authenticatorState, (Function1) (FunctionRef) actionHandler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Composable body for an authenticator screen backed by a statistics view model.
                // It remembers a copy-click reference and a show-options reference, both bound to
                // the fragment.
                AuthenticatorComposeFragment2 authenticatorComposeFragment = (AuthenticatorComposeFragment2) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                AuthenticatorCompanion companion = AuthenticatorComposeFragment2.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : alwaysFalse)) {
                    StatisticsViewModel statisticsViewModel = authenticatorComposeFragment.getViewModel();
                    boolean fragmentChanged = composer.changed(authenticatorComposeFragment);
                    Object copyHandler = composer.rememberedValue();
                    if (fragmentChanged || copyHandler == empty) {
                        CallbackDispatcher4 dispatcher = new CallbackDispatcher4(1, authenticatorComposeFragment, AuthenticatorComposeFragment2.class, "onCopyClick", "onCopyClick(Lorg/galtalin/authenticator/impl/ui/fragments/authenticator/models/AuthenticatorActiveUiItem;)V", 0, 26);
                        composer.updateRememberedValue(dispatcher);
                        copyHandler = dispatcher;
                    }
                    Function1 onCopyClick = (Function1) (FunctionRef) copyHandler;
                    boolean fragmentChangedAgain = composer.changed(authenticatorComposeFragment);
                    Object optionsHandler = composer.rememberedValue();
                    if (fragmentChangedAgain || optionsHandler == empty) {
                        // The show-options handler takes no arguments, hence
                        // `FunctionReferenceAdapter` with arity 0 instead of the one-argument
                        // dispatcher used for copy clicks.
                        FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(0, authenticatorComposeFragment, AuthenticatorComposeFragment2.class, "showOptions", "showOptions()V", 0, 8);
                        composer.updateRememberedValue(adapter);
                        optionsHandler = adapter;
                    }
                    Function0 onShowOptions = (Function0) (FunctionRef) optionsHandler;
                    StatisticsCompanion statisticsCompanion = StatisticsViewModel.Companion;
                    // The screen receives the view model itself rather than a collected state,
                    // together with the two fragment callbacks.
                    FlowBuilder.authenticatorScreen(null, statisticsViewModel, onCopyClick, onShowOptions, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Composable body for an error fragment. It remembers an error button config,
                // binds the close action to the view model and renders the message read from the
                // fragment's delegate.
                ComposeFragment2 errorFragment = (ComposeFragment2) callback;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                DialogCompanion companion = ComposeFragment2.Companion;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object rememberedConfig = composer.rememberedValue();
                    // Only an empty slot triggers creation, with no key, so the config is built
                    // from the binding's `resId` on first composition and the same instance is
                    // reused after that.
                    if (rememberedConfig == empty) {
                        rememberedConfig = ButtonModelFactory.createIconButton(((ErrorConfigHolder) errorFragment.layoutBinding.getValue()).resId, ButtonConfig.ERROR, 0, com.xslots.client.R.string.error, 0, null, 478);
                        composer.updateRememberedValue(rememberedConfig);
                    }
                    LottieConfig lottieConfig = (LottieConfig) rememberedConfig;
                    ErrorViewModel errorViewModel = (ErrorViewModel) errorFragment.viewModel.getValue();
                    // The close handler is rebuilt when the view-model instance changes, and
                    // always calls `onCloseBtnClicked` on the instance it was built from.
                    boolean viewModelChanged = composer.changed(errorViewModel);
                    Object closeHandler = composer.rememberedValue();
                    if (viewModelChanged || closeHandler == empty) {
                        FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(0, errorViewModel, ErrorViewModel.class, "onCloseBtnClicked", "onCloseBtnClicked()V", 0, 13);
                        composer.updateRememberedValue(adapter);
                        closeHandler = adapter;
                    }
                    FunctionRef onClose = (FunctionRef) closeHandler;
                    // The message is read from the delegate at index 1 on every run, so a changed
                    // argument shows up without touching the remembered config.
                    String errorMessage = errorFragment.errorMessage.getValue(errorFragment, ComposeFragment2.delegates[1]);
                    FloatFormatter.render((Function0) onClose, errorMessage, lottieConfig, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Error callback for a phone-confirmation presenter. It launches a coroutine on
                // the main dispatcher that receives the presenter and the message, with
                // `ActionLambda2` in the launch's handler argument.
                PhoneInputPresenter sendPhoneConformPresenter = (PhoneInputPresenter) callback;
                Throwable throwable = (Throwable) first;
                String throwableMessage = (String) second;
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(sendPhoneConformPresenter);
                MultiActionSuspendLambda action = new MultiActionSuspendLambda(sendPhoneConformPresenter, throwableMessage, null, 19);
                // Unlike the other error branches, there are no null checks here, and the
                // throwable is not read at all.
                CoroutineLauncher.launch(scope, new ActionLambda2(sendPhoneConformPresenter, 13), null, sendPhoneConformPresenter.dispatchers.main(), action, 10);
                return Unit.INSTANCE;
            }
            case 22: {
                // Renders the bonus account UI state. The flags are only null-checked, as in case
                // 1, and the renderer gets `Modifiers.changedFlags(1)`.
                BonusAccountUiState screenState = (BonusAccountUiState) callback;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                BonusAccountRenderer.render(screenState, composer, Modifiers.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Error callback that replaces the holder's state with an error screen carrying
                // retry wiring. The throwable type and message are checked for null but do not
                // affect the result.
                ErrorStateHolder errorProvider = (ErrorStateHolder) callback;
                Throwable throwable = (Throwable) first;
                String throwableMessage = (String) second;
                throwable.getClass();
                throwableMessage.getClass();
                StateFlowHolder errorStateFlow = errorProvider.stateFlow;
                // The button model combines the holder's config with error styling, the
                // data-retrieval and try-again strings, and a `RetryLambda` bound back to this
                // holder, so pressing retry calls into the same holder.
                ErrorStateWrapper errorState = new ErrorStateWrapper(ButtonModelFactory.createIconButton(errorProvider.config, ButtonConfig.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                        com.xslots.client.R.string.try_again_text, new RetryLambda(errorProvider, 1), 94));
                errorStateFlow.getClass();
                // Setting the value replaces whatever state was shown before, so the error screen
                // wins over any content already published.
                errorStateFlow.setValue(errorState);
                return Unit.INSTANCE;
            }
            case 24: {
                // Bonus click handler. It sends the game id, a bonus-games filter event and the
                // clicked bet data to the view model's `bonusUpdates`.
                BonusFragment bonusFragment = (BonusFragment) callback;
                long gameId = (Long) first;
                BetData bonusKey = (BetData) second;
                KProperty[] delegates = BonusFragment.delegates;
                bonusKey.getClass();
                // The filter event always uses `GAMES_BONUS` and the key of
                // `FeedScreenType.GAMES`, whichever game or bet data arrives.
                bonusFragment.getViewModel().bonusUpdates.update(gameId, new GameFilterEvent(CasinoCategory.GAMES_BONUS, FeedScreenType.GAMES.getKey(), 0, false, null, 24), bonusKey);
                return Unit.INSTANCE;
            }
            case 25: {
                // Forwards a provider header action. The position is null-checked first, then the
                // item.
                ProviderHeaderAdapter providerHeaderAdapter = (ProviderHeaderAdapter) callback;
                Item providerItem = (Item) first;
                Integer position = (Integer) second;
                position.getClass();
                // `onActionIcon` is cast to `Function2` and receives the item and position in that
                // order, the reverse of the null checks.
                providerItem.getClass();
                ((Function2) providerHeaderAdapter.onActionIcon).invoke(providerItem, position);
                return Unit.INSTANCE;
            }
            case 26: {
                // Error callback for casino gifts. It builds an error state from the navigator
                // with a retry bound to this view model and publishes it on `state`.
                CasinoGiftsViewModel casinoGiftsViewModel = (CasinoGiftsViewModel) callback;
                Throwable throwable = (Throwable) first;
                String throwableMessage = (String) second;
                throwable.getClass();
                throwableMessage.getClass();
                StateFlowHolder stateFlow = casinoGiftsViewModel.state;
                CasinoGiftsState giftsState = new CasinoGiftsState(ButtonModelFactory.createIconButton(casinoGiftsViewModel.navigator, ButtonConfig.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                        com.xslots.client.R.string.try_again_text, new RetryLambda(casinoGiftsViewModel, 2), 94));
                stateFlow.getClass();
                // Replaces the current gifts state wholesale. The message argument is checked for
                // null but not shown.
                stateFlow.setValue(giftsState);
                return Unit.INSTANCE;
            }
            case 27:
                // Cases 27 and 28 live in their own methods, and each returns `Unit` as the other
                // callback branches do.
                return this.onError(first, second);
            case 28:
                return this.handleResult(first, second);
            default: {
                // Default branch, reached for any `caseIndex` outside 0 to 28. It publishes an
                // error state with a retry bound to the search-slots view model, without null
                // checks on its arguments.
                SearchSlotsViewModel searchSlotsViewModel = (SearchSlotsViewModel) callback;
                Throwable throwable = (Throwable) first;
                String throwableMessage = (String) second;
                StateFlowHolder stateFlow = searchSlotsViewModel.state;
                LottieError errorState = new LottieError(ButtonModelFactory.createIconButton(searchSlotsViewModel.config, ButtonConfig.ERROR, 0, com.xslots.client.R.string.data_retrieval_error,
                        com.xslots.client.R.string.try_again_text, new RetryLambda(searchSlotsViewModel, 15), 94));
                stateFlow.getClass();
                stateFlow.setValue(errorState);
                // Clears the loader flag after the error state is set, so whatever reads it no
                // longer sees a load in progress once the error screen is published.
                searchSlotsViewModel.loader.flag = false;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, so a callback built with either
     * constructor dispatches the same way.
     */
    public MultiLambda2(Object callback, int tag, int index) {
        this.caseIndex = index;
        this.target = callback;
    }
}
