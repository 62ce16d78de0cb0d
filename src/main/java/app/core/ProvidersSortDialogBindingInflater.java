/*
 * Kotlin function reference that inflates the providers-sort dialog layout and binds its views
 * into a DialogProvidersSortBinding. Under the root it looks up the buttons container, the radio
 * group and both alphabetical radio buttons. It binds the two buttons inside the container into a
 * DividerBinding. When a required view is missing, ViewErrorReporter receives its resource name
 * and the method returns null.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

public final class ProvidersSortDialogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ProvidersSortDialogBindingInflater INSTANCE = new ProvidersSortDialogBindingInflater(1, DialogProvidersSortBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/evvelio/casino/databinding/DialogProvidersSortBinding;", 0);

    public ProvidersSortDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // No parent is given, so layout parameters on the XML root are not applied.
        View rootView = layoutInflater.inflate(com.xslots.client.R.layout.dialog_providers_sort, null, false);
        // missingId is updated before each lookup, so the shared report at the end names the view
        // that was not found.
        int missingId = com.xslots.client.R.id.buttons;
        View buttonsView = ViewFinder.find(rootView, com.xslots.client.R.id.buttons);
        if (buttonsView != null) {
            int missingButtonId = com.xslots.client.R.id.alert_dialog_left_button;
            MaterialButton alertDialogLeftButton = (MaterialButton) ViewFinder.find(buttonsView, com.xslots.client.R.id.alert_dialog_left_button);
            DividerBinding dividerBinding;
            // A missing left or right button is reported but does not stop binding. dividerBinding
            // stays null, and the dialog binding is still built if the other views exist.
            if (alertDialogLeftButton == null) {
                ViewErrorReporter.report("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(missingButtonId)));
                dividerBinding = null;
            }
            else {
                // missingButtonId is advanced the same way, so the inner report names the right
                // button.
                missingButtonId = com.xslots.client.R.id.alert_dialog_right_button;
                MaterialButton alertDialogRightButton = (MaterialButton) ViewFinder.find(buttonsView, com.xslots.client.R.id.alert_dialog_right_button);
                if (alertDialogRightButton == null) {
                    ViewErrorReporter.report("Missing required view with ID: ".concat(buttonsView.getResources().getResourceName(missingButtonId)));
                    dividerBinding = null;
                }
                else {
                    dividerBinding = new DividerBinding((ConstraintLayout) buttonsView, alertDialogLeftButton, alertDialogRightButton, 5);
                }
            }
            missingId = com.xslots.client.R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.find(rootView, com.xslots.client.R.id.radio_group);
            if (radioGroup != null) {
                missingId = com.xslots.client.R.id.rb_alphabetically;
                RadioButton rbAlphabetically = (RadioButton) ViewFinder.find(rootView, com.xslots.client.R.id.rb_alphabetically);
                if (rbAlphabetically != null) {
                    missingId = com.xslots.client.R.id.rb_alphabetically_reverse;
                    RadioButton rbAlphabeticallyReverse = (RadioButton) ViewFinder.find(rootView, com.xslots.client.R.id.rb_alphabetically_reverse);
                    if (rbAlphabeticallyReverse != null) {
                        // Both radio buttons must exist for the binding to be created, though the
                        // constructor receives only the root, the divider binding and the radio
                        // group.
                        return new DialogProvidersSortBinding((ConstraintLayout) rootView, dividerBinding, radioGroup);
                    }
                }
            }
        }
        // Reached when buttons, radio_group, rb_alphabetically or rb_alphabetically_reverse is
        // missing. missingId then holds the failed id, e.g. radio_group when only the group is
        // absent.
        ViewErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }
}
