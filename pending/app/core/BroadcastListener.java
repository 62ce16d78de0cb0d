/*
 * Runs a global initializer, then fans one change notification out to every callback in the
 * owner's listener set. The owner object is the lock that guards that set.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;

public final class BroadcastListener implements ChangeCallback {
   public final ScheduleOptions owner;

   public BroadcastListener(ScheduleOptions owner) {
      this.owner = owner;
   }

   @Override
   public final void notifyChanged(boolean value) {
      // The initializer runs on each broadcast, before any listener is called.
      CustomerIoInitializer.initialize();
      ArrayList list;
      // Copy the listeners under the lock, notify them outside it.
      synchronized(this.owner) {
         list = new ArrayList<>((HashSet) this.owner.listeners);
      }

      for (ChangeCallback callback : (ArrayList<ChangeCallback>) list) {
         callback.notifyChanged(value);
      }
   }
}
