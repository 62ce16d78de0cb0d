/*
 * Abstract coroutine dispatcher that callers can also release through close().
 */
package app.core;

import java.io.Closeable;

public abstract class AutoClosableScope extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
   static {
      kotlinx.coroutines.CoroutineDispatcher.KEY.getClass();
   }
}
