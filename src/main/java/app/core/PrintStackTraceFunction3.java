/*
 * One-argument function reference that prints the stack trace of the Throwable it receives and
 * returns Unit. PRINT_STACK_TRACE is the shared instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrintStackTraceFunction3 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

  public final static PrintStackTraceFunction3 PRINT_STACK_TRACE = new PrintStackTraceFunction3(1, Throwable.class, "printStackTrace", "printStackTrace()V", 0);

  @Override
  public final Object invoke(Object object) {
    Throwable throwable = (Throwable) object;
    // A null argument throws NullPointerException here, before anything is printed.
    throwable.getClass();
    throwable.printStackTrace();
    return Unit.INSTANCE;
  }

  public PrintStackTraceFunction3(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
