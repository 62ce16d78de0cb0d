/*
 * Weak reference to a callback, so holding it does not stop the callback from being
 * garbage-collected.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakCallback extends WeakReference {
   public WeakCallback(Object callback) {
      super(callback);
   }
}
