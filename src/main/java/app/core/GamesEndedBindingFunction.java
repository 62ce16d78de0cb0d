/*
 * Singleton function object: invoke casts its argument to a View and returns the games-ended
 * fragment binding produced by that binding class's bind method.
 */
package app.core;

import android.view.View;
import org.galtalin.core.databinding.FragmentGamesGameEndedBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to FragmentGamesGameEndedBinding.bind, so it can be passed where a View-to-binding
 * function is expected.
 */
public final class GamesEndedBindingFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and JVM signature passed here describe the referenced
     * bind method; invoke itself does not use them.
     */
    public static final GamesEndedBindingFunction INSTANCE = new GamesEndedBindingFunction(1, FragmentGamesGameEndedBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/core/databinding/FragmentGamesGameEndedBinding;", 0);

    public GamesEndedBindingFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return FragmentGamesGameEndedBinding.bind(view);
    }
}
