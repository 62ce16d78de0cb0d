/*
 * Adapts the generated binding class's static bind call into a Function1 that takes a View and
 * returns a ComposeFragmentBinding.
 */
package app.core;

import android.view.View;
import org.galtalin.uikit.databinding.ComposeFragmentBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to ComposeFragmentBinding.bind, exposed as a single shared BINDER instance for
 * view-binding delegates.
 */
public final class ComposeBinderFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, the name and the JVM descriptor identify the referenced method for Kotlin
     * reflection and for reference equality, so they must match ComposeFragmentBinding.bind
     * exactly.
     */
    public static final ComposeBinderFunction BINDER = new ComposeBinderFunction(1, ComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/uikit/databinding/ComposeFragmentBinding;", 0);

    public ComposeBinderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass() throws NullPointerException for a null view before bind is reached.
        view.getClass();
        return ComposeFragmentBinding.bind(view);
    }
}
