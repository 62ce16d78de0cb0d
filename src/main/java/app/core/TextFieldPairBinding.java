/*
 * View binding over two DsTextField views. getRoot returns primaryField itself, so the binding's
 * root is that field, and secondaryField is reachable only through its own field.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.text_field.DsTextField;

public final class TextFieldPairBinding implements ViewBinding {
    public final DsTextField primaryField;
    public final DsTextField secondaryField;

    public TextFieldPairBinding(DsTextField primaryField, DsTextField secondaryField) {
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
    }

    @Override
    public final View getRoot() {
        return this.primaryField;
    }
}
