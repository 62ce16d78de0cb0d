/*
 * Resume frame for RegistrationViewModel.submitRegistrationStep, holding the view model, a saved
 * local, the last result and the label. On resume it stores the result and sets the top bit of
 * label. It then calls submitRegistrationStep again, passing null, null, 0 and false for the other
 * parameters and itself as the continuation.
 */
package app.core;

public final class RegistrationStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RegistrationViewModel L$0;
    public Object result;
    public int label;
    public final RegistrationViewModel this$0;

    public RegistrationStepContinuation(RegistrationViewModel registrationviewmodel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = registrationviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RegistrationViewModel.submitRegistrationStep(this.this$0, null, null, 0, false, this);
    }
}
