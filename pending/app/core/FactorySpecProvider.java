/*
 * Implements SpecProvider by building a new CompatHelper with the value 28 on every call, and
 * keeps the two dependencies given to its constructor.
 */
package app.core;

public final class FactorySpecProvider implements SpecProvider {
   public final ComponentLifecycle factory;
   public final JsonParser scheduler;

   public FactorySpecProvider(JsonParser scheduler, ComponentLifecycle factory) {
      this.factory = factory;
      this.scheduler = scheduler;
   }

   @Override
   public final CompatHelper buildSpec() {
      return new CompatHelper(28);
   }
}
