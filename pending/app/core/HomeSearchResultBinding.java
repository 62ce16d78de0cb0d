/*
 * Function object that turns a View into a FragmentHomeSearchResultSlotsBinding through its static
 * bind, so the binding step can be passed wherever a one-argument function is expected; INSTANCE
 * is a ready shared instance.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeSearchResultBinding extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final HomeSearchResultBinding INSTANCE = new HomeSearchResultBinding(1, FragmentHomeSearchResultSlotsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evvelio/home/databinding/FragmentHomeSearchResultSlotsBinding;", 0);

    public HomeSearchResultBinding(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with NullPointerException before bind runs; a non-View argument
        // already fails at the cast.
        view.getClass();
        return FragmentHomeSearchResultSlotsBinding.bind(view);
    }
}
