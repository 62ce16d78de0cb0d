/*
 * One suspend lambda with two modes, each starting a long-lived flow collection for a lottery view
 * model. Mode 0 combines the game config flow with a profile settings state flow and stores the
 * launch result in uiState. Any other mode transforms a profile settings event flow and stores the
 * result in resultState. Both launch in a scope built from the view model's scope and the session
 * scope's context, and both return Unit without suspending.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SessionLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final LotteryViewModel2 owner;

    public SessionLoadingCoroutine(LotteryViewModel2 lotteryViewModel2, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.owner = lotteryViewModel2;
    }

    /**
     * Keeps the mode: 0 stays 0 and any other value becomes 1. The first argument is ignored, so
     * the new instance starts from the owner alone.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SessionLoadingCoroutine(this.owner, continuation, 0);
            default:
                return new SessionLoadingCoroutine(this.owner, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((SessionLoadingCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionLoadingCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value goes to BetActions.throwOnFailure before any work starts.
                BetActions.throwOnFailure(obj);
                CoroutineScope2Factory coroutineScope2FactoryA = this.owner.gameConfig.observe();
                // The provider's instance is cast to ProfileSettings and throws ClassCastException
                // if it is another type.
                MutableStateFlow mutableStateFlowF = ((ProfileSettings) this.owner.resultFlow.provider.instance).stateFlow;
                SessionStateLambda sessionStateLambda = new SessionStateLambda(this.owner, null, 2);
                LotteryViewModel2 lotteryViewModel2 = this.owner;
                // Assigning to uiState replaces any earlier value each time this mode runs; the
                // previous one is not touched here.
                lotteryViewModel2.uiState = CoroutineLauncher2.launchIn(new CombineFlow(coroutineScope2FactoryA, mutableStateFlowF, sessionStateLambda, 2), ScopeActiveChecker.combine(androidx.lifecycle.ViewModelKt.getViewModelScope(lotteryViewModel2), this.owner.sessionScope.context()), SessionStateHandler.INSTANCE);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                BetActions.throwOnFailure(obj);
                // The lifecycle binder's instance is cast to ProfileSettings, like the mode 0
                // cast, and only its event flow is read.
                kotlinx.coroutines.flow.Flow eventFlow = ((ProfileSettings) this.owner.lifecycleBinder.source.instance).events;
                UiEffectLambda uiEffectLambda = new UiEffectLambda(this.owner, null, 4);
                LotteryViewModel2 lotteryViewModel22 = this.owner;
                // Overwrites resultState on each run, the same way mode 0 overwrites uiState.
                lotteryViewModel22.resultState = CoroutineLauncher2.launchIn(new FlowTransform(eventFlow, uiEffectLambda, 3), ScopeActiveChecker.combine(androidx.lifecycle.ViewModelKt.getViewModelScope(lotteryViewModel22), this.owner.sessionScope.context()), SessionResultHandler.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
