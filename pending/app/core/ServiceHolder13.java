/*
 * Null-checks the environment, then builds one StoreFactory from it with the value 8.
 */
package app.core;

public final class ServiceHolder13 {
   public final StoreFactory service;

   public ServiceHolder13(ComponentEnv environment) {
      environment.getClass();
      this.service = new StoreFactory(environment, 8);
   }
}
