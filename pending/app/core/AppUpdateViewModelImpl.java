/*
 * Screen view model that adds nothing, passing its parameters to BaseScreenViewModel.
 */
package app.core;

public final class AppUpdateViewModelImpl extends BaseScreenViewModel {
    public AppUpdateViewModelImpl(ViewModelParams params) {
        super(params);
    }
}
