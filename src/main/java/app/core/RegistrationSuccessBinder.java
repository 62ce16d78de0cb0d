/*
 * Inflates the registration success bottom sheet layout and builds its view binding. It is a
 * singleton Kotlin function reference, so it can be passed where a LayoutInflater-to-binding
 * function is expected. Each required child is looked up by ID in a fixed order, and the chain
 * stops at the first one not found. Several children are only checked for presence; the root and
 * seven views go into the binding. A missing view fails with a message naming its resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.registration.impl.databinding.DialogRegistrarionSuccessBottomBinding;
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetButton;
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetSpacing;
import org.galtalin.uikit.components.bottom_sheet.presets.DsPresetTitle;

public final class RegistrationSuccessBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Wraps the binding class's static inflate as a one-argument function, so callers pass it as a
     * Function1 that takes a LayoutInflater and returns the binding.
     */
    public static final RegistrationSuccessBinder INFLATER = new RegistrationSuccessBinder(1, DialogRegistrarionSuccessBottomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/registration/impl/databinding/DialogRegistrarionSuccessBottomBinding;", 0);

    public RegistrationSuccessBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater throws NullPointerException here, before any inflation.
        inflater.getClass();
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View viewInflate = inflater.inflate(R.layout.dialog_registrarion_success_bottom, null, false);
        // Always holds the ID being checked; it is set before each lookup, so when a check fails
        // the error names exactly that view.
        int missingId = R.id.bottomSpacing;
        // The spacing views, both flows, the gradient and logo images and the titles are only
        // checked for presence and are not stored in the binding.
        if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.bottomSpacing)) != null) {
            missingId = R.id.clSnackbarContainer;
            // Kept for the binding, which exposes it as a host for snackbars.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(viewInflate, R.id.clSnackbarContainer);
            if (coordinatorLayout != null) {
                missingId = R.id.copyLoginPassword;
                // The first of two buttons kept for the binding; the other, sendLoginPassword, is
                // checked further down.
                MaterialButton copyLoginPassword = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.copyLoginPassword);
                if (copyLoginPassword != null) {
                    missingId = R.id.copySendButtonsSpacing;
                    if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.copySendButtonsSpacing)) != null) {
                        missingId = R.id.iconSpacing;
                        if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.iconSpacing)) != null) {
                            missingId = R.id.ivSuccessLogoGradient;
                            if (((ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivSuccessLogoGradient)) != null) {
                                missingId = R.id.login;
                                // Kept for the binding so the login text can be set once the sheet
                                // is shown.
                                TextView login = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.login);
                                if (login != null) {
                                    missingId = R.id.loginFlowElements;
                                    if (((Flow) ViewFinder.findChildViewById(viewInflate, R.id.loginFlowElements)) != null) {
                                        missingId = R.id.loginPasswordContainer;
                                        if (((Flow) ViewFinder.findChildViewById(viewInflate, R.id.loginPasswordContainer)) != null) {
                                            missingId = R.id.loginPasswordContainerSpacing;
                                            if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.loginPasswordContainerSpacing)) != null) {
                                                missingId = R.id.loginTitle;
                                                if (((TextView) ViewFinder.findChildViewById(viewInflate, R.id.loginTitle)) != null) {
                                                    missingId = R.id.nextButton;
                                                    // The next button is kept; the spacing after it is
                                                    // only checked.
                                                    DsPresetButton dsPresetButton = (DsPresetButton) ViewFinder.findChildViewById(viewInflate, R.id.nextButton);
                                                    if (dsPresetButton != null) {
                                                        missingId = R.id.nextButtonSpacing;
                                                        if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.nextButtonSpacing)) != null) {
                                                            missingId = R.id.password;
                                                            // Kept for the binding; it is checked after its
                                                            // container and flow views, so a missing container
                                                            // is reported first.
                                                            TextView password = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.password);
                                                            if (password != null) {
                                                                missingId = R.id.passwordFlowElements;
                                                                if (((Flow) ViewFinder.findChildViewById(viewInflate, R.id.passwordFlowElements)) != null) {
                                                                    missingId = R.id.passwordTitle;
                                                                    if (((TextView) ViewFinder.findChildViewById(viewInflate, R.id.passwordTitle)) != null) {
                                                                        // The root is cast without a check, so a layout
                                                                        // whose root isn't a ConstraintLayout fails with
                                                                        // ClassCastException.
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                        missingId = R.id.sendLoginPassword;
                                                                        // Checked after the root cast, so a wrong root type
                                                                        // is reported before a missing send button.
                                                                        MaterialButton sendLoginPassword = (MaterialButton) ViewFinder.findChildViewById(viewInflate, R.id.sendLoginPassword);
                                                                        if (sendLoginPassword != null) {
                                                                            missingId = R.id.successLogo;
                                                                            if (((ImageView) ViewFinder.findChildViewById(viewInflate, R.id.successLogo)) != null) {
                                                                                missingId = R.id.successTitle;
                                                                                if (((DsPresetTitle) ViewFinder.findChildViewById(viewInflate, R.id.successTitle)) != null) {
                                                                                    missingId = R.id.successTitleSpacing;
                                                                                    if (((DsPresetSpacing) ViewFinder.findChildViewById(viewInflate, R.id.successTitleSpacing)) != null) {
                                                                                        // The binding gets the root, the snackbar container,
                                                                                        // the copy button, the login text, the next button,
                                                                                        // the password text and the send button.
                                                                                        return new DialogRegistrarionSuccessBottomBinding(constraintLayout, coordinatorLayout, copyLoginPassword, login, dsPresetButton, password, sendLoginPassword);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails: if the login view is missing, missingId is R.id.login and
        // the message ends with that view's resource name.
        ErrorThrower.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        return null;
    }
}
