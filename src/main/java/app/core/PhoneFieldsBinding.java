package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.phone_text_field.DsPhoneTextField;

/**
 * Binding whose root view is itself a phone text field. The phoneField is stored separately and
 * may be a different instance.
 */
public final class PhoneFieldsBinding implements ViewBinding {

    public final DsPhoneTextField rootView;

    public final DsPhoneTextField phoneField;

    public PhoneFieldsBinding(DsPhoneTextField dsPhoneTextField, DsPhoneTextField dsPhoneTextField2) {
        this.rootView = dsPhoneTextField;
        this.phoneField = dsPhoneTextField2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
