/*
 * Function reference that binds an inflated view to FragmentGamesBonusFreeBinding by finding its
 * required play_free_button child.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function1;

public final class FreeBonusBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Describes a one-argument reference to bind, together with its JVM signature.
     */
    public static final FreeBonusBindingFactory BINDING = new FreeBonusBindingFactory(1, FragmentGamesBonusFreeBinding.class, "bind",
            "bind(Landroid/view/View;)Lorg/galtalin/core/databinding/FragmentGamesBonusFreeBinding;", 0);

    public FreeBonusBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        int id = com.xslots.client.R.id.play_free_button;
        // The root is cast to FrameLayout, so any other root type throws ClassCastException. A
        // missing button is reported with its resource name, and null is returned.
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChild(view, id);
        if (appCompatButton != null) {
            return new FragmentGamesBonusFreeBinding((FrameLayout) view, appCompatButton);
        }
        ViewErrorReporter.reportMissing("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
