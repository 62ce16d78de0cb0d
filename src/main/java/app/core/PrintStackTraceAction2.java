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
    Throwable p0Throwable = (Throwable) p0;
    Continuation p1Continuation = (Continuation) p1;
    p0Throwable.printStackTrace();
    return Unit.INSTANCE;
  }
}
