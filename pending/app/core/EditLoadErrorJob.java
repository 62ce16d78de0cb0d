/*
 * Coroutine body shared by two jobs of the profile edit view model, chosen by mode. Mode 0
 * receives a Throwable and clears the loading flag. Every other mode receives a flow collector. It
 * then launches data loading in the view model scope on the view model's dispatcher, naming
 * handleLoadDataError as the error handler. create and invoke build a fresh instance with the same
 * presenter for each run.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.galtalin.personal.impl.presentation.edit.ProfileEditViewModel;
import org.galtalin.personal.impl.presentation.edit.UiStateBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EditLoadErrorJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileEditViewModel presenter;
    public final int mode; // 0 = reset the loading flag after an error, 1 = launch data loading
    public EditLoadErrorJob(ProfileEditViewModel presenter, Continuation completion, int mode) {
        super(2, completion);
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Any non-zero mode is rebuilt as mode 1, so these two paths are the only behaviours.
        switch (mode) {
            case 0: return new EditLoadErrorJob(this.presenter, continuation, 0);
            default: return new EditLoadErrorJob(this.presenter, continuation, 1);
        }
    }

    @Override
    public Object invoke(Object value, Object arg) {
        switch (mode) {
            // The argument is cast only to check its type. create ignores it, and the new instance
            // does not keep it.
            case 0: return ((EditLoadErrorJob)create((Throwable)value, (Continuation)arg)).invokeSuspend(Unit.INSTANCE);
            default: return ((EditLoadErrorJob)create((FlowCollector)value, (Continuation)arg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                MutableStateFlow flow = this.presenter.loadingState;
                Object value;
                // Retry loop that reads the current flag and swaps in false until no other write
                // interferes. The unboxing throws if the flow ever holds null or a non-Boolean.
                do {
                    value = flow.getValue();
                    ((Boolean)value).booleanValue();
                } while (!flow.compareAndSet(value, false));

                return Unit.INSTANCE;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                ProfileEditViewModel viewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = viewModel.dispatchers.dispatcher();
                // UiStateBuilder is the launched work, and a function reference to the view
                // model's handleLoadDataError(Throwable) goes alongside it. The null and the
                // trailing 10 are fixed arguments to CoroutineLauncher2.launch.
                CoroutineLauncher2.launch(scope, new ActionHandler2(1, viewModel, ProfileEditViewModel.class, "handleLoadDataError", "handleLoadDataError(Ljava/lang/Throwable;)V", 0, 11), null, dispatcher, new UiStateBuilder(viewModel, null), 10);
                return Unit.INSTANCE;
            }
        }
    }
}
