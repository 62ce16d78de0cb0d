/*
 * A Function0 that runs one of six actions for a ConfirmTwoFactorAuthFragment, picked by kind. The
 * actions are: post a close event, post an event that depends on the context, start the view
 * model's background job, build the fragment's dependencies, read the model from those
 * dependencies, and show a network-error snackbar. Cases 4 and default both read
 * fragment.lazyParams and cast its value to FragmentDependencies, the type that case 3 builds.
 */
package app.core;

import android.app.Application;
import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    /**
     * 0 closes, 1 posts the context-dependent event, 2 starts the job, 3 builds dependencies, 4
     * reads the model, and any other value shows the error snackbar.
     */
    public final int kind;
    public final ConfirmTwoFactorAuthFragment fragment;

    public FragmentAction(ConfirmTwoFactorAuthFragment confirmTwoFactorAuthFragment, int i) {
        this.kind = i;
        this.fragment = confirmTwoFactorAuthFragment;
    }

    @Override
    public final Object invoke() {
        // Stays null; it is returned only on the failure path of case 3.
        FragmentDependencies options = null;
        ConfirmTwoFactorAuthFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                fragment.getViewModel().events.post(new ActionEvent(CloseAction.INSTANCE));
                return Unit.INSTANCE;
            }
            case 1: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                View root = fragment.getBinding().root;
                root.getClass();
                ConfirmTwoFactorViewModel viewModel = fragment.getViewModel();
                // Posts MatchingAction when ContextUtils.matches accepts the root view's context,
                // and FallbackAction otherwise.
                Object action = ContextUtils.matches(root.getContext()) ? MatchingAction.INSTANCE : FallbackAction.INSTANCE;
                viewModel.events.post(action);
                return Unit.INSTANCE;
            }
            case 2: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                ConfirmTwoFactorViewModel viewModel = fragment.getViewModel();
                // When the state is not enabled, only IdleAction is posted and no job is started.
                if (!((ConfirmTwoFactorState) viewModel.state.getValue()).enabled) {
                    viewModel.events.post(IdleAction.INSTANCE);
                } else {
                    TaskHandle job = viewModel.job;
                    // Start a new task only when none is running
                    if (job == null || !job.isActive()) {
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        MethodRef onError = new MethodRef(1, viewModel, ConfirmTwoFactorViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 16);
                        DispatcherHandle dispatcher = viewModel.dispatchers.background();
                        // Keeping the launched handle in viewModel.job is what lets the check
                        // above skip a second launch while this one is active. The view model's
                        // onError is passed as a method reference, together with the background
                        // dispatcher.
                        viewModel.job = Launcher.launch(scope, onError, new ViewModelCallback(viewModel, 8), dispatcher, new ViewModelTask(viewModel, null, 4), 8);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                Application application = fragment.requireActivity().getApplication();
                application.getClass();
                ApplicationComponentProvider applicationComponentProvider;
                // An application that does not implement ApplicationComponentProvider goes
                // straight to the report below.
                if (application instanceof ApplicationComponentProvider) {
                    applicationComponentProvider = (ApplicationComponentProvider) application;
                } else {
                    applicationComponentProvider = null;
                }
                if (applicationComponentProvider != null) {
                    // The registry is keyed by class. A missing entry, a null component and a
                    // component of another type all end in the same report.
                    javax.inject.Provider componentProvider = (javax.inject.Provider) applicationComponentProvider.components().get(ConfirmTwoFactorDependency.class);
                    Dependency component;
                    if (componentProvider != null) {
                        component = (Dependency) componentProvider.get();
                    } else {
                        component = null;
                    }
                    ConfirmTwoFactorDependency confirmTwoFactorDependency = (ConfirmTwoFactorDependency) (!(component instanceof ConfirmTwoFactorDependency) ? null : component);
                    if (confirmTwoFactorDependency != null) {
                        ViewStateHolder stateHolder = RulesStoreFactory.stateOf(fragment);
                        stateHolder.getClass();
                        TwelveFieldBundle bundle = confirmTwoFactorDependency.getBundle();
                        bundle.getClass();
                        return new FragmentDependencies(bundle, stateHolder);
                    }
                }
                // Every failed lookup above ends here: the failure is reported with the
                // ConfirmTwoFactorDependency class name, then null is returned.
                CoroutineErrors.report(BundleHelper.buildClassName(ConfirmTwoFactorDependency.class, "Cannot create dependency "));
                return options;
            }
            case 4: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                // The model is taken from the authDependencies state of the dependencies that
                // lazyParams holds.
                return (ConfirmTwoFactorModel) ((FragmentDependencies) fragment.lazyParams.getValue()).authDependencies.state;
            }
            default: {
                ConfirmTwoFactorCompanion companion = ConfirmTwoFactorAuthFragment.Companion;
                ConfirmTwoFactorAuthFragment target = this.fragment;
                SnackbarLauncher snackbarLauncher = (SnackbarLauncher) ((FragmentDependencies) target.lazyParams.getValue()).components.snackbarLauncher;
                // Stops before building the snackbar if the component supplied no
                // SnackbarLauncher.
                dagger.internal.Preconditions.checkNotNullFromComponent(snackbarLauncher);
                // Shows an ERROR snackbar with the fragment's network error string; requireNonNull
                // rejects a missing string first.
                SnackbarLauncher.showSnackbar(snackbarLauncher, new SnackbarModel(SnackbarType.ERROR, Objects.requireNonNull(target.getString(com.xslots.client.R.string.network_error))), target, null, null, 1020);
                return Unit.INSTANCE;
            }
        }
    }
}
