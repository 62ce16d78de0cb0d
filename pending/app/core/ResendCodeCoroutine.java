/*
 * Suspend lambda that resends a verification code to destination. Mode 0 uses
 * DeliveryChannel.PHONE and reports SMS to the view model; any other mode uses the TELEGRAM
 * constants. Both paths log the same two analytics events first and return Unit without
 * suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResendCodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;

    public final CheckSmsCodeViewModel presenter;

    public final String destination;

    public ResendCodeCoroutine(CheckSmsCodeViewModel presenter, String destination, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.presenter = presenter;
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies keep the mode but turn any non-zero mode into 1, which takes the same branch in
        // invokeSuspend.
        return switch (mode) {
            case 0 -> new ResendCodeCoroutine(this.presenter, this.destination, completion, 0);
            default -> new ResendCodeCoroutine(this.presenter, this.destination, completion, 1);
        };
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it with Unit;
        // the two switch arms are identical.
        return switch (mode) {
            case 0 -> ((ResendCodeCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((ResendCodeCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (mode) {
            case 0 -> {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // BetActions.throwOnFailure runs on the resume value before any event is logged or
                // any code is sent.
                BetActions.throwOnFailure(result);
                AnalyticsLogger2 analyticsLogger = presenter.analytics.analyticsLogger;
                // Events are logged before the send, so they are recorded even if send throws.
                analyticsLogger.logEvent("reg_approve_code_sent_again");
                analyticsLogger.logEvent("acc_add_phone_repeat_code");
                presenter.codeSender.send(destination, DeliveryChannel.PHONE);
                // onCodeResent runs only after send returns normally.
                CheckSmsCodeViewModel.onCodeResent(presenter, MultiChoiceCallback.SMS);
                Unit unit = Unit.INSTANCE;
                yield unit;
            }
            default -> {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                BetActions.throwOnFailure(result);
                AnalyticsLogger2 analyticsLogger = presenter.analytics.analyticsLogger;
                analyticsLogger.logEvent("reg_approve_code_sent_again");
                analyticsLogger.logEvent("acc_add_phone_repeat_code");
                presenter.codeSender.send(destination, DeliveryChannel.TELEGRAM);
                CheckSmsCodeViewModel.onCodeResent(presenter, MultiChoiceCallback.TELEGRAM);
                Unit unit = Unit.INSTANCE;
                yield unit;
            }
        };
    }
}
