/*
 * Holds the paused state of CityPickerViewModel.updateBonusState: on resume, invokeSuspend stores
 * the delivered result, sets the top bit of label and re-enters updateBonusState with this same
 * object and its viewModel.
 */
package app.core;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CityPickerViewModel viewModel;

    public ProfileLoadContinuation(CityPickerViewModel cityPickerViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = cityPickerViewModel;
    }

    @Override // app.core.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CityPickerViewModel.updateBonusState(this.viewModel, this);
    }
}
