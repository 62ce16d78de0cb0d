/*
 * Set provider that reports no keys: the enabled, pending and removed key getters all return the
 * same shared empty set.
 */
package app.core;

import java.util.Set;

public final class EmptySetProvider extends SetProviderBase {
   public static final EmptySetProvider instance = new EmptySetProvider();

   @Override
   public Set getEnabledKeys() {
      return EmptyKeySet.INSTANCE;
   }

   @Override
   public Set getPendingKeys() {
      return EmptyKeySet.INSTANCE;
   }

   @Override
   public Set getRemovedKeys() {
      return EmptyKeySet.INSTANCE;
   }
}
