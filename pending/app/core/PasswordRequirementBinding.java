/*
 * Groups two password requirement views behind the ViewBinding interface, so one object gives
 * access to both.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.password_requirement.DsPasswordRequirement;

/**
 * Binding of two password requirement views. The first one serves as the root view.
 */
public final class PasswordRequirementBinding implements ViewBinding {
    public final DsPasswordRequirement firstRequirement;
    /**
     * The second view can be reached only through this field, because getRoot never returns it.
     */
    public final DsPasswordRequirement secondRequirement;

    public PasswordRequirementBinding(DsPasswordRequirement dsPasswordRequirement, DsPasswordRequirement dsPasswordRequirement2) {
        this.firstRequirement = dsPasswordRequirement;
        this.secondRequirement = dsPasswordRequirement2;
    }

    @Override
    public final View getRoot() {
        return this.firstRequirement;
    }
}
