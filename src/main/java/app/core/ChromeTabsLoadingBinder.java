/*
 * A shared function reference that turns an inflated root view into a
 * FragmentChromeTabsLoadingBinding. invoke finds the progress child by its id and binds it as a
 * ProgressViewBinding. It pairs that binding with the root view cast to FrameLayout.
 */
package app.core;

import android.view.View;
import org.galtalin.verification.options.impl.databinding.ProgressViewBinding;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;

public final class ChromeTabsLoadingBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ChromeTabsLoadingBinder INSTANCE;
    static {
        INSTANCE = new ChromeTabsLoadingBinder(1, FragmentChromeTabsLoadingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/aggregator/game/impl/databinding/FragmentChromeTabsLoadingBinding;", 0);
    }

    @Override
    public final Object invoke(Object object0) {
        View view = (View)object0;
        // getClass() rejects a null view before any lookup.
        view.getClass();
        View child = ViewFinder.findChildViewById(view, com.xslots.client.R.id.progress);
        if(child != null) {
            // A found child that is not a ProgressBar, or a root that is not a FrameLayout, fails
            // the casts.
            ProgressBar progressBar = (ProgressBar)child;
            return new FragmentChromeTabsLoadingBinding(((FrameLayout)view), ProgressViewBinding.bind(progressBar));
        }
        // A missing progress child is reported through BindingErrors.raise with the id's resource
        // name, and invoke returns null.
        BindingErrors.raise("Missing required view with ID: " + view.getResources().getResourceName(com.xslots.client.R.id.progress));
        return null;
    }

    public ChromeTabsLoadingBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
