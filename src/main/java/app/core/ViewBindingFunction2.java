/*
 * Function object that binds an inflated root view to AggregatorGameFragmentBinding: invoke looks
 * up the composeView child and, when found, wraps the root together with it; BINDER is the shared
 * instance.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

public final class ViewBindingFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ViewBindingFunction2 BINDER = new ViewBindingFunction2(1, AggregatorGameFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/aggregator/game/impl/databinding/AggregatorGameFragmentBinding;", 0);

    public ViewBindingFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        int viewId = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewFinder.findChildView(view, R.id.composeView);
        if (composeView != null) {
            // The root must be a FrameLayout; any other view type throws ClassCastException here.
            return new AggregatorGameFragmentBinding((FrameLayout) view, composeView);
        }
        // The message names the missing id's resource; null is returned if fail comes back.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }
}
