/*
 * A fragment lifecycle callback that kind sets up for one of two targets. Kind 0 treats the target
 * as an ApplicationActivity. For a ProxySettingsDialogFragment it styles the bars of that
 * fragment's dialog window; for any other fragment it styles the bars of the activity window. Any
 * other kind treats the target as a ConnectionDialogController and pushes the provider's current
 * value to its presenter once the fragment's view has been laid out. Either way the work happens
 * in onFragmentViewCreated.
 */
package app.core;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.xslots.client.R;

import org.melvorix.slots.presentation.main.ApplicationActivity;

public final class ThemeApplier extends FragmentCallbacks {

    /**
     * Selects the branch; target has to be of the type that branch casts it to.
     */
    public final int kind;
    public final Object target;

    public ThemeApplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.FragmentManager manager, Fragment fragment) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Tints the system bars of the dialog, or of the activity, with the theme background
                ApplicationActivity applicationActivity = (ApplicationActivity) obj;
                fragment.getClass();
                // For this fragment the activity window is left alone, and nothing changes if
                // there is no dialog or the dialog has no window.
                if (fragment instanceof ProxySettingsDialogFragment) {
                    Dialog dialog = ((ProxySettingsDialogFragment) fragment).getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            int initialState = ApplicationActivity.INITIAL_STATE;
                            // Resolves the uikitBackground attribute against the activity and
                            // passes the same color for both color arguments.
                            int color = ResourceTheme.resolveColor(applicationActivity, R.attr.uikitBackground, true);
                            WindowStyler.applyBarColors(window, applicationActivity, color, color);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Runs for every other fragment whose view is created, so the activity bars are
                // styled again each time.
                Window activityWindow = applicationActivity.getWindow();
                if (activityWindow != null) {
                    int activityColor = ResourceTheme.resolveColor(applicationActivity, R.attr.uikitBackground, true);
                    WindowStyler.applyBarColors(activityWindow, applicationActivity, activityColor, activityColor);
                    return;
                }
                return;
            default:
                // Updates the presenter now if the view is laid out, otherwise after its next layout
                fragment.getClass();
                View view = fragment.x();
                // With a null view from x() nothing is scheduled.
                if (view != null) {
                    ConnectionDialogController connectionDialogController = (ConnectionDialogController) obj;
                    // A view that is laid out with no layout pending is updated at once.
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        ComponentBuilder presenter = connectionDialogController.getPresenter();
                        presenter.update(((LoginTimeoutProvider) presenter.provider).getValue());
                        return;
                    }
                    // Otherwise the update waits for a LayoutChangeAction, and a new listener is
                    // added on each such call.
                    view.addOnLayoutChangeListener(new LayoutChangeAction(connectionDialogController, 7));
                    return;
                }
                return;
        }
    }
}
