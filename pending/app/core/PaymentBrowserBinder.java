/*
 * Binds an inflated payment-browser layout to a FragmentPaymentBrowserBinding by looking up each
 * required child view by resource id. INSTANCE is a shared Kotlin function reference, so it can be
 * passed wherever a one-argument function from View to binding is expected. invoke checks eleven
 * views in a fixed order and stops at the first one missing, reporting its resource name through
 * BindingErrors.fail. The binding is built only when every lookup succeeds.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.feature.office.payment.impl.presentation.view.PaymentWebView;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class PaymentBrowserBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arguments describe the referenced function to the Kotlin runtime: arity 1, owner
     * FragmentPaymentBrowserBinding, name bind and its JVM signature.
     */
    public static final PaymentBrowserBinder INSTANCE = new PaymentBrowserBinder(1, FragmentPaymentBrowserBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/office/payment/impl/databinding/FragmentPaymentBrowserBinding;", 0);

    public PaymentBrowserBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // getClass throws NullPointerException on a null view before any lookup runs.
        view.getClass();
        // i always holds the id of the view currently being looked up, so the failure message
        // below names exactly the first missing view.
        int i = R.id.cl_error_data;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.cl_error_data);
        if (constraintLayout != null) {
            i = R.id.error_view;
            LottieView lottieView = (LottieView) ViewFinder.findView(view, R.id.error_view);
            if (lottieView != null) {
                i = R.id.iv_error_data;
                ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.iv_error_data);
                if (imageView != null) {
                    i = R.id.line_error_data_bottom;
                    // The image view and the four guidelines must exist, but they are not passed
                    // to the binding. Only the root, the container, lottieView, the navigation
                    // bar, the text view, the progress binding and the web view are kept.
                    Guideline guideline = (Guideline) ViewFinder.findView(view, R.id.line_error_data_bottom);
                    if (guideline != null) {
                        i = R.id.line_error_data_left;
                        Guideline guideline2 = (Guideline) ViewFinder.findView(view, R.id.line_error_data_left);
                        if (guideline2 != null) {
                            i = R.id.line_error_data_right;
                            Guideline guideline3 = (Guideline) ViewFinder.findView(view, R.id.line_error_data_right);
                            if (guideline3 != null) {
                                i = R.id.line_error_data_top;
                                Guideline guideline4 = (Guideline) ViewFinder.findView(view, R.id.line_error_data_top);
                                if (guideline4 != null) {
                                    i = R.id.navigationBar;
                                    DsNavigationBar dsNavigationBar = (DsNavigationBar) ViewFinder.findView(view, R.id.navigationBar);
                                    if (dsNavigationBar != null) {
                                        i = R.id.tv_error_data;
                                        TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_error_data);
                                        if (textView != null) {
                                            i = R.id.web_progress;
                                            // web_progress is fetched as a plain View and then
                                            // cast, because it gets its own ProgressBinding whose
                                            // first two arguments are that same ProgressBar.
                                            View progressView = ViewFinder.findView(view, R.id.web_progress);
                                            if (progressView != null) {
                                                ProgressBar progressBar = (ProgressBar) progressView;
                                                ProgressBinding progressBinding = new ProgressBinding(progressBar, progressBar, 1);
                                                i = R.id.web_view;
                                                PaymentWebView paymentWebView = (PaymentWebView) ViewFinder.findView(view, R.id.web_view);
                                                if (paymentWebView != null) {
                                                    // The root is cast to FrameLayout, so a layout with
                                                    // any other top-level view type throws
                                                    // ClassCastException here.
                                                    return new FragmentPaymentBrowserBinding((FrameLayout) view, constraintLayout, lottieView, dsNavigationBar, textView, progressBinding, paymentWebView);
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
        // Reached only when some lookup returned null; getResourceName turns i into the full
        // resource name of the missing view.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
