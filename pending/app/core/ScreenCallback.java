/*
 * Function1 callbacks for BonusFragment that start work on its BonusViewModel: kind 0 handles a
 * BonusState, and any other kind handles an Integer. Both launch only when the view model's
 * canLoad() allows it, and both run on its io context.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenCallback implements Function1 {
    public final int kind;
    public final BonusFragment fragment;

    public ScreenCallback(BonusFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue;
        int i = this.kind;
        BonusFragment fragment = this.fragment;
        switch (i) {
            case 0:
                BonusState state = (BonusState) obj;
                KProperty[] properties = BonusFragment.delegatedProperties;
                state.getClass();
                BonusViewModel viewModel = fragment.getViewModel();
                if (viewModel.canLoad()) {
                    kotlinx.coroutines.Job job = viewModel.launchJob;
                    // The job is stored and checked, so a second state update while collection
                    // runs does not start a duplicate job.
                    if (job == null || !job.isActive()) {
                        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        CoroutineContext context = viewModel.coroutines.io();
                        // Besides the action handler, this launch also passes an error handler
                        // built from the view model.
                        viewModel.launchJob = CoroutineLauncher2.launchCatching(scope, new ActionLambda(viewModel, 2), new ErrorLambda(viewModel, 0), context, new CollectFlowLambda(viewModel, state, null, 3), 8);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The integer branch keeps no job reference, so each call that passes canLoad()
                // launches its own task.
                intValue = ((Integer) obj).intValue();
                KProperty[] properties2 = BonusFragment.delegatedProperties;
                BonusViewModel viewModel2 = fragment.getViewModel();
                if (viewModel2.canLoad()) {
                    CoroutineScope scope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2);
                    CoroutineContext context2 = viewModel2.coroutines.io();
                    CoroutineLauncher2.launchCatching(scope2, new ActionLambda(viewModel2, 1), null, context2, new SuspendTask(viewModel2, intValue, null, 12), 10);
                }
                return Unit.INSTANCE;
        }
    }
}
