/*
 * Holder that wraps a single RemoteConfigHolder so it can be passed as one dependency.
 */
package app.core;

public final class RemoteConfigDependency {
   public final RemoteConfigHolder service;

   public RemoteConfigDependency(RemoteConfigHolder service) {
      this.service = service;
   }
}
