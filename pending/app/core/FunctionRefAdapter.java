/*
 * Stands in for many bound Kotlin method references with one Function1 type. caseIndex picks which
 * body invoke runs, and the bound receiver is cast to the view model or service that case expects.
 * Most cases take a Throwable and route it to an error handler. Others update search state, select
 * a provider or start a bonus game. Several cases launch coroutines whose error callback is
 * another FunctionRefAdapter with a different index, chaining cases together (10 uses 12, 13 uses
 * 11, 16 uses 20). Every case returns Unit except 6, 7 and 8, which return the delegate's result.
 */
package app.core;

import com.evvelio.casino.data.model.result.AggregatorProvider;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FunctionRefAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 28 runs the default branch, and a receiver of
     * the wrong type for the chosen case fails with ClassCastException only when invoke runs.
     */
    public final int caseIndex;

    public FunctionRefAdapter(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch(this.caseIndex) {
            case 0: {
                Throwable error = (Throwable)object;
                // Cases 0 and 1 are identical: each null-checks the error and passes it to the
                // shared error handler together with a recovery action bound to the same view
                // model and error.
                error.getClass();
                HomeSlotsViewModel viewModel = (HomeSlotsViewModel)this.receiver;
                viewModel.errorHandler.handle(error, new ErrorRecoveryAction(12, viewModel, error));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable)object;
                error.getClass();
                HomeSlotsViewModel viewModel = (HomeSlotsViewModel)this.receiver;
                viewModel.errorHandler.handle(error, new ErrorRecoveryAction(12, viewModel, error));
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable)object;
                error.getClass();
                HomeSlotsViewModel viewModel = (HomeSlotsViewModel)this.receiver;
                // Case 2 first reports the error with a logging action, then marks the content as
                // failed and reloads.
                viewModel.errorHandler.handle(error, new ErrorLogAction(2));
                StateHolder uiState = viewModel.uiState;
                // The new state is always built from the value just read, so if another writer
                // changes any field between read and compareAndSet, the swap fails and the copy is
                // rebuilt, keeping that writer's changes.
                Object value;
                // retry until the error state has been stored atomically
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        HomeSlotsState.copy((HomeSlotsState)value, null, null, null, null, new LoadResult(EmptyItems.INSTANCE, LoadStatus.ERROR), null, null, null, 239))) {}
                // The refresh starts only after the error state is stored, so the UI shows the
                // failure before new content arrives.
                viewModel.refreshContent();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Set)object).getClass();
                ObserverRegistry registry = (ObserverRegistry)this.receiver;
                // The lock only guards taking the snapshot of observers; iteration then runs after
                // unlock, so observers can register or leave meanwhile without blocking this path.
                ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable snapshot;
                try {
                    // copy the observers while holding the lock
                    snapshot = CollectionsKt.r0((Iterable)registry.observers.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = snapshot.iterator();
                if (iterator.hasNext()) {
                    ((ObserverEntry)iterator.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 hands the chosen provider to the router wrapped in a selection action;
                // this path makes no other state change.
                AggregatorProvider provider = (AggregatorProvider)object;
                provider.getClass();
                AggregatorsViewModel viewModel = (AggregatorsViewModel)this.receiver;
                viewModel.getClass();
                viewModel.router.execute(new ProviderSelectAction(17, viewModel, provider));
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike most cases, case 5 forwards the error without a null check.
                Throwable error = (Throwable)object;
                ((ErrorConsumer)this.receiver).report(error);
                return Unit.INSTANCE;
            }
            case 6: {
                RequestParams params = (RequestParams)object;
                params.getClass();
                // Cases 6, 7 and 8 return the receiver's result directly instead of Unit, so the
                // caller gets a real value.
                return ((RequestHandler)this.receiver).handle(params);
            }
            case 7: {
                Name name = (Name)object;
                name.getClass();
                return ((NameResolver)this.receiver).resolveFirst(name);
            }
            case 8: {
                Name name = (Name)object;
                name.getClass();
                return ((NameResolver)this.receiver).resolveSecond(name);
            }
            case 9: {
                String query = (String)object;
                query.getClass();
                SearchViewModel viewModel = (SearchViewModel)this.receiver;
                viewModel.getClass();
                String trimmed = StringsKt.h0(query).toString();
                // The same processed string is saved under QUERY_KEY and passed to search, so a
                // restored query matches the one last searched.
                viewModel.stateHandle.set("QUERY_KEY", trimmed);
                viewModel.search(trimmed);
                return Unit.INSTANCE;
            }
            case 10: {
                SearchQuery query = (SearchQuery)object;
                query.getClass();
                SearchViewModel viewModel = (SearchViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                // The search task runs on the main dispatcher with case 12 as its error callback.
                // A failed search therefore goes through case 12, which launches a
                // SearchResetTask.
                CoroutineLauncher2.launch$default(scope,
                        new FunctionRefAdapter(1, viewModel, SearchViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 12),
                        null, dispatcher, new ViewModelTask(viewModel, query, null, 6), 10);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Throwable)object).getClass();
                // Cases 11 and 12 are identical: they ignore the error's details and launch a
                // reset task on the main dispatcher.
                SearchViewModel viewModel = (SearchViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                CoroutineLauncher2.launch$default(scope, SearchErrorHandler.INSTANCE, null, dispatcher, new SearchResetTask(viewModel, null, 7), 10);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Throwable)object).getClass();
                SearchViewModel viewModel = (SearchViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                CoroutineLauncher2.launch$default(scope, SearchErrorHandler.INSTANCE, null, dispatcher, new SearchResetTask(viewModel, null, 7), 10);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Throwable)object).getClass();
                SearchViewModel viewModel = (SearchViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                // Case 13 launches the auto-search task with case 11 as its error callback, so its
                // failures also end in a reset.
                CoroutineLauncher2.launch$default(scope,
                        new FunctionRefAdapter(1, viewModel, SearchViewModel.class, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 11),
                        null, dispatcher, new AutoSearchTask(viewModel, null, 8), 10);
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable error = (Throwable)object;
                error.getClass();
                EffectViewModel viewModel = (EffectViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                // Cases 14 and 15 are identical: they pass the error into a task run on the main
                // dispatcher, with a separate handler for errors raised by that task.
                CoroutineLauncher2.launch$default(scope, EffectErrorHandler.INSTANCE, null, dispatcher, new ViewModelTask(viewModel, error, null, 11), 10);
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable error = (Throwable)object;
                error.getClass();
                EffectViewModel viewModel = (EffectViewModel)this.receiver;
                viewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getMain();
                CoroutineLauncher2.launch$default(scope, EffectErrorHandler.INSTANCE, null, dispatcher, new ViewModelTask(viewModel, error, null, 11), 10);
                return Unit.INSTANCE;
            }
            case 16: {
                PrizeDescriptor prize = (PrizeDescriptor)object;
                prize.getClass();
                LuckyWheelViewModel viewModel = (LuckyWheelViewModel)this.receiver;
                viewModel.getClass();
                // A bonus game starts only when auto start is on and bonusJob is null, so a second
                // prize arriving while a job is stored is ignored. Free spin and special bonus
                // availability never start one.
                if (viewModel.autoStartEnabled && viewModel.bonusJob == null) {
                    BonusInfo bonus = prize.bonus;
                    BetAvailability availability = bonus.availability;
                    if (availability != BetAvailability.FREE_SPIN && availability != BetAvailability.SPECIAL_BONUS) {
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.appScope.getDefault();
                        // The job is stored in bonusJob to block duplicates; its failures go
                        // through case 20 to handleGameError, and it runs on the default
                        // dispatcher.
                        viewModel.bonusJob = CoroutineLauncher2.launch$default(scope,
                                new FunctionRefAdapter(1, viewModel, LuckyWheelViewModel.class, "handleGameError",
                                "handleGameError(Ljava/lang/Throwable;)V", 0, 20), new JobCompletionHandler(viewModel, 28), dispatcher,
                                new BonusGameTask(bonus, viewModel, null), 8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable error = (Throwable)object;
                // Cases 17 through 23 are identical: each null-checks the error and calls
                // handleGameError.
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 21: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 22: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 23: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((LuckyWheelViewModel)this.receiver).handleGameError(error);
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable error = (Throwable)object;
                // Cases 24 through 27 and the default branch all call handleError; only case 28
                // routes through the error handler with a recovery action.
                error.getClass();
                ((NavigationViewModel)this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((NavigationViewModel)this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((NavigationViewModel)this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 27: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((NavigationViewModel)this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
            case 28: {
                Throwable error = (Throwable)object;
                error.getClass();
                NavigationViewModel viewModel = (NavigationViewModel)this.receiver;
                viewModel.errorHandler.handle(error, new ErrorRecoveryAction(18, viewModel, error));
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable)object;
                error.getClass();
                ((NavigationViewModel)this.receiver).handleError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
