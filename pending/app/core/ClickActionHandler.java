/*
 * A single Function1 class serves as several click listeners for an AppUpdateFragment. The variant
 * fixed at construction picks which event goes to the fragment's view model when the listener is
 * invoked with the clicked View. Variant 0 sends PrimaryActionEvent, variants 1 and 2 send
 * SecondaryActionEvent, and variant 3 or any other value sends NavigationEvents.BACK. Every branch
 * returns Unit.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements Function1 {
    public final int variant;
    public final AppUpdateFragment fragment;

    public ClickActionHandler(AppUpdateFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SecondaryActionEvent secondaryEvent = SecondaryActionEvent.INSTANCE;
        AppUpdateFragment fragment = this.fragment;
        // The argument must be a View, or the cast throws ClassCastException; the view.getClass()
        // calls below throw on null.
        View view = (View) obj;
        switch (variant) {
            case 0: {
                FragmentCompanion companion = AppUpdateFragment.COMPANION;
                view.getClass();
                fragment.getViewModel().onAction(PrimaryActionEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentCompanion companion = AppUpdateFragment.COMPANION;
                view.getClass();
                fragment.getViewModel().onAction(secondaryEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                FragmentCompanion companion = AppUpdateFragment.COMPANION;
                view.getClass();
                fragment.getViewModel().onAction(secondaryEvent);
                return Unit.INSTANCE;
            }
            case 3: {
                FragmentCompanion companion = AppUpdateFragment.COMPANION;
                view.getClass();
                fragment.getViewModel().onAction(NavigationEvents.BACK);
                return Unit.INSTANCE;
            }
            // The default branch covers every variant above 3 and any negative value, all mapped
            // to BACK like case 3.
            default: {
                FragmentCompanion companion = AppUpdateFragment.COMPANION;
                view.getClass();
                fragment.getViewModel().onAction(NavigationEvents.BACK);
                return Unit.INSTANCE;
            }
        }
    }
}
