/*
 * Runs one of three coroutine bodies on a shared BonusesViewModel, picked by the mode stored at
 * construction. Mode 0 refreshes state and writes the provider's enabled flag into the UI state
 * flow. Mode 1 starts a data reload unless content is already loading. Any other mode opens the
 * lucky wheel screen through a router and replays the router's queued commands to its host. Each
 * call to invoke builds a fresh instance through create, which keeps the mode and view model and
 * takes the new continuation.
 */
package a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.evvelio.games_section.games_list.features.common.OneXGamesScreens$LuckyWheelScreen;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BonusesSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invokeSuspend; values other than 0 and 1 behave as 2.
     */
    public final int mode;
    public final BonusesViewModel viewModel;
    
    public BonusesSuspendLambda(final BonusesViewModel viewModel, final Continuation continuation, final int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Makes a copy bound to a new continuation; any mode other than 0 or 1 becomes 2, so the
        // copy always runs the same branch as the original.
        switch (this.mode) {
            default: {
                return new BonusesSuspendLambda(this.viewModel, continuation, 2);
            }
            case 1: {
                return new BonusesSuspendLambda(this.viewModel, continuation, 1);
            }
            case 0: {
                return new BonusesSuspendLambda(this.viewModel, continuation, 0);
            }
        }
    }
    
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is only cast and handed to create, which ignores it, so no body reads
        // the scope or collector; the fresh copy then runs with Unit as its resumed result.
        switch (this.mode) {
            default: {
                // Mode 2 receives a CoroutineScope while modes 0 and 1 receive a FlowCollector;
                // the cast must match the caller for each mode.
                return ((BonusesSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((BonusesSuspendLambda)this.create((FlowCollector)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((BonusesSuspendLambda)this.create((FlowCollector)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            default: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, so none of the body runs after an
                // error.
                kotlin.ResultKt.throwOnFailure(o);
                final BonusesViewModel viewModel = this.viewModel;
                final NavigationSource navigation = viewModel.navigationSource;
                // The navigation source is passed as both arguments.
                final ScreenRouter router = UiUtils.createRouter(navigation, navigation);
                ((GamesScreenFactory)viewModel.screenFactory).getClass();
                // Replaces the current screen instead of pushing a new one, using the default bet
                // data.
                router.replaceWith(new OneXGamesScreens$LuckyWheelScreen(BetData.DEFAULT, null, 2));
                // Each queued entry is forwarded to the host by its name and command; because the
                // list is a CopyOnWriteArrayList, the iterator walks a snapshot, and commands
                // added during dispatch are not visited in this pass.
                final Iterator<EventEntry> iterator = ((CopyOnWriteArrayList<EventEntry>)router.commands).iterator();
                while (iterator.hasNext()) {
                    final EventEntry eventEntry = iterator.next();
                    router.host.processCommand(eventEntry.name, eventEntry.command);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                // Skips the reload while a load is in progress, so an emission that arrives during
                // a load does not start a second one.
                if (!(this.viewModel.contentState.getValue() instanceof LoadingState)) {
                    this.viewModel.loadData(true, false, false);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                // refreshState runs before the enabled flag is read and written.
                this.viewModel.refreshState();
                final boolean enabled = this.viewModel.params.provider.isEnabled();
                final MutableStateFlow stateFlow = this.viewModel.stateFlow;
                Object value;
                // Read, copy and compareAndSet loop: if another writer replaces the value between
                // getValue and compareAndSet, the copy is rebuilt from the newer value, so that
                // writer's update is not lost.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BonusesUiState.copy((BonusesUiState)value, enabled, null, null, null, 14)));
                return Unit.INSTANCE;
            }
        }
    }
}
