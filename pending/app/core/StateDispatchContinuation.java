/*
 * Runs one of the small three-argument suspend lambdas numbered 0 to 25, or a default wallet case,
 * chosen by caseIndex; the third argument is always the completion. invoke copies the captured
 * target and the call's arguments into a fresh instance of the same case and runs its
 * invokeSuspend at once with Unit, leaving the captured instance unchanged. Most cases receive a
 * flow collector and a Throwable and route the error to the view model, repository or source held
 * in second. Cases 3, 4 and 14 update UI or state after an error, and cases 9, 10, 21, 22 and 25
 * combine their two inputs into a returned value.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.galtalin.uikit.components.buttons.DsButton;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;

/**
 * caseIndex fixes the behaviour for the whole life of an instance, while first and second carry
 * per-case data whose types depend on that index.
 */
public final class StateDispatchContinuation extends SuspendLambda implements TriFunction {
    public final int caseIndex;
    /**
     * First input: the caught Throwable in error cases, a view or ValueHolder in cases 3, 4 and
     * 14, or the first combined value in cases 9, 10, 21, 22 and 25.
     */
    public Object first;
    /**
     * Second input: usually the object that handles the error, copied from the prototype into each
     * new instance by invoke; in the combining cases it holds the second combined value instead.
     */
    public Object second;

    /**
     * Prototype constructor for error cases: stores the handling target in second and leaves first
     * null until invoke fills it with the Throwable; arity is fixed at 3.
     */
    public StateDispatchContinuation(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.second = obj;
    }

    /**
     * Used for cases 3, 4 and 14, where both captured objects are needed and the incoming error is
     * ignored.
     */
    public StateDispatchContinuation(Object first, Object second, Continuation continuation, int i) {
        super(3, continuation);
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both fields null; in the combining cases invoke sets them from its two inputs right
     * after construction, and callers pass 3 for arity.
     */
    public StateDispatchContinuation(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object input1, Object input2, Object completion) {
        switch (this.caseIndex) {
            case 0: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                // The same pattern repeats for every collector-and-Throwable case below: the
                // collector is unused, the new instance keeps the prototype's target in second and
                // takes the error as first.
                StateDispatchContinuation next = new StateDispatchContinuation((RetryableViewModel) this.second, continuation, 0);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((LoginViewModel) this.second, continuation, 1);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((ErrorAwareViewModel) this.second, continuation, 2);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                // Copies both captured objects into the new instance and drops the Throwable, so
                // this case reacts to any error in the same way.
                return new StateDispatchContinuation((ValueHolder) this.first, (kotlinx.coroutines.flow.MutableStateFlow) this.second, continuation, 3).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                // The button and the empty-state view are carried over; the error itself is not
                // passed on.
                return new StateDispatchContinuation((DsButton) this.first, (DsLottieEmpty) this.second, continuation, 4).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((GameActionsViewModel) this.second, continuation, 5);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((ErrorStateViewModel) this.second, continuation, 6);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((GamesMainViewModel) this.second, continuation, 7);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((SearchViewModel2) this.second, continuation, 8);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            // Combining case: mode and list arrive as arguments rather than captured state, so the
            // arity constructor is used and both fields are set afterwards.
            case 9: {
                ListMode mode = (ListMode) input1;
                List list = (List) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation(3, continuation, 9);
                next.first = mode;
                next.second = list;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            // Both lists come from the caller; nothing from the prototype is carried over.
            case 10: {
                List list = (List) input1;
                List otherList = (List) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation(3, continuation, 10);
                next.first = list;
                next.second = otherList;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((RulesViewModel) this.second, continuation, 11);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((HomeSlotsViewModel) this.second, continuation, 12);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((ErrorHandlingViewModel) this.second, continuation, 13);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                // The LottieView and its state object are copied; the error is dropped.
                return new StateDispatchContinuation((LottieView) this.first, (LottieViewState) this.second, continuation, 14).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((GameViewModel2) this.second, continuation, 15);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((AuthRepository3) this.second, continuation, 16);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((PipePresenceSource) this.second, continuation, 17);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((GamesCategoryViewModel) this.second, continuation, 18);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((PruningQueueState) this.second, continuation, 19);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 20: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((RefreshableViewModel) this.second, continuation, 20);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                SelectionState state = (SelectionState) input1;
                SelectionItem item = (SelectionItem) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation(3, continuation, 21);
                next.first = state;
                next.second = item;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 22: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) input1;
                PreferencesMap current = (PreferencesMap) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation(3, continuation, 22);
                next.first = snapshot;
                next.second = current;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 23: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((SlotsSearchViewModel) this.second, continuation, 23);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 24: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((ChangeTracker) this.second, continuation, 24);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 25: {
                String text = (String) input1;
                AmountHintEvent event = (AmountHintEvent) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation(3, continuation, 25);
                next.first = text;
                next.second = event;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            // Any caseIndex not matched above lands here, and the new instance is given index 26,
            // which invokeSuspend also routes to its default branch.
            default: {
                FlowCollector collector = (FlowCollector) input1;
                Throwable error = (Throwable) input2;
                Continuation continuation = (Continuation) completion;
                StateDispatchContinuation next = new StateDispatchContinuation((WalletViewModel) this.second, continuation, 26);
                next.first = error;
                return next.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                RetryableViewModel viewModel = (RetryableViewModel) this.second;
                // The error goes to the shared error handler together with a MultiLambda2 callback
                // bound to this view model with case 29.
                viewModel.errorHandler.handle(error, new MultiLambda2(viewModel, 29));
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                LoginViewModel viewModel = (LoginViewModel) this.second;
                // Screen state is set to INCORRECT_LOGIN before onLoginFailed runs, so any state
                // change made inside onLoginFailed comes after the error state.
                viewModel.setScreenState(viewModel.screenState, LoginError.INCORRECT_LOGIN);
                LoginViewModel.onLoginFailed(viewModel, error);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ((ErrorAwareViewModel) this.second).handleError(error);
                return unit;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(result);
                ((kotlinx.coroutines.flow.MutableStateFlow) this.second).setValue(Boolean.TRUE);
                // value is cast to CancellableTask; a non-null value of another type makes the
                // cast throw ClassCastException after the flag has already been set to true.
                Lifecycles.cancelJob((CancellableTask) ((ValueHolder) this.first).value);
                return unit;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(result);
                ((DsButton) this.first).setEnabled(true);
                DsLottieEmpty lottieEmpty = (DsLottieEmpty) this.second;
                DsLottieEmpty.getCaptionOf(lottieEmpty).animate().alpha(0.0f);
                DsLottieEmpty.getCaptionOf(lottieEmpty).setVisibility(8);
                Lifecycles.cancelJob(DsLottieEmpty.getCountdownJobOf(lottieEmpty));
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                GameActionsViewModel viewModel = (GameActionsViewModel) this.second;
                // ServiceException and GamesActionsException take the view model's own known-error
                // path; every other Throwable goes to the generic error handler with a
                // MultiCaseFunction2 of case 8.
                if ((error instanceof ServiceException) || (error instanceof GamesActionsException)) {
                    viewModel.handleKnownError();
                } else {
                    viewModel.errorHandler.handle(error, new MultiCaseFunction2(8));
                }
                return unit;
            }
            case 6: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ErrorStateViewModel.handleError((ErrorStateViewModel) this.second, error);
                return unit;
            }
            case 7: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ((GamesMainViewModel) this.second).handleError(error);
                return unit;
            }
            case 8: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                SearchViewModel2 viewModel = (SearchViewModel2) this.second;
                // This view model routes errors through its dispatcher field rather than an
                // errorHandler, with a LambdaDispatcher bound back to it.
                viewModel.dispatcher.handle(error, new LambdaDispatcher(viewModel, 0));
                return unit;
            }
            case 9: {
                ListMode mode = (ListMode) this.first;
                List list = (List) this.second;
                kotlin.ResultKt.throwOnFailure(result);
                // Ordinal 0 yields an empty list whatever was passed, and ordinal 1 keeps the
                // given list. For example, a mode with ordinal 0 and list [x, y] gives
                // ListModeState(mode, []), while ordinal 1 gives ListModeState(mode, [x, y]).
                int ordinal = mode.ordinal();
                if (ordinal == 0) {
                    return new ListModeState(mode, EmptyList.INSTANCE);
                }
                if (ordinal == 1) {
                    return new ListModeState(mode, list);
                }
                // Any other ordinal reports the branch through ErrorReporter and returns null, so
                // the result is null for such modes.
                ErrorReporter.reportUnexpectedBranch();
                return null;
            }
            case 10: {
                List list = (List) this.first;
                List otherList = (List) this.second;
                kotlin.ResultKt.throwOnFailure(result);
                // Passes both lists to CollectionsKt.a0, then passes that result and a
                // SortComparator built from MultiCaseFunction2 case 29 with flag 1 to
                // CollectionsKt.k0; that value is the case's result.
                return CollectionsKt.k0(CollectionsKt.a0(list, otherList), new SortComparator(new MultiCaseFunction2(29), 1));
            }
            case 11: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                RulesViewModel.handleError((RulesViewModel) this.second, error);
                return unit;
            }
            case 12: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                HomeSlotsViewModel.handleGamesError((HomeSlotsViewModel) this.second, error);
                return unit;
            }
            case 13: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ((ErrorHandlingViewModel) this.second).errorHandler.handle(error, new MultiCaseCallback(10));
                return unit;
            }
            case 14: {
                kotlin.ResultKt.throwOnFailure(result);
                final LottieView lottieView = (LottieView) this.first;
                // Same reset as case 4, but reached through the LottieView's own button, caption
                // and countdownJob fields; second, the LottieViewState, is not read here.
                lottieView.button.setEnabled(true);
                final View view = lottieView.caption;
                view.animate().alpha(0.0f);
                view.setVisibility(8);
                Lifecycles.cancelJob(lottieView.countdownJob);
                PaymentBrowserCompanion companion = PaymentBrowserFragment.Companion;
                return unit;
            }
            case 15: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                GameViewModel2.handleGameError3((GameViewModel2) this.second, error);
                return unit;
            }
            case 16: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                // Besides printing and dispatching the error as a CriticalError, this case clears
                // the primary store and resets the secondary store of the app component, so an
                // error reaching here discards their contents.
                error.printStackTrace();
                AuthRepository3 repository = (AuthRepository3) this.second;
                AuthRepository3.dispatchEvent(repository, new CriticalError(error));
                AppComponent8 appComponent = repository.components.appComponent;
                appComponent.primaryStore.clear();
                appComponent.secondaryStore.reset();
                return unit;
            }
            case 17: {
                kotlin.ResultKt.throwOnFailure(result);
                Throwable error = (Throwable) this.first;
                // The error is logged before the monitoring check, so it reaches the error log
                // even when it is ignored afterwards.
                Log.e("PipePresenceSrc", "Error in camera ID flow collection.", error);
                PipePresenceSource source = (PipePresenceSource) this.second;
                // monitoring is read as an AtomicBoolean. While it is true, the error is published
                // with a null value; after monitoring has stopped, the error is only logged at
                // debug level and dropped.
                if (((AtomicBoolean) source.monitoring).get()) {
                    source.publish(null, error);
                    return unit;
                }
                SettingsFlags.ignore(Log.d("PipePresenceSrc", "Ignoring error because monitoring is stopped."));
                return unit;
            }
            case 18: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                GamesCategoryViewModel.handleError((GamesCategoryViewModel) this.second, error);
                return unit;
            }
            case 19: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ((PruningQueueState) this.second).errorHandler.report(error);
                return unit;
            }
            case 20: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                RefreshableViewModel viewModel = (RefreshableViewModel) this.second;
                viewModel.errorHandler.handle(error, new MultiCaseAction(18, (byte) 0));
                // refresh runs only after the error handler returns, so a handler that throws
                // prevents the refresh.
                viewModel.refresh();
                return unit;
            }
            case 21: {
                SelectionState state = (SelectionState) this.first;
                SelectionItem item = (SelectionItem) this.second;
                kotlin.ResultKt.throwOnFailure(result);
                // True only when a selection exists, an item is given, and the two differ.
                // SelectedState with selection A and item B gives true; item A, a null item, or a
                // state that is not SelectedState gives false.
                return Boolean.valueOf((state instanceof SelectedState) && item != null && !((SelectedState) state).selection.equals(item));
            }
            case 22: {
                PreferencesSnapshot snapshot = (PreferencesSnapshot) this.first;
                PreferencesMap current = (PreferencesMap) this.second;
                kotlin.ResultKt.throwOnFailure(result);
                // Names of the keys already present in current are collected first; any stored
                // preference with one of these names is skipped later, so values in current win
                // over the snapshot.
                Iterable<CounterKey> iterable = (Iterable) current.asMap().keySet();
                ArrayList currentKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CounterKey counterKey : iterable) {
                    currentKeys.add(counterKey.name);
                }
                // getAll returns the stored entries; getClass throws NullPointerException if that
                // map is null.
                Map<String, ?> all = snapshot.preferences.getAll();
                all.getClass();
                LinkedHashMap filtered = new LinkedHashMap();
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    Set<String> set = snapshot.keys;
                    // A null keys set means every stored key is taken; otherwise only listed keys
                    // pass. For example, stored {a=1, b=true, c="x"} with keys {a, b} keeps {a=1,
                    // b=true}.
                    if (set == null ? true : set.contains(entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                // Set values are replaced by the result of CollectionsKt.v0 over their elements,
                // other values are copied unchanged, and the map is presized from the filtered
                // count by MapSizing.
                LinkedHashMap normalized = new LinkedHashMap(MapSizing.capacityFor(filtered.size()));
                for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Set) {
                        value = CollectionsKt.v0((Iterable) value);
                    }
                    normalized.put(entry.getKey(), value);
                }
                // Continuing the example, if current already has key a, only {b=true} remains to
                // migrate.
                LinkedHashMap remaining = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) normalized.entrySet()) {
                    if (!currentKeys.contains((String) entry.getKey())) {
                        remaining.put(entry.getKey(), entry.getValue());
                    }
                }
                // The set calls below write into this copy of current's entries, flagged false,
                // rather than into current's own map.
                PreferencesMap migrated = new PreferencesMap(new LinkedHashMap(current.asMap()), false);
                for (Map.Entry entry : (Set<Map.Entry>) remaining.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only Boolean, Float, Integer, Long, String and Set values are written, each
                    // under a CounterKey with the same name; a value of any other type, such as
                    // Double, is skipped without notice.
                    if (value instanceof Boolean) {
                        key.getClass();
                        migrated.set(new CounterKey(key), value);
                    } else if (value instanceof Float) {
                        key.getClass();
                        migrated.set(new CounterKey(key), value);
                    } else if (value instanceof Integer) {
                        key.getClass();
                        migrated.set(new CounterKey(key), value);
                    } else if (value instanceof Long) {
                        key.getClass();
                        migrated.set(new CounterKey(key), value);
                    } else if (value instanceof String) {
                        key.getClass();
                        migrated.set(new CounterKey(key), value);
                    } else if (value instanceof Set) {
                        key.getClass();
                        migrated.set(new CounterKey(key), (Set) value);
                    }
                }
                // The result wraps another copy of the entries with flag true, so migrated's map
                // is not shared with the caller; in the example it holds current's a plus b=true.
                return new PreferencesMap(new LinkedHashMap(migrated.asMap()), true);
            }
            case 23: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                SlotsSearchViewModel viewModel = (SlotsSearchViewModel) this.second;
                // Errors go through networkMonitor, with a SwitchLambda of case 13 bound to the
                // view model.
                viewModel.networkMonitor.handle(error, new SwitchLambda(viewModel, 13));
                return unit;
            }
            case 24: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                ((ChangeTracker) this.second).errorHandler.report(error);
                return unit;
            }
            case 25: {
                String text = (String) this.first;
                AmountHintEvent event = (AmountHintEvent) this.second;
                kotlin.ResultKt.throwOnFailure(result);
                // Pairs the text with its hint event unchanged; for example, "10" and event become
                // Pair("10", event).
                return new Pair(text, event);
            }
            default: {
                Throwable error = (Throwable) this.first;
                kotlin.ResultKt.throwOnFailure(result);
                WalletViewModel viewModel = (WalletViewModel) this.second;
                // The error is reported first, then its message is sent on pendingEvents as an
                // ErrorEvent3. A null message is sent as an empty string, so an exception without
                // a message still produces an event.
                viewModel.errorHandler.report(error);
                EventChannel eventChannel = viewModel.pendingEvents;
                String message = error.getMessage();
                String text = "";
                if (message != null) {
                    text = message;
                }
                eventChannel.send(new ErrorEvent3(text));
                return unit;
            }
        }
    }
}
