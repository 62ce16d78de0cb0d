/*
 * Coroutine body for MainFragment whose kind picks the action: kind 0 dismisses the fragment's
 * dialog and any other kind shows the first-deposit dialog. create and invoke pass the kind on to
 * each new instance, and invoke takes a Unit value and starts the body at once.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DepositDialogLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;
    public final int kind;

    public DepositDialogLauncher(MainFragment mainFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Every nonzero kind becomes 1, which leads to the same default branch.
                return new DepositDialogLauncher(this.fragment, continuation, 0);
            default:
                return new DepositDialogLauncher(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both branches are the same; the kind travels inside the instance that create
                // returns.
                return ((DepositDialogLauncher) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DepositDialogLauncher) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure; the body never suspends, so it runs straight
                // through to its Unit result.
                kotlin.ResultKt.throwOnFailure(obj);
                DialogExtensions.dismissDialog(this.fragment);
                break;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                fragment = this.fragment;
                MainFragmentCompanion companion = MainFragment.Companion;
                FragmentActivity activity = fragment.getActivity();
                // When the fragment has no activity, nothing is shown and no error is raised.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // The tag is spelled "FistDepositDialog", and any lookup of this dialog by
                        // tag must use that exact string.
                        new FirstDepositDialog().show(fragmentManager, "FistDepositDialog");
                    }
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
