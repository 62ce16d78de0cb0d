/*
 * Single callback object that routes PaymentBrowserFragment events to its DeeplinkViewModel;
 * action, fixed at construction, chooses both how the argument is cast and what runs. Case 0
 * reloads, and case 1 sends a link message from a coroutine on the IO dispatcher. Every other
 * value treats the argument as an EventKind that may start a refresh. Each path returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelAction2
    implements Function1 {

    public final int action;
    public final PaymentBrowserFragment fragment;

    public ViewModelAction2(
            final PaymentBrowserFragment that,
        final int action
    ) {
        super();
        this.action = action;
        this.fragment = that;
    }

    @Override
    public final Object invoke(final Object event) {

        final int state = this.action;
        final PaymentBrowserFragment viewModel = this.fragment;
        // The argument's type must match action: a wrong type throws ClassCastException before
        // anything runs.
        switch (state) {
            case 0:
                final UiSignal event_ = (UiSignal)( event );

                final DominoBoneCompanion command = PaymentBrowserFragment.Companion;
                // getClass rejects a null signal with NullPointerException before reload is
                // called.
                event_.getClass();
                viewModel.getViewModel().reload();
                return Unit.INSTANCE;
            case 1:
                final String s = (String)( event );

                final DominoBoneCompanion companion2 = PaymentBrowserFragment.Companion;
                s.getClass();
                final DeeplinkViewModel viewModel_ = viewModel.getViewModel();
                // The string is wrapped in a LinkMessage here, on the calling thread, and handed
                // to the task launched with the view model's scope and its io dispatcher.
                final LinkMessage messageThread = new LinkMessage(s);
                final kotlinx.coroutines.CoroutineScope viewModelScope2 = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel_);
                final Dispatcher dispatcher = viewModel_.dispatcherProvider.io();
                CoroutineLauncher2.launch(
                        viewModelScope2,

                                new ProfileEditFunction(9),

                        null,
                        dispatcher,

                                new UiEffectLambda(viewModel_, messageThread, null, 7),
                        10);
                return Unit.INSTANCE;
            default:

                final EventKind coroutineContext = (EventKind)( event );

                final DominoBoneCompanion scheduledExecutorService = PaymentBrowserFragment.Companion;
                coroutineContext.getClass();
                final DeeplinkViewModel viewModel__ = viewModel.getViewModel();
                // Only kinds in refreshTriggers act. For them startRefreshJob runs first, and then
                // a task on the main dispatcher receives the kind. Any other kind returns Unit
                // with no further work.
                if (EventKind.refreshTriggers.contains(coroutineContext)) {
                    viewModel__.startRefreshJob();

                    final kotlinx.coroutines.CoroutineScope s12 = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel__);
                    final Dispatcher mainDispatcher = viewModel__.dispatcherProvider.main();
                    CoroutineLauncher2.launch(
                            s12,

                                    new ViewModelErrorHandler(viewModel__, 3),

                            null,
                            mainDispatcher,

                                    new CoroutineTask5(viewModel__, coroutineContext, null, 7),
                            10);
                }
                return Unit.INSTANCE;

        }


    }
}
