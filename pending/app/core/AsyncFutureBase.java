/*
 * Declares a volatile int counter and a volatile Set field named listeners, and picks, once at
 * class load, a single NetworkUtils helper that every instance shares.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AsyncFutureBase extends FutureBase {

  public static final LoggerWrapper LOG = new LoggerWrapper(AsyncFutureBase.class);

  public static final NetworkUtils ATOMIC_HELPER;

  static {
    Throwable error;
    NetworkUtils helper;
    // Builds the field-updater helper. Any Throwable here, including an Error, switches to the
    // lock-based SynchronizedAtomicHelper, so class loading still completes.
    try {
      helper = new AtomicHelperImpl(
          AtomicReferenceFieldUpdater.newUpdater(AsyncFutureBase.class, Set.class, ""),
          AtomicIntegerFieldUpdater.newUpdater(AsyncFutureBase.class, ""));
      error = null;
    } catch (Throwable t) {
      error = t;
      helper = new SynchronizedAtomicHelper();
    }
    ATOMIC_HELPER = helper;
    if (error != null) {
      LOG.getLogger().log(Level.SEVERE, "SafeAtomicHelper is broken!", error);
    }
  }

  /**
   * Volatile, so every read sees the latest write made by any thread.
   */
  public volatile int counter;
  public volatile Set listeners;
}
