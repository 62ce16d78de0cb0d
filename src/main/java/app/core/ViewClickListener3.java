/*
 * Click callback for AlertDialogFragment buttons: kind 0 calls onFirstClick, 1 calls
 * onSecondaryClick and any other value calls onThirdClick, then returns Unit.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewClickListener3 implements Function1 {
    public final AlertDialogFragment owner;

    /**
     * kind is set once here, so each instance always routes to the same handler.
     */
    public ViewClickListener3(AlertDialogFragment alertDialogFragment, int kind) {
        this.kind = kind;
        this.owner = alertDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AlertDialogFragment alertDialogFragment = this.owner;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                // Each branch rejects a null view with NullPointerException before calling the
                // fragment.
                view.getClass();
                alertDialogFragment.onFirstClick();
                break;
            case 1:
                View view2 = (View) obj;
                view2.getClass();
                alertDialogFragment.onSecondaryClick();
                break;
            default:
                View view3 = (View) obj;
                view3.getClass();
                alertDialogFragment.onThirdClick();
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
}
