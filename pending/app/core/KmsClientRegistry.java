/*
 * Keeps a global, thread-safe list of KMS clients and returns a client for a key URI.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
   public static final CopyOnWriteArrayList kmsClients = new CopyOnWriteArrayList<>();

   /**
    * Walks the clients in registration order and returns the first one once the URI passes the
    * prefix test. That test does not depend on the client, so any matching URI gets the first
    * client. An empty list or another scheme throws GeneralSecurityException, and a null keyUri
    * throws NullPointerException.
    */
   public static KmsClient getClientFor(final String keyUri) throws GeneralSecurityException {
      Iterator<Object> it = kmsClients.iterator();
      while (it.hasNext()) {
         KmsClient client = (KmsClient) it.next();
         boolean supported;
         // Registered clients accept Android Keystore key URIs only.
         synchronized (client) {
            supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
         }
         if (supported) {
            return client;
         }
      }
      throw new GeneralSecurityException("No KMS client does support: " + keyUri);
   }
}
