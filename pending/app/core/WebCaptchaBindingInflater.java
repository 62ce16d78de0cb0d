/*
 * Function reference singleton that inflates the web captcha dialog layout from a LayoutInflater.
 * It wraps the root FrameLayout and three required children (progress bar, toolbar and web view)
 * in a WebCaptchaBinding. The name and signature passed to the superclass describe the inflate
 * method it refers to.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.ui_core.viewcomponents.webview.FixedWebView;

public final class WebCaptchaBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final WebCaptchaBindingInflater INFLATER = new WebCaptchaBindingInflater(1, WebCaptchaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/galtalin/captcha/databinding/DialogWebCaptchaBinding;", 0);

    public WebCaptchaBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        layoutInflater.getClass();
        // Inflated without a parent and not attached; the root is later cast to FrameLayout for
        // the binding.
        View inflate = layoutInflater.inflate(R.layout.dialog_web_captcha, null, false);
        // i2 holds the ID being looked up, so the report below names the first view that is
        // missing.
        int i2 = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewFinder.find(inflate, R.id.progress);
        if (progressBar != null) {
            i2 = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(inflate, R.id.toolbar);
            if (materialToolbar != null) {
                i2 = R.id.webView;
                FixedWebView fixedWebView = (FixedWebView) ViewFinder.find(inflate, R.id.webView);
                if (fixedWebView != null) {
                    return new WebCaptchaBinding((FrameLayout) inflate, progressBar, materialToolbar, fixedWebView);
                }
            }
        }
        // If any view is missing, its resource name is reported and null is returned instead of a
        // binding, so callers must handle a null result.
        ViewErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }
}
