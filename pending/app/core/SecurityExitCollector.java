/*
 * Suspend lambda for AccountSecurityHistoryViewModel with two modes chosen by constructor. Mode 0
 * carries a success flag captured at creation and shows a snackbar with the matching string and
 * type. Mode 1 gets the flag as its Boolean argument. On true it calls restartJob, then writes the
 * flag into the view model's HistoryData state with a compare-and-set loop, and on false it also
 * sends ResetEvent2. Neither mode suspends, and invoke builds a fresh instance and runs its body
 * at once.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SecurityExitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 when built with a captured flag, 1 when the flag arrives as the lambda's argument.
     */
    public final int mode;
    /**
     * Not final because, in mode 1, create sets it after construction from the incoming Boolean.
     */
    public boolean success;
    public final AccountSecurityHistoryViewModel viewModel;

    public SecurityExitCollector(AccountSecurityHistoryViewModel viewModel, boolean success, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.viewModel = viewModel;
        this.success = success;
    }

    public SecurityExitCollector(AccountSecurityHistoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int mode = this.mode;
        AccountSecurityHistoryViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                return new SecurityExitCollector(viewModel, this.success, continuation);
            default:
                SecurityExitCollector securityExitCollector = new SecurityExitCollector(viewModel, continuation);
                securityExitCollector.success = ((Boolean) obj).booleanValue();
                return securityExitCollector;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Runs the body immediately with Unit as the resume value, because there is no
                // earlier suspension to resume; the caller always gets Unit.
                SecurityExitCollector securityExitCollector = (SecurityExitCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                securityExitCollector.invokeSuspend(unit);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                SecurityExitCollector securityExitCollector2 = (SecurityExitCollector) create((Boolean) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                securityExitCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the mode for the switch, then in mode 0 is reused to hold the chosen string
        // resource ID.
        int flags = this.mode;
        AccountSecurityHistoryViewModel viewModel = this.viewModel;
        String m;
        switch (flags) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resume value carries a failure, this rethrows it before any work is done.
                kotlin.ResultKt.throwOnFailure(obj);
                ResourceProvider resourceProvider = viewModel.resources;
                boolean z = this.success;
                if (z) {
                    flags = com.xslots.client.R.string.security_exit_success;
                } else {
                    flags = com.xslots.client.R.string.security_exit_error;
                }
                m = resourceProvider.getString(flags);
                // The string and the snackbar type follow the same flag: true gives the success
                // string with SUCCESS, and false gives the error string with ERROR.
                SnackbarType messageText = z ? SnackbarType.SUCCESS : SnackbarType.ERROR;
                viewModel.sendEvent(new ShowSnackBar(m, messageText));
                break;
            default:
                boolean success = this.success;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The job is restarted before the state update, and only when the flag is true.
                if (success) {
                    int i = AccountSecurityHistoryViewModel.DEFAULT_FLAGS;
                    viewModel.restartJob();
                }
                int i2 = AccountSecurityHistoryViewModel.DEFAULT_FLAGS;
                MutableStateFlow state = (MutableStateFlow) viewModel.uiState.flow;
                Object value;
                // Retry until the state update is applied atomically
                do {
                    // Each pass reads the current value and copies it with the new flag.
                    // compareAndSet fails if another writer changed the state since the read, and
                    // the loop then retries with the newer value, so no concurrent update is lost.
                    value = state.getValue();
                    value.getClass();
                } while (!state.compareAndSet(value, HistoryData.copy((HistoryData) value, null, null, success, null, false, 11)));

                // The reset event is sent only after the state already shows the false flag.
                if (!success) {
                    viewModel.sendEvent(ResetEvent2.INSTANCE);
                    break;
                }
                break;
        }
        // Both modes finish without suspending and return Unit.
        return Unit.INSTANCE;
    }
}
