/*
 * Function object for Throwable.printStackTrace: invoke prints the given throwable's stack trace
 * to standard error and returns Unit, and a null argument throws NullPointerException at the
 * getClass check.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StackTracePrinter12 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final StackTracePrinter12 INSTANCE = new StackTracePrinter12(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

   public StackTracePrinter12(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      error.getClass();
      error.printStackTrace();
      return Unit.INSTANCE;
   }
}
