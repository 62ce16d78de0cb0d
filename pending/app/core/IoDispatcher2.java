/*
 * Shared executor and coroutine dispatcher that forwards every task to one dispatcher built from
 * Dispatchers2.DEFAULT with limited parallelism. close always throws, and execute dispatches with
 * an empty coroutine context.
 */
package app.core;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher2 extends AutoClosableScope implements Executor {

   public static final IoDispatcher2 INSTANCE = new IoDispatcher2();
   public static final CoroutineDispatcher dispatcher;

   @Override
   public final void close() {
      throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
   }

   @Override
   public final void execute(Runnable runnable) {
      dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, runnable);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable runnable) {
      dispatcher.dispatch(context, runnable);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable runnable) {
      dispatcher.dispatchYield(context, runnable);
   }

   @Override
   public final String toString() {
      return "Dispatchers.IO";
   }

   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism) {
      // Limits Dispatchers2.DEFAULT directly rather than the dispatcher field of this class.
      return Dispatchers2.DEFAULT.limitedParallelism(parallelism);
   }

   static {
      Dispatchers2 defaultDispatcher = Dispatchers2.DEFAULT;
      int defaultValue = CpuInfo.CPU_COUNT;
      String propertyName = "kotlinx.coroutines.io.parallelism";
      // The default is at least 64: 8 CPUs give 64 and 100 CPUs give 100. systemProp then receives
      // this default, 12 and the property name.
      defaultValue = Math.max(64, defaultValue);
      defaultValue = CoroutineUtils.systemProp(defaultValue, 12, propertyName);
      dispatcher = defaultDispatcher.limitedParallelism(defaultValue);
   }
}
