/*
 * A one-argument function object referring to Throwable.printStackTrace: invoke casts its argument
 * to Throwable, prints its stack trace and returns Unit. INSTANCE is the shared instance, and the
 * constructor arguments give arity 1 plus the method's name and JVM signature.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   public static final PrintStackTraceFunction INSTANCE;

   static {
      PrintStackTraceFunction instance = new PrintStackTraceFunction(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);
      INSTANCE = instance;
   }

public PrintStackTraceFunction(int arity, Class owner, String name, String signature, int flags) {
   super(arity, owner, name, signature, flags);
}

@Override
public final Object invoke(Object o) {
   Throwable error = (Throwable) o;
   error.printStackTrace();
   return Unit.INSTANCE;
}
}
