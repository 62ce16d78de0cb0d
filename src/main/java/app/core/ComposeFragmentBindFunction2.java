/*
 * Exposes the static ComposeFragmentBinding.bind(View) as a Kotlin Function1, with INSTANCE
 * recording arity 1, owner class, name and JVM signature for the reference.
 */
package app.core;

import android.view.View;
import org.galtalin.uikit.databinding.ComposeFragmentBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function object that calls ComposeFragmentBinding.bind on a view, with a single shared instance.
 */
public final class ComposeFragmentBindFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final ComposeFragmentBindFunction2 INSTANCE = new ComposeFragmentBindFunction2(1, ComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/uikit/databinding/ComposeFragmentBinding;", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass() acts as a null check, so a null view throws NullPointerException before bind
        // runs.
        view.getClass();
        return ComposeFragmentBinding.bind(view);
    }

    public ComposeFragmentBindFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
