/*
 * View binding for a password input layout: a LinearLayout root holding a submit button and an
 * AppCompatEditText, with getRoot returning that root so the layout can be attached as a whole.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public final class InputPasswordBinding implements ViewBinding {
    public final AppCompatEditText passwordEditText;
    public final LinearLayout root;
    public final Button submitButton;

    public InputPasswordBinding(LinearLayout root, Button submitButton, AppCompatEditText passwordEditText) {
        this.root = root;
        this.submitButton = submitButton;
        this.passwordEditText = passwordEditText;
    }

    public View getRoot() {
        return this.root;
    }
}
