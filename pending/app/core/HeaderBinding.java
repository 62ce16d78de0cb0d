package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.header.Header;

/**
 * Binding whose root view is the primary header.
 */
public final class HeaderBinding implements ViewBinding {
    public final Header root;
    public final Header secondaryHeader;

    public HeaderBinding(Header header, Header header2) {
        this.root = header;
        this.secondaryHeader = header2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
