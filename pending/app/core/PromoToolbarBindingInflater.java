/*
 * Singleton function object that binds an existing toolbar view into a PromoToolbarBinding. invoke
 * requires the navigationBar child. When the child is found, the root is cast to LinearLayout and
 * both are wrapped; when it is missing, the missing id's resource name is reported and null is
 * returned.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.xslots.client.R;

import kotlin.jvm.functions.Function1;

import org.galtalin.uikit.components.navigation_bar.DsNavigationBar;

public final class PromoToolbarBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final PromoToolbarBindingInflater INSTANCE =
            new PromoToolbarBindingInflater(1, PromoToolbarBinding.class, "bind",
                    "bind(Landroid/view/View;)Lorg/galtalin/bonus_games/impl/databinding/PromoToolbarBinding;", 0);

    public PromoToolbarBindingInflater(int param, Class<?> klass, String bind, String descriptor, int flags) {
        super(param, klass, bind, descriptor, flags);
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        // A null view throws NullPointerException here, and a root that is not a LinearLayout
        // fails at the cast below.
        view.getClass();
        DsNavigationBar navigationBar = (DsNavigationBar) ViewFinder.find(view, R.id.navigationBar);
        if (navigationBar != null) {
            return new PromoToolbarBinding((LinearLayout) view, navigationBar);
        }
        ViewErrorReporter.report("Missing required view with ID: ".concat(
                view.getResources().getResourceName(R.id.navigationBar)));
        return null;
    }
}
