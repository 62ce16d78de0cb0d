/*
 * Exposes ComposeFragmentBinding.bind as a single shared Kotlin function value.
 */
package app.core;

import android.view.View;
import org.galtalin.uikit.databinding.ComposeFragmentBinding;

import kotlin.jvm.functions.Function1;

/**
 * Shared function object of arity 1 that turns a View into its ComposeFragmentBinding.
 */
public final class ComposeFragmentBindFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * The owner class, name and JVM signature describe to FunctionReferenceImpl the same bind
    * method that invoke calls; it uses them for the reference's name, equality and string form.
    */
   public static final ComposeFragmentBindFunction INSTANCE = new ComposeFragmentBindFunction(1, ComposeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lorg/galtalin/uikit/databinding/ComposeFragmentBinding;", 0);

   public ComposeFragmentBindFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * An argument that is not a View fails the cast with ClassCastException.
    */
   @Override
   public final Object invoke(Object view) {
      return ComposeFragmentBinding.bind((View) view);
   }
}
