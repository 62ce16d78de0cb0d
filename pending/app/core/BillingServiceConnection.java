/*
 * Receives the Android service binding and stores a billing service proxy in
 * BillingHolder.service. onServiceConnected turns the raw IBinder into an interface object through
 * ReflectionInvoker, unless an error from ReflectionInvoker was already reported to ErrorGuard.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {
   public void onServiceConnected(ComponentName name, IBinder binder) {
      name.getClass();
      binder.getClass();
      AtomicBoolean connected = BillingHolder.connected;
      Context context = AppContextProvider.getApplicationContext();
      ReflectionInvoker invoker = ReflectionInvoker.INSTANCE;
      // Once ReflectionInvoker has a reported error, no reflective call is tried again and the
      // service stays null.
      boolean reported = ErrorGuard.reportedErrors.contains(ReflectionInvoker.class);
      Object service = null;
      if (!reported) {
         // Obtains the billing service interface from the binder via reflection.
         try {
            Object[] args = new Object[]{binder};
            service = ReflectionInvoker.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
         } catch (Throwable error) {
            ErrorGuard.report(ReflectionInvoker.class, error);
         }
      }

      // Written even when null, so a skipped or failed lookup replaces any earlier proxy.
      BillingHolder.service = service;
   }

   public void onServiceDisconnected(ComponentName name) {
      name.getClass();
   }
}
