/*
 * Two-argument function reference that prints the stack trace of its first argument, a Throwable,
 * ignores its second, a Continuation, and returns Unit. PRINT_STACK_TRACE is the shared instance.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PrintStackTraceAction2 extends kotlin.jvm.internal.AdaptedFunctionReference implements Function2 {

  public final static PrintStackTraceAction2 PRINT_STACK_TRACE = new PrintStackTraceAction2(2, Throwable.class, "printStackTrace", "printStackTrace()V");

  public PrintStackTraceAction2(int arity, Class owner, String name, String signature) {
    super(arity, owner, name, signature, 0);
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Throwable throwable = (Throwable) p0;
    Continuation continuation = (Continuation) p1;
    throwable.printStackTrace();
    return Unit.INSTANCE;
  }
}
