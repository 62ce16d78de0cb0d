/*
 * ViewBinding whose root is itself a DsPhoneTextField. The same field type is also kept as
 * phoneField, and getRoot returns rootView.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;

public final class PhoneFieldsBinding implements ViewBinding {

    public final DsPhoneTextField rootView;

    public final DsPhoneTextField phoneField;

    public PhoneFieldsBinding(DsPhoneTextField rootView, DsPhoneTextField phoneField) {
        this.rootView = rootView;
        this.phoneField = phoneField;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
