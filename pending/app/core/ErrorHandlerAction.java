/*
 * Error callback for the slots partition view model whose behaviour is picked by mode. Modes 0 and
 * 1 pass the throwable to the model's configuration handler with an ErrorMessage built from 27 or
 * 26. Any other mode first publishes a loading value holding an error-styled icon button, then
 * hands the throwable on with 28.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerAction implements Function1 {
    public final int mode;
    public final SlotsPartitionViewModel presenter;

    public ErrorHandlerAction(SlotsPartitionViewModel slotsPartitionViewModel, int i3) {
        this.mode = i3;
        this.presenter = slotsPartitionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                Throwable th2 = (Throwable) obj;
                // The getClass call throws NullPointerException if the callback receives null,
                // before anything is handled.
                th2.getClass();
                presenter.configuration.handle(th2, new ErrorMessage(27, (byte) 0));
                return Unit.INSTANCE;
            case 1:
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                presenter.configuration.handle(th3, new ErrorMessage(26, (byte) 0));
                return Unit.INSTANCE;
            default:
                Throwable th4 = (Throwable) obj;
                th4.getClass();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = presenter.loadingState;
                // The button is built through the presenter's interactor with the ERROR config,
                // and it replaces the current loading state.
                LoadingValue loadingValue = new LoadingValue(ButtonModelFactory.createIconButton(presenter.interactor, ButtonConfig.ERROR, 0, 0, 0, null, 510));
                mutableStateFlow.getClass();
                mutableStateFlow.update(null, loadingValue);
                presenter.configuration.handle(th4, new ErrorMessage(28, (byte) 0));
                return Unit.INSTANCE;
        }
    }
}
