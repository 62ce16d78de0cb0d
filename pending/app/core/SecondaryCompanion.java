package app.core;

public final class SecondaryCompanion {
   /**
    * Returns the shared singleton, so every call yields the same instance.
    */
   public final KSerializer serializer() {
      return SecondarySerializer.INSTANCE;
   }
}
