/*
 * Suspend lambda that serves three AccountViewModel collectors, chosen by caseIndex. Case 0 writes
 * account info into the view model's state. Case 1 reports a Throwable to analytics. Case 2 reacts
 * to Settings2 by starting or stopping the unread-message and balance jobs. To start the messages
 * job, case 2 passes a case 0 instance to a FlowTransform around the unread-count flow and a case
 * 1 instance to collectIn, so the cases feed one another. Every call goes through invoke, which
 * uses create to make a fresh copy holding the argument and then runs invokeSuspend on that copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AccountViewModelCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument captured by create for the pending run. Its type follows caseIndex: AccountInfo for
     * 0, Throwable for 1, and Settings2 otherwise.
     */
    public Object value;
    /**
     * Cases 0 and 1 behave as listed above, and any other value runs the settings case.
     */
    public final int caseIndex;

    public final AccountViewModel viewModel;

    /**
     * super receives 2 as the lambda's arity, which matches Function2, and the continuation to
     * resume once the lambda finishes.
     */
    public AccountViewModelCollector(AccountViewModel viewModel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call returns a new instance with the same view model and case, so this object can
        // act as a reusable template. Any case other than 0 or 1 is normalized to 2.
        switch (caseIndex) {
            case 0: {
                AccountViewModelCollector accountViewModelCollector = new AccountViewModelCollector(this.viewModel, continuation, 0);
                accountViewModelCollector.value = value;
                return accountViewModelCollector;
            }
            case 1: {
                AccountViewModelCollector accountViewModelCollector = new AccountViewModelCollector(this.viewModel, continuation, 1);
                accountViewModelCollector.value = value;
                return accountViewModelCollector;
            }
            default: {
                AccountViewModelCollector accountViewModelCollector = new AccountViewModelCollector(this.viewModel, continuation, 2);
                accountViewModelCollector.value = value;
                return accountViewModelCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object information, Object continuation) {
        // The cast of information throws ClassCastException when the value does not have the type
        // that the case expects.
        switch (caseIndex) {
            case 0:
                return ((AccountViewModelCollector) create((AccountInfo) information, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AccountViewModelCollector) create((Throwable) information, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AccountViewModelCollector) create((Settings2) information, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (caseIndex) {
            case 0: {
                AccountInfo accountInfo = (AccountInfo) this.value;
                // throwOnFailure rethrows when o carries a failure result, before any state is
                // touched.
                kotlin.ResultKt.throwOnFailure(o);
                int stateKey = AccountViewModel.STATE_KEY;
                AtomicState mutableStateFlow = (AtomicState) viewModel.stateStore.flow;
                Object value;
                AccountStateModel accountStateModel;
                // Compare-and-set retry loop. It re-reads the current model, builds a copy
                // carrying the formatted balance, the user name and the id as text, and retries
                // until no other writer has changed the flow in between, so concurrent updates are
                // not lost.
                do {
                    value = mutableStateFlow.getValue();
                    accountStateModel = (AccountStateModel) value;
                    int style = MoneyFormatter.DEFAULT_STYLE;
                } while (!mutableStateFlow.compareAndSet(value,
                        AccountStateModel.copy(accountStateModel, null,
                                MoneyFormatter.format(accountInfo.balance, NumberFormatType.AMOUNT),
                                accountInfo.userName, String.valueOf(accountInfo.id), false, 0, false, 0.0,
                                null, null, null, null, 0, 0L, 65521)));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) this.value;
                kotlin.ResultKt.throwOnFailure(o);
                // The throwable is reported together with a ViewBindingFactory2 built from 11.
                // Nothing is rethrown from here.
                this.viewModel.analytics.report(throwable, new ViewBindingFactory2(11, (byte) 0));
                return Unit.INSTANCE;
            }
            default: {
                Settings2 settings2 = (Settings2) this.value;
                kotlin.ResultKt.throwOnFailure(o);
                // Active settings restart message collection and may start balance loading.
                // Inactive settings cancel both jobs and write a reset copy of the state.
                if (settings2.active) {
                    kotlinx.coroutines.Job multiSessionMessageJob = this.viewModel.messagesJob;
                    // Any earlier messages job is cancelled before the new one replaces it in
                    // messagesJob, so only the latest collector keeps running.
                    if (multiSessionMessageJob != null) {
                        multiSessionMessageJob.cancel(null);
                    }
                    kotlinx.coroutines.flow.Flow observeUnreadCount = this.viewModel.messageRepository.observeUnreadCount();
                    // Created with a null continuation, this instance only serves as a template
                    // that create copies for each emitted value.
                    AccountViewModelCollector function2 = new AccountViewModelCollector(this.viewModel, null, 0);
                    this.viewModel.messagesJob = CoroutineLauncher2.collectIn(new FlowTransform(
                                    observeUnreadCount, function2, 3), androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel),
                            new AccountViewModelCollector(this.viewModel, null, 1));
                    kotlinx.coroutines.Job balanceJob = viewModel.balanceJob;
                    // Balance loading is launched only when there is no job yet or the last one is
                    // no longer active, so repeated active settings do not stack loads.
                    if (balanceJob == null || !balanceJob.isActive()) {
                        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcherProvider = this.viewModel.dispatchers.background();
                        // The task runs in the view model scope on the background dispatcher and
                        // is tagged with the given name. The CoroutineTaskRunner with 6, the
                        // NavigationAction3 with 9 and the numeric options go to launchTask as
                        // they are.
                        viewModel.balanceJob =
                                CoroutineLauncher2.launchTask(viewModelScope, "AccountViewModel.loadProfile", 3, 0L, null, new CoroutineTaskRunner(viewModel, null,
                                        6), null, dispatcherProvider, new NavigationAction3(viewModel, 9), null, 604);
                    }
                } else {
                    // The cancelled jobs stay in their fields. On the next active setting,
                    // messagesJob is cancelled again, and balanceJob counts as inactive, so
                    // loading is relaunched.
                    kotlinx.coroutines.Job multiSessionMessageJob2 = this.viewModel.messagesJob;
                    if (multiSessionMessageJob2 != null) {
                        multiSessionMessageJob2.cancel(null);
                    }
                    kotlinx.coroutines.Job balanceJob2 = this.viewModel.balanceJob;
                    if (balanceJob2 != null) {
                        balanceJob2.cancel(null);
                    }
                    AtomicState mutableStateFlow = (AtomicState) viewModel.stateStore.flow;
                    Object value;
                    AccountStateModel accountStateModel;
                    // Same retry loop as in case 0, here writing a copy built mostly from null and
                    // zero arguments.
                    do {
                        value = mutableStateFlow.getValue();
                        accountStateModel = (AccountStateModel) value;
                    } while (!mutableStateFlow.compareAndSet(value,
                            AccountStateModel.copy(accountStateModel, null, null, null, null, false, 0, false, 0.0,
                                    null, null, null, null, 0, 0L, 65087)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
