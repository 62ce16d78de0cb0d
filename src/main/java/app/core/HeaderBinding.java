/*
 * View binding over two DsHeader views; getRoot returns root, so the root view is itself a header,
 * while secondaryHeader is a separate reference supplied by the caller.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import org.galtalin.uikit.components.header.DsHeader;

public final class HeaderBinding implements ViewBinding {
    public final DsHeader root;
    public final DsHeader secondaryHeader;

    public HeaderBinding(DsHeader root, DsHeader secondaryHeader) {
        this.root = root;
        this.secondaryHeader = secondaryHeader;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
