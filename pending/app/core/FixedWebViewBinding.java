/*
 * View binding that holds a toolbar, a progress bar and a FixedWebView inside a ConstraintLayout
 * root; getRoot returns that root.
 */
package app.core;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import org.galtalin.ui_core.viewcomponents.webview.FixedWebView;

public final class FixedWebViewBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final FixedWebView webView;

    /**
     * Takes views that are already inflated; nothing is looked up or inflated here.
     */
    public FixedWebViewBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, MaterialToolbar materialToolbar, FixedWebView fixedWebView) {
        this.root = constraintLayout;
        this.progressBar = progressBar2;
        this.toolbar = materialToolbar;
        this.webView = fixedWebView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
